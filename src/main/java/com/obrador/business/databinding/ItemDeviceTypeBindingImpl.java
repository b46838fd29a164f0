/*
 * Keeps a three-view row (a LinearLayout root and two TextViews) in step with a nullable
 * DeviceApplyBean. setItem, or setVariable with id 5, stores the bean and raises bit 0x1 of
 * mDirtyFlags. invalidateAll sets bit 0x2 instead. Both then ask the base class to schedule a
 * rebind. executeBindings takes and clears the flags under the same lock, then writes the bean's
 * type name into the first TextView and its device count, followed by the R.string.ge text, into
 * the second. The constructor ends with invalidateAll, so one bind pass is scheduled even if no
 * bean is ever set.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemDeviceTypeBindingImpl extends ItemDeviceTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 views indexed by binding position: 0 is
        // the root LinearLayout, and 1 and 2 are the TextViews. With sViewsWithIds null, no view
        // is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observed local fields; with 0 there is nothing for
        // onFieldChange to react to, which is why it returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this changes nothing
                // because 0x2 alone also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id setItem passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false. The cast throws ClassCastException if variable is
        // not a DeviceApplyBean.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.DeviceApplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.DeviceApplyBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag raised by setItem while this pass
            // runs stays set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemDeviceTypeNamemItemDeviceNumStringResourcesGetStringGe = null;
        int mItemDeviceNum = 0;
        java.lang.String mItemDeviceTypeName = null;
        com.obrador.lib_network.bean.DeviceApplyBean item = mItem;

        // Either bit passes: after setItem the flags hold 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll they hold 0x2 and 0x2 & 0x3 = 2. Both views are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With item null both values keep their defaults, so the first TextView gets null
                // text and the second reads "0" followed by the R.string.ge text. With deviceNum
                // 12 it reads "12" followed by that text.
                if (item != null) {
                    // read item.deviceTypeName
                    mItemDeviceTypeName = item.getDeviceTypeName();
                    // read item.deviceNum
                    mItemDeviceNum = item.getDeviceNum();
                }


                // read (item.deviceNum) + (@string/ge)
                mItemDeviceTypeNamemItemDeviceNumStringResourcesGetStringGe = (mItemDeviceNum) + (mboundView2.getResources().getString(R.string.ge));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemDeviceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemDeviceTypeNamemItemDeviceNumStringResourcesGetStringGe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
