/*
 * Writes nine device counters into the condition screen's TextViews from an
 * AgentDeviceConditionBean held in the view model's agentDevice LiveData. Four counters come from
 * the bean itself and five from its nested AgentSubDeviceStoreVO. All methods share one long of
 * dirty bits: setViewmodel sets 0x2, an update of the observed LiveData sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4, and each of these requests a rebind. executeBindings
 * then takes and clears the bits under the lock, walks viewmodel, LiveData, bean and sub-object,
 * re-registers the LiveData observer and rewrites every counter text.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityAgentDeviceConditionBindingImpl extends ActivityAgentDeviceConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 16 are found by id; slots 0 to 12 are absent from this map and hold the
        // root, the row containers and the TextViews that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        // A raw resource id appears here instead of an R constant; it maps to slot 13, which the
        // constructor casts to TitleView.
        sViewsWithIds.put(2131297609, 13);
        sViewsWithIds.put(R.id.cont, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.device_empty, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the sub-object's offLineCount.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the sub-object's offLineMore24Count.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the bean's noDeploy count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the bean's deploy count.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the bean's chargeEquipmentCount.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the bean's chargeLineCount.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the sub-object's chargeEquipmentCount, which is separate from the bean's own count in
     * mboundView4.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the sub-object's chargeLineCount, which is separate from the bean's own count in
     * mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the sub-object's onLineCount.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityAgentDeviceConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16: thirteen tagged views plus the four views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAgentDeviceConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which later holds the agentDevice LiveData; the casts follow
        // the base constructor's parameter order of cont, deviceEmpty, recycler and titleView, so
        // slot 14 is the scroll view and slot 16 the empty-state text.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.obrador.lib_base.widget.TitleView) bindings[13]
            );
        // Each tag is cleared once the lookup has placed the view in its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so bind on the same view can find it again.
        setRootTag(root);
        // Forces a first pass, so every counter shows "0" or a real value before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, turning the all-ones starting value into just 0x4, which
                // still meets the 0x7 mask below.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x4 left from construction, means a pass is due;
            // executeBindings clears the bits at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setViewmodel also notifies; any other id changes nothing and returns
        // false.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.agent.AgentDeviceConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.agent.AgentDeviceConditionViewModel Viewmodel) {
        // The field is stored before the flag is raised, so the next pass reads the new view
        // model; a null view model drops the observer and makes all nine counters "0".
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of id 8 first, then asks the base class to schedule the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot returns false and triggers
                // nothing.
                return onChangeViewmodelAgentDevice((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDeviceConditionBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgentDevice(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDeviceConditionBean> ViewmodelAgentDevice, int fieldId) {
        // A LiveData reports its whole value as field 0; returning true marks the binding dirty so
        // a rebind follows.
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
        // The flags are read and zeroed together under the lock, so a change that arrives mid-pass
        // sets a bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.ui.agent.AgentDeviceConditionViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAgentDeviceAgentSubDeviceStoreVOOnLineCountJavaLangString = null;
        int viewmodelAgentDeviceNoDeploy = 0;
        java.lang.String viewmodelAgentDeviceAgentSubDeviceStoreVOChargeLineCountJavaLangString = null;
        java.lang.String viewmodelAgentDeviceNoDeployJavaLangString = null;
        com.obrador.lib_network.bean.AgentDeviceConditionBean viewmodelAgentDeviceGetValue = null;
        int viewmodelAgentDeviceChargeEquipmentCount = 0;
        int viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineCount = 0;
        int viewmodelAgentDeviceDeploy = 0;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDeviceConditionBean> viewmodelAgentDevice = null;
        int viewmodelAgentDeviceAgentSubDeviceStoreVOChargeEquipmentCount = 0;
        java.lang.String viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineCountJavaLangString = null;
        com.obrador.lib_network.bean.AgentSubDeviceStoreVO viewmodelAgentDeviceAgentSubDeviceStoreVO = null;
        java.lang.String viewmodelAgentDeviceDeployJavaLangString = null;
        java.lang.String viewmodelAgentDeviceAgentSubDeviceStoreVOChargeEquipmentCountJavaLangString = null;
        java.lang.String viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineMore24CountJavaLangString = null;
        java.lang.String viewmodelAgentDeviceChargeEquipmentCountJavaLangString = null;
        int viewmodelAgentDeviceAgentSubDeviceStoreVOOnLineCount = 0;
        java.lang.String viewmodelAgentDeviceChargeLineCountJavaLangString = null;
        int viewmodelAgentDeviceAgentSubDeviceStoreVOChargeLineCount = 0;
        int viewmodelAgentDeviceChargeLineCount = 0;
        int viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineMore24Count = 0;

        // 0x7 covers all three bits, so any single change re-reads the whole chain and every
        // counter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.agentDevice
                    viewmodelAgentDevice = viewmodel.getAgentDevice();
                }
                // Re-registering on each pass moves the observer to the LiveData of the current
                // view model, or drops it when that is null; LiveData changes only reach
                // onFieldChange once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewmodelAgentDevice);


                if (viewmodelAgentDevice != null) {
                    // read viewmodel.agentDevice.getValue()
                    viewmodelAgentDeviceGetValue = viewmodelAgentDevice.getValue();
                }


                // With no bean, all four outer ints stay 0 and the sub-object stays null, so all
                // nine TextViews show "0".
                if (viewmodelAgentDeviceGetValue != null) {
                    // read viewmodel.agentDevice.getValue().chargeLineCount
                    viewmodelAgentDeviceChargeLineCount = viewmodelAgentDeviceGetValue.getChargeLineCount();
                    // read viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO
                    viewmodelAgentDeviceAgentSubDeviceStoreVO = viewmodelAgentDeviceGetValue.getAgentSubDeviceStoreVO();
                    // read viewmodel.agentDevice.getValue().deploy
                    viewmodelAgentDeviceDeploy = viewmodelAgentDeviceGetValue.getDeploy();
                    // read viewmodel.agentDevice.getValue().chargeEquipmentCount
                    viewmodelAgentDeviceChargeEquipmentCount = viewmodelAgentDeviceGetValue.getChargeEquipmentCount();
                    // read viewmodel.agentDevice.getValue().noDeploy
                    viewmodelAgentDeviceNoDeploy = viewmodelAgentDeviceGetValue.getNoDeploy();
                }


                // read String.valueOf(viewmodel.agentDevice.getValue().chargeLineCount)
                viewmodelAgentDeviceChargeLineCountJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceChargeLineCount);


                // This is checked apart from the bean: a bean with deploy 12 but no
                // AgentSubDeviceStoreVO shows "12" for deploy while the five sub counts, such as
                // onLineCount, show "0".
                if (viewmodelAgentDeviceAgentSubDeviceStoreVO != null) {
                    // read viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.offLineCount
                    viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineCount = viewmodelAgentDeviceAgentSubDeviceStoreVO.getOffLineCount();
                    // read viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.chargeLineCount
                    viewmodelAgentDeviceAgentSubDeviceStoreVOChargeLineCount = viewmodelAgentDeviceAgentSubDeviceStoreVO.getChargeLineCount();
                    // read viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.offLineMore24Count
                    viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineMore24Count = viewmodelAgentDeviceAgentSubDeviceStoreVO.getOffLineMore24Count();
                    // read viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.onLineCount
                    viewmodelAgentDeviceAgentSubDeviceStoreVOOnLineCount = viewmodelAgentDeviceAgentSubDeviceStoreVO.getOnLineCount();
                    // read viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.chargeEquipmentCount
                    viewmodelAgentDeviceAgentSubDeviceStoreVOChargeEquipmentCount = viewmodelAgentDeviceAgentSubDeviceStoreVO.getChargeEquipmentCount();
                }


                // read String.valueOf(viewmodel.agentDevice.getValue().deploy)
                viewmodelAgentDeviceDeployJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceDeploy);
                // read String.valueOf(viewmodel.agentDevice.getValue().chargeEquipmentCount)
                viewmodelAgentDeviceChargeEquipmentCountJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceChargeEquipmentCount);
                // read String.valueOf(viewmodel.agentDevice.getValue().noDeploy)
                viewmodelAgentDeviceNoDeployJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceNoDeploy);
                // read String.valueOf(viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.offLineCount)
                viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineCountJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineCount);
                // read String.valueOf(viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.chargeLineCount)
                viewmodelAgentDeviceAgentSubDeviceStoreVOChargeLineCountJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceAgentSubDeviceStoreVOChargeLineCount);
                // read String.valueOf(viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.offLineMore24Count)
                viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineMore24CountJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineMore24Count);
                // read String.valueOf(viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.onLineCount)
                viewmodelAgentDeviceAgentSubDeviceStoreVOOnLineCountJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceAgentSubDeviceStoreVOOnLineCount);
                // read String.valueOf(viewmodel.agentDevice.getValue().AgentSubDeviceStoreVO.chargeEquipmentCount)
                viewmodelAgentDeviceAgentSubDeviceStoreVOChargeEquipmentCountJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceAgentSubDeviceStoreVOChargeEquipmentCount);
        }
        // Uses the same 0x7 mask as the read block, so the strings written here were always
        // computed in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Mapping: 10 offLineCount, 11 offLineMore24Count, 7 to 9 sub chargeEquipment,
            // chargeLine and onLine counts; 2 to 5 are the bean's noDeploy, deploy,
            // chargeEquipment and chargeLine counts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelAgentDeviceAgentSubDeviceStoreVOOffLineMore24CountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAgentDeviceNoDeployJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAgentDeviceDeployJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelAgentDeviceChargeEquipmentCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelAgentDeviceChargeLineCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelAgentDeviceAgentSubDeviceStoreVOChargeEquipmentCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelAgentDeviceAgentSubDeviceStoreVOChargeLineCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelAgentDeviceAgentSubDeviceStoreVOOnLineCountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agentDevice
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
