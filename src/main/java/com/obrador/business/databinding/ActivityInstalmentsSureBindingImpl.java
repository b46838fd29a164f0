/*
 * Fills seven text views of an instalment-confirmation screen from a view model's LiveData bean,
 * formatting amounts through a converter. Setters and LiveData changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings swaps the flags out under the lock. It uses mask 0xd for
 * the plain texts (contract name, creation time, period count, first repayment date) and mask 0xf
 * for the three values formatted by the converter. Because 0xd leaves out the converter's bit 0x2,
 * changing only the converter rewrites just the amount, rate and first-repayment-amount texts.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_map.R;

public class ActivityInstalmentsSureBindingImpl extends ActivityInstalmentsSureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key maps to a slot in the bindings array: slots 9 to 17 come from these keys, while
        // slots 0 to 8 are found without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297612, 9);
        sViewsWithIds.put(2131296582, 10);
        sViewsWithIds.put(2131296435, 11);
        sViewsWithIds.put(2131297717, 12);
        sViewsWithIds.put(2131297711, 13);
        sViewsWithIds.put(2131296751, 14);
        sViewsWithIds.put(2131296383, 15);
        sViewsWithIds.put(2131296910, 16);
        sViewsWithIds.put(R.id.submit, 17);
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

    public ActivityInstalmentsSureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indexes 0 through 17, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInstalmentsSureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order (agree from slot 15, backMoney from
        // 11, contract from 10, and so on); the local field count 1 matches the single LiveData at
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[17]
            , (com.obrador.lib_base.widget.TitleView) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // loginMsgLl is reached through the inherited field, and its tag is cleared like those of
        // slots 0 to 7 below.
        this.loginMsgLl.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value with the full-refresh bit 0x8, which lies in both 0xd
                // and 0xf, so the first pass fills all seven texts.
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
        // 3 and 6 are the ids the setters pass to notifyPropertyChanged; unknown ids change
        // nothing and return false.
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.obrador.business.ui.instalment.viewmodel.InstalmentsSureViewModel) variable);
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
            // Bit 0x2 is outside 0xd: with only it set, 0x2 & 0xd is 0, so only the three
            // converted texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obrador.business.ui.instalment.viewmodel.InstalmentsSureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes all seven texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean LiveData registered in executeBindings, is observed; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstalmentsSureBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstalmentsSureBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> ViewModelInstalmentsSureBean, int fieldId) {
        // A change of the whole value sets bit 0x1, which is inside both masks; returning true
        // asks the base class to rebind.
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
        synchronized(this) {
            // Reading and zeroing together means bits set after this point start a new pass rather
            // than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.instalment.viewmodel.InstalmentsSureViewModel viewModel = mViewModel;
        // These defaults cover a missing view model, LiveData or bean value: the period count then
        // shows "0", the plain strings stay null, and the three amounts pass 0.0 to the converter.
        java.lang.String viewModelInstalmentsSureBeanFirstRepaymentDate = null;
        java.lang.String viewModelInstalmentsSureBeanCreateTime = null;
        java.lang.String viewModelInstalmentsSureBeanTotalPeriods = null;
        com.obrador.lib_network.bean.InstalmentSureBean viewModelInstalmentsSureBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> viewModelInstalmentsSureBean = null;
        java.lang.String viewModelInstalmentsSureBeanContractTemplateName = null;
        int viewModelInstalmentsSureBeanTotalPeriodsInt = 0;
        java.lang.String convertDoubleToYuanViewModelInstalmentsSureBeanFirstRepaymentMoney = null;
        double viewModelInstalmentsSureBeanFirstRepaymentMoney = 0.0;
        double viewModelInstalmentsSureBeanRate = 0.0;
        java.lang.String convertDoubleToYuanViewModelInstalmentsSureBeanRate = null;
        java.lang.String mboundView5AndroidStringPercentViewModelInstalmentsSureBeanRateMboundView5AndroidStringPercent = null;
        java.lang.String convertDoubleToYuanViewModelInstalmentsSureBeanMoney = null;
        double viewModelInstalmentsSureBeanMoney = 0.0;

        // Runs on any bit; it resolves the bean value once, for both the 0xd part nested inside it
        // and the 0xf values after it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.InstalmentsSureBean
                    viewModelInstalmentsSureBean = viewModel.getInstalmentsSureBean();
                }
                // Passing null when there is no view model drops the previous observation.
                updateLiveDataRegistration(0, viewModelInstalmentsSureBean);


                if (viewModelInstalmentsSureBean != null) {
                    // read viewModel.InstalmentsSureBean.getValue()
                    viewModelInstalmentsSureBeanGetValue = viewModelInstalmentsSureBean.getValue();
                }

            // Skips the plain getters when only the converter changed, since none of their values
            // uses it.
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModelInstalmentsSureBeanGetValue != null) {
                    // read viewModel.InstalmentsSureBean.getValue().getFirstRepaymentDate()
                    viewModelInstalmentsSureBeanFirstRepaymentDate = viewModelInstalmentsSureBeanGetValue.getFirstRepaymentDate();
                    // read viewModel.InstalmentsSureBean.getValue().getTotalPeriods()
                    viewModelInstalmentsSureBeanTotalPeriodsInt = viewModelInstalmentsSureBeanGetValue.getTotalPeriods();
                    // read viewModel.InstalmentsSureBean.getValue().getCreateTime()
                    viewModelInstalmentsSureBeanCreateTime = viewModelInstalmentsSureBeanGetValue.getCreateTime();
                    // read viewModel.InstalmentsSureBean.getValue().getContractTemplateName()
                    viewModelInstalmentsSureBeanContractTemplateName = viewModelInstalmentsSureBeanGetValue.getContractTemplateName();
                }
                // read String.valueOf(viewModel.InstalmentsSureBean.getValue().getTotalPeriods())
                viewModelInstalmentsSureBeanTotalPeriods = java.lang.String.valueOf(viewModelInstalmentsSureBeanTotalPeriodsInt);
            }
                // Amount, rate and first repayment amount are read under the outer mask because a
                // converter change alone also needs them.
                if (viewModelInstalmentsSureBeanGetValue != null) {
                    // read viewModel.InstalmentsSureBean.getValue().getFirstRepaymentMoney()
                    viewModelInstalmentsSureBeanFirstRepaymentMoney = viewModelInstalmentsSureBeanGetValue.getFirstRepaymentMoney();
                    // read viewModel.InstalmentsSureBean.getValue().getRate()
                    viewModelInstalmentsSureBeanRate = viewModelInstalmentsSureBeanGetValue.getRate();
                    // read viewModel.InstalmentsSureBean.getValue().getMoney()
                    viewModelInstalmentsSureBeanMoney = viewModelInstalmentsSureBeanGetValue.getMoney();
                }
            // The rate goes through the same doubleToYuan call as the two amounts, and the percent
            // string is appended afterwards.
            if (convert != null) {
                // read convert.doubleToYuan(viewModel.InstalmentsSureBean.getValue().getFirstRepaymentMoney())
                convertDoubleToYuanViewModelInstalmentsSureBeanFirstRepaymentMoney = convert.doubleToYuan(viewModelInstalmentsSureBeanFirstRepaymentMoney);
                // read convert.doubleToYuan(viewModel.InstalmentsSureBean.getValue().getRate())
                convertDoubleToYuanViewModelInstalmentsSureBeanRate = convert.doubleToYuan(viewModelInstalmentsSureBeanRate);
                // read convert.doubleToYuan(viewModel.InstalmentsSureBean.getValue().getMoney())
                convertDoubleToYuanViewModelInstalmentsSureBeanMoney = convert.doubleToYuan(viewModelInstalmentsSureBeanMoney);
            }

            // read convert.doubleToYuan(viewModel.InstalmentsSureBean.getValue().getRate()) + @string/percent
            mboundView5AndroidStringPercentViewModelInstalmentsSureBeanRateMboundView5AndroidStringPercent = convertDoubleToYuanViewModelInstalmentsSureBeanRate
                + mboundView5.getResources().getString(com.obrador.business.R.string.percent);
        }
        // Writes happen only after all values are computed; this group uses 0xd to match the mask
        // its values were read under.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInstalmentsSureBeanContractTemplateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInstalmentsSureBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInstalmentsSureBeanTotalPeriods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInstalmentsSureBeanFirstRepaymentDate);
        }
        // Example: setConvert alone leaves dirtyFlags at 0x2, so this block runs and the 0xd block
        // above is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, convertDoubleToYuanViewModelInstalmentsSureBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringPercentViewModelInstalmentsSureBeanRateMboundView5AndroidStringPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, convertDoubleToYuanViewModelInstalmentsSureBeanFirstRepaymentMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.InstalmentsSureBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
