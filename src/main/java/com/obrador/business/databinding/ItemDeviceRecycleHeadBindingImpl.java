/*
 * Binds a RecallIdleDeviceBean to a row made of a LinearLayout root and two TextViews, with the
 * device name in the first and the device count as decimal text in the second. The constructor
 * collects the three views, clears their tags and marks everything dirty. setItem stores the bean
 * and sets a dirty bit, and the rebind it requests runs executeBindings, which reads and clears
 * mDirtyFlags under the lock and then writes both texts. Fields inside the bean are not observed,
 * so only setItem or invalidateAll refreshes the row.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceRecycleHeadBindingImpl extends ItemDeviceRecycleHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;

    public ItemDeviceRecycleHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings returns: index 0 is the root LinearLayout,
        // and 1 and 2 are the two TextViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceRecycleHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        // After the lookup tags are cleared, setRootTag ties this binding to the root view.
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it schedules
        // writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a pending 0x1 may be dropped without loss, because
                // executeBindings treats 0x1 and 0x2 the same way.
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
        // 5 is the binding id of the "item" variable
        if (5 == variableId) {
            // An object of another type under id 5 throws ClassCastException here; any other id
            // returns false, so the caller learns that the variable is not in this layout.
            setItem((com.obrador.lib_network.bean.RecallIdleDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.RecallIdleDeviceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change that
            // arrives during a rebind stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bean reach the views only
        // through another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a flag set afterwards survives
            // and drives its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDeviceNum = 0;
        java.lang.String itemDeviceName = null;
        java.lang.String javaLangStringValueOfItemDeviceNum = null;
        com.obrador.lib_network.bean.RecallIdleDeviceBean item = mItem;

        // The mask 0x3 covers both bits. After setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the count stays 0, so the second TextView shows 0 and the
                // first receives a null name.
                if (item != null) {
                    // read item.deviceNum
                    itemDeviceNum = item.getDeviceNum();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                }


                // read String.valueOf(item.deviceNum)
                javaLangStringValueOfItemDeviceNum = java.lang.String.valueOf(itemDeviceNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, itemDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, javaLangStringValueOfItemDeviceNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
