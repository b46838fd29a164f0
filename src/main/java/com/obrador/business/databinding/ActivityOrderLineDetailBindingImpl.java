/*
 * Binds an order detail screen. An OrederDetailViewModel supplies a LiveData of OrderDetailBean,
 * and the lease, rent and price parts of that bean are written into thirteen text views; the four
 * money amounts are formatted through Convert. setViewmodel, setConvert and updates of the
 * observed LiveData each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the groups of views whose inputs
 * changed. The LiveData is observed as local field 0, and onFieldChange is how its updates
 * re-enter this cycle.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Views in the layout that carry bindings but have no id are kept as private fields here; views
 * with an id are handed to the superclass.
 */
public class ActivityOrderLineDetailBindingImpl extends ActivityOrderLineDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding to its slot in the bindings array. These
        // are slots 14 to 19, after slots 0 to 13, which mapBindings fills with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 14);
        sViewsWithIds.put(R.id.cont, 15);
        sViewsWithIds.put(R.id.copy_order, 16);
        sViewsWithIds.put(R.id.copy_pay_order, 17);
        sViewsWithIds.put(R.id.refund_ll, 18);
        sViewsWithIds.put(R.id.recycler, 19);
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

    public ActivityOrderLineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 to 19 used below.
        // mapBindings walks the root's view tree and fills the array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderLineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the detail LiveData, registered in
        // slot 0. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.obrador.lib_base.widget.TitleView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tag; clearing it leaves no binding marker on the
        // view.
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
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Starts with every view stale, so the first executeBindings fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is assigned rather than or-ed in, and both masks
                // used in executeBindings (0xb and 0xf) include it, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or LiveData change sets a bit until the
            // executeBindings that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for viewmodel and 3 is the id for convert, the same ids each setter
        // passes to notifyPropertyChanged.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.order.viewmodel.OrederDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller that nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.order.viewmodel.OrederDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xb and 0xf, so a new view model re-reads the LiveData and
            // refreshes all thirteen texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // This only schedules a rebind. The views change on the next executeBindings, not inside
        // this call.
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x4 is in 0xf but not in 0xb. With only 0x4 pending, executeBindings re-reads
            // the LiveData and rewrites money views 10 to 13, while views 1 to 9 keep their text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the detail LiveData that executeBindings registers with
            // updateLiveDataRegistration(0, ...). It is the only slot, because the constructor
            // declared one local field.
            case 0 :
                return onChangeDetail((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.OrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.OrderDetailBean> DetailLiveData, int fieldId) {
        // A LiveData reports a new value with field id 0, which sets bit 0x1. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind for the new value.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A change that arrives while this
            // method runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every view in this pass reads the same view
        // model and converter even if a setter runs meanwhile.
        com.obrador.business.ui.order.viewmodel.OrederDetailViewModel viewmodel = mViewmodel;
        com.obrador.business.binding.Convert convert = mConvert;
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.OrderDetailBean> detailLiveData = null;
        com.obrador.lib_network.bean.OrderDetailBean detail = null;
        com.obrador.lib_network.bean.AppOrderUserLeaseInfoReturnVO lease = null;
        com.obrador.lib_network.bean.AppOrderUserPriceInfoVO price = null;
        com.obrador.lib_network.bean.AppLeaseInfoVo rent = null;
        java.lang.String leaseState = null;
        java.lang.String leaseOrderId = null;
        java.lang.String leaseTradeNo = null;
        java.lang.String leaseOrderType = null;
        java.lang.String leasePaySourceStr = null;
        java.lang.String rentStoreName = null;
        java.lang.String rentRentTime = null;
        java.lang.String rentRentDeviceId = null;
        java.lang.String pricePayTime = null;
        java.lang.String convertDoubleToYuanPriceRealMoney = null;
        java.lang.String convertDoubleToYuanPriceDiscountMoney = null;
        java.lang.String convertDoubleToYuanPriceRefundMoney = null;
        java.lang.String convertDoubleToYuanPriceUserRewardMoney = null;

        // Under mask 0xf, any change re-reads the LiveData from the view model and moves the slot
        // 0 observer to it. With a null view model, null is registered, the old observer is
        // dropped and detail stays null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getOrderDetailBean()
                    detailLiveData = viewmodel.getOrderDetailBean();
                }
                // Registration happens before getValue, so later posts to this LiveData come back
                // through onFieldChange.
                updateLiveDataRegistration(0, detailLiveData);
                if (detailLiveData != null) {
                    detail = detailLiveData.getValue();
                }
        }
        // Lease and rent feed only views 1 to 8, which do not depend on convert. They are
        // therefore read under mask 0xb, which leaves out the convert bit 0x4.
        if ((dirtyFlags & 0xbL) != 0) {
                if (detail != null) {
                    // read detail.getAppOrderUserLeaseInfoReturnVO()
                    lease = detail.getAppOrderUserLeaseInfoReturnVO();
                }
        }
        // Price is read under the wider mask 0xf because the money views, which also depend on
        // convert, need it.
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
                if (lease != null) {
                    // read lease.getState()
                    leaseState = lease.getState();
                    // read lease.getOrderId()
                    leaseOrderId = lease.getOrderId();
                    // read lease.getTradeNo()
                    leaseTradeNo = lease.getTradeNo();
                    // read lease.getOrderType()
                    leaseOrderType = lease.getOrderType();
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
                }
                // pricePayTime uses the price read in the 0xf block. Any flags that pass 0xb also
                // pass 0xf, so price is current here.
                if (price != null) {
                    // read price.getPayTime()
                    pricePayTime = price.getPayTime();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Both convert and price must be present. If either is null, all four money
                // strings stay null and their views are cleared below. For example, a bean with no
                // price info blanks views 10 to 13 even when convert is set.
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
        // A null string clears its view. A null view model, LiveData value, detail, lease or rent
        // therefore leaves the matching views empty rather than showing old text.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leaseState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leaseOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leaseTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, leaseOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leasePaySourceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rentStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rentRentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rentRentDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pricePayTime);
        }
        // Money views are written under the same 0xf mask that computed their strings, so a
        // convert-only change reaches them.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, convertDoubleToYuanPriceRealMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, convertDoubleToYuanPriceDiscountMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, convertDoubleToYuanPriceRefundMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, convertDoubleToYuanPriceUserRewardMoney);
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
