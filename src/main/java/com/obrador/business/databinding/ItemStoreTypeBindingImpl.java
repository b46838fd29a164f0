/*
 * Fills two text views from a DeviceTypeBean: the first gets the device type name, and the second
 * gets the device count followed by the ge string. setItem stores the item, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the lock and rewrites both texts whenever either bit is set.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemStoreTypeBindingImpl extends ItemStoreTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view here is looked up by id alone; all three slots hold views whose
        // text is bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemStoreTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the tags are cleared and setRootTag records this binding on the root, so
        // it can later be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The full-refresh bit ensures the first pass writes both texts even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 by itself already passes the 0x3 mask used
                // in executeBindings.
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
        // Only id 5 is accepted; any other id returns false, meaning this layout has no such
        // variable.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.DeviceTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.DeviceTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDevCount = null;
        java.lang.String deviceTypeNameJavaLangStringEmpty = null;
        java.lang.String itemDevCountMboundView2GetResourcesGetStringRStringGe = null;
        com.obrador.lib_network.bean.DeviceTypeBean item = mItem;

        // Example: a devCount of 12 gives the text 12 followed by the ge string; with a null item
        // or a null devCount, Java string concatenation yields the word null followed by it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.deviceTypeName
                    deviceTypeNameJavaLangStringEmpty = item.getDeviceTypeName();
                    // read item.devCount
                    itemDevCount = item.getDevCount();
                }

                // read (item.devCount) + (mboundView2.getResources().getString(R.string.ge))
                itemDevCountMboundView2GetResourcesGetStringRStringGe = (itemDevCount) + (mboundView2.getResources().getString(R.string.ge));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together because both depend only on the item; a null item
            // gives the name view null text, which shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceTypeNameJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDevCountMboundView2GetResourcesGetStringRStringGe);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
