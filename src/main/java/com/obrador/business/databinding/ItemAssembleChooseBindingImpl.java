/*
 * Shows the sub-device id of a DeviceSubInfo in a checkbox row. setItem, or setVariable with id 5,
 * stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes the bits
 * under the lock and writes the id into the TextView at slot 1. The CheckBox is only located and
 * passed to the superclass; no value is bound to it here.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAssembleChooseBindingImpl extends ItemAssembleChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // id of the CheckBox bound at index 2
        sViewsWithIds.put(2131296535, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAssembleChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are scanned. Slot 0 is the root LinearLayout, slot 1 is the id text, and
        // slot 2 is the checkbox found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAssembleChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2, so the first pass shows the current item, including a
        // null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.DeviceSubInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.DeviceSubInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a later setItem call is not lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.DeviceSubInfo item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemSubDeviceId = null;

        // 0x3 covers a new item (0x1) and a full refresh (0x2). With a null item, null is passed
        // as the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemSubDeviceId = item.getSubDeviceId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemSubDeviceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
