/*
 * Fills the purchase order detail layout from the view model's orderDetailBean LiveData. The
 * constructor captures 28 view slots. executeBindings copies the buyer, address, payment, express
 * and remark fields into text views and loads the express image. It also formats four amounts
 * through Convert.doubleToYuan, adding unit and label strings from resources. Setting the
 * converter or the view model, or a change in the observed LiveData, sets one bit of mDirtyFlags
 * and requests a rebind. executeBindings clears those bits under the instance lock and then runs
 * only the write blocks whose mask matches, so a converter change alone refreshes just the
 * amounts.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityPurchaseOrderDetailBindingImpl extends ActivityPurchaseOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 27 are filled by view id. Slots 0 to 19 are the tagged views that show bound
        // values; they are held as mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleview, 20);
        sViewsWithIds.put(R.id.cont, 21);
        sViewsWithIds.put(2131297264, 22);
        sViewsWithIds.put(R.id.copy_order, 23);
        sViewsWithIds.put(R.id.express_ll, 24);
        sViewsWithIds.put(2131296701, 25);
        sViewsWithIds.put(2131296702, 26);
        sViewsWithIds.put(2131296700, 27);
    }
    /**
     * Slot 0, the root. It and the other mboundView fields are captured so the constructor can
     * clear their tags and executeBindings can write to them.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.TextView mboundView13;
    @Nullable
    private final android.widget.TextView mboundView14;
    @Nullable
    private final android.widget.TextView mboundView15;
    @Nullable
    private final android.widget.TextView mboundView16;
    @Nullable
    private final android.widget.TextView mboundView17;
    @Nullable
    private final android.widget.TextView mboundView18;
    /**
     * The only image target; it receives the express image through loadImage.
     */
    @Nullable
    private final android.widget.ImageView mboundView19;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;

    public ActivityPurchaseOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, indices 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the orderDetailBean LiveData. The casts follow the
        // superclass constructor's parameter order (cont, copyOrder, expressCopy, expressImage,
        // expressLl, expressNameLl, recyclerView, titleview), which is not slot order.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.obrador.lib_base.widget.TitleView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared right after the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the binding dirty, so every view is written even before
        // the variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks, 0xd and 0xf, so every write block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 8 match the ids the setters pass to notifyPropertyChanged. Other ids return
        // false.
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.purchase.viewmodel.PurchaseOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Convert affects only the amounts, and 0x2 is outside the 0xd mask, so a converter
            // change rewrites only the amount views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.purchase.viewmodel.PurchaseOrderDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Both masks include 0x4, so a new view model rewrites every view and moves LiveData
            // slot 0 to the new model's orderDetailBean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrderDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PurchaseOrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOrderDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PurchaseOrderDetailBean> ViewmodelOrderDetailBean, int fieldId) {
        // Bit 0x1 is in both masks, so a value change in the LiveData refreshes all views.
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
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock. A change that arrives mid-pass
        // therefore sets new bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailBeanOrderNo = null;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanPostage = null;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanDiscount = null;
        com.obrador.lib_network.bean.OrderExpressInfo orderDetailBeanOrderExpressInfo = null;
        java.lang.String orderDetailBeanPayTime = null;
        java.lang.String orderDetailBeanPhone = null;
        // The amount locals stay 0.0 when the view model, its LiveData or the value is null, so a
        // present Convert formats 0.0 in place of a missing amount.
        double orderDetailBeanRealMoney = 0.0;
        java.lang.String orderDetailBeanName = null;
        double orderDetailBeanTotalPrice = 0.0;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanTotalPrice = null;
        java.lang.String orderExpressInfoExpressName = null;
        com.obrador.lib_network.bean.PurchaseOrderDetailBean viewmodelOrderDetailBeanGetValue = null;
        com.obrador.business.binding.Convert Convert = mConvert;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanRealMoney = null;
        com.obrador.business.ui.purchase.viewmodel.PurchaseOrderDetailViewModel viewmodel = mViewmodel;
        java.lang.String orderExpressInfoExpressImage1 = null;
        java.lang.String orderDetailBeanPayType = null;
        java.lang.String orderDetailBeanAddress = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.PurchaseOrderDetailBean> viewmodelOrderDetailBean = null;
        double orderDetailBeanDiscount = 0.0;
        java.lang.String orderExpressInfoExpressNo = null;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanTotalPriceYuan = null;
        java.lang.String moneyConvertDoubleToYuanViewmodelOrderDetailBeanTotalPrice = null;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanPostageYuan = null;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanDiscountYuan = null;
        java.lang.String convertDoubleToYuanViewmodelOrderDetailBeanRealMoneyYuan = null;
        java.lang.String orderDetailBeanAreaName = null;
        java.lang.String orderDetailBeanOrderRemarks = null;
        double orderDetailBeanPostage = 0.0;

        // The reads run for any dirty bit, even when only Convert changed, because the amount
        // strings need the bean's values.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.orderDetailBean
                    viewmodelOrderDetailBean = viewmodel.getOrderDetailBean();
                }
                // Registered on every pass, with null when there is no view model, so slot 0
                // always tracks the current LiveData and its changes reach onFieldChange.
                updateLiveDataRegistration(0, viewmodelOrderDetailBean);


                if (viewmodelOrderDetailBean != null) {
                    // read viewmodel.orderDetailBean.getValue()
                    viewmodelOrderDetailBeanGetValue = viewmodelOrderDetailBean.getValue();
                }


                if (viewmodelOrderDetailBeanGetValue != null) {
                    // read viewmodel.orderDetailBean.getValue().getOrderNo()
                    orderDetailBeanOrderNo = viewmodelOrderDetailBeanGetValue.getOrderNo();
                    // read viewmodel.orderDetailBean.getValue().getTotalPrice()
                    orderDetailBeanTotalPrice = viewmodelOrderDetailBeanGetValue.getTotalPrice();
                    // read viewmodel.orderDetailBean.getValue().getAddress()
                    orderDetailBeanAddress = viewmodelOrderDetailBeanGetValue.getAddress();
                    // read viewmodel.orderDetailBean.getValue().getOrderRemarks()
                    orderDetailBeanOrderRemarks = viewmodelOrderDetailBeanGetValue.getOrderRemarks();
                    // read viewmodel.orderDetailBean.getValue().getDiscount()
                    orderDetailBeanDiscount = viewmodelOrderDetailBeanGetValue.getDiscount();
                    // read viewmodel.orderDetailBean.getValue().getAreaName()
                    orderDetailBeanAreaName = viewmodelOrderDetailBeanGetValue.getAreaName();
                    // read viewmodel.orderDetailBean.getValue().getPostage()
                    orderDetailBeanPostage = viewmodelOrderDetailBeanGetValue.getPostage();
                    // read viewmodel.orderDetailBean.getValue().getPayTime()
                    orderDetailBeanPayTime = viewmodelOrderDetailBeanGetValue.getPayTime();
                    // read viewmodel.orderDetailBean.getValue().getOrderExpressInfo()
                    orderDetailBeanOrderExpressInfo = viewmodelOrderDetailBeanGetValue.getOrderExpressInfo();
                    // read viewmodel.orderDetailBean.getValue().getPayType()
                    orderDetailBeanPayType = viewmodelOrderDetailBeanGetValue.getPayType();
                    // read viewmodel.orderDetailBean.getValue().getRealMoney()
                    orderDetailBeanRealMoney = viewmodelOrderDetailBeanGetValue.getRealMoney();
                    // read viewmodel.orderDetailBean.getValue().getName()
                    orderDetailBeanName = viewmodelOrderDetailBeanGetValue.getName();
                    // read viewmodel.orderDetailBean.getValue().getPhone()
                    orderDetailBeanPhone = viewmodelOrderDetailBeanGetValue.getPhone();
                }


                // Express name, number and image stay null when the bean or its express info is
                // null, and those null values are still written to the views.
                if (orderDetailBeanOrderExpressInfo != null) {
                    // read viewmodel.orderDetailBean.getValue().getOrderExpressInfo().getExpressName()
                    orderExpressInfoExpressName = orderDetailBeanOrderExpressInfo.getExpressName();
                    // read viewmodel.orderDetailBean.getValue().getOrderExpressInfo().getExpressNo()
                    orderExpressInfoExpressNo = orderDetailBeanOrderExpressInfo.getExpressNo();
                    // read viewmodel.orderDetailBean.getValue().getOrderExpressInfo().getExpressImage1()
                    orderExpressInfoExpressImage1 = orderDetailBeanOrderExpressInfo.getExpressImage1();
                }


                // Without a Convert the four converted strings remain null.
                if (Convert != null) {
                    // read Convert.doubleToYuan(...) for the order amounts
                    convertDoubleToYuanViewmodelOrderDetailBeanTotalPrice = Convert.doubleToYuan(orderDetailBeanTotalPrice);
                    convertDoubleToYuanViewmodelOrderDetailBeanDiscount = Convert.doubleToYuan(orderDetailBeanDiscount);
                    convertDoubleToYuanViewmodelOrderDetailBeanPostage = Convert.doubleToYuan(orderDetailBeanPostage);
                    convertDoubleToYuanViewmodelOrderDetailBeanRealMoney = Convert.doubleToYuan(orderDetailBeanRealMoney);
                }


                // amounts with the currency unit appended, the total also with the money label prefixed
                convertDoubleToYuanViewmodelOrderDetailBeanTotalPriceYuan = convertDoubleToYuanViewmodelOrderDetailBeanTotalPrice + mboundView11.getResources().getString(R.string.yuan);
                // The converted total feeds two views: mboundView11 gets it with the unit after
                // it, and mboundView7 gets it with the label before it. Each string is fetched
                // through the resources of the view that shows it.
                moneyConvertDoubleToYuanViewmodelOrderDetailBeanTotalPrice = mboundView7.getResources().getString(R.string.money) + convertDoubleToYuanViewmodelOrderDetailBeanTotalPrice;
                convertDoubleToYuanViewmodelOrderDetailBeanDiscountYuan = convertDoubleToYuanViewmodelOrderDetailBeanDiscount + mboundView13.getResources().getString(R.string.yuan);
                convertDoubleToYuanViewmodelOrderDetailBeanPostageYuan = convertDoubleToYuanViewmodelOrderDetailBeanPostage + mboundView12.getResources().getString(R.string.yuan);
                convertDoubleToYuanViewmodelOrderDetailBeanRealMoneyYuan = convertDoubleToYuanViewmodelOrderDetailBeanRealMoney + mboundView14.getResources().getString(R.string.yuan);
        }
        // 0xd is 0x1|0x4|0x8, leaving out the Convert bit. After only setConvert, dirtyFlags is
        // 0x2 and 0x2 & 0xd is 0, so these plain fields are not rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderDetailBeanOrderRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderDetailBeanPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderDetailBeanPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderExpressInfoExpressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, orderExpressInfoExpressNo);
            // Passes the image path, which may be null, to loadImage instead of a text setter.
            com.obrador.business.binding.DataBindingKt.loadImage(this.mboundView19, orderExpressInfoExpressImage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetailBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDetailBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetailBeanAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderDetailBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderDetailBeanOrderNo);
        }
        // 0xf covers every bit, since the amounts depend on both the bean and Convert. For a
        // converter-only change, 0x2 & 0xf is 2, so this block runs.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, convertDoubleToYuanViewmodelOrderDetailBeanTotalPriceYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, convertDoubleToYuanViewmodelOrderDetailBeanPostageYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, convertDoubleToYuanViewmodelOrderDetailBeanDiscountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, convertDoubleToYuanViewmodelOrderDetailBeanRealMoneyYuan);
            // mboundView7 gets the label-prefixed total, while mboundView11 shows the same total
            // with the unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, moneyConvertDoubleToYuanViewmodelOrderDetailBeanTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.orderDetailBean
        flag 1 (0x2L): Convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
