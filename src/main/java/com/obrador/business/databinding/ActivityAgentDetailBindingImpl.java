/*
 * Fills an agent detail screen's text views from two LiveData sources held by an
 * AgentDetailViewModel. setConvert, setViewmodel and the two LiveData change callbacks each OR a
 * bit into mDirtyFlags under the instance lock and request a rebind. executeBindings then
 * snapshots and clears the bits and picks the groups to rebuild by mask. The agentBasicBean value
 * (local field 0) feeds eight count texts, each made of a number followed by one string resource.
 * The agentDetailBean value (field 1) feeds five plain texts and an agent type text formatted
 * through convert.businessType. A LiveData is registered again on every pass in which its group
 * runs.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.obrador.lib_base.widget.TitleView;

public class ActivityAgentDetailBindingImpl extends ActivityAgentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a key with one of slots 17 to 24 of the bindings array. mapBindings
        // places the matching view there, and the constructor passes those slots to the base
        // class. Two of the keys come from com.chad.library.R and are not written as numbers.
        sViewsWithIds.put(2131297609, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(2131296562, 19);
        sViewsWithIds.put(R.id.bottom, 20);
        sViewsWithIds.put(2131297501, 21);
        sViewsWithIds.put(2131297509, 22);
        sViewsWithIds.put(2131297512, 23);
        sViewsWithIds.put(2131297537, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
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

    public ActivityAgentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25-slot array holds tag-bound views in slots 0 to 16 and id-mapped views in slots 17
        // to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAgentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: agentBasicBean at index 0 and agentDetailBean at index 1.
        // Slots 1 and 10 are tag-bound views that go to the base class, so their tags are cleared
        // through the inherited fields.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TitleView) bindings[17]
            );
        // businessDetailMsgLl (slot 1) and storeDetailMsgLl (slot 10) are reached through
        // inherited fields, since no mboundView field exists for those slots.
        this.businessDetailMsgLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        this.storeDetailMsgLl.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the first pass writes all fourteen texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable, but it lies in every mask used (0x1f, 0x19,
                // 0x1e, 0x1a), so everything is recomputed. Plain assignment also replaces the
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one from a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids that the setters pass to notifyPropertyChanged are handled. Any other
        // id changes nothing and returns false.
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.agent.viewmodel.AgentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x1e, not in 0x1a or 0x19, so a new Convert reformats
            // only the agent type text in mboundView11.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.agent.viewmodel.AgentDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in every group mask, so a new viewmodel, or null, makes the next pass
            // re-read both LiveData sources and rewrite all texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indices match the updateLiveDataRegistration calls in executeBindings: 0 for
        // agentBasicBean and 1 for agentDetailBean. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAgentBasicBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentBasicBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelAgentDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgentBasicBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentBasicBean> ViewmodelAgentBasicBean, int fieldId) {
        // Bit 0x1 is only in masks 0x1f and 0x19, so a basic-bean update rebuilds the eight count
        // texts and leaves the detail texts untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAgentDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDetailBean> ViewmodelAgentDetailBean, int fieldId) {
        // Bit 0x2 is in 0x1e and 0x1a, so a detail-bean update rewrites the agent type and the
        // five detail texts but not the counts.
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
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives while views are
            // being written sets new bits and a later pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.agent.viewmodel.AgentDetailViewModel viewmodel = mViewmodel;
        // These defaults apply whenever the viewmodel, a LiveData or its value is null: strings
        // stay null and counts stay 0.
        java.lang.String viewmodelAgentDetailBeanGetCompanyName = null;
        int viewmodelAgentDetailBeanAgentReward = 0;
        int viewmodelAgentBasicBeanChargeLineNum = 0;
        int viewmodelAgentBasicBeanSignUpStore = 0;
        java.lang.String viewmodelAgentDetailBeanUserName = null;
        com.obrador.lib_network.bean.AgentBasicBean viewmodelAgentBasicBeanGetValue = null;
        int viewmodelAgentBasicBeanDeployDevNum = 0;
        java.lang.String doubleToStringViewmodelAgentDetailBeanAgentTypeJavaLangString = null;
        int viewmodelAgentBasicBeanOnLineDeviceNum = 0;
        com.obrador.lib_network.bean.AgentDetailBean viewmodelAgentDetailBeanGetValue = null;
        int viewmodelAgentBasicBeanNoDeployDevNum = 0;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDetailBean> viewmodelAgentDetailBean = null;
        java.lang.String viewmodelAgentDetailBeanRemarks = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentBasicBean> viewmodelAgentBasicBean = null;
        java.lang.String viewmodelAgentDetailBeanPhone = null;
        java.lang.String stringViewmodelAgentDetailBeanAgentReward = null;
        int viewmodelAgentBasicBeanOfflineDeviceNum = 0;
        java.lang.String viewmodelAgentBasicBeanOfflineDeviceNumAndroidResourcesGetStringParam2131820536 = null;
        int viewmodelAgentBasicBeanNoBusStore = 0;
        java.lang.String viewmodelAgentBasicBeanNoBusStoreAndroidResourcesGetStringParam2131820536 = null;
        java.lang.String viewmodelAgentBasicBeanOnLineDeviceNumAndroidResourcesGetStringParam2131820536 = null;
        java.lang.String viewmodelAgentBasicBeanNoDeployDevNumAndroidResourcesGetStringParam2131820536 = null;
        java.lang.String viewmodelAgentBasicBeanDeployDevNumAndroidResourcesGetStringParam2131820536 = null;
        java.lang.String viewmodelAgentBasicBeanSignUpStoreAndroidResourcesGetStringParam2131820536 = null;
        java.lang.String viewmodelAgentBasicBeanChargeDeviceNumAndroidResourcesGetStringParam2131820536 = null;
        java.lang.String noBusStoreAndroidResourcesGetStringParam2131820536ViewmodelAgentBasicBeanChargeLineNum = null;
        int viewmodelAgentBasicBeanChargeDeviceNum = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the basic bean (0x1), the viewmodel (0x8) and full invalidation (0x10)
            // together. Convert plays no part in this group.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.agentBasicBean
                        viewmodelAgentBasicBean = viewmodel.getAgentBasicBean();
                    }
                    // Registering on each pass moves the observer to whatever LiveData the current
                    // viewmodel returns. A null viewmodel registers null in its place.
                    updateLiveDataRegistration(0, viewmodelAgentBasicBean);


                    if (viewmodelAgentBasicBean != null) {
                        // read viewmodel.agentBasicBean.getValue()
                        viewmodelAgentBasicBeanGetValue = viewmodelAgentBasicBean.getValue();
                    }


                    // Without a value, all eight counts stay 0. Each text is built by string
                    // concatenation of the int and R.string.ge, read through the target view's
                    // resources, so a count of 5 gives "5" directly followed by that string, and a
                    // missing bean gives "0" followed by it. The text for mboundView7 is computed
                    // from chargeLineNum, although its variable name begins with noBusStore.
                    if (viewmodelAgentBasicBeanGetValue != null) {
                        // read viewmodel.agentBasicBean.getValue().offlineDeviceNum
                        viewmodelAgentBasicBeanOfflineDeviceNum = viewmodelAgentBasicBeanGetValue.getOfflineDeviceNum();
                        // read viewmodel.agentBasicBean.getValue().noBusStore
                        viewmodelAgentBasicBeanNoBusStore = viewmodelAgentBasicBeanGetValue.getNoBusStore();
                        // read viewmodel.agentBasicBean.getValue().onLineDeviceNum
                        viewmodelAgentBasicBeanOnLineDeviceNum = viewmodelAgentBasicBeanGetValue.getOnLineDeviceNum();
                        // read viewmodel.agentBasicBean.getValue().chargeDeviceNum
                        viewmodelAgentBasicBeanChargeDeviceNum = viewmodelAgentBasicBeanGetValue.getChargeDeviceNum();
                        // read viewmodel.agentBasicBean.getValue().noDeployDevNum
                        viewmodelAgentBasicBeanNoDeployDevNum = viewmodelAgentBasicBeanGetValue.getNoDeployDevNum();
                        // read viewmodel.agentBasicBean.getValue().deployDevNum
                        viewmodelAgentBasicBeanDeployDevNum = viewmodelAgentBasicBeanGetValue.getDeployDevNum();
                        // read viewmodel.agentBasicBean.getValue().signUpStore
                        viewmodelAgentBasicBeanSignUpStore = viewmodelAgentBasicBeanGetValue.getSignUpStore();
                        // read viewmodel.agentBasicBean.getValue().chargeLineNum
                        viewmodelAgentBasicBeanChargeLineNum = viewmodelAgentBasicBeanGetValue.getChargeLineNum();
                    }


                        // read viewmodel.agentBasicBean.getValue().offlineDeviceNum)
                        viewmodelAgentBasicBeanOfflineDeviceNumAndroidResourcesGetStringParam2131820536 = (viewmodelAgentBasicBeanOfflineDeviceNum)
                            + (mboundView9.getResources().getString(com.obrador.business.R.string.ge));


                        // read viewmodel.agentBasicBean.getValue().noBusStore)
                        viewmodelAgentBasicBeanNoBusStoreAndroidResourcesGetStringParam2131820536 = (viewmodelAgentBasicBeanNoBusStore)
                            + (mboundView3.getResources().getString(com.obrador.business.R.string.ge));


                        // read viewmodel.agentBasicBean.getValue().onLineDeviceNum)
                        viewmodelAgentBasicBeanOnLineDeviceNumAndroidResourcesGetStringParam2131820536 = (viewmodelAgentBasicBeanOnLineDeviceNum)
                            + (mboundView8.getResources().getString(com.obrador.business.R.string.ge));


                        // read viewmodel.agentBasicBean.getValue().chargeDeviceNum)
                        viewmodelAgentBasicBeanChargeDeviceNumAndroidResourcesGetStringParam2131820536 = (viewmodelAgentBasicBeanChargeDeviceNum)
                            + (mboundView6.getResources().getString(com.obrador.business.R.string.ge));


                        // read viewmodel.agentBasicBean.getValue().noDeployDevNum)
                        viewmodelAgentBasicBeanNoDeployDevNumAndroidResourcesGetStringParam2131820536 = (viewmodelAgentBasicBeanNoDeployDevNum)
                            + (mboundView4.getResources().getString(com.obrador.business.R.string.ge));


                        // read viewmodel.agentBasicBean.getValue().deployDevNum)
                        viewmodelAgentBasicBeanDeployDevNumAndroidResourcesGetStringParam2131820536 = (viewmodelAgentBasicBeanDeployDevNum)
                            + (mboundView5.getResources().getString(com.obrador.business.R.string.ge));


                        // read viewmodel.agentBasicBean.getValue().signUpStore)
                        viewmodelAgentBasicBeanSignUpStoreAndroidResourcesGetStringParam2131820536 = (viewmodelAgentBasicBeanSignUpStore)
                            + (mboundView2.getResources().getString(com.obrador.business.R.string.ge));


                        // read viewmodel.agentBasicBean.getValue().chargeLineNum)
                        noBusStoreAndroidResourcesGetStringParam2131820536ViewmodelAgentBasicBeanChargeLineNum = (viewmodelAgentBasicBeanChargeLineNum)
                            + (mboundView7.getResources().getString(com.obrador.business.R.string.ge));
            }

            // 0x1e is the detail bean, Convert, the viewmodel and invalidation together. The
            // LiveData and its value are fetched here so that both the 0x1a path and the
            // Convert-only path below see the current bean.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.agentDetailBean
                        viewmodelAgentDetailBean = viewmodel.getAgentDetailBean();
                    }
                    // Index 1 here must match case 1 in onFieldChange, or detail-bean updates
                    // would not reach onChangeViewmodelAgentDetailBean.
                    updateLiveDataRegistration(1, viewmodelAgentDetailBean);


                    if (viewmodelAgentDetailBean != null) {
                        // read viewmodel.agentDetailBean.getValue()
                        viewmodelAgentDetailBeanGetValue = viewmodelAgentDetailBean.getValue();
                    }



            }
        }

        // This block sits outside the 0x1f block but uses the bean fetched there. Every bit of
        // 0x1e is also in 0x1f, so that fetch has always run by this point.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a leaves out the Convert bit, so these five values are read again only for a bean
            // change, a viewmodel change or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // With no bean, the four strings stay null and agentReward stays 0, so
                    // mboundView15 shows "0" while the other four views are cleared.
                    if (viewmodelAgentDetailBeanGetValue != null) {
                        // read viewmodel.agentDetailBean.getValue().getCompanyName()
                        viewmodelAgentDetailBeanGetCompanyName = viewmodelAgentDetailBeanGetValue.getCompanyName();
                        // read viewmodel.agentDetailBean.getValue().getPhone()
                        viewmodelAgentDetailBeanPhone = viewmodelAgentDetailBeanGetValue.getPhone();
                        // read viewmodel.agentDetailBean.getValue().getUserName()
                        viewmodelAgentDetailBeanUserName = viewmodelAgentDetailBeanGetValue.getUserName();
                        // read viewmodel.agentDetailBean.getValue().getRemarks()
                        viewmodelAgentDetailBeanRemarks = viewmodelAgentDetailBeanGetValue.getRemarks();
                        // read viewmodel.agentDetailBean.getValue().agentReward
                        viewmodelAgentDetailBeanAgentReward = viewmodelAgentDetailBeanGetValue.getAgentReward();
                    }


                        // read String.valueOf(viewmodel.agentDetailBean.getValue().getAgentReward())
                        stringViewmodelAgentDetailBeanAgentReward = java.lang.String.valueOf(viewmodelAgentDetailBeanAgentReward);
            }

                // read String.valueOf(viewmodel.agentDetailBean.getValue() != null? viewmodel.agentDetailBean.getValue().getAgentType() : 0)
                doubleToStringViewmodelAgentDetailBeanAgentTypeJavaLangString = java.lang.String.valueOf((viewmodelAgentDetailBeanGetValue != null)? viewmodelAgentDetailBeanGetValue.getAgentType() : 0);


                // The agent type is converted even when the bean is null, because String.valueOf
                // is then applied to zero. Without a Convert the text is null, so mboundView11 is
                // cleared.
                if (convert != null) {
                    // read convert.businessType(String.valueOf(viewmodel.agentDetailBean.getValue() != null? viewmodel.agentDetailBean.getValue().getAgentType() : 0))
                    doubleToStringViewmodelAgentDetailBeanAgentTypeJavaLangString = convert.businessType(doubleToStringViewmodelAgentDetailBeanAgentTypeJavaLangString);
                } else {
                    doubleToStringViewmodelAgentDetailBeanAgentTypeJavaLangString = null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // mboundView11 is written under 0x1e, so the agent type text follows Convert changes
            // as well as bean and viewmodel changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, doubleToStringViewmodelAgentDetailBeanAgentTypeJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // These five writes follow 0x1a only, so a Convert-only pass leaves them as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelAgentDetailBeanGetCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelAgentDetailBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodelAgentDetailBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringViewmodelAgentDetailBeanAgentReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewmodelAgentDetailBeanRemarks);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a basic-bean update leaves dirtyFlags at 0x1. Since 0x1 & 0x1e and 0x1 &
            // 0x1a are both zero, only this block of eight writes runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAgentBasicBeanSignUpStoreAndroidResourcesGetStringParam2131820536);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAgentBasicBeanNoBusStoreAndroidResourcesGetStringParam2131820536);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelAgentBasicBeanNoDeployDevNumAndroidResourcesGetStringParam2131820536);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelAgentBasicBeanDeployDevNumAndroidResourcesGetStringParam2131820536);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelAgentBasicBeanChargeDeviceNumAndroidResourcesGetStringParam2131820536);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, noBusStoreAndroidResourcesGetStringParam2131820536ViewmodelAgentBasicBeanChargeLineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelAgentBasicBeanOnLineDeviceNumAndroidResourcesGetStringParam2131820536);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelAgentBasicBeanOfflineDeviceNumAndroidResourcesGetStringParam2131820536);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agentBasicBean
        flag 1 (0x2L): viewmodel.agentDetailBean
        flag 2 (0x4L): convert
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
