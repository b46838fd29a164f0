/*
 * Binds the back-money layout to a BackMoneyViewModel and a Convert formatter. It finds the
 * layout's views once, then keeps five text views and the contract text in step with the
 * instalment detail LiveData. Setting either variable, or a change in that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * recomputes only the texts whose mask overlaps them. The one LiveData is observed under two local
 * field ids, 0 and 1, so the rate and contract group and the money group are invalidated by
 * separate flags.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityBackMoneyBindingImpl extends ActivityBackMoneyBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id land at fixed slots of the bindings array: title_view at 7,
     * nestedScrollView at 8, recycler at 9 and next at 10. Slots 0 to 6 are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.next, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView5 receive, in order, the formatted total money, service money,
     * repayment money, not-repayment money, and rate followed by the percent string.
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

    /**
     * mapBindings walks the root once and returns 11 slots, indices 0 to 10, which the private
     * constructor casts into typed fields. The count must cover the highest index used, next at
     * 10, or that slot could not be read.
     */
    public ActivityBackMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBackMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields and matches registration ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange. The views go to the parent in this order:
        // contract from slot 6, scroll view, next button, recycler, title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.obrador.lib_base.widget.TitleView) bindings[7]
            );
        // Each tagged view has its tag cleared, because the tag was needed only for mapBindings to
        // find it.
        this.contract.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Invalidation comes after every field is assigned, so the first executeBindings pass has
        // all views and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x1f, 0x1d, 0x19, 0x1e)
                // contains it. Setting that one bit is therefore enough to recompute and rewrite
                // all six texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change.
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
        else if (6 == variableId) {
            setViewModel((com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel) variable);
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
            // The field is stored before the flag so the rebind that follows reads the new
            // formatter. Example: 0x4 & 0x1d and 0x4 & 0x1e are nonzero but 0x4 & 0x19 is 0, so a
            // new Convert reformats the rate and the four amounts and leaves the contract name
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads its LiveData, moves both
            // registrations to it and rewrites every text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. 0 is the registration
        // feeding the rate and contract texts, 1 the one feeding the amounts, and unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstalmentsDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean>) object, fieldId);
            case 1 :
                return onChangeViewModelInstalmentsDetailBean1((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstalmentsDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> ViewModelInstalmentsDetailBean, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true makes the base class
        // schedule a rebind, and bit 0x1 limits that rebind to masks 0x1d and 0x19, the rate and
        // contract texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstalmentsDetailBean1(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> ViewModelInstalmentsDetailBean, int fieldId) {
        // Bit 0x2 appears only in mask 0x1e, so a change seen by this second registration
        // refreshes just the four amount texts.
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
        // The flags are copied and zeroed in one locked step. A change arriving while this pass
        // runs then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0.0, and a value whose block does not run keeps that default. No
        // stale default is written, because each setText below is guarded by the same mask as the
        // block that computes its value.
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String viewModelInstalmentsDetailBeanContractTemplateName = null;
        com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel viewModel = mViewModel;
        java.lang.String viewModelInstalmentsDetailBeanRateJavaLangStringMboundView5AndroidStringPercent = null;
        double viewModelInstalmentsDetailBeanServiceMoneyDouble = 0.0;
        java.lang.String viewModelInstalmentsDetailBeanServiceMoneyDoubleToYuanViewModelInstalmentsDetailBeanServiceMoneyDouble = null;
        com.obrador.lib_network.bean.InstalmentSureBean viewModelInstalmentsDetailBean = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> viewModelInstalmentsDetailBean1 = null;
        com.obrador.lib_network.bean.InstalmentSureBean viewModelInstalmentsDetailBean2 = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> viewModelInstalmentsDetailBean3 = null;
        double viewModelInstalmentsDetailBeanRateDouble = 0.0;
        java.lang.String viewModelInstalmentsDetailBeanNotRepaymentMoneyDoubleToYuanViewModelInstalmentsDetailBeanNotRepaymentMoney = null;
        double viewModelInstalmentsDetailBeanTotalMoneyDouble1 = 0.0;
        double viewModelInstalmentsDetailBeanNotRepaymentMoneyDouble1 = 0.0;
        java.lang.String viewModelInstalmentsDetailBeanTotalMoneyDoubleToYuanViewModelInstalmentsDetailBeanTotalMoney = null;
        java.lang.String viewModelInstalmentsDetailBeanRepaymentMoneyDoubleToYuanViewModelInstalmentsDetailBeanRepaymentMoney = null;
        double viewModelInstalmentsDetailBeanRepaymentMoneyDouble1 = 0.0;

        // 0x1f is the union of all five flags; with no bit set nothing is read and no text is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x1dL) != 0) {

                        // With a null view model the LiveData reference stays null and the rate
                        // stays 0.0 before formatting.
                        if (viewModel != null) {
                            // read viewModel.instalmentsDetailBean
                            viewModelInstalmentsDetailBean1 = viewModel.getInstalmentsDetailBean();
                        }
                        // Registering under id 0 routes later value changes to
                        // onChangeViewModelInstalmentsDetailBean and flag 0x1. It is redone each
                        // pass so the LiveData of a replaced view model is the one observed.
                        updateLiveDataRegistration(0, viewModelInstalmentsDetailBean1);


                        if (viewModelInstalmentsDetailBean1 != null) {
                            // read viewModel.instalmentsDetailBean.getValue()
                            viewModelInstalmentsDetailBean = viewModelInstalmentsDetailBean1.getValue();
                        }

                        if (viewModelInstalmentsDetailBean != null) {
                            // read viewModel.instalmentsDetailBean.getValue().getRate()
                            viewModelInstalmentsDetailBeanRateDouble = viewModelInstalmentsDetailBean.getRate();
                        }


                        // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getRate()) + @string/percent
                        viewModelInstalmentsDetailBeanRateJavaLangStringMboundView5AndroidStringPercent = (convert != null ? convert.doubleToYuan(Double.valueOf(viewModelInstalmentsDetailBeanRateDouble)) : null) + (mboundView5.getResources().getString(R.string.percent));
                }
                // Every bit of 0x19 is also in 0x1d, so whenever this block runs the bean has
                // already been read above; a null bean leaves the contract name null.
                if ((dirtyFlags & 0x19L) != 0) {



                            if (viewModelInstalmentsDetailBean != null) {
                                // read viewModel.instalmentsDetailBean.getValue().getContractTemplateName()
                                viewModelInstalmentsDetailBeanContractTemplateName = viewModelInstalmentsDetailBean.getContractTemplateName();
                            }
                }
                // The LiveData is fetched and registered again under id 1 so amount changes travel
                // on their own flag, 0x2; a null value leaves all four amounts at 0.0.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.instalmentsDetailBean
                            viewModelInstalmentsDetailBean3 = viewModel.getInstalmentsDetailBean();
                        }
                        updateLiveDataRegistration(1, viewModelInstalmentsDetailBean3);


                        if (viewModelInstalmentsDetailBean3 != null) {
                            // read viewModel.instalmentsDetailBean.getValue()
                            viewModelInstalmentsDetailBean2 = viewModelInstalmentsDetailBean3.getValue();
                        }

                        if (viewModelInstalmentsDetailBean2 != null) {
                            // read viewModel.instalmentsDetailBean.getValue().getServiceMoney()
                            viewModelInstalmentsDetailBeanServiceMoneyDouble = viewModelInstalmentsDetailBean2.getServiceMoney();
                            // read viewModel.instalmentsDetailBean.getValue().getNotRepaymentMoney()
                            viewModelInstalmentsDetailBeanNotRepaymentMoneyDouble1 = viewModelInstalmentsDetailBean2.getNotRepaymentMoney();
                            // read viewModel.instalmentsDetailBean.getValue().getTotalMoney()
                            viewModelInstalmentsDetailBeanTotalMoneyDouble1 = viewModelInstalmentsDetailBean2.getTotalMoney();
                            // read viewModel.instalmentsDetailBean.getValue().getRepaymentMoney()
                            viewModelInstalmentsDetailBeanRepaymentMoneyDouble1 = viewModelInstalmentsDetailBean2.getRepaymentMoney();
                        }

                        // Without a Convert the four amount strings stay null, and the text views
                        // below are set with null.
                        if (convert != null) {
                            // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getServiceMoney())
                            viewModelInstalmentsDetailBeanServiceMoneyDoubleToYuanViewModelInstalmentsDetailBeanServiceMoneyDouble = convert.doubleToYuan(viewModelInstalmentsDetailBeanServiceMoneyDouble);
                            // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getNotRepaymentMoney())
                            viewModelInstalmentsDetailBeanNotRepaymentMoneyDoubleToYuanViewModelInstalmentsDetailBeanNotRepaymentMoney = convert.doubleToYuan(viewModelInstalmentsDetailBeanNotRepaymentMoneyDouble1);
                            // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getTotalMoney())
                            viewModelInstalmentsDetailBeanTotalMoneyDoubleToYuanViewModelInstalmentsDetailBeanTotalMoney = convert.doubleToYuan(viewModelInstalmentsDetailBeanTotalMoneyDouble1);
                            // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getRepaymentMoney())
                            viewModelInstalmentsDetailBeanRepaymentMoneyDoubleToYuanViewModelInstalmentsDetailBeanRepaymentMoney = convert.doubleToYuan(viewModelInstalmentsDetailBeanRepaymentMoneyDouble1);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for flags 0x1, 0x8 or 0x10 only. The contract name is shown as the bean returns
            // it, with no Convert step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contract, viewModelInstalmentsDetailBeanContractTemplateName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // A Convert change reaches these four views because 0x4 is in mask 0x1e.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInstalmentsDetailBeanTotalMoneyDoubleToYuanViewModelInstalmentsDetailBeanTotalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInstalmentsDetailBeanServiceMoneyDoubleToYuanViewModelInstalmentsDetailBeanServiceMoneyDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInstalmentsDetailBeanRepaymentMoneyDoubleToYuanViewModelInstalmentsDetailBeanRepaymentMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInstalmentsDetailBeanNotRepaymentMoneyDoubleToYuanViewModelInstalmentsDetailBeanNotRepaymentMoney);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Uses the rate string built in the 0x1d block, which reads the percent text from
            // mboundView5's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInstalmentsDetailBeanRateJavaLangStringMboundView5AndroidStringPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.instalmentsDetailBean
        flag 1 (0x2L): viewModel.instalmentsDetailBean
        flag 2 (0x4L): convert
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
