/*
 * Fills a slot row from a SlotInfo, writing only the slot number as decimal text into the TextView
 * at binding index 1. The four id views exposed by the parent type are located through
 * sViewsWithIds and handed to the parent constructor, but they are never updated here. setItem
 * sets a dirty bit and requests a rebind, and executeBindings reads and clears the flags under the
 * lock and then writes the text. Changes inside the SlotInfo are not observed.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemDeviceSlotBindingImpl extends ItemDeviceSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id view gets a slot in the bindings array: terminalId at 2, switch_lock_tv at 3,
        // switch_lock at 4 and img_pop at 5. Slots 0 and 1 hold the tagged root and the slot
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terminalId, 2);
        sViewsWithIds.put(R.id.switch_lock_tv, 3);
        sViewsWithIds.put(R.id.switch_lock, 4);
        sViewsWithIds.put(R.id.img_pop, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;

    public ItemDeviceSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the two tagged views plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed from 5 down to 2 because the parent constructor takes imgPop,
        // switchLock, switchLockTv and terminalId in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Only the two tagged views have their tags cleared; the id views keep theirs.
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // This runs after all fields are set, because the rebind it requests writes to boundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 bit is enough, because executeBindings handles it the same way as
                // the item bit.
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
            // Other ids return false. A non-SlotInfo under id 5 throws ClassCastException.
            setItem((com.obrador.lib_network.bean.SlotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.SlotInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // This uses the lock shared with executeBindings, so a set that arrives during a
            // rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a new slot value inside the same SlotInfo needs another setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfItemSlot = null;
        int itemSlot = 0;
        com.obrador.lib_network.bean.SlotInfo item = mItem;

        // Either dirty bit rebuilds the text. For example, the constructor's 0x2 gives 0x2 & 0x3 =
        // 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the slot stays 0, so the text shows 0. A slot of 7 shows 7.
                if (item != null) {
                    // read item.slot
                    itemSlot = item.getSlot();
                }


                // read String.valueOf(item.slot)
                javaLangStringValueOfItemSlot = java.lang.String.valueOf(itemSlot);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, javaLangStringValueOfItemSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
