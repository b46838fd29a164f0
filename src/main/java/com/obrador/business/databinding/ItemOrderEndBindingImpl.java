/*
 * Fills seven text lines for an order-end record, each built as a string-resource label followed
 * by one OrderEndBean field: order number, store, rent time, end time, apply time, audit time and
 * check reason. setItem stores the item, sets bit 0x1 and schedules a pass. invalidateAll sets bit
 * 0x2 to force a full refresh. executeBindings copies and clears the bits under the lock, builds
 * all seven strings, and writes them when either bit is set.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrador.business.R;

public class ItemOrderEndBindingImpl extends ItemOrderEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No fixed-id slots are registered; the 8 slots are filled only from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOrderEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, with the highest used for checkReason.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base views come from their slots: checkReason from 7, checkTime from 6 and refuse from
        // 2; the order must follow the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.checkReason.setTag(null);
        this.checkTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refuse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the first pass builds and writes all seven texts.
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
        // Id 5 is the item id notified by setItem; other ids return false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.OrderEndBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.OrderEndBean Item) {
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
            mDirtyFlags = 0;
        }
        java.lang.String endTimeText = null;
        java.lang.String storeText = null;
        java.lang.String orderNumText = null;
        java.lang.String itemGetEndTime = null;
        java.lang.String itemGetShopName = null;
        java.lang.String rentTimeText = null;
        java.lang.String remarkText = null;
        java.lang.String itemGetCreateTime = null;
        java.lang.String itemGetOrderId = null;
        com.obrador.lib_network.bean.OrderEndBean item = mItem;
        java.lang.String itemGetCheckTime = null;
        java.lang.String auditTimeText = null;
        java.lang.String itemGetRentTime = null;
        java.lang.String applyTimeText = null;
        java.lang.String itemGetCheckReason = null;

        // Mask 0x3 covers the item and refresh bits, so all seven lines are rebuilt together
        // whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every getter value stays null, yet the labels are still read,
                // and string concatenation then appends the word null after each label.
                if (item != null) {
                    // read item.getEndTime()
                    itemGetEndTime = item.getEndTime();
                    // read item.getShopName()
                    itemGetShopName = item.getShopName();
                    // read item.getCreateTime()
                    itemGetCreateTime = item.getCreateTime();
                    // read item.getOrderId()
                    itemGetOrderId = item.getOrderId();
                    // read item.getCheckTime()
                    itemGetCheckTime = item.getCheckTime();
                    // read item.getCheckReason()
                    itemGetCheckReason = item.getCheckReason();
                    // read item.getRentTime()
                    itemGetRentTime = item.getRentTime();
                }


                    // read @string/orderEndTime
                    endTimeText = mboundView4.getResources().getString(R.string.orderEndTime) + itemGetEndTime;
                    // read @string/store
                    storeText = refuse.getResources().getString(R.string.store) + itemGetShopName;
                    // read @string/applyTime
                    applyTimeText = mboundView5.getResources().getString(R.string.applyTime) + itemGetCreateTime;
                    // read @string/orderNum
                    orderNumText = mboundView1.getResources().getString(R.string.orderNum) + itemGetOrderId;
                    // read @string/auditTime
                    auditTimeText = checkTime.getResources().getString(R.string.auditTime) + itemGetCheckTime;
                    // read @string/applyRemark
                    remarkText = checkReason.getResources().getString(R.string.applyRemark) + itemGetCheckReason;
                    // read @string/orderRentTime
                    rentTimeText = mboundView3.getResources().getString(R.string.orderRentTime) + itemGetRentTime;
            }
        // Writes run in the same pass as the reads, so each view shows the label and field built
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.checkReason, remarkText);
            TextViewBindingAdapter.setText(this.checkTime, auditTimeText);
            TextViewBindingAdapter.setText(this.mboundView1, orderNumText);
            TextViewBindingAdapter.setText(this.mboundView3, rentTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, endTimeText);
            TextViewBindingAdapter.setText(this.mboundView5, applyTimeText);
            TextViewBindingAdapter.setText(this.refuse, storeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
