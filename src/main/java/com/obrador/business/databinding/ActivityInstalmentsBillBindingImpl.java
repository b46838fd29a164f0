/*
 * Binds the instalments bill layout to a view model whose LiveData holds an instalment bean, and
 * to a converter. It fills three text views: a money label followed by the yuan-formatted amount,
 * the number of refund detail entries, and the repayment date string. The constructor maps a
 * 13-slot view array, passes nine id-only views to the parent and un-tags the four bound views
 * before invalidating. Setters and the LiveData callback set bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears the bits, reads the bean, and writes each view only
 * when its mask overlaps the copied bits.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_map.R;

public class ActivityInstalmentsBillBindingImpl extends ActivityInstalmentsBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 hold views reached only by id, and slots 0 to 3 hold the bound views,
        // which adds up to the 13 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obrador.business.R.id.title_view, 4);
        sViewsWithIds.put(com.obrador.business.R.id.cont, 5);
        sViewsWithIds.put(com.obrador.business.R.id.pay_detail_ll, 6);
        sViewsWithIds.put(com.obrador.business.R.id.recycler, 7);
        sViewsWithIds.put(com.obrador.business.R.id.wx_ll, 8);
        sViewsWithIds.put(com.obrador.business.R.id.wx_cb, 9);
        sViewsWithIds.put(com.obrador.business.R.id.zfb_ll, 10);
        sViewsWithIds.put(com.obrador.business.R.id.zfb_cb, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    /**
     * The root LinearLayout at slot 0 is only un-tagged. The three TextViews at slots 1 to 3
     * receive the money, count and date texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityInstalmentsBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInstalmentsBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the instalment bean LiveData at slot 0. Views are passed in
        // the parent's parameter order (scroll view, pay detail, recycler, submit, title, then the
        // two CheckBox and LinearLayout pairs). That order differs from slot order, so these
        // indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[12]
            , (com.obrador.lib_base.widget.TitleView) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root view. The following invalidateAll sets flag 3 and
        // schedules the first pass, which writes all three texts even with both variables null.
        setRootTag(root);
        invalidateAll();
    }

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
        if (7 == variableId) {
            setViewModle((com.obrador.business.ui.instalment.viewmodel.InstalmentsPayViewModel) variable);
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
    public void setViewModle(@Nullable com.obrador.business.ui.instalment.viewmodel.InstalmentsPayViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleInstalmentsIndexBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentMyBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1, which both masks cover, and returns true so the
     * framework schedules a rebind.
     */
    private boolean onChangeViewModleInstalmentsIndexBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentMyBean> ViewModleInstalmentsIndexBean, int fieldId) {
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
        // Copies and clears the flags under the setters' lock, so a change made during this pass
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfViewModleInstalmentsIndexBeanRefundDetailsVosSize = null;
        com.obrador.business.ui.instalment.viewmodel.InstalmentsPayViewModel viewModle = mViewModle;
        java.lang.String viewModleInstalmentsIndexBeanRepaymentDateStr = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String androidResourcesGetStringR_stringMoneyViewModleInstalmentsIndexBeanMoneyJavaLangString = null;
        java.lang.String androidResourcesGetStringR_stringMoney = null;
        int viewModleInstalmentsIndexBeanRefundDetailsVosSize = 0;
        java.util.List<com.obrador.lib_network.bean.InstalmentRefundListBean> viewModleInstalmentsIndexBeanRefundDetailsVos = null;
        com.obrador.lib_network.bean.InstalmentMyBean viewModleInstalmentsIndexBeanValue = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.InstalmentMyBean> viewModleInstalmentsIndexBean = null;
        java.lang.String viewModleInstalmentsIndexBeanMoneyConvertDoubleToYuanViewModleInstalmentsIndexBeanMoney = null;
        double viewModleInstalmentsIndexBeanMoney = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModle != null) {
                    // read viewModle.instalmentsIndexBean
                    viewModleInstalmentsIndexBean = viewModle.getInstalmentsIndexBean();
                }
            // Observes the current LiveData at local field 0, or drops the observation when the
            // view model is null, so replacing the view model stops updates from the old one.
            updateLiveDataRegistration(0, viewModleInstalmentsIndexBean);


                if (viewModleInstalmentsIndexBean != null) {
                    // read viewModle.instalmentsIndexBean.getValue()
                    viewModleInstalmentsIndexBeanValue = viewModleInstalmentsIndexBean.getValue();
                }


                // money stays 0 when there is no bean. With a converter present, the money text is
                // then built from the converter's output for 0.
                if (viewModleInstalmentsIndexBeanValue != null) {
                    // read viewModle.instalmentsIndexBean.getValue().money
                    viewModleInstalmentsIndexBeanMoney = viewModleInstalmentsIndexBeanValue.getMoney();
                }


                if (convert != null) {
                    // read convert.doubleToYuan(viewModle.instalmentsIndexBean.getValue().money)
                    viewModleInstalmentsIndexBeanMoneyConvertDoubleToYuanViewModleInstalmentsIndexBeanMoney = convert.doubleToYuan(viewModleInstalmentsIndexBeanMoney);
                }
            // Mask 0xb is flags 0, 1 and 3. The converter flag is left out because the count and
            // date texts do not use the converter.
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModleInstalmentsIndexBeanValue != null) {
                    // read viewModle.instalmentsIndexBean.getValue().refundDetailsVos
                    viewModleInstalmentsIndexBeanRefundDetailsVos = viewModleInstalmentsIndexBeanValue.getRefundDetailsVos();
                    // read viewModle.instalmentsIndexBean.getValue().repaymentDateStr
                    viewModleInstalmentsIndexBeanRepaymentDateStr = viewModleInstalmentsIndexBeanValue.getRepaymentDateStr();
                }


                // A null list leaves the size at 0, so the count text becomes "0" rather than
                // empty. For example, a bean with no refund details shows 0.
                if(viewModleInstalmentsIndexBeanRefundDetailsVos != null) {
                    // read viewModle.instalmentsIndexBean.getValue().refundDetailsVos.size()
                    viewModleInstalmentsIndexBeanRefundDetailsVosSize = viewModleInstalmentsIndexBeanRefundDetailsVos.size();
                }


                // read String.valueOf(viewModle.instalmentsIndexBean.getValue().refundDetailsVos.size())
                javaLangStringValueOfViewModleInstalmentsIndexBeanRefundDetailsVosSize = java.lang.String.valueOf(viewModleInstalmentsIndexBeanRefundDetailsVosSize);
            }


                // read android.content.res.Resources.getString(R.string.money)
                androidResourcesGetStringR_stringMoney = mboundView1.getResources().getString(com.obrador.business.R.string.money);
                // read android.content.res.Resources.getString(R.string.money) + convert.doubleToYuan(viewModle.instalmentsIndexBean.getValue().money)
                androidResourcesGetStringR_stringMoneyViewModleInstalmentsIndexBeanMoneyJavaLangString = androidResourcesGetStringR_stringMoney + viewModleInstalmentsIndexBeanMoneyConvertDoubleToYuanViewModleInstalmentsIndexBeanMoney;
        }
        // Mask 0xf rewrites the money text on every pass, including a pass caused only by a
        // converter change. The label string is read from mboundView1's resources each time and
        // placed before the yuan text.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidResourcesGetStringR_stringMoneyViewModleInstalmentsIndexBeanMoneyJavaLangString);
        }
        // The refund count and repayment date are written only for bean, view model or invalidate
        // changes.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfViewModleInstalmentsIndexBeanRefundDetailsVosSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModleInstalmentsIndexBeanRepaymentDateStr);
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
