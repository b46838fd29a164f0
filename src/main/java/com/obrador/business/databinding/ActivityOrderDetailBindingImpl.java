/*
 * Concrete order-detail binding that fills 24 TextViews from an OrderDetailBean held in a LiveData
 * of the view model. Setting the viewmodel or convert variable, a change in the observed LiveData,
 * or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, reads the bean's lease, rent, return and price parts, and writes
 * the text. The constructor must first let mapBindings collect the views and only then call
 * invalidateAll, so that the first pass fills every view. Money texts depend on convert and are
 * guarded by a wider mask than the other texts.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * No included layouts exist, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 25 to 38 are used because 0
        // to 24 are taken by views reached through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 25);
        sViewsWithIds.put(R.id.cont, 26);
        sViewsWithIds.put(R.id.copy_order, 27);
        sViewsWithIds.put(R.id.copy_pay_order, 28);
        sViewsWithIds.put(R.id.order_rent_device, 29);
        sViewsWithIds.put(R.id.order_rent_device_child, 30);
        sViewsWithIds.put(R.id.order_rent_device_name, 31);
        sViewsWithIds.put(R.id.return_ll, 32);
        sViewsWithIds.put(R.id.order_return_device, 33);
        sViewsWithIds.put(R.id.order_return_device_child, 34);
        sViewsWithIds.put(R.id.order_return_device_name, 35);
        sViewsWithIds.put(R.id.legal_ll, 36);
        sViewsWithIds.put(R.id.refund_ll, 37);
        sViewsWithIds.put(R.id.recycler, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView24 hold the same index as their bindings slot; executeBindings
     * writes text into each of them, while mboundView0 is only the root layout.
     */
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
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;

    /**
     * mapBindings walks root and fills an array of 39 slots: tagged views land at their tag index
     * and id'd views at the index from sViewsWithIds.
     */
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed source is the detail LiveData in
        // slot 0. The slots are not passed in ascending order; each one must match the parent
        // constructor's parameter at that position, or a cast fails or a field gets the wrong
        // view.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (com.obrador.lib_base.widget.TitleView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken out of bindings.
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll must come after all
        // fields are assigned, because the pass it requests reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies inside both masks used by executeBindings
                // (0xb and 0xf), so the next pass rereads everything and any earlier bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 3 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, telling the caller the variable is not part of this layout. A value of
        // the wrong type makes the cast throw.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.order.viewmodel.OrederDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.order.viewmodel.OrederDetailViewModel Viewmodel) {
        // The field is stored before the flag is set, so the pass started by requestRebind sees
        // the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 is in both 0xb and 0xf, so a new view model re-registers its LiveData and
            // refreshes all 24 texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // 0x4 is only in 0xf. For example, flags 0x4 give 0x4 & 0xb = 0 and 0x4 & 0xf = 4, so
            // a convert-only change rewrites just mboundView20 to mboundView23.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. No other slot exists because the local field count is 1, so every other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.OrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.OrderDetailBean> DetailLiveData, int fieldId) {
        // Only fieldId 0 marks detail dirty and returns true, which lets the base class schedule a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.ui.order.viewmodel.OrederDetailViewModel viewmodel = mViewmodel;
        com.obrador.business.binding.Convert convert = mConvert;
        // All derived values start as null, so a null view model, a null LiveData or a null value
        // leaves every string null, and that null is what each TextView is given.
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.OrderDetailBean> detailLiveData = null;
        com.obrador.lib_network.bean.OrderDetailBean detail = null;
        com.obrador.lib_network.bean.AppOrderUserLeaseInfoReturnVO lease = null;
        com.obrador.lib_network.bean.AppOrderUserPriceInfoVO price = null;
        com.obrador.lib_network.bean.AppLeaseInfoVo rent = null;
        com.obrador.lib_network.bean.AppReturnLeaseInfoVO back = null;
        java.lang.String leaseState = null;
        java.lang.String leaseOrderId = null;
        java.lang.String leaseTradeNo = null;
        java.lang.String leaseOrderType = null;
        java.lang.String leaseUserType = null;
        java.lang.String leasePaySourceStr = null;
        java.lang.String rentStoreName = null;
        java.lang.String rentRentTime = null;
        java.lang.String rentRentDeviceId = null;
        java.lang.String rentSlot = null;
        java.lang.String rentSubDeviceId = null;
        java.lang.String backStoreName = null;
        java.lang.String backRentTime = null;
        java.lang.String backRentDeviceId = null;
        java.lang.String backSlot = null;
        java.lang.String backSubDeviceId = null;
        java.lang.String priceUnitPrice = null;
        java.lang.String priceContinueTime = null;
        java.lang.String pricePayTime = null;
        java.lang.String convertDoubleToYuanPriceRealMoney = null;
        java.lang.String convertDoubleToYuanPriceDiscountMoney = null;
        java.lang.String convertDoubleToYuanPriceRefundMoney = null;
        java.lang.String convertDoubleToYuanPriceUserRewardMoney = null;
        java.lang.String priceLegalTaxMoney = null;

        // Runs for any bit, because even a convert-only pass needs detail to reach price.
        // Registering slot 0 replaces the previously observed LiveData; with null the old
        // registration is dropped.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getOrderDetailBean()
                    detailLiveData = viewmodel.getOrderDetailBean();
                }
                updateLiveDataRegistration(0, detailLiveData);
                if (detailLiveData != null) {
                    detail = detailLiveData.getValue();
                }
        }
        // 0xb is 0x1 | 0x2 | 0x8, meaning every bit but convert's; lease, rent and back only feed
        // plain texts, so a convert-only change skips reading them.
        if ((dirtyFlags & 0xbL) != 0) {
                if (detail != null) {
                    // read detail.getAppOrderUserLeaseInfoReturnVO()
                    lease = detail.getAppOrderUserLeaseInfoReturnVO();
                }
        }
        // price is read under 0xf, unlike the other parts, because the money strings in the 0xf
        // block need it even when only convert changed.
        if ((dirtyFlags & 0xfL) != 0) {
                if (detail != null) {
                    // read detail.getAppOrderUserPriceInfoVO()
                    price = detail.getAppOrderUserPriceInfoVO();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (detail != null) {
                    // read detail.getAppLeaseInfoVo()
                    rent = detail.getAppLeaseInfoVo();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (detail != null) {
                    // read detail.getAppReturnLeaseInfoVO()
                    back = detail.getAppReturnLeaseInfoVO();
                }
        }
        // Each part is checked for null on its own, so a bean missing, say, its return part still
        // shows its lease, rent and price texts while the return texts get null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (lease != null) {
                    // read lease.getState()
                    leaseState = lease.getState();
                    // read lease.getOrderId()
                    leaseOrderId = lease.getOrderId();
                    // read lease.getTradeNo()
                    leaseTradeNo = lease.getTradeNo();
                    // read lease.getOrderType()
                    leaseOrderType = lease.getOrderType();
                    // read lease.getUserType()
                    leaseUserType = lease.getUserType();
                    // read lease.getPaySourceStr()
                    leasePaySourceStr = lease.getPaySourceStr();
                }
                if (rent != null) {
                    // read rent.getStoreName()
                    rentStoreName = rent.getStoreName();
                    // read rent.getRentTime()
                    rentRentTime = rent.getRentTime();
                    // read rent.getRentDeviceId()
                    rentRentDeviceId = rent.getRentDeviceId();
                    // read java.lang.String.valueOf(rent.getSlot())
                    rentSlot = java.lang.String.valueOf(rent.getSlot());
                    // read rent.getSubDeviceId()
                    rentSubDeviceId = rent.getSubDeviceId();
                }
                if (back != null) {
                    // read back.getStoreName()
                    backStoreName = back.getStoreName();
                    // read back.getRentTime()
                    backRentTime = back.getRentTime();
                    // read back.getRentDeviceId()
                    backRentDeviceId = back.getRentDeviceId();
                    // read java.lang.String.valueOf(back.getSlot())
                    backSlot = java.lang.String.valueOf(back.getSlot());
                    // read back.getSubDeviceId()
                    backSubDeviceId = back.getSubDeviceId();
                }
                // These price fields are shown as read, with no conversion, so they sit under 0xb
                // rather than 0xf.
                if (price != null) {
                    // read price.getUnitPrice()
                    priceUnitPrice = price.getUnitPrice();
                    // read price.getContinueTime()
                    priceContinueTime = price.getContinueTime();
                    // read price.getPayTime()
                    pricePayTime = price.getPayTime();
                    // read price.getLegalTaxMoney()
                    priceLegalTaxMoney = price.getLegalTaxMoney();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Both convert and price must be present. With price set but convert null, all
                // four money texts are null.
                if (convert != null && price != null) {
                    // read convert.doubleToYuan(price.getRealMoney())
                    convertDoubleToYuanPriceRealMoney = convert.doubleToYuan(price.getRealMoney());
                    // read convert.doubleToYuan(price.getDiscountMoney())
                    convertDoubleToYuanPriceDiscountMoney = convert.doubleToYuan(price.getDiscountMoney());
                    // read convert.doubleToYuan(price.getRefundMoney())
                    convertDoubleToYuanPriceRefundMoney = convert.doubleToYuan(price.getRefundMoney());
                    // read convert.doubleToYuan(price.getUserRewardMoney())
                    convertDoubleToYuanPriceUserRewardMoney = convert.doubleToYuan(price.getUserRewardMoney());
                }
        }
        // Writes 20 views, including mboundView24 with the unconverted legal tax money;
        // mboundView20 to 23 are handled by the next block.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leaseState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leaseOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leaseTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, leaseOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leaseUserType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, leasePaySourceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rentStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rentRentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rentRentDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rentSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rentSubDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, backStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, backRentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, backRentDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, backSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, backSubDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, priceUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, priceContinueTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, pricePayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, priceLegalTaxMoney);
        }
        // Money texts are written on every pass, convert-only passes included, since their inputs
        // are covered by 0xf.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, convertDoubleToYuanPriceRealMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, convertDoubleToYuanPriceDiscountMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, convertDoubleToYuanPriceRefundMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, convertDoubleToYuanPriceUserRewardMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
