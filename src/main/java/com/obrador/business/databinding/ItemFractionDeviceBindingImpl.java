/*
 * Shows a nullable FractionDeviceBean in an item_fraction_device row: the bean's name goes to
 * deviceName, and its deviceNum, as a decimal string, goes to num. setItem raises bit 0x1 and
 * invalidateAll sets bit 0x2 of mDirtyFlags, and each then requests a rebind. executeBindings
 * clears the flags under the lock and rewrites both TextViews whenever either bit was set. The
 * constructor calls invalidateAll, so the first bind is scheduled without waiting for setItem.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFractionDeviceBindingImpl extends ItemFractionDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFractionDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled from binding tags: 0 is the root LinearLayout, 1 deviceName and 2
        // num. The casts in the super call must use these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFractionDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on all three views now that they are held in fields.
        this.deviceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit is dropped; 0x2 still passes the 0x3
                // check in executeBindings.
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
        // Only id 5, the id setItem notifies, is accepted. A value of another type makes the cast
        // throw ClassCastException.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.FractionDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.FractionDeviceBean Item) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock that setItem uses keeps a concurrent flag update from
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mItemNameJavaLangString = null;
        int mItemDeviceNum = 0;
        java.lang.String mItemName = null;
        com.obrador.lib_network.bean.FractionDeviceBean item = mItem;

        // Example: deviceNum 7 gives num the text "7". With a null item, deviceName is set to null
        // and num shows "0".
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.deviceNum
                    mItemDeviceNum = item.getDeviceNum();
                    // read item.name
                    mItemName = item.getName();
                }


                // read String.valueOf(item.deviceNum)
                mItemNameJavaLangString = java.lang.String.valueOf(mItemDeviceNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, mItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, mItemNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
