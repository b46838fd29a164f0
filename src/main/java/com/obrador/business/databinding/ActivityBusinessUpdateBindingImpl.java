/*
 * Copies one BusinessDetailBean from the view model onto the business update screen. The bean's
 * LiveData is watched as local field 0. Its changes, setViewmodel and setConvert each set one bit
 * in mDirtyFlags and request a rebind, and invalidateAll sets a bit that stands for a full
 * refresh. executeBindings takes and clears the flags under the lock and re-reads the bean. It
 * then writes plain fields straight into text and image views, and sends status fields through
 * Convert first. Text views get null whenever the view model, its LiveData value or, for converted
 * texts, the Convert object is missing.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Every write to mDirtyFlags happens inside synchronized(this), so a bit set by a setter or
 * LiveData callback is never lost between executeBindings reading the flags and clearing them.
 */
public class ActivityBusinessUpdateBindingImpl extends ActivityBusinessUpdateBinding {

    /**
     * No other binding layouts are included in this layout, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that no expression writes to onto slots 16 to 25 of the bindings
     * array. Slots 0 to 15 are the views that carry binding tags instead, which mapBindings finds
     * without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 16);
        sViewsWithIds.put(R.id.update_businesstype_ll, 17);
        sViewsWithIds.put(R.id.update_share_ll, 18);
        sViewsWithIds.put(R.id.update_share_reason_ll, 19);
        sViewsWithIds.put(R.id.update_reward_before_ll, 20);
        sViewsWithIds.put(R.id.update_reward_after_ll, 21);
        sViewsWithIds.put(R.id.update_reward_ll, 22);
        sViewsWithIds.put(R.id.update_detail_ll, 23);
        sViewsWithIds.put(R.id.update_cash_ll, 24);
        sViewsWithIds.put(R.id.license, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns an array of 26 views, one per slot 0 to
     * 25, which the private constructor then hands out by index.
     */
    public ActivityBusinessUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, for the bean's LiveData. Each cast must match the view
     * type at that slot: for example, slot 25 is the license LinearLayout and slot 16 the
     * TitleView. A mismatch fails here with ClassCastException.
     */
    private ActivityBusinessUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (com.obrador.lib_base.widget.TitleView) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already used the tags on these bound views to place them, so clearing
        // them leaves View tags free for other code.
        this.updateBusinessName.setTag(null);
        this.updatePhone.setTag(null);
        this.updateBusinesstype.setTag(null);
        this.updateShare.setTag(null);
        this.updateShareReason.setTag(null);
        this.updateRewardBefore.setTag(null);
        this.updateRewardAfter.setTag(null);
        this.updateReward.setTag(null);
        this.updateDetail.setTag(null);
        this.updateCash.setTag(null);
        this.updateShareReward.setTag(null);
        this.updateLicense.setTag(null);
        this.updateCardFont.setTag(null);
        this.updateCardReverse.setTag(null);
        this.remarks.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8. Every mask in executeBindings (0xb and 0xf) contains 0x8, so
     * this one bit makes the next pass rewrite all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag, including a full refresh, is waiting for executeBindings to clear it.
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
     * Lets callers set layout variables by numeric id: 8 goes to setViewmodel and 3 to setConvert.
     * Any other id returns false, so the caller knows this layout does not declare it. A value of
     * the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.business.BusinessDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which is inside the 0xb mask. The next pass therefore fetches
     * getBusinessBean() from the new view model and moves the LiveData observer to it.
     * notifyPropertyChanged(8) informs property listeners on this binding.
     */
    public void setViewmodel(@Nullable com.obrador.business.ui.business.BusinessDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets flag 0x4, which only the 0xf mask contains; that mask guards the five Convert-driven
     * text views.
     */
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a registered observable reports a change. Local field 0 is
     * the bean LiveData registered in executeBindings; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusiness((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.BusinessDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports its whole value as field 0. Returning true after setting flag 0x1 tells
     * ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeBusiness(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.BusinessDetailBean> BusinessLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes every value from the current view model, bean and Convert, then writes only the
     * view groups whose mask matches a dirty flag. Example: after setViewmodel alone, dirtyFlags
     * is 0x2, which passes both the 0xb and 0xf tests, so all blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a flag set while the views below are being
        // written survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.ui.business.BusinessDetailViewModel viewmodel = mViewmodel;
        com.obrador.business.binding.Convert convert = mConvert;
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.BusinessDetailBean> businessLiveData = null;
        com.obrador.lib_network.bean.BusinessDetailBean business = null;
        java.lang.String businessBusinessName = null;
        java.lang.String businessBusinessPhone = null;
        java.lang.String convertBusinessTypeBusinessLicenseType = null;
        java.lang.String convertShareRewardBusinessShareSwitch = null;
        java.lang.String businessShareRewardReason = null;
        java.lang.String businessShareRewardBefore = null;
        java.lang.String businessBusinessReward = null;
        java.lang.String businessBusinessReward2 = null;
        java.lang.String convertBusinessDetailBusinessShowBill = null;
        java.lang.String convertBusinessDetailBusinessCashSwitch = null;
        java.lang.String convertBusinessRewardDetailBusinessShowReward = null;
        java.lang.String businessBusinessLicenseUrl = null;
        java.lang.String businessCardFrontUrl = null;
        java.lang.String businessCardReverseUrl = null;
        java.lang.String businessRemarks = null;

        // 0xb covers the bean, view model and full-refresh bits. updateLiveDataRegistration moves
        // the observer in slot 0 onto whichever LiveData the view model returns now, or drops it
        // when that is null, so a replaced view model stops driving this screen.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getBusinessBean()
                    businessLiveData = viewmodel.getBusinessBean();
                }
                updateLiveDataRegistration(0, businessLiveData);
                if (businessLiveData != null) {
                    business = businessLiveData.getValue();
                }
        }
        // String.valueOf turns the numeric reward values into text. When the bean is null, every
        // value here stays null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (business != null) {
                    // read business.getBusinessName()
                    businessBusinessName = business.getBusinessName();
                    // read business.getBusinessPhone()
                    businessBusinessPhone = business.getBusinessPhone();
                    // read business.getShareRewardReason()
                    businessShareRewardReason = business.getShareRewardReason();
                    // read java.lang.String.valueOf(business.getShareRewardBefore())
                    businessShareRewardBefore = java.lang.String.valueOf(business.getShareRewardBefore());
                    // read java.lang.String.valueOf(business.getBusinessReward())
                    businessBusinessReward = java.lang.String.valueOf(business.getBusinessReward());
                    // read java.lang.String.valueOf(business.getBusinessReward())
                    businessBusinessReward2 = java.lang.String.valueOf(business.getBusinessReward());
                    // read business.getBusinessLicense()
                    businessBusinessLicenseUrl = business.getBusinessLicense();
                    // read business.getCardFront()
                    businessCardFrontUrl = business.getCardFront();
                    // read business.getCardReverse()
                    businessCardReverseUrl = business.getCardReverse();
                    // read business.getRemarks()
                    businessRemarks = business.getRemarks();
                }
        }
        // 0xf adds the Convert bit to the 0xb set. Both convert and the bean must be present;
        // otherwise all five converted strings stay null. Status values reach Convert as strings
        // made with String.valueOf, except getShowReward, which is passed as is.
        if ((dirtyFlags & 0xfL) != 0) {
                if (convert != null && business != null) {
                    // read convert.businessType(java.lang.String.valueOf(business.getLicenseType()))
                    convertBusinessTypeBusinessLicenseType = convert.businessType(java.lang.String.valueOf(business.getLicenseType()));
                    // read convert.shareReward(java.lang.String.valueOf(business.getShareSwitch()))
                    convertShareRewardBusinessShareSwitch = convert.shareReward(java.lang.String.valueOf(business.getShareSwitch()));
                    // read convert.businessDetail(java.lang.String.valueOf(business.getShowBill()))
                    convertBusinessDetailBusinessShowBill = convert.businessDetail(java.lang.String.valueOf(business.getShowBill()));
                    // read convert.businessDetail(java.lang.String.valueOf(business.getCashSwitch()))
                    convertBusinessDetailBusinessCashSwitch = convert.businessDetail(java.lang.String.valueOf(business.getCashSwitch()));
                    // read convert.businessRewardDetail(business.getShowReward())
                    convertBusinessRewardDetailBusinessShowReward = convert.businessRewardDetail(business.getShowReward());
                }
        }
        // Text writes go through TextViewBindingAdapter.setText, which leaves a view alone when
        // its current text already matches, so unchanged fields keep their cursor and selection.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBusinessName, businessBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePhone, businessBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateShareReason, businessShareRewardReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateRewardBefore, businessShareRewardBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateRewardAfter, businessBusinessReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateReward, businessBusinessReward2);
            // Images load only for a non-null URL; a null URL leaves the previous image in place
            // instead of clearing it.
            if (businessBusinessLicenseUrl != null) {
                com.obrador.business.binding.DataBindingKt.loadImage(this.updateLicense, businessBusinessLicenseUrl);
            }
            if (businessCardFrontUrl != null) {
                com.obrador.business.binding.DataBindingKt.loadImage(this.updateCardFont, businessCardFrontUrl);
            }
            if (businessCardReverseUrl != null) {
                com.obrador.business.binding.DataBindingKt.loadImage(this.updateCardReverse, businessCardReverseUrl);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, businessRemarks);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBusinesstype, convertBusinessTypeBusinessLicenseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateShare, convertShareRewardBusinessShareSwitch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDetail, convertBusinessDetailBusinessShowBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateCash, convertBusinessDetailBusinessCashSwitch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateShareReward, convertBusinessRewardDetailBusinessShowReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): business
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
