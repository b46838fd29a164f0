/*
 * Fills an item_allocation_device row from an IdelDeviceBean. setItem stores the bean, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings writes the device id and the device type name
 * into two text views. The constructor receives six mapped views, in which the root is also the
 * checkLl field, and ends with invalidateAll so the first pass always runs. The check box and the
 * nested RecyclerView are only located by id and passed on; nothing here writes to them.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemAllocationDeviceBindingImpl extends ItemAllocationDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two entries place views at slots 4 and 5, after the root (0), the two text views
        // (1 and 2) and the inner layout (3).
        sViewsWithIds.put(2131296535, 4);
        sViewsWithIds.put(R.id.recycler_child, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAllocationDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllocationDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // checkLl comes from slot 0, which is the root itself, so the row and this field are the
        // same view.
        this.checkLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerChildLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass rewrites both text views even
                // with no item.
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
        // Id 5 is the id setItem reports through notifyPropertyChanged; other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during this pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.IdelDeviceBean item = mItem;
        java.lang.String itemDeviceTypeName = null;
        java.lang.String itemDeviceId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.deviceTypeName
                    itemDeviceTypeName = item.getDeviceTypeName();
                    // read item.deviceId
                    itemDeviceId = item.getDeviceId();
                }
        }
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the device id
        // goes to the first text view and the type name to the second.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDeviceTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
