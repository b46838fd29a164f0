/*
 * Binds the business detail layout to a Convert and a BusinessDetailViewModel, filling ten
 * TextViews from the view model's businessBean LiveData. Setters and the LiveData observer OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and reads the BusinessDetailBean. It writes eight views with plain fields or String.valueOf
 * of int fields, and two with the results of Convert.businessRewardDetail and Convert.shareReward.
 * Two masks split the work: 0xf guards everything, and the narrower 0xd guards the eight plain
 * views, so a change to Convert alone refreshes only the two Convert-dependent views.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Has no click callbacks; all bound values are text.
 */
public class ActivityBusinessDetailBindingImpl extends ActivityBusinessDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 28 hold views found by id that receive no bound values. Slots 0 to 12 are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(R.id.cont, 14);
        sViewsWithIds.put(R.id.business_type, 15);
        sViewsWithIds.put(R.id.share_switch_ll, 16);
        sViewsWithIds.put(R.id.share_reason_ll, 17);
        sViewsWithIds.put(R.id.share_reward_before_ll, 18);
        sViewsWithIds.put(R.id.share_reward_after_ll, 19);
        sViewsWithIds.put(R.id.business_reward_ll, 20);
        sViewsWithIds.put(R.id.business_bill, 21);
        sViewsWithIds.put(R.id.business_cash, 22);
        sViewsWithIds.put(R.id.lincence_img, 23);
        sViewsWithIds.put(R.id.businessLicense, 24);
        sViewsWithIds.put(R.id.cardfont_img, 25);
        sViewsWithIds.put(R.id.cardFront, 26);
        sViewsWithIds.put(R.id.cardresever_img, 27);
        sViewsWithIds.put(R.id.cardReverse, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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

    public ActivityBusinessDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array size, covering slots 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, slot 0, for viewmodel.businessBean. Views come in
        // the parameter order of ActivityBusinessDetailBinding, not slot order: businessBill from
        // slot 21 is first and titleView from slot 13 is last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.obrador.lib_base.widget.TitleView) bindings[13]
            );
        // The views held in ActivityBusinessDetailBinding fields (slots 1, 4 and 12) have their
        // tags cleared here alongside the private mboundView fields.
        this.businessDetailMsgLl.setTag(null);
        this.businessPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.storeDetailMsgLl.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings runs with flag 0x8 set and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in both 0xf and 0xd, so a full invalidation recomputes and
                // rewrites all ten TextViews.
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
        // Only ids 3 (convert) and 8 (viewmodel) belong to this layout. Any other id, such as 1,
        // returns false, and an object of the wrong type fails at the cast.
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.business.BusinessDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Flag 0x2 is in 0xf but not in 0xd. With dirtyFlags 0x2, 0x2 & 0xf = 0x2 runs the
            // outer block, while 0x2 & 0xd = 0 skips the plain fields, so only mboundView10 and
            // mboundView5 are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.business.BusinessDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x4 is in both masks, so a new view model re-reads getBusinessBean, moves the
            // LiveData observation and rewrites all ten views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches updateLiveDataRegistration(0, ...) in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBusinessBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BusinessDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBusinessBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BusinessDetailBean> ViewmodelBusinessBean, int fieldId) {
        // fieldId 0 marks businessBean dirty with 0x1, which is in both masks; returning true lets
        // the base class schedule a rebind.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets new
            // bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Ints default to 0 and strings to null. When the bean is absent, the reward views show
        // "0" from String.valueOf(0) and the string fields are set to null.
        int viewmodelBusinessBeanGetBusinessReward = 0;
        java.lang.String viewmodelBusinessBeanGetRemarks = null;
        java.lang.String viewmodelBusinessBeanGetBusinessPhone = null;
        com.obrador.business.binding.Convert Convert = mConvert;
        com.obrador.business.ui.business.BusinessDetailViewModel Viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BusinessDetailBean> viewmodelBusinessBean = null;
        int viewmodelBusinessBeanGetShareRewardBefore = 0;
        com.obrador.lib_network.bean.BusinessDetailBean viewmodelBusinessBeanGetValue = null;
        java.lang.String businessDetailBeanShareRewardStringValueOfViewmodelBusinessBeanGetShareSwitch = null;
        java.lang.String viewmodelBusinessBeanGetBusinessName = null;
        int viewmodelBusinessBeanGetShareSwitch = 0;
        java.lang.String viewmodelBusinessBeanGetShareRewardReason = null;
        java.lang.String stringValueOfViewmodelBusinessBeanGetBusinessReward = null;
        java.lang.String stringValueOfViewmodelBusinessBeanGetShareRewardBefore = null;
        java.lang.String stringValueOfViewmodelBusinessBeanGetShareSwitch = null;
        java.lang.String viewmodelBusinessBeanGetShowReward = null;
        java.lang.String viewmodelBusinessBeanGetBusinessCode = null;
        java.lang.String businessDetailBeanBusinessRewardDetailStringValueOfViewmodelBusinessBeanGetShowReward = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (Viewmodel != null) {
                    // read viewmodel.businessBean
                    viewmodelBusinessBean = Viewmodel.getBusinessBean();
                }
                // Runs even with a null LiveData, so replacing or clearing the view model detaches
                // slot 0 from the earlier LiveData.
                updateLiveDataRegistration(0, viewmodelBusinessBean);


                // The value is read once per pass; every field below comes from this one snapshot
                // of the bean.
                if (viewmodelBusinessBean != null) {
                    // read viewmodel.businessBean.getValue()
                    viewmodelBusinessBeanGetValue = viewmodelBusinessBean.getValue();
                }


                // Skipped on a Convert-only change (0x2), so the plain fields are neither read nor
                // written then. Their locals stay at their defaults, but the matching setText
                // block below is skipped by the same mask.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodelBusinessBeanGetValue != null) {
                            // read viewmodel.businessBean.getValue().getShareRewardBefore()
                            viewmodelBusinessBeanGetShareRewardBefore = viewmodelBusinessBeanGetValue.getShareRewardBefore();
                            // read viewmodel.businessBean.getValue().getShareRewardReason()
                            viewmodelBusinessBeanGetShareRewardReason = viewmodelBusinessBeanGetValue.getShareRewardReason();
                            // read viewmodel.businessBean.getValue().getBusinessPhone()
                            viewmodelBusinessBeanGetBusinessPhone = viewmodelBusinessBeanGetValue.getBusinessPhone();
                            // read viewmodel.businessBean.getValue().getBusinessName()
                            viewmodelBusinessBeanGetBusinessName = viewmodelBusinessBeanGetValue.getBusinessName();
                            // read viewmodel.businessBean.getValue().getRemarks()
                            viewmodelBusinessBeanGetRemarks = viewmodelBusinessBeanGetValue.getRemarks();
                            // read viewmodel.businessBean.getValue().getBusinessCode()
                            viewmodelBusinessBeanGetBusinessCode = viewmodelBusinessBeanGetValue.getBusinessCode();
                            // read viewmodel.businessBean.getValue().getBusinessReward()
                            viewmodelBusinessBeanGetBusinessReward = viewmodelBusinessBeanGetValue.getBusinessReward();
                        }


                        // read String.valueOf(viewmodel.businessBean.getValue().getShareRewardBefore())
                        stringValueOfViewmodelBusinessBeanGetShareRewardBefore = java.lang.String.valueOf(viewmodelBusinessBeanGetShareRewardBefore);
                        // read String.valueOf(viewmodel.businessBean.getValue().getBusinessReward())
                        stringValueOfViewmodelBusinessBeanGetBusinessReward = java.lang.String.valueOf(viewmodelBusinessBeanGetBusinessReward);
                }

                // Read outside the 0xd block because both values feed Convert and must be
                // available when only Convert changed.
                if (viewmodelBusinessBeanGetValue != null) {
                    // read viewmodel.businessBean.getValue().getShareSwitch()
                    viewmodelBusinessBeanGetShareSwitch = viewmodelBusinessBeanGetValue.getShareSwitch();
                    // read viewmodel.businessBean.getValue().getShowReward()
                    viewmodelBusinessBeanGetShowReward = viewmodelBusinessBeanGetValue.getShowReward();
                }

                // read String.valueOf(viewmodel.businessBean.getValue().getShareSwitch())
                stringValueOfViewmodelBusinessBeanGetShareSwitch = java.lang.String.valueOf(viewmodelBusinessBeanGetShareSwitch);

                // With Convert null, both results stay null and the two views get null text. With
                // Convert set but no bean, shareReward receives "0" and businessRewardDetail
                // receives null.
                if (Convert != null) {
                    // read convert.businessRewardDetail(viewmodel.businessBean.getValue().getShowReward())
                    businessDetailBeanBusinessRewardDetailStringValueOfViewmodelBusinessBeanGetShowReward = Convert.businessRewardDetail(viewmodelBusinessBeanGetShowReward);
                    // read convert.shareReward(String.valueOf(viewmodel.businessBean.getValue().getShareSwitch()))
                    businessDetailBeanShareRewardStringValueOfViewmodelBusinessBeanGetShareSwitch = Convert.shareReward(stringValueOfViewmodelBusinessBeanGetShareSwitch);
                }
        }
        // Uses the same 0xd mask as the read block; mboundView8 and mboundView9 both receive the
        // business reward string.
        if ((dirtyFlags & 0xdL) != 0) {

            // businessPhone is the only public field written here; the other seven are private
            // mboundView references.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessPhone, viewmodelBusinessBeanGetBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelBusinessBeanGetRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelBusinessBeanGetBusinessCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelBusinessBeanGetBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelBusinessBeanGetShareRewardReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfViewmodelBusinessBeanGetShareRewardBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfViewmodelBusinessBeanGetBusinessReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfViewmodelBusinessBeanGetBusinessReward);
        }
        // Runs for any dirty bit in 0xf, including a Convert-only change, and writes the two
        // Convert results.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, businessDetailBeanBusinessRewardDetailStringValueOfViewmodelBusinessBeanGetShowReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, businessDetailBeanShareRewardStringValueOfViewmodelBusinessBeanGetShareSwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.businessBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
