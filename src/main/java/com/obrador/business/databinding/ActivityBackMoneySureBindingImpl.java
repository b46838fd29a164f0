/*
 * Keeps the back-money confirmation layout in step with a BackMoneyViewModel and a Convert
 * formatter, filling four text views and the contract text from the instalment detail LiveData.
 * Variable setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and recomputes just
 * the texts whose masks overlap them. The one LiveData is registered twice, as local fields 0 and
 * 1, so the rate and contract texts and the three amount texts are refreshed by separate flags.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityBackMoneySureBindingImpl extends ActivityBackMoneySureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only title_view and recycler are found by id, at slots 6 and 7. Slots 0 to 5 come from the
     * layout's binding tags, which is why those views have their tags cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 receive, in order, the formatted total money, money, service
     * money, and rate followed by the percent string.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityBackMoneySureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 to 7; it must cover the highest index used, recycler at
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBackMoneySureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, are reserved for the LiveData registrations; contract
        // comes from slot 5.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obrador.lib_base.widget.TitleView) bindings[6]
            );
        this.contract.setTag(null);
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
        setRootTag(root);
        // Invalidating last means the first pass runs with every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is mapped to no variable, yet all three write masks 0x19, 0x1e and 0x1d
                // contain it, so this alone forces every text to be rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the ids the setters announce through notifyPropertyChanged; any unknown id
        // changes nothing and returns false.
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
            // Example: with only 0x4 set, 0x4 & 0x1d and 0x4 & 0x1e are nonzero but 0x4 & 0x19 is
            // 0. The rate and the three amounts are reformatted and the contract text is not
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 overlaps every mask, so replacing the view model re-reads its LiveData, moves
            // both registrations to it and rewrites all five texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData notification by its registration index; indexes other than 0 and 1 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstalmentsDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean>) object, fieldId);
            case 1 :
                return onChangeViewModelInstalmentsDetailBean1((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstalmentsDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> ViewModelInstalmentsDetailBean, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts. Flag 0x1 is in masks 0x1d and
        // 0x19, so the rate and contract texts refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstalmentsDetailBean1(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> ViewModelInstalmentsDetailBean, int fieldId) {
        // Flag 0x2 is only in mask 0x1e, so a change seen by registration 1 refreshes just the
        // three amount texts.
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
        // Reading and zeroing the flags under one lock keeps any flag raised during this pass for
        // the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String viewModelInstalmentsDetailBeanContractTemplateName = null;
        com.obrador.business.ui.instalment.viewmodel.BackMoneyViewModel viewModel = mViewModel;
        java.lang.String viewModelInstalmentsDetailBeanRateJavaLangStringMboundView4AndroidStringPercent = null;
        double viewModelInstalmentsDetailBeanServiceMoneyDouble = 0.0;
        java.lang.String viewModelInstalmentsDetailBeanServiceMoneyDoubleToYuanViewModelInstalmentsDetailBeanServiceMoneyDouble = null;
        com.obrador.lib_network.bean.InstalmentSureBean viewModelInstalmentsDetailBean = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> viewModelInstalmentsDetailBean1 = null;
        com.obrador.lib_network.bean.InstalmentSureBean viewModelInstalmentsDetailBean2 = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> viewModelInstalmentsDetailBean3 = null;
        double viewModelInstalmentsDetailBeanRateDouble = 0.0;
        java.lang.String viewModelInstalmentsDetailBeanMoneyDoubleToYuanViewModelInstalmentsDetailBeanMoney = null;
        double viewModelInstalmentsDetailBeanTotalMoneyDouble1 = 0.0;
        double viewModelInstalmentsDetailBeanMoneyDouble1 = 0.0;
        java.lang.String viewModelInstalmentsDetailBeanTotalMoneyDoubleToYuanViewModelInstalmentsDetailBeanTotalMoney = null;

        // 0x1f covers flags 0 to 4; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x1d covers registration 0, convert, view model and full invalidation. This
                // block also reads the bean that the contract block below relies on.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.instalmentsDetailBean
                            viewModelInstalmentsDetailBean1 = viewModel.getInstalmentsDetailBean();
                        }
                        updateLiveDataRegistration(0, viewModelInstalmentsDetailBean1);


                        if (viewModelInstalmentsDetailBean1 != null) {
                            // read viewModel.instalmentsDetailBean.getValue()
                            viewModelInstalmentsDetailBean = viewModelInstalmentsDetailBean1.getValue();
                        }

                        // A null bean leaves the rate at 0.0, which is still formatted and
                        // followed by the percent text from mboundView4's resources.
                        if (viewModelInstalmentsDetailBean != null) {
                            // read viewModel.instalmentsDetailBean.getValue().getRate()
                            viewModelInstalmentsDetailBeanRateDouble = viewModelInstalmentsDetailBean.getRate();
                        }


                        // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getRate()) + @string/percent
                        viewModelInstalmentsDetailBeanRateJavaLangStringMboundView4AndroidStringPercent = (convert != null ? convert.doubleToYuan(Double.valueOf(viewModelInstalmentsDetailBeanRateDouble)) : null) + (mboundView4.getResources().getString(R.string.percent));
                }
                // 0x19's bits are all in 0x1d, so this never runs without the block above, and
                // viewModelInstalmentsDetailBean is already read.
                if ((dirtyFlags & 0x19L) != 0) {



                            if (viewModelInstalmentsDetailBean != null) {
                                // read viewModel.instalmentsDetailBean.getValue().getContractTemplateName()
                                viewModelInstalmentsDetailBeanContractTemplateName = viewModelInstalmentsDetailBean.getContractTemplateName();
                            }
                }
                // Reads the same LiveData for registration 1 so the amounts are tied to flag 0x2.
                // A null view model or value leaves the three amounts at 0.0.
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
                            // read viewModel.instalmentsDetailBean.getValue().getMoney()
                            viewModelInstalmentsDetailBeanMoneyDouble1 = viewModelInstalmentsDetailBean2.getMoney();
                            // read viewModel.instalmentsDetailBean.getValue().getTotalMoney()
                            viewModelInstalmentsDetailBeanTotalMoneyDouble1 = viewModelInstalmentsDetailBean2.getTotalMoney();
                        }

                        // Without a Convert the amount strings stay null and the three text views
                        // below are given null.
                        if (convert != null) {
                            // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getServiceMoney())
                            viewModelInstalmentsDetailBeanServiceMoneyDoubleToYuanViewModelInstalmentsDetailBeanServiceMoneyDouble = convert.doubleToYuan(viewModelInstalmentsDetailBeanServiceMoneyDouble);
                            // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getMoney())
                            viewModelInstalmentsDetailBeanMoneyDoubleToYuanViewModelInstalmentsDetailBeanMoney = convert.doubleToYuan(viewModelInstalmentsDetailBeanMoneyDouble1);
                            // read convert.doubleToYuan(viewModel.instalmentsDetailBean.getValue().getTotalMoney())
                            viewModelInstalmentsDetailBeanTotalMoneyDoubleToYuanViewModelInstalmentsDetailBeanTotalMoney = convert.doubleToYuan(viewModelInstalmentsDetailBeanTotalMoneyDouble1);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The contract name is written as the bean returns it, without going through Convert.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contract, viewModelInstalmentsDetailBeanContractTemplateName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The views take total money, money and service money in this order; a Convert change
            // alone reaches here because 0x4 is in 0x1e.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInstalmentsDetailBeanTotalMoneyDoubleToYuanViewModelInstalmentsDetailBeanTotalMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInstalmentsDetailBeanMoneyDoubleToYuanViewModelInstalmentsDetailBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInstalmentsDetailBeanServiceMoneyDoubleToYuanViewModelInstalmentsDetailBeanServiceMoneyDouble);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs for flags 0x1, 0x4, 0x8 or 0x10, the bits of mask 0x1d.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInstalmentsDetailBeanRateJavaLangStringMboundView4AndroidStringPercent);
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
