/*
 * Fills a row layout of four views from an IdelDeviceBean, showing the bean's device id, device
 * type name and retention time in three text views. Calls to setItem or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock and writes the text. No observable fields are tracked, so only a new setItem or
 * invalidateAll call refreshes the views.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIdelDeviceBindingImpl extends ItemIdelDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemIdelDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a four-slot array. There are no included
        // layouts and no views found by id, so slots 0 to 3 hold the root and the three text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIdelDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh. It is assigned rather than ORed, which replaces
                // any pending bits; nothing is lost because the 0x3 masks in executeBindings
                // already cover it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including the all-ones starting value that
            // exists before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id setItem passes to notifyPropertyChanged. Any other id
        // returns false. A value that is not an IdelDeviceBean throws ClassCastException at the
        // cast.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.IdelDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.IdelDeviceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit, so a setItem made before the first pass does
            // not cancel it.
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
            // The snapshot and the reset happen together under the lock. A setItem that runs
            // during the pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.IdelDeviceBean item = mItem;
        java.lang.String itemDeviceTypeName = null;
        java.lang.String itemRetentionTime = null;
        java.lang.String itemDeviceId = null;

        // Mask 0x3 joins the item bit 0x1 and the full-refresh bit 0x2. Example: after setItem
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three texts are read and
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all three strings stay null, and each text view is given null.
            if (item != null) {
                // read item.deviceTypeName
                itemDeviceTypeName = item.getDeviceTypeName();
                // read item.retentionTime
                itemRetentionTime = item.getRetentionTime();
                // read item.deviceId
                itemDeviceId = item.getDeviceId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDeviceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRetentionTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
