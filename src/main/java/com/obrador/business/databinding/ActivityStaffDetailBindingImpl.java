/*
 * Binds a staff detail screen's text views to the staffDetailBean LiveData of a
 * StaffDetailViewModel and to a Convert helper. Setting either variable, or a new value arriving
 * on that LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under a lock, reads the agent user info and store counts from the current
 * bean, and writes only the views whose inputs fall under the bits that were set. Convert feeds
 * only the isThrown text, so its bit is left out of the mask that guards the other eight texts.
 * The LiveData is observed through local field slot 0, which onFieldChange routes back into the
 * dirty bits.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Views that carry binding expressions but are not exposed by the superclass are kept in the
 * mboundView fields below. Those views and the ones passed to the superclass constructor all come
 * out of the single array filled by mapBindings.
 */
public class ActivityStaffDetailBindingImpl extends ActivityStaffDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 12 to 17 of the bindings array,
        // so those views can still be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 12);
        sViewsWithIds.put(R.id.staff_msg_ll, 13);
        sViewsWithIds.put(2131296759, 14);
        sViewsWithIds.put(2131296627, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(2131296762, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityStaffDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, indexes 0 to 17. Slots 0 to 11 hold the tagged views and slots 12 to
        // 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStaffDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // executeBindings and onFieldChange. Each cast picks an exposed view out of the array by
        // its slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.obrador.lib_base.widget.TitleView) bindings[12]
            );
        // Clears the layout binding tag on each bound view once mapBindings has read it.
        this.deviceLl.setTag(null);
        this.isThrown.setTag(null);
        this.linearLayout16.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x8 alone is enough, because both
                // masks in executeBindings, 0xf and 0xd, include that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the state untouched and return false.
        boolean variableSet = true;
        // 3: convert
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        // 8: viewmodel
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.staffmanager.viemodel.StaffDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        // 0x2 lies outside the 0xd mask, so a change to convert alone rewrites only the isThrown
        // text and none of the other eight texts.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.staffmanager.viemodel.StaffDetailViewModel Viewmodel) {
        // The viewmodel bit 0x4 falls under both masks, so a new viewmodel rewrites every bound
        // text and re-registers the bean LiveData in executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStaffDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StaffDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStaffDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StaffDetailBean> ViewmodelStaffDetailBean, int fieldId) {
        // 0: the whole object changed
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
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String convertIsStateGetAgentUserInfoIsThrown = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StaffDetailBean> viewmodelStaffDetailBean = null;
        com.obrador.lib_network.bean.StaffDetailBean viewmodelStaffDetailBeanGetValue = null;
        com.obrador.lib_network.bean.StoreInfo viewmodelStaffDetailBeanStoreInfo = null;
        int viewmodelStaffDetailBeanStoreInfoTOTAL = 0;
        int viewmodelStaffDetailBeanStoreInfoVALID = 0;
        int viewmodelStaffDetailBeanStoreInfoINVALID = 0;
        int viewmodelStaffDetailBeanAgentUserInfoShareUpper = 0;
        java.lang.String stringValueOfViewmodelStaffDetailBeanStoreInfoTOTAL = null;
        java.lang.String viewmodelStaffDetailBeanGetAgentUserInfoName = null;
        com.obrador.business.ui.staffmanager.viemodel.StaffDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStaffDetailBeanStoreInfoINVALIDViewmodelStaffDetailBeanGetAgentUserInfoLastLogin = null;
        java.lang.String viewmodelStaffDetailBeanGetAgentUserInfoLastLogin = null;
        java.lang.String viewmodelStaffDetailBeanGetAgentUserInfoCreateTime = null;
        com.obrador.lib_network.bean.AgentUserInfo viewmodelStaffDetailBeanGetAgentUserInfo = null;
        android.content.res.Resources mboundView5Resources = null;
        int viewmodelStaffDetailBeanAgentUserInfoIsThrown = 0;
        java.lang.String viewmodelStaffDetailBeanStoreInfoVALIDStringValueOfViewmodelStaffDetailBeanStoreInfoTOTAL = null;
        java.lang.String viewmodelStaffDetailBeanAgentUserInfoShareUpperStringValueOfViewmodelStaffDetailBeanAgentUserInfoShareUpper = null;
        java.lang.String viewmodelStaffDetailBeanGetAgentUserInfoPhone = null;

        // 0xf covers all four bits, so any change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.staffDetailBean
                    viewmodelStaffDetailBean = viewmodel.getStaffDetailBean();
                }
                // Runs on every pass, so slot 0 always tracks the LiveData of the current
                // viewmodel. When the viewmodel is null, the slot is given null.
                updateLiveDataRegistration(0, viewmodelStaffDetailBean);

                if (viewmodelStaffDetailBean != null) {
                    // read viewmodel.staffDetailBean.getValue()
                    viewmodelStaffDetailBeanGetValue = viewmodelStaffDetailBean.getValue();
                }

                if (viewmodelStaffDetailBeanGetValue != null) {
                    // read viewmodel.staffDetailBean.getAgentUserInfo()
                    viewmodelStaffDetailBeanGetAgentUserInfo = viewmodelStaffDetailBeanGetValue.getAgentUserInfo();
                }

            // 0xd is every bit except convert's 0x2. The agent fields and store counts are
            // therefore recomputed only when the bean, the viewmodel or the whole binding is
            // dirty.
            if ((dirtyFlags & 0xdL) != 0) {

                // With no agent info the strings stay null and shareUpper stays 0, so mboundView5
                // then shows "0" followed by the percent resource string. A shareUpper of 35 gives
                // "35" followed by that string.
                if (viewmodelStaffDetailBeanGetAgentUserInfo != null) {
                    // read viewmodel.staffDetailBean.getAgentUserInfo().getName()
                    viewmodelStaffDetailBeanGetAgentUserInfoName = viewmodelStaffDetailBeanGetAgentUserInfo.getName();
                    // read viewmodel.staffDetailBean.getAgentUserInfo().getShareUpper()
                    viewmodelStaffDetailBeanAgentUserInfoShareUpper = viewmodelStaffDetailBeanGetAgentUserInfo.getShareUpper();
                    // read viewmodel.staffDetailBean.getAgentUserInfo().getPhone()
                    viewmodelStaffDetailBeanGetAgentUserInfoPhone = viewmodelStaffDetailBeanGetAgentUserInfo.getPhone();
                    // read viewmodel.staffDetailBean.getAgentUserInfo().getCreateTime()
                    viewmodelStaffDetailBeanGetAgentUserInfoCreateTime = viewmodelStaffDetailBeanGetAgentUserInfo.getCreateTime();
                    // read viewmodel.staffDetailBean.getAgentUserInfo().getLastLogin()
                    viewmodelStaffDetailBeanGetAgentUserInfoLastLogin = viewmodelStaffDetailBeanGetAgentUserInfo.getLastLogin();
                }

                // read mboundView5.getResources()
                mboundView5Resources = mboundView5.getResources();
                // read String.valueOf(viewmodel.staffDetailBean.getAgentUserInfo().getShareUpper()) + mboundView5Resources.getString(R.string.percent)
                viewmodelStaffDetailBeanAgentUserInfoShareUpperStringValueOfViewmodelStaffDetailBeanAgentUserInfoShareUpper = java.lang.String.valueOf(viewmodelStaffDetailBeanAgentUserInfoShareUpper) + mboundView5Resources.getString(R.string.percent);
            }

                // Read outside the 0xd block because the isThrown text also depends on convert.
                // With no agent info the value stays 0, and convert still receives "0".
                if (viewmodelStaffDetailBeanGetAgentUserInfo != null) {
                    // read viewmodel.staffDetailBean.getAgentUserInfo().isThrown()
                    viewmodelStaffDetailBeanAgentUserInfoIsThrown = viewmodelStaffDetailBeanGetAgentUserInfo.isThrown();
                }
                // If convert is null, the isThrown text is set to null.
                if (convert != null) {
                    // read convert.isState(java.lang.String.valueOf(viewmodel.staffDetailBean.getAgentUserInfo().isThrown()))
                    convertIsStateGetAgentUserInfoIsThrown = convert.isState(java.lang.String.valueOf(viewmodelStaffDetailBeanAgentUserInfoIsThrown));
                }

            if ((dirtyFlags & 0xdL) != 0) {

                // Store info is read from the same bean value as the agent info.
                if (viewmodelStaffDetailBeanGetValue != null) {
                    // read viewmodel.staffDetailBean.getStoreInfo()
                    viewmodelStaffDetailBeanStoreInfo = viewmodelStaffDetailBeanGetValue.getStoreInfo();
                }

                if (viewmodelStaffDetailBeanStoreInfo != null) {
                    // read viewmodel.staffDetailBean.getStoreInfo().getTotal()
                    viewmodelStaffDetailBeanStoreInfoTOTAL = viewmodelStaffDetailBeanStoreInfo.getTotal();
                    // read viewmodel.staffDetailBean.getStoreInfo().getValid()
                    viewmodelStaffDetailBeanStoreInfoVALID = viewmodelStaffDetailBeanStoreInfo.getValid();
                    // read viewmodel.staffDetailBean.getStoreInfo().getInvalid()
                    viewmodelStaffDetailBeanStoreInfoINVALID = viewmodelStaffDetailBeanStoreInfo.getInvalid();
                }
                // Missing store info leaves all three counts at 0, so mboundView9, mboundView10
                // and mboundView11 each show "0".
                stringValueOfViewmodelStaffDetailBeanStoreInfoTOTAL = java.lang.String.valueOf(viewmodelStaffDetailBeanStoreInfoTOTAL);
                // Holds the valid count as text, which is written to mboundView10.
                viewmodelStaffDetailBeanStoreInfoVALIDStringValueOfViewmodelStaffDetailBeanStoreInfoTOTAL = java.lang.String.valueOf(viewmodelStaffDetailBeanStoreInfoVALID);
                // read java.lang.String.valueOf(viewmodel.staffDetailBean.getStoreInfo().getInvalid())
                viewmodelStaffDetailBeanStoreInfoINVALIDViewmodelStaffDetailBeanGetAgentUserInfoLastLogin = java.lang.String.valueOf(viewmodelStaffDetailBeanStoreInfoINVALID);
            }
        }
        // The isThrown text is rewritten on any change, including a change to convert alone.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isThrown, convertIsStateGetAgentUserInfoIsThrown);
        }
        // Writes the name, phone, create time, last login and share percent, followed by the
        // total, valid and invalid store counts.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelStaffDetailBeanGetAgentUserInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelStaffDetailBeanStoreInfoVALIDStringValueOfViewmodelStaffDetailBeanStoreInfoTOTAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelStaffDetailBeanStoreInfoINVALIDViewmodelStaffDetailBeanGetAgentUserInfoLastLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelStaffDetailBeanGetAgentUserInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelStaffDetailBeanGetAgentUserInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelStaffDetailBeanGetAgentUserInfoLastLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelStaffDetailBeanAgentUserInfoShareUpperStringValueOfViewmodelStaffDetailBeanAgentUserInfoShareUpper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfViewmodelStaffDetailBeanStoreInfoTOTAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.staffDetailBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
