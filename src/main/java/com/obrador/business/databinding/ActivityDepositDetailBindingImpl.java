/*
 * Binds the deposit-detail screen's ten tagged views, a root LinearLayout and nine TextViews, to a
 * view model and a Convert helper. The TextViews are filled from the DepositDetailHeadBean held in
 * the view model's depositHeadBean LiveData. setConvert and setViewModel store their argument, set
 * a dirty bit and request a rebind, and a new LiveData value sets another bit through
 * onFieldChange. executeBindings later takes and clears those bits under the object lock, reads
 * the bean, formats seven amounts with Convert.doubleToYuan and the order count with
 * String.valueOf, and writes the results into the TextViews. The dirty bits are the state shared
 * by the setters, the LiveData callback and executeBindings, and every write to them is
 * synchronized.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Its constructor maps the inflated view tree into a 16-slot array. Slots 0 to 9 are the views
 * this class fills itself, and slots 10 to 15 are handed to the superclass as named views.
 */
public class ActivityDepositDetailBindingImpl extends ActivityDepositDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to array slots for views that have an id but no binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry's id is written as a numeric literal rather than an R.id reference; it lands
        // in slot 10, which the constructor passes to the superclass as the TitleView.
        sViewsWithIds.put(2131297612, 10);
        sViewsWithIds.put(R.id.smartRefresh, 11);
        sViewsWithIds.put(R.id.linearLayout14, 12);
        sViewsWithIds.put(R.id.linearLayout13, 13);
        sViewsWithIds.put(R.id.linearLayout15, 14);
        sViewsWithIds.put(R.id.recycler, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 through mboundView9 each show one field of the head bean after executeBindings;
     * mboundView4 and mboundView6 both receive the same subTotal text.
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

    /**
     * mapBindings walks root and returns 16 slots: the bound views at indices 0 to 9, and the
     * id-only views placed through sViewsWithIds at 10 to 15.
     */
    public ActivityDepositDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields; only field 0, the
        // depositHeadBean LiveData, is ever registered, in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.obrador.lib_base.widget.TitleView) bindings[10]
            );
        // Each bound view is cast from its slot and its tag is cleared, because the tag was only
        // needed while mapBindings placed the view in the array.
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag lets the runtime find this binding again from the root view, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8 instead of OR-ing, and no setter or callback uses that bit.
     * Because 0x8 lies inside both masks, 0xf and 0xd, tested in executeBindings, the next pass
     * rewrites every TextView. The constructor's call replaces the field's all-ones starting
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or LiveData change and
     * the executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by id: id 3 goes to setConvert and id 6 to setViewModel, the same ids those
     * setters pass to notifyPropertyChanged. Any other id is ignored and reported by returning
     * false, and a mismatched object type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.obrador.business.ui.active.viewmodel.DepositDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which lies only in mask 0xf, so a Convert change alone reformats the seven
     * amounts and leaves the order-count text as it was.
     */
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies in both masks, so a new view model refreshes all nine TextViews,
     * and the next pass registers the observer on the new model's depositHeadBean.
     */
    public void setViewModel(@Nullable com.obrador.business.ui.active.viewmodel.DepositDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called by the runtime when an observed local field changes; local field 0 is the only one
     * registered, and any other id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepositHeadBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.DepositDetailHeadBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the runtime to schedule a rebind;
     * any other fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelDepositHeadBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.DepositDetailHeadBean> ViewModelDepositHeadBean, int fieldId) {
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
        // The dirty bits are read and zeroed in one synchronized step, so a change that arrives
        // while this pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at 0.0, 0 or null, so a missing view model, LiveData or bean leaves
        // these defaults. With a non-null Convert each amount then shows doubleToYuan(0.0), and
        // the order count shows "0".
        double viewModelDepositHeadBeanMoney = 0.0;
        double viewModelDepositHeadBeanPrincipal = 0.0;
        double viewModelDepositHeadBeanSubTotal = 0.0;
        double viewModelDepositHeadBeanOneTotal = 0.0;
        // The fields are copied to locals once, so the whole pass works with one Convert and one
        // view model even if a setter replaces them meanwhile.
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String viewModelDepositHeadBeanSubTotalJavaLangObjectNullViewModelDepositHeadBeanGetSubTotalTxt = null;
        java.lang.String viewModelDepositHeadBeanPrincipalJavaLangObjectNullViewModelDepositHeadBeanGetPrincipalTxt = null;
        com.obrador.business.ui.active.viewmodel.DepositDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDepositHeadBeanMoneyJavaLangObjectNullViewModelDepositHeadBeanGetMoneyTxt = null;
        int viewModelDepositHeadBeanOrderNum = 0;
        com.obrador.lib_network.bean.DepositDetailHeadBean viewModelDepositHeadBean = null;
        double viewModelDepositHeadBeanMarginMoney = 0.0;
        java.lang.String viewModelDepositHeadBeanMarginMoneyJavaLangObjectNullViewModelDepositHeadBeanGetMarginMoneyTxt = null;
        java.lang.String javaLangStringValueOfViewModelDepositHeadBeanOrderNum = null;
        double viewModelDepositHeadBeanReturnMoneyTotal = 0.0;
        java.lang.String viewModelDepositHeadBeanReturnMoneyTotalJavaLangObjectNullViewModelDepositHeadBeanGetReturnMoneyTotalTxt = null;
        double viewModelDepositHeadBeanDeductingMoney = 0.0;
        java.lang.String viewModelDepositHeadBeanDeductingMoneyJavaLangObjectNullViewModelDepositHeadBeanGetDeductingMoneyTxt = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.DepositDetailHeadBean> viewModelDepositHeadBean1 = null;
        java.lang.String viewModelDepositHeadBeanOneTotalJavaLangObjectNullViewModelDepositHeadBeanGetOneTotalTxt = null;

        // Mask 0xf covers all four bits, so this branch runs on any change and reads the LiveData
        // and its current value, which every later step uses.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.depositHeadBean
                    viewModelDepositHeadBean1 = viewModel.getDepositHeadBean();
                }
                // Runs even when the LiveData is null, so the registration for local field 0
                // always follows the current view model, and later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelDepositHeadBean1);


                if (viewModelDepositHeadBean1 != null) {
                    // read viewModel.depositHeadBean.getValue()
                    viewModelDepositHeadBean = viewModelDepositHeadBean1.getValue();
                }


                if (viewModelDepositHeadBean != null) {
                    // read viewModel.depositHeadBean.getValue().money
                    viewModelDepositHeadBeanMoney = viewModelDepositHeadBean.getMoney();
                    // read viewModel.depositHeadBean.getValue().principal
                    viewModelDepositHeadBeanPrincipal = viewModelDepositHeadBean.getPrincipal();
                    // read viewModel.depositHeadBean.getValue().subTotal
                    viewModelDepositHeadBeanSubTotal = viewModelDepositHeadBean.getSubTotal();
                    // read viewModel.depositHeadBean.getValue().oneTotal
                    viewModelDepositHeadBeanOneTotal = viewModelDepositHeadBean.getOneTotal();
                    // read viewModel.depositHeadBean.getValue().marginMoney
                    viewModelDepositHeadBeanMarginMoney = viewModelDepositHeadBean.getMarginMoney();
                    // read viewModel.depositHeadBean.getValue().returnMoneyTotal
                    viewModelDepositHeadBeanReturnMoneyTotal = viewModelDepositHeadBean.getReturnMoneyTotal();
                    // read viewModel.depositHeadBean.getValue().deductingMoney
                    viewModelDepositHeadBeanDeductingMoney = viewModelDepositHeadBean.getDeductingMoney();
                }
                // Without a Convert the seven amount strings stay null, and the setText calls
                // below write null into those TextViews.
                if (convert != null) {
                    // read convert.doubleToYuan(viewModel.depositHeadBean.getValue().money)
                    viewModelDepositHeadBeanMoneyJavaLangObjectNullViewModelDepositHeadBeanGetMoneyTxt = convert.doubleToYuan(viewModelDepositHeadBeanMoney);
                    // read convert.doubleToYuan(viewModel.depositHeadBean.getValue().principal)
                    viewModelDepositHeadBeanPrincipalJavaLangObjectNullViewModelDepositHeadBeanGetPrincipalTxt = convert.doubleToYuan(viewModelDepositHeadBeanPrincipal);
                    // read convert.doubleToYuan(viewModel.depositHeadBean.getValue().subTotal)
                    viewModelDepositHeadBeanSubTotalJavaLangObjectNullViewModelDepositHeadBeanGetSubTotalTxt = convert.doubleToYuan(viewModelDepositHeadBeanSubTotal);
                    // read convert.doubleToYuan(viewModel.depositHeadBean.getValue().oneTotal)
                    viewModelDepositHeadBeanOneTotalJavaLangObjectNullViewModelDepositHeadBeanGetOneTotalTxt = convert.doubleToYuan(viewModelDepositHeadBeanOneTotal);
                    // read convert.doubleToYuan(viewModel.depositHeadBean.getValue().marginMoney)
                    viewModelDepositHeadBeanMarginMoneyJavaLangObjectNullViewModelDepositHeadBeanGetMarginMoneyTxt = convert.doubleToYuan(viewModelDepositHeadBeanMarginMoney);
                    // read convert.doubleToYuan(viewModel.depositHeadBean.getValue().returnMoneyTotal)
                    viewModelDepositHeadBeanReturnMoneyTotalJavaLangObjectNullViewModelDepositHeadBeanGetReturnMoneyTotalTxt = convert.doubleToYuan(viewModelDepositHeadBeanReturnMoneyTotal);
                    // read convert.doubleToYuan(viewModel.depositHeadBean.getValue().deductingMoney)
                    viewModelDepositHeadBeanDeductingMoneyJavaLangObjectNullViewModelDepositHeadBeanGetDeductingMoneyTxt = convert.doubleToYuan(viewModelDepositHeadBeanDeductingMoney);
                }


        // Mask 0xd holds bits 0x1, 0x4 and 0x8, every bit except Convert's 0x2, because the order
        // count does not use Convert. For example, after setConvert alone dirtyFlags is 0x2, and
        // 0x2 & 0xd is 0, so this branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModelDepositHeadBean != null) {
                    // read viewModel.depositHeadBean.getValue().orderNum
                    viewModelDepositHeadBeanOrderNum = viewModelDepositHeadBean.getOrderNum();
                }


                // read String.valueOf(viewModel.depositHeadBean.getValue().orderNum)
                javaLangStringValueOfViewModelDepositHeadBeanOrderNum = java.lang.String.valueOf(viewModelDepositHeadBeanOrderNum);
            }
        }
        // Pairs each TextView with one amount: 1 principal, 2 money, 3 oneTotal, 4 and 6 subTotal,
        // 5 deductingMoney, 7 returnMoneyTotal, 9 marginMoney. mboundView8 is left to the 0xd
        // branch because it shows the order count.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDepositHeadBeanPrincipalJavaLangObjectNullViewModelDepositHeadBeanGetPrincipalTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDepositHeadBeanMoneyJavaLangObjectNullViewModelDepositHeadBeanGetMoneyTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDepositHeadBeanOneTotalJavaLangObjectNullViewModelDepositHeadBeanGetOneTotalTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDepositHeadBeanSubTotalJavaLangObjectNullViewModelDepositHeadBeanGetSubTotalTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDepositHeadBeanDeductingMoneyJavaLangObjectNullViewModelDepositHeadBeanGetDeductingMoneyTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDepositHeadBeanSubTotalJavaLangObjectNullViewModelDepositHeadBeanGetSubTotalTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDepositHeadBeanReturnMoneyTotalJavaLangObjectNullViewModelDepositHeadBeanGetReturnMoneyTotalTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDepositHeadBeanMarginMoneyJavaLangObjectNullViewModelDepositHeadBeanGetMarginMoneyTxt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // String.valueOf turns the int into text, so a count of 12 becomes "12" and a missing
            // bean gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringValueOfViewModelDepositHeadBeanOrderNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.depositHeadBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
