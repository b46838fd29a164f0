/*
 * Shows one DispatchBean as a row: a LinearLayout root holding eight TextViews that receive, in
 * order, the device id, send date, device type, sender name, sender phone, receiver name, receiver
 * phone and status. The constructor locates the nine views, tags the root and calls invalidateAll,
 * so a first pass fills every view even before any item is set. setItem, called directly or
 * through setVariable, stores the bean, sets bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the same lock, then writes the bean's
 * strings into the views.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemDeviceDispatchBindingImpl extends ItemDeviceDispatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so no included layout is merged and no view is placed by its id; every
        // slot of the bindings array is filled from the layout's own view tags.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemDeviceDispatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array: slot 0 is the root LinearLayout and slots 1 to 8
        // are the TextViews. A smaller count would make the casts below index past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDispatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including the all-ones start value.
                // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so all eight texts
                // are rewritten.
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
        // Only this id is accepted; any other id returns false, so the caller knows the value was
        // not applied. A value that is not a DispatchBean makes the cast throw ClassCastException.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.DispatchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.DispatchBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so an item set before the first pass does
            // not cancel the full refresh.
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
            // Reading and zeroing the flags under one lock means a setItem arriving during this
            // pass sets a fresh bit and is handled by the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.DispatchBean item = mItem;
        java.lang.String itemDeviceId = null;
        java.lang.String itemSendDate = null;
        java.lang.String itemDeviceType = null;
        java.lang.String itemSendName = null;
        java.lang.String itemSendPhone = null;
        java.lang.String itemRecName = null;
        java.lang.String itemRecPhone = null;
        java.lang.String itemStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string stays null and each TextView is set to null, which
                // blanks the row. For example, setItem(null) leaves flags 0x1, and 0x1 & 0x3 = 1,
                // so all eight views are cleared.
                if (item != null) {
                    // read item.getDeviceId()
                    itemDeviceId = item.getDeviceId();
                    // read item.getSendDate()
                    itemSendDate = item.getSendDate();
                    // read item.getDeviceType()
                    itemDeviceType = item.getDeviceType();
                    // read item.getSendName()
                    itemSendName = item.getSendName();
                    // read item.getSendPhone()
                    itemSendPhone = item.getSendPhone();
                    // read item.getRecName()
                    itemRecName = item.getRecName();
                    // read item.getRecPhone()
                    itemRecPhone = item.getRecPhone();
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDeviceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSendPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemRecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemRecPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
