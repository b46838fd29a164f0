/*
 * Fills an item_address row from an AddressBean. setItem stores the bean, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the address, the area name and the name
 * joined with the phone into three text views. The constructor maps the inflated views into a
 * five-slot array and hands them to the base class, then calls invalidateAll so the first pass
 * always runs. mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings, and every access to it takes the object's lock.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Sends the delete view to slot 4 of the bindings array; no expression writes to it, so
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.address_delete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slots 1 to 3 are the bound text views and slot 4 is
        // the delete view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; 0x2 lies
                // inside the 0x3 mask, so the next executeBindings rewrites every text view even
                // when no item was ever set.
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
        // Id 5 is the same id that setItem reports through notifyPropertyChanged; any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.AddressBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable fields are watched
        // and there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem that races with this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        com.obrador.lib_network.bean.AddressBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        java.lang.String itemAreaName = null;
        java.lang.String itemNameItemPhone = null;

        // Example: setItem leaves 0x1 and invalidateAll leaves 0x2; either matches 0x3, so any
        // pending change re-reads all four bean properties together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.areaName
                    itemAreaName = item.getAreaName();
                }


                // read ((item.name) + (item.phone))
                itemNameItemPhone = (itemName) + (itemPhone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, itemAreaName);
            // textView9 gets the name and phone joined with no separator; for example, name Ann
            // and phone 555 show as Ann555.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemNameItemPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
