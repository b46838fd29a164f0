/*
 * Binds an order application screen's layout to an OrderApplyViewModel and a Convert helper,
 * filling text views from two LiveData beans: an end-of-order bean and a refund bean. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them under the object lock. It then rereads only
 * the sources whose bit masks match and pushes the built strings into the views. Most texts are a
 * label from resources followed by a bean field, and the refund amount also passes through
 * Convert.doubleToYuan.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrador.business.R;

public class ActivityOrderApplyBindingImpl extends ActivityOrderApplyBinding  {

    /**
     * Null because this layout has no included layouts with their own bindings, so mapBindings has
     * nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views found by id rather than by
        // binding tag; here they are slots 23 to 28, the highest slots of the 29.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index in the bindings array that the private constructor reads, casts
        // and hands to the superclass.
        sViewsWithIds.put(2131297609, 23);
        sViewsWithIds.put(2131297293, 24);
        sViewsWithIds.put(2131297298, 25);
        // paySource_ll lands in slot 26, which the constructor passes on as a LinearLayout.
        sViewsWithIds.put(R.id.paySource_ll, 26);
        sViewsWithIds.put(2131296395, 27);
        sViewsWithIds.put(2131296707, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; they are private and exist
     * so executeBindings can set text on them directly.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityOrderApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 29 slots, indices 0 to 28, which covers
        // slot 28, the highest used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two LiveData sources tracked as local field ids 0
        // and 1 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.obrador.lib_base.widget.TitleView) bindings[23]
            );
        // Each bound view's tag is reset to null once the view has been captured into a field.
        this.applyRemark.setTag(null);
        this.auditTime.setTag(null);
        this.checkReason.setTag(null);
        this.endLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paySource.setTag(null);
        this.refundLl.setTag(null);
        this.refuse.setTag(null);
        // Links the root view to this binding, before the first rebind is requested.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass marks all texts dirty
        // and has every view to write into.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in, which replaces the initial all-ones value.
                // That is enough because 0x10 is part of every mask executeBindings tests (0x1f,
                // 0x19, 0x1a, 0x1e), so one pass rebuilds every text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings, which clears them
        // all at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 8 dispatch to setConvert and setViewmodel; any other id leaves state untouched
        // and returns false. An object of the wrong type fails on the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.applyandapproval.viewmodel.OrderApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        // Sets bit 0x4, which only the masks 0x1f and 0x1e contain. For example, a convert-only
        // change rebuilds just the refund amount text in mboundView7 and skips both the end-bean
        // texts and the other refund texts.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 3 that setVariable dispatches on, so observers of this binding hear
        // about the new convert.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.applyandapproval.viewmodel.OrderApplyViewModel Viewmodel) {
        // Bit 0x8 is in 0x19, 0x1a and 0x1e, so a new view model refreshes every text. It also
        // re-registers both LiveData slots on the new model's LiveData objects.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 is the end bean
        // and 1 the refund bean. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrderEndBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.OrderEndBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelOrderRefundBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.OrderRefundBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOrderEndBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.OrderEndBean> ViewmodelOrderEndBean, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the caller that a rebind is needed,
        // and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrderRefundBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.OrderRefundBean> ViewmodelOrderRefundBean, int fieldId) {
        // Same rule as the end bean, but marks bit 0x2, so only the refund texts and the amount
        // text are rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter that runs while this
        // pass is in progress therefore sets bits kept for the next pass instead of having them
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Results start as null and are declared at this level because the setText blocks at the
        // end read them. Texts whose compute block is skipped stay null, and their setText block
        // is skipped by the same mask.
        java.lang.String stringEndRemarkViewmodelOrderEndBeanRefundReason = null;
        java.lang.String stringOrderNumViewmodelOrderEndBeanOrderId = null;
        java.lang.String stringOrderRentTimeViewmodelOrderEndBeanRentTime = null;
        java.lang.String stringRentSourceViewmodelOrderEndBeanUserType = null;
        java.lang.String stringOrderTypeViewmodelOrderEndBeanOrderType = null;
        java.lang.String stringStoreViewmodelOrderEndBeanShopName = null;
        java.lang.String stringAuditTimeViewmodelOrderEndBeanCheckTime = null;
        java.lang.String stringApplyRemarkViewmodelOrderEndBeanCheckReason = null;
        java.lang.String stringOrderEndTimeViewmodelOrderEndBeanEndTime = null;
        java.lang.String stringApplyRefundMarkViewmodelOrderRefundBeanRefundReason = null;
        java.lang.String stringRentSourceViewmodelOrderRefundBeanUserType = null;
        java.lang.String stringStoreViewmodelOrderRefundBeanShopName = null;
        java.lang.String stringOrderTypeViewmodelOrderRefundBeanOrderType = null;
        java.lang.String stringOrderNumViewmodelOrderRefundBeanOrderId = null;
        java.lang.String stringRefundRemarkViewmodelOrderRefundBeanCheckReason = null;
        java.lang.String stringApplyTimeViewmodelOrderRefundBeanCreateTime = null;
        java.lang.String viewmodelOrderRefundBeanFailedReason = null;
        java.lang.String viewmodelOrderRefundBeanPaySourceStr = null;
        java.lang.String viewmodelOrderRefundBeanRefundTime = null;
        java.lang.String stringYuan = null;
        // Copies both fields into locals so the whole pass works on one consistent pair, even if a
        // setter replaces them midway.
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.applyandapproval.viewmodel.OrderApplyViewModel viewmodel = mViewmodel;

        // 0x1f is the union of all five flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidate-all (0x10), view model (0x8) and end bean (0x1): the end-of-order
            // texts depend only on these, so a convert or refund-bean change skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.OrderEndBean> viewmodelOrderEndBean = null;
                    com.obrador.lib_network.bean.OrderEndBean viewmodelOrderEndBeanGetValue = null;
                    java.lang.String viewmodelOrderEndBeanRefundReason = null;
                    java.lang.String viewmodelOrderEndBeanOrderId = null;
                    java.lang.String viewmodelOrderEndBeanRentTime = null;
                    java.lang.String viewmodelOrderEndBeanUserType = null;
                    java.lang.String viewmodelOrderEndBeanOrderType = null;
                    java.lang.String viewmodelOrderEndBeanShopName = null;
                    java.lang.String viewmodelOrderEndBeanCheckTime = null;
                    java.lang.String viewmodelOrderEndBeanCheckReason = null;
                    java.lang.String viewmodelOrderEndBeanEndTime = null;

                    if (viewmodel != null) {
                        // read viewmodel.orderEndBean
                        viewmodelOrderEndBean = viewmodel.getOrderEndBean();
                    }
                    // Runs even when the view model is null, so slot 0 always follows whichever
                    // end-bean LiveData is current, and its changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewmodelOrderEndBean);


                    if (viewmodelOrderEndBean != null) {
                        // read viewmodel.orderEndBean.getValue()
                        viewmodelOrderEndBeanGetValue = viewmodelOrderEndBean.getValue();
                    }


                    // When the LiveData holds no value, every field stays null. The texts below
                    // then read as the label followed by "null", because Java string concatenation
                    // renders a null reference that way.
                    if (viewmodelOrderEndBeanGetValue != null) {
                        // read viewmodel.orderEndBean.getValue().refundReason
                        viewmodelOrderEndBeanRefundReason = viewmodelOrderEndBeanGetValue.getRefundReason();
                        // read viewmodel.orderEndBean.getValue().orderId
                        viewmodelOrderEndBeanOrderId = viewmodelOrderEndBeanGetValue.getOrderId();
                        // read viewmodel.orderEndBean.getValue().rentTime
                        viewmodelOrderEndBeanRentTime = viewmodelOrderEndBeanGetValue.getRentTime();
                        // read viewmodel.orderEndBean.getValue().userType
                        viewmodelOrderEndBeanUserType = viewmodelOrderEndBeanGetValue.getUserType();
                        // read viewmodel.orderEndBean.getValue().orderType
                        viewmodelOrderEndBeanOrderType = viewmodelOrderEndBeanGetValue.getOrderType();
                        // read viewmodel.orderEndBean.getValue().shopName
                        viewmodelOrderEndBeanShopName = viewmodelOrderEndBeanGetValue.getShopName();
                        // read viewmodel.orderEndBean.getValue().checkTime
                        viewmodelOrderEndBeanCheckTime = viewmodelOrderEndBeanGetValue.getCheckTime();
                        // read viewmodel.orderEndBean.getValue().checkReason
                        viewmodelOrderEndBeanCheckReason = viewmodelOrderEndBeanGetValue.getCheckReason();
                        // read viewmodel.orderEndBean.getValue().endTime
                        viewmodelOrderEndBeanEndTime = viewmodelOrderEndBeanGetValue.getEndTime();
                    }


                    // read (@string/endRemark) + (viewmodel.orderEndBean.getValue().refundReason)
                    stringEndRemarkViewmodelOrderEndBeanRefundReason = (mboundView21.getResources().getString(R.string.endRemark)) + (viewmodelOrderEndBeanRefundReason);
                    // read (@string/orderNum) + (viewmodel.orderEndBean.getValue().orderId)
                    stringOrderNumViewmodelOrderEndBeanOrderId = (mboundView14.getResources().getString(R.string.orderNum)) + (viewmodelOrderEndBeanOrderId);
                    // read (@string/orderRentTime) + (viewmodel.orderEndBean.getValue().rentTime)
                    stringOrderRentTimeViewmodelOrderEndBeanRentTime = (mboundView18.getResources().getString(R.string.orderRentTime)) + (viewmodelOrderEndBeanRentTime);
                    // read (@string/rentSource) + (viewmodel.orderEndBean.getValue().userType)
                    stringRentSourceViewmodelOrderEndBeanUserType = (mboundView16.getResources().getString(R.string.rentSource)) + (viewmodelOrderEndBeanUserType);
                    // read (@string/orderType) + (viewmodel.orderEndBean.getValue().orderType)
                    stringOrderTypeViewmodelOrderEndBeanOrderType = (mboundView17.getResources().getString(R.string.orderType)) + (viewmodelOrderEndBeanOrderType);
                    // read (@string/store) + (viewmodel.orderEndBean.getValue().shopName)
                    stringStoreViewmodelOrderEndBeanShopName = (mboundView15.getResources().getString(R.string.store)) + (viewmodelOrderEndBeanShopName);
                    // read (@string/auditTime) + (viewmodel.orderEndBean.getValue().checkTime)
                    stringAuditTimeViewmodelOrderEndBeanCheckTime = (auditTime.getResources().getString(R.string.auditTime)) + (viewmodelOrderEndBeanCheckTime);
                    // read (@string/applyRemark) + (viewmodel.orderEndBean.getValue().checkReason)
                    stringApplyRemarkViewmodelOrderEndBeanCheckReason = (applyRemark.getResources().getString(R.string.applyRemark)) + (viewmodelOrderEndBeanCheckReason);
                    // read (@string/orderEndTime) + (viewmodel.orderEndBean.getValue().endTime)
                    stringOrderEndTimeViewmodelOrderEndBeanEndTime = (mboundView19.getResources().getString(R.string.orderEndTime)) + (viewmodelOrderEndBeanEndTime);
            }
            // 0x1e is invalidate-all, view model, convert (0x4) and refund bean (0x2); the
            // end-bean bit 0x1 is left out, so an end-bean change skips this block.
            if ((dirtyFlags & 0x1eL) != 0) {
                    androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.OrderRefundBean> viewmodelOrderRefundBean = null;
                    com.obrador.lib_network.bean.OrderRefundBean viewmodelOrderRefundBeanGetValue = null;
                    // Stays 0 when there is no refund bean value, and that 0 is what doubleToYuan
                    // receives in that case.
                    double viewmodelOrderRefundBeanRefundMoney = 0;
                    java.lang.String convertDoubleToYuanRefundMoney = null;

                    if (viewmodel != null) {
                        // read viewmodel.orderRefundBean
                        viewmodelOrderRefundBean = viewmodel.getOrderRefundBean();
                    }
                    // Slot 1 is registered before the value is read, so later changes to this
                    // LiveData reach onFieldChange case 1.
                    updateLiveDataRegistration(1, viewmodelOrderRefundBean);


                    if (viewmodelOrderRefundBean != null) {
                        // read viewmodel.orderRefundBean.getValue()
                        viewmodelOrderRefundBeanGetValue = viewmodelOrderRefundBean.getValue();
                    }

                // 0x1a leaves out the convert bit, because none of these refund texts pass through
                // Convert. The failedReason, paySourceStr and refundTime values set here come from
                // outer-scope variables, since their setText calls use them raw with no label.
                if ((dirtyFlags & 0x1aL) != 0) {
                        java.lang.String viewmodelOrderRefundBeanRefundReason = null;
                        java.lang.String viewmodelOrderRefundBeanUserType = null;
                        java.lang.String viewmodelOrderRefundBeanShopName = null;
                        java.lang.String viewmodelOrderRefundBeanOrderType = null;
                        java.lang.String viewmodelOrderRefundBeanOrderId = null;
                        java.lang.String viewmodelOrderRefundBeanCheckReason = null;
                        java.lang.String viewmodelOrderRefundBeanCreateTime = null;

                        // A missing refund bean value leaves every field null, so labelled texts
                        // read as label plus "null".
                        if (viewmodelOrderRefundBeanGetValue != null) {
                            // read viewmodel.orderRefundBean.getValue().refundReason
                            viewmodelOrderRefundBeanRefundReason = viewmodelOrderRefundBeanGetValue.getRefundReason();
                            // read viewmodel.orderRefundBean.getValue().userType
                            viewmodelOrderRefundBeanUserType = viewmodelOrderRefundBeanGetValue.getUserType();
                            // read viewmodel.orderRefundBean.getValue().shopName
                            viewmodelOrderRefundBeanShopName = viewmodelOrderRefundBeanGetValue.getShopName();
                            // read viewmodel.orderRefundBean.getValue().failedReason
                            viewmodelOrderRefundBeanFailedReason = viewmodelOrderRefundBeanGetValue.getFailedReason();
                            // read viewmodel.orderRefundBean.getValue().orderType
                            viewmodelOrderRefundBeanOrderType = viewmodelOrderRefundBeanGetValue.getOrderType();
                            // read viewmodel.orderRefundBean.getValue().orderId
                            viewmodelOrderRefundBeanOrderId = viewmodelOrderRefundBeanGetValue.getOrderId();
                            // read viewmodel.orderRefundBean.getValue().paySourceStr
                            viewmodelOrderRefundBeanPaySourceStr = viewmodelOrderRefundBeanGetValue.getPaySourceStr();
                            // read viewmodel.orderRefundBean.getValue().checkReason
                            viewmodelOrderRefundBeanCheckReason = viewmodelOrderRefundBeanGetValue.getCheckReason();
                            // read viewmodel.orderRefundBean.getValue().refundTime
                            viewmodelOrderRefundBeanRefundTime = viewmodelOrderRefundBeanGetValue.getRefundTime();
                            // read viewmodel.orderRefundBean.getValue().createTime
                            viewmodelOrderRefundBeanCreateTime = viewmodelOrderRefundBeanGetValue.getCreateTime();
                        }


                        // read (@string/applyRefundMark) + (viewmodel.orderRefundBean.getValue().refundReason)
                        stringApplyRefundMarkViewmodelOrderRefundBeanRefundReason = (mboundView10.getResources().getString(R.string.applyRefundMark)) + (viewmodelOrderRefundBeanRefundReason);
                        // read (@string/rentSource) + (viewmodel.orderRefundBean.getValue().userType)
                        stringRentSourceViewmodelOrderRefundBeanUserType = (mboundView4.getResources().getString(R.string.rentSource)) + (viewmodelOrderRefundBeanUserType);
                        // read (@string/store) + (viewmodel.orderRefundBean.getValue().shopName)
                        stringStoreViewmodelOrderRefundBeanShopName = (refuse.getResources().getString(R.string.store)) + (viewmodelOrderRefundBeanShopName);
                        // read (@string/orderType) + (viewmodel.orderRefundBean.getValue().orderType)
                        stringOrderTypeViewmodelOrderRefundBeanOrderType = (mboundView5.getResources().getString(R.string.orderType)) + (viewmodelOrderRefundBeanOrderType);
                        // read (@string/orderNum) + (viewmodel.orderRefundBean.getValue().orderId)
                        stringOrderNumViewmodelOrderRefundBeanOrderId = (mboundView2.getResources().getString(R.string.orderNum)) + (viewmodelOrderRefundBeanOrderId);
                        // read (@string/refundRemark) + (viewmodel.orderRefundBean.getValue().checkReason)
                        stringRefundRemarkViewmodelOrderRefundBeanCheckReason = (this.checkReason.getResources().getString(R.string.refundRemark)) + (viewmodelOrderRefundBeanCheckReason);
                        // read (@string/applyTime) + (viewmodel.orderRefundBean.getValue().createTime)
                        stringApplyTimeViewmodelOrderRefundBeanCreateTime = (mboundView8.getResources().getString(R.string.applyTime)) + (viewmodelOrderRefundBeanCreateTime);
                }

                    // The amount is read outside the 0x1a block because the amount text must also
                    // be rebuilt when only convert changes.
                    if (viewmodelOrderRefundBeanGetValue != null) {
                        // read viewmodel.orderRefundBean.getValue().refundMoney
                        viewmodelOrderRefundBeanRefundMoney = viewmodelOrderRefundBeanGetValue.getRefundMoney();
                    }
                    // With no convert, the amount stays null, so the text becomes the
                    // applyRefundMoney label, then "null", then the yuan label.
                    if (convert != null) {
                        // read convert.doubleToYuan(viewmodel.orderRefundBean.getValue().refundMoney)
                        convertDoubleToYuanRefundMoney = convert.doubleToYuan(viewmodelOrderRefundBeanRefundMoney);
                    }


                    // read (@string/applyRefundMoney) + (convert.doubleToYuan(viewmodel.orderRefundBean.getValue().refundMoney)) + (@string/yuan)
                    stringYuan = (mboundView7.getResources().getString(R.string.applyRefundMoney)) + (convertDoubleToYuanRefundMoney) + (mboundView7.getResources().getString(R.string.yuan));
            }
        }
        // Each setText block uses the same mask as the block that built its strings, so a view is
        // only written when its text was rebuilt in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyRemark, stringApplyRemarkViewmodelOrderEndBeanCheckReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditTime, stringAuditTimeViewmodelOrderEndBeanCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringOrderNumViewmodelOrderEndBeanOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringStoreViewmodelOrderEndBeanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringRentSourceViewmodelOrderEndBeanUserType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringOrderTypeViewmodelOrderEndBeanOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringOrderRentTimeViewmodelOrderEndBeanRentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, stringOrderEndTimeViewmodelOrderEndBeanEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, stringEndRemarkViewmodelOrderEndBeanRefundReason);
        }
        // Refund detail views; checkReason, paySource and refuse are the superclass's public
        // fields, the rest are the private mboundView fields.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkReason, stringRefundRemarkViewmodelOrderRefundBeanCheckReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringApplyRefundMarkViewmodelOrderRefundBeanRefundReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelOrderRefundBeanFailedReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringOrderNumViewmodelOrderRefundBeanOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringRentSourceViewmodelOrderRefundBeanUserType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringOrderTypeViewmodelOrderRefundBeanOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringApplyTimeViewmodelOrderRefundBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelOrderRefundBeanRefundTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paySource, viewmodelOrderRefundBeanPaySourceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refuse, stringStoreViewmodelOrderRefundBeanShopName);
        }
        // Only mboundView7, the amount text, depends on convert, so it alone is written under
        // 0x1e.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringYuan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.orderEndBean
        flag 1 (0x2L): viewmodel.orderRefundBean
        flag 2 (0x4L): convert
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
