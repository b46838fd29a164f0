/*
 * Implements the abstract binding for activity_agent_add. It copies fields of the viewmodel's
 * agentDetailBean into six views and passes the agent type through convert.businessType. Dirty
 * bits record what changed: 0x1 is the observed LiveData value, 0x2 is convert, 0x4 is viewmodel
 * and 0x8 is a full refresh. executeBindings takes and clears these bits under the lock and reads
 * the bean once. It then uses mask 0xf for the agent type text and mask 0xd for the five detail
 * fields. Text flows only from the bean into the views; nothing here reads user edits back.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityAgentAddBindingImpl extends ActivityAgentAddBinding {

    /**
     * There are no included layouts. Slots 7 to 11 hold views that have ids but no expressions,
     * placed after the tagged slots 0 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.business_detail_msg_ll, 8);
        sViewsWithIds.put(R.id.company_ll, 9);
        sViewsWithIds.put(R.id.update_phone_ll, 10);
        sViewsWithIds.put(R.id.remarks_num, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAgentAddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: 0 is the root ConstraintLayout, 1 to 6 are the bound text views and
        // 7 to 11 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAgentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to fields as follows: 1 agentType, 2 companyName, 3 updateName, 4
        // updatePhone, 5 updateReward, 6 updateRemark.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obrador.lib_base.widget.LastInputEditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.obrador.lib_base.widget.TitleView) bindings[7]
            , (com.obrador.lib_base.widget.LastInputEditText) bindings[3]
            , (com.obrador.lib_base.widget.LastInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.obrador.lib_base.widget.LastInputEditText) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags are free
        // afterward.
        this.agentType.setTag(null);
        this.companyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateName.setTag(null);
        this.updatePhone.setTag(null);
        this.updateRemark.setTag(null);
        this.updateReward.setTag(null);
        setRootTag(root);
        // Queues a first full pass. With no viewmodel or convert set yet, that pass writes null
        // texts and puts "0" into updateReward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both the 0xf and 0xd masks.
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
        // 3: convert, 8: viewmodel
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.agent.viewmodel.AgentAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Only 0x2 is set, and it lies outside mask 0xd. A new convert therefore reformats
            // agentType but leaves the five detail fields untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.agent.viewmodel.AgentAddViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies inside both masks, so a new viewmodel refreshes every bound text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAgentDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgentDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDetailBean> ViewmodelAgentDetailBean, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 lies inside both masks, and
        // returning true lets the base class queue a rebind.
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
        // Taking and clearing the bits under the lock means a change during this pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfViewmodelAgentDetailBeanAgentType = null;
        java.lang.String convertBusinessTypeJavaLangStringValueOfViewmodelAgentDetailBeanAgentType = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String viewmodelAgentDetailBeanMRemark = null;
        java.lang.String viewmodelAgentDetailBeanUserName = null;
        java.lang.String viewmodelAgentDetailBeanCompanyName = null;
        java.lang.String javaLangStringValueOfViewmodelAgentDetailBeanAgentReward = null;
        com.obrador.lib_network.bean.AgentDetailBean viewmodelAgentDetailBeanValue = null;
        int viewmodelAgentDetailBeanAgentReward = 0;
        com.obrador.business.ui.agent.viewmodel.AgentAddViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAgentDetailBeanPhone = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDetailBean> viewmodelAgentDetailBean = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.agentDetailBean
                    viewmodelAgentDetailBean = viewmodel.getAgentDetailBean();
                }
                // Slot 0 is registered again on each pass, even with null, so the single observed
                // slot always follows the current viewmodel's LiveData.
                updateLiveDataRegistration(0, viewmodelAgentDetailBean);


                if (viewmodelAgentDetailBean != null) {
                    // read viewmodel.agentDetailBean.getValue()
                    viewmodelAgentDetailBeanValue = viewmodelAgentDetailBean.getValue();
                }

            // 0xd is 0x1, 0x4 and 0x8 without convert's 0x2. For example, after only setConvert,
            // dirtyFlags is 0x2 and 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xf
            // still refreshes agentType.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodelAgentDetailBeanValue != null) {
                        // read viewmodel.agentDetailBean.getValue().getCompanyName()
                        viewmodelAgentDetailBeanCompanyName = viewmodelAgentDetailBeanValue.getCompanyName();
                        // read viewmodel.agentDetailBean.getValue().getAgentReward()
                        viewmodelAgentDetailBeanAgentReward = viewmodelAgentDetailBeanValue.getAgentReward();
                        // read viewmodel.agentDetailBean.getValue().getPhone()
                        viewmodelAgentDetailBeanPhone = viewmodelAgentDetailBeanValue.getPhone();
                        // read viewmodel.agentDetailBean.getValue().getUserName()
                        viewmodelAgentDetailBeanUserName = viewmodelAgentDetailBeanValue.getUserName();
                        // read viewmodel.agentDetailBean.getValue().getRemarks()
                        viewmodelAgentDetailBeanMRemark = viewmodelAgentDetailBeanValue.getRemarks();
                    }


                    // read String.valueOf(viewmodel.agentDetailBean.getValue().getAgentReward())
                    javaLangStringValueOfViewmodelAgentDetailBeanAgentReward = java.lang.String.valueOf(viewmodelAgentDetailBeanAgentReward);
            }

                // read String.valueOf(viewmodel.agentDetailBean.getValue().getAgentType())
                javaLangStringValueOfViewmodelAgentDetailBeanAgentType = java.lang.String.valueOf(viewmodelAgentDetailBeanValue != null ? viewmodelAgentDetailBeanValue.getAgentType() : 0);


                // The type code defaults to 0 when the bean is null, so businessType receives "0";
                // with a null convert the agentType text stays null.
                if (convert != null) {
                    // read convert.businessType(String.valueOf(viewmodel.agentDetailBean.getValue().getAgentType()))
                    convertBusinessTypeJavaLangStringValueOfViewmodelAgentDetailBeanAgentType = convert.businessType(javaLangStringValueOfViewmodelAgentDetailBeanAgentType);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentType, convertBusinessTypeJavaLangStringValueOfViewmodelAgentDetailBeanAgentType);
        }
        // An agentReward of 150 is shown as "150". A null bean leaves the reward at 0, so
        // updateReward shows "0" while the other four fields get null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, viewmodelAgentDetailBeanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateName, viewmodelAgentDetailBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePhone, viewmodelAgentDetailBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateRemark, viewmodelAgentDetailBeanMRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateReward, javaLangStringValueOfViewmodelAgentDetailBeanAgentReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
