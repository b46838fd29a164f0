/*
 * Fills an in-progress order row from an OrderBean with the order id, the shop name and a labelled
 * rent time. setItem stores the bean, ORs in bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings takes and clears the bits and, on either bit,
 * rebuilds and writes all three texts, since every text depends on the item alone.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrador.business.R;
import com.obrador.lib_network.bean.OrderBean;

public class ItemOrderingBindingImpl extends ItemOrderingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view id; they hold image views that executeBindings never
        // writes.
        sViewsWithIds.put(2131297191, 4);
        sViewsWithIds.put(R.id.order_vip, 5);
        sViewsWithIds.put(R.id.order_refund_pause, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemOrderingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slots 6, 5, 4 and 3 in its parameter order; slot 3 is the rent time
        // text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes both 0x3 tests in executeBindings.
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
        // Only id 5 is accepted because this layout has no converter variable; any other id
        // returns false.
        if (5 == variableId) {
            setItem((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only setter bit, so any item change rebuilds all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock; a later setItem sets a new bit and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean item = mItem;
        String shopName = null;
        String continueTime = null;
        String orderId = null;
        String stringRentTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves these null, so the rent time line shows its label followed by
                // null.
                if (item != null) {
                    // read item.orderId
                    orderId = item.getOrderId();
                    // read item.shopName
                    shopName = item.getShopName();
                    // read item.continueTime
                    continueTime = item.getContinueTime();
                }

                // read rentTime.getResources().getString(R.string.rentTime) + (item.continueTime)
                stringRentTime = this.rentTime.getResources().getString(R.string.rentTime) + (continueTime);
        }

        // This uses the same test as the block above, so the strings built there are always the
        // ones written here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderId);
            TextViewBindingAdapter.setText(this.mboundView2, shopName);
            TextViewBindingAdapter.setText(this.rentTime, stringRentTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
