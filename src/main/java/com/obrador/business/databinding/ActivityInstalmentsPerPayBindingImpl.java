/*
 * Keeps two text views of an instalment-per-payment screen in step with a view model's live
 * instalment bean and a money converter. Setting either variable, or a new value in the bean's
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and recomputes only the texts whose mask they touch. The first
 * text is the money resource string followed by the converter's output for the unpaid amount. The
 * second text is the count of unpaid periods. Slot 0 is re-registered on every pass, so replacing
 * the view model moves the observation to its bean.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_map.R;

public class ActivityInstalmentsPerPayBindingImpl extends ActivityInstalmentsPerPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key maps to a slot in the bindings array that mapBindings fills: slots 3 to 9 come
        // from these keys and feed the base-class fields, while slots 0 to 2 are the views kept in
        // this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297612, 3);
        sViewsWithIds.put(2131297186, 4);
        sViewsWithIds.put(2131297748, 5);
        sViewsWithIds.put(2131297747, 6);
        sViewsWithIds.put(2131297755, 7);
        sViewsWithIds.put(2131297753, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityInstalmentsPerPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one slot for each index 0 to 9 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInstalmentsPerPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData registered
        // at local field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (com.obrador.lib_base.widget.TitleView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the
                // full-refresh bit 0x8; both masks 0xf and 0xb contain it, so every text is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed, whether from a setter, a LiveData change or invalidateAll,
            // counts as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 3 are the same ids the setters pass to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (7 == variableId) {
            setViewModle((com.obrador.business.ui.instalment.viewmodel.InstalmentsPerPayViewModel) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable com.obrador.business.ui.instalment.viewmodel.InstalmentsPerPayViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            // Bit 0x2 lies in both 0xf and 0xb, so a new view model refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x4 is in 0xf but not in 0xb: with only this bit set, 0x4 & 0xb is 0, so only
            // the money text is rebuilt and the period text stays as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleInstalmentsIndexBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModleInstalmentsIndexBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> ViewModleInstalmentsIndexBean, int fieldId) {
        // fieldId 0 means the bean value as a whole changed; bit 0x1 is in both masks, and
        // returning true makes the base class schedule a rebind.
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
            // Reading and zeroing in one locked step means bits set after this point start another
            // pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.ui.instalment.viewmodel.InstalmentsPerPayViewModel viewModle = mViewModle;
        com.obrador.business.binding.Convert convert = mConvert;
        // These are the defaults when the view model, its LiveData or the bean value is null: the
        // amount stays 0.0 and the period count stays 0.
        double viewModleInstalmentsIndexBeanNotRepaymentMoney = 0.0;
        int viewModleInstalmentsIndexBeanNotPayPeriodsInt = 0;
        java.lang.String viewModleInstalmentsIndexBeanNotPayPeriods = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentSureBean> viewModleInstalmentsIndexBean = null;
        java.lang.String convertDoubleToYuanViewModleInstalmentsIndexBeanNotRepaymentMoney = null;
        com.obrador.lib_network.bean.InstalmentSureBean viewModleInstalmentsIndexBeanGetValue = null;
        java.lang.String mboundView1AndroidStringMoneyViewModleInstalmentsIndexBeanNotRepaymentMoneyMboundView1AndroidStringMoney = null;

        // 0xf covers every flag, so this block runs on any change; it also resolves the bean value
        // that the 0xb block reuses, and because 0xb lies inside 0xf that value is always fresh
        // there.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModle != null) {
                    // read viewModle.instalmentsIndexBean
                    viewModleInstalmentsIndexBean = viewModle.getInstalmentsIndexBean();
                }
                // Called even with a null LiveData, so the previous observation is dropped when
                // the view model is cleared.
                updateLiveDataRegistration(0, viewModleInstalmentsIndexBean);


                if (viewModleInstalmentsIndexBean != null) {
                    // read viewModle.instalmentsIndexBean.getValue()
                    viewModleInstalmentsIndexBeanGetValue = viewModleInstalmentsIndexBean.getValue();
                }


                if (viewModleInstalmentsIndexBeanGetValue != null) {
                    // read viewModle.instalmentsIndexBean.getValue().getNotRepaymentMoney()
                    viewModleInstalmentsIndexBeanNotRepaymentMoney = viewModleInstalmentsIndexBeanGetValue.getNotRepaymentMoney();
                }
            if (convert != null) {
                // read convert.doubleToYuan(viewModle.instalmentsIndexBean.getValue().getNotRepaymentMoney())
                convertDoubleToYuanViewModleInstalmentsIndexBeanNotRepaymentMoney = convert.doubleToYuan(viewModleInstalmentsIndexBeanNotRepaymentMoney);
            }

            // read @string/money + convert.doubleToYuan(viewModle.instalmentsIndexBean.getValue().getNotRepaymentMoney())
            mboundView1AndroidStringMoneyViewModleInstalmentsIndexBeanNotRepaymentMoneyMboundView1AndroidStringMoney = mboundView1.getResources().getString(com.obrador.business.R.string.money)
                + convertDoubleToYuanViewModleInstalmentsIndexBeanNotRepaymentMoney;
        }
        // 0xb is 0x1, 0x2 and 0x8 without the converter's 0x4, because the period count does not
        // use the converter.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModleInstalmentsIndexBeanGetValue != null) {
                    // read viewModle.instalmentsIndexBean.getValue().getNotPayPeriods()
                    viewModleInstalmentsIndexBeanNotPayPeriodsInt = viewModleInstalmentsIndexBeanGetValue.getNotPayPeriods();
                }
                // Example: a bean reporting 3 unpaid periods gives the text "3"; a null bean gives
                // "0".
                viewModleInstalmentsIndexBeanNotPayPeriods = java.lang.String.valueOf(viewModleInstalmentsIndexBeanNotPayPeriodsInt);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringMoneyViewModleInstalmentsIndexBeanNotRepaymentMoneyMboundView1AndroidStringMoney);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModleInstalmentsIndexBeanNotPayPeriods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModle.instalmentsIndexBean
        flag 1 (0x2L): viewModle
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
