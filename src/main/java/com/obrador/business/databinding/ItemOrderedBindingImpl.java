/*
 * Fills a finished-order row from an OrderBean, using a Convert to format the real amount and the
 * user's reward amount. Setters store the value, OR in a dirty bit and request a rebind.
 * executeBindings takes and clears the bits and recomputes only what they cover. Bit 0x1 is the
 * item, 0x2 the converter and 0x4 a full refresh. Both amount lines depend on item and converter,
 * while order id, shop name, rent time and state depend on the item alone, and the constructor
 * ends with invalidateAll so the first pass fills every text.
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
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.OrderBean;

public class ItemOrderedBindingImpl extends ItemOrderedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 are found by view id; they hold the image views, which executeBindings
        // never writes.
        sViewsWithIds.put(2131297191, 7);
        sViewsWithIds.put(R.id.order_vip, 8);
        sViewsWithIds.put(R.id.order_refund_all, 9);
        sViewsWithIds.put(R.id.order_refund_por, 10);
        sViewsWithIds.put(R.id.order_refund_end, 11);
        sViewsWithIds.put(R.id.order_refund_pause, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemOrderedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers slots 0 to 12, and the casts in the private constructor depend on this
        // numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slots 9, 11, 12, 10, 2, 8 and 7 in its parameter order; slot 2 is
        // the only text view among them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // orderState here is the base-class view, not the String local of the same name inside
        // executeBindings.
        this.orderState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x5 tests, so a full refresh rebuilds every text.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 3 are the same ids the setters pass to notifyPropertyChanged; unknown ids
        // return false.
        if (5 == variableId) {
            setItem((OrderBean) variable);
        }
        else if (3 == variableId) {
            setConvert((Convert) variable);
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
            // ORing keeps pending bits, so item and converter changes made before one pass are
            // handled together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock; later setter calls set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemGetRealMoney = 0;
        String shopName = null;
        String doubleToYuanItemGetUserRewardMoney = null;
        String stringRealMoney = null;
        OrderBean item = mItem;
        Convert convert = mConvert;
        String rentTime = null;
        String orderId = null;
        String stringMyIncome = null;
        String doubleToYuanItemGetRealMoney = null;
        String stringRentTime = null;
        String orderState = null;
        double itemGetUserRewardMoney = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Skipped on a converter-only pass (dirtyFlags 0x2, and 0x2 & 0x5 is 0), because these
            // texts do not use the converter.
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves these null, and the rent time line then reads its label
                // followed by null.
                if (item != null) {
                    // read item.shopName
                    shopName = item.getShopName();
                    // read item.continueTime
                    rentTime = item.getContinueTime();
                    // read item.orderId
                    orderId = item.getOrderId();
                    // read item.state
                    orderState = item.getState();
                }

                // read mboundView6.getResources().getString(R.string.rentTime) + (item.continueTime)
                stringRentTime = mboundView6.getResources().getString(R.string.rentTime) + (rentTime);
            }

            // Both amounts are read outside the item-only block so they are refreshed after a
            // converter change; without an item they stay 0.
            if (item != null) {
                // read item.realMoney
                itemGetRealMoney = item.getRealMoney();
                // read item.userRewardMoney
                itemGetUserRewardMoney = item.getUserRewardMoney();
            }

            // Without a converter both formatted values stay null, and each amount line reads its
            // label, then null, then the yuan label.
            if (convert != null) {
                // read convert.doubleToYuan(item.realMoney)
                doubleToYuanItemGetRealMoney = convert.doubleToYuan(itemGetRealMoney);
                // read convert.doubleToYuan(item.userRewardMoney)
                doubleToYuanItemGetUserRewardMoney = convert.doubleToYuan(itemGetUserRewardMoney);
            }

            // read realMoney + (convert.doubleToYuan(item.realMoney)) + yuan
            stringRealMoney = mboundView3.getResources().getString(R.string.realMoney) + (doubleToYuanItemGetRealMoney)
                    + mboundView3.getResources().getString(R.string.yuan);
            // read myIncome + (convert.doubleToYuan(item.userRewardMoney)) + yuan
            stringMyIncome = mboundView4.getResources().getString(R.string.myIncome) + (doubleToYuanItemGetUserRewardMoney)
                    + mboundView4.getResources().getString(R.string.yuan);
        }

        // Order id, shop name and state are shown raw, without labels.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderId);
            TextViewBindingAdapter.setText(this.mboundView5, shopName);
            TextViewBindingAdapter.setText(this.mboundView6, stringRentTime);
            // The left argument is the base-class TextView; the right is the String local read
            // from item.getState().
            TextViewBindingAdapter.setText(this.orderState, orderState);
        }
        // Both amount lines are written on any dirty bit, the same condition under which they were
        // built.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringRealMoney);
            TextViewBindingAdapter.setText(this.mboundView4, stringMyIncome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): convert
        flag 2 (0x4L): null
    flag mapping end*/
}
