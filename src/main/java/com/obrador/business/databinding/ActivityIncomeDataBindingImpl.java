/*
 * Binds an income screen layout to two variables, a converter and a view model whose LiveData
 * holds an income detail bean, and fills twelve text views with order counts and yuan-formatted
 * amounts. The constructor maps the inflated view tree into an array, hands five id-only views to
 * the parent, keeps the rest as private fields and marks everything dirty. Setters and the
 * LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the lock, reads the bean, formats the values and writes only the view
 * groups whose mask overlaps the copied bits.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityIncomeDataBindingImpl extends ActivityIncomeDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are reached by id but carry no
     * binding expression. They take slots 15 to 19, after the slots 0 to 14 that the constructor
     * later un-tags, which is why mapBindings is asked for 20 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is passed to the parent as the TitleView, so this key has to be the id that view
        // has in the layout.
        sViewsWithIds.put(2131297609, 15);
        sViewsWithIds.put(R.id.cont, 16);
        sViewsWithIds.put(R.id.linearLayout7, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.textView8, 19);
    }
    /**
     * The views at slots 0 to 14 are kept privately. executeBindings writes to the TextViews among
     * them, while the LinearLayouts at slots 0, 1 and 8 are only un-tagged.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 20-element array, with one slot per tagged view and one
     * per id in sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityIncomeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the income detail LiveData,
        // is registered in executeBindings. The parent receives slots 16, 18, 17, 19 and 15 in its
        // own parameter order rather than index order, so reordering these casts would bind the
        // wrong views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.obrador.lib_base.widget.TitleView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it is mapped, and every field below repeats
        // this step.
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets flag 3 and schedules the first pass, so the views are filled once even before any
        // variable is set; with both variables still null, every text is written as null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Because both masks, 0xf and 0xd,
     * include bit 3, one call refreshes all twelve text views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.income.viewmodel.IncomeDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that property 3 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.obrador.business.ui.income.viewmodel.IncomeDataViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIncomeDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.IncomeDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the whole value. It sets bit 0x1, which both masks
     * cover, so a new bean refreshes every text.
     */
    private boolean onChangeViewmodelIncomeDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.IncomeDetailBean> ViewmodelIncomeDetailBean, int fieldId) {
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
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals once, so the whole pass uses one consistent pair even
        // if a setter replaces a field while it runs.
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.income.viewmodel.IncomeDataViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.IncomeDetailBean> viewmodelIncomeDetailBean = null;
        com.obrador.lib_network.bean.IncomeDetailBean viewmodelIncomeDetailBeanValue = null;
        java.lang.String viewmodelIncomeDetailBeanDirectOrderRefundCount = null;
        java.lang.String viewmodelIncomeDetailBeanSubOrderRefundCount = null;
        java.lang.String viewmodelIncomeDetailBeanDirectOrderTotal = null;
        java.lang.String viewmodelIncomeDetailBeanSubOrderTotal = null;
        double viewmodelIncomeDetailBeanDirectTotalMoney = 0;
        double viewmodelIncomeDetailBeanSubTotalRefundTurnover = 0;
        double viewmodelIncomeDetailBeanSubTotalTurnover = 0;
        double viewmodelIncomeDetailBeanSubRefundTotalMoney = 0;
        double viewmodelIncomeDetailBeanDirectRefundTotalMoney = 0;
        double viewmodelIncomeDetailBeanDirectTotalTurnover = 0;
        double viewmodelIncomeDetailBeanSubEarnTotalMoney = 0;
        double viewmodelIncomeDetailBeanDirectTotalRefundTurnover = 0;
        java.lang.String viewmodelIncomeDetailBeanDirectTotalMoneyText = null;
        java.lang.String viewmodelIncomeDetailBeanSubTotalRefundTurnoverText = null;
        java.lang.String viewmodelIncomeDetailBeanSubTotalTurnoverText = null;
        java.lang.String viewmodelIncomeDetailBeanSubRefundTotalMoneyText = null;
        java.lang.String viewmodelIncomeDetailBeanDirectRefundTotalMoneyText = null;
        java.lang.String viewmodelIncomeDetailBeanDirectTotalTurnoverText = null;
        java.lang.String viewmodelIncomeDetailBeanSubEarnTotalMoneyText = null;
        java.lang.String viewmodelIncomeDetailBeanDirectTotalRefundTurnoverText = null;

        // Mask 0xf covers all four flags, so every pass that has any dirty bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.incomeDetailBean
                    viewmodelIncomeDetailBean = viewmodel.getIncomeDetailBean();
                }
            // Registers the observer at local field 0 on the current LiveData. When the view model
            // is null, the null argument drops any earlier registration, so a replaced or cleared
            // model no longer drives updates.
            updateLiveDataRegistration(0, viewmodelIncomeDetailBean);


                if (viewmodelIncomeDetailBean != null) {
                    // read viewmodel.incomeDetailBean.getValue()
                    viewmodelIncomeDetailBeanValue = viewmodelIncomeDetailBean.getValue();
                }

            // Mask 0xd is flags 0, 2 and 3 (0x1 | 0x4 | 0x8). Only the converter flag 0x2 is left
            // out, because these four count strings are shown as they are, without conversion.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodelIncomeDetailBeanValue != null) {
                    // read viewmodel.incomeDetailBean.getValue().directOrderRefundCount
                    viewmodelIncomeDetailBeanDirectOrderRefundCount = viewmodelIncomeDetailBeanValue.getDirectOrderRefundCount();
                    // read viewmodel.incomeDetailBean.getValue().subOrderRefundCount
                    viewmodelIncomeDetailBeanSubOrderRefundCount = viewmodelIncomeDetailBeanValue.getSubOrderRefundCount();
                    // read viewmodel.incomeDetailBean.getValue().directOrderTotal
                    viewmodelIncomeDetailBeanDirectOrderTotal = viewmodelIncomeDetailBeanValue.getDirectOrderTotal();
                    // read viewmodel.incomeDetailBean.getValue().subOrderTotal
                    viewmodelIncomeDetailBeanSubOrderTotal = viewmodelIncomeDetailBeanValue.getSubOrderTotal();
                }
            }


                // The eight amounts stay at 0 when the bean or its LiveData is missing. With a
                // converter present, those views then show the converter's text for 0 rather than
                // blank.
                if (viewmodelIncomeDetailBeanValue != null) {
                    // read viewmodel.incomeDetailBean.getValue().directTotalMoney
                    viewmodelIncomeDetailBeanDirectTotalMoney = viewmodelIncomeDetailBeanValue.getDirectTotalMoney();
                    // read viewmodel.incomeDetailBean.getValue().subTotalRefundTurnover
                    viewmodelIncomeDetailBeanSubTotalRefundTurnover = viewmodelIncomeDetailBeanValue.getSubTotalRefundTurnover();
                    // read viewmodel.incomeDetailBean.getValue().subTotalTurnover
                    viewmodelIncomeDetailBeanSubTotalTurnover = viewmodelIncomeDetailBeanValue.getSubTotalTurnover();
                    // read viewmodel.incomeDetailBean.getValue().subRefundTotalMoney
                    viewmodelIncomeDetailBeanSubRefundTotalMoney = viewmodelIncomeDetailBeanValue.getSubRefundTotalMoney();
                    // read viewmodel.incomeDetailBean.getValue().directRefundTotalMoney
                    viewmodelIncomeDetailBeanDirectRefundTotalMoney = viewmodelIncomeDetailBeanValue.getDirectRefundTotalMoney();
                    // read viewmodel.incomeDetailBean.getValue().directTotalTurnover
                    viewmodelIncomeDetailBeanDirectTotalTurnover = viewmodelIncomeDetailBeanValue.getDirectTotalTurnover();
                    // read viewmodel.incomeDetailBean.getValue().subEarnTotalMoney
                    viewmodelIncomeDetailBeanSubEarnTotalMoney = viewmodelIncomeDetailBeanValue.getSubEarnTotalMoney();
                    // read viewmodel.incomeDetailBean.getValue().directTotalRefundTurnover
                    viewmodelIncomeDetailBeanDirectTotalRefundTurnover = viewmodelIncomeDetailBeanValue.getDirectTotalRefundTurnover();
                }


                // Without a converter every amount text stays null, whatever the bean holds. For
                // example, a set view model with a null converter leaves the eight amount views
                // empty while the counts still show.
                if (convert != null) {
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().directTotalMoney)
                    viewmodelIncomeDetailBeanDirectTotalMoneyText = convert.doubleToYuan(viewmodelIncomeDetailBeanDirectTotalMoney);
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().subTotalRefundTurnover)
                    viewmodelIncomeDetailBeanSubTotalRefundTurnoverText = convert.doubleToYuan(viewmodelIncomeDetailBeanSubTotalRefundTurnover);
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().subTotalTurnover)
                    viewmodelIncomeDetailBeanSubTotalTurnoverText = convert.doubleToYuan(viewmodelIncomeDetailBeanSubTotalTurnover);
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().subRefundTotalMoney)
                    viewmodelIncomeDetailBeanSubRefundTotalMoneyText = convert.doubleToYuan(viewmodelIncomeDetailBeanSubRefundTotalMoney);
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().directRefundTotalMoney)
                    viewmodelIncomeDetailBeanDirectRefundTotalMoneyText = convert.doubleToYuan(viewmodelIncomeDetailBeanDirectRefundTotalMoney);
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().directTotalTurnover)
                    viewmodelIncomeDetailBeanDirectTotalTurnoverText = convert.doubleToYuan(viewmodelIncomeDetailBeanDirectTotalTurnover);
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().subEarnTotalMoney)
                    viewmodelIncomeDetailBeanSubEarnTotalMoneyText = convert.doubleToYuan(viewmodelIncomeDetailBeanSubEarnTotalMoney);
                    // read convert.doubleToYuan(viewmodel.incomeDetailBean.getValue().directTotalRefundTurnover)
                    viewmodelIncomeDetailBeanDirectTotalRefundTurnoverText = convert.doubleToYuan(viewmodelIncomeDetailBeanDirectTotalRefundTurnover);
                }
        }
        // Uses the same 0xf mask as the read block, so these eight views are written on every
        // pass.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelIncomeDetailBeanSubTotalTurnoverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelIncomeDetailBeanSubEarnTotalMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelIncomeDetailBeanSubTotalRefundTurnoverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelIncomeDetailBeanSubRefundTotalMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelIncomeDetailBeanDirectTotalTurnoverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelIncomeDetailBeanDirectTotalMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelIncomeDetailBeanDirectTotalRefundTurnoverText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelIncomeDetailBeanDirectRefundTotalMoneyText);
        }
        // These four views are written only when the bean, view model or invalidate flag is set. A
        // pass caused only by setConvert skips them, and their null locals go unused.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelIncomeDetailBeanSubOrderRefundCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelIncomeDetailBeanDirectOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelIncomeDetailBeanDirectOrderRefundCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelIncomeDetailBeanSubOrderTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.incomeDetailBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
