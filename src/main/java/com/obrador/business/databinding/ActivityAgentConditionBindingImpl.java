/*
 * Binds an agent condition screen's LiveData to text views. A caller supplies a Convert and an
 * AgentConditionViewModel through setConvert and setViewmodel, or through setVariable. Each setter
 * ORs a bit into mDirtyFlags under the instance lock and requests a rebind. The base class later
 * calls executeBindings, which snapshots and clears the bits, reads the value of the viewmodel's
 * agentDevice LiveData, formats four amounts through convert.doubleToYuan and two counts through
 * String.valueOf, and writes them into six TextViews. That LiveData is registered as local field
 * 0, so its changes come back through onFieldChange and set bit 0x1 for the next pass.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrador.lib_base.widget.TitleView;

public class ActivityAgentConditionBindingImpl extends ActivityAgentConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. Each entry pairs a key with one of slots 9 to 17 of the
        // bindings array; mapBindings places the matching view in that slot, and the constructor
        // hands those slots to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296577, 9);
        sViewsWithIds.put(2131297612, 10);
        sViewsWithIds.put(2131296975, 11);
        sViewsWithIds.put(2131297473, 12);
        sViewsWithIds.put(2131296680, 13);
        sViewsWithIds.put(2131297364, 14);
        sViewsWithIds.put(2131297438, 15);
        sViewsWithIds.put(2131296567, 16);
        sViewsWithIds.put(2131296566, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings fills an 18-slot array. Slots 0 to 8 hold the views kept in the mboundView
     * fields below, and slots 9 to 17 hold those found through sViewsWithIds.
     */
    public ActivityAgentConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAgentConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the single LiveData
        // registration at index 0 in executeBindings. Slots 9 to 17 are passed in the order of the
        // base constructor's parameters, not in slot order.
        super(bindingComponent, root, 1
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (SmartRefreshLayout) bindings[15]
            , (TextView) bindings[12]
            , (TitleView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each captured view is cleared in the same way once it is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings pass can write all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable, but it lies in both masks used by
                // executeBindings (0xf and 0xd), so a full invalidation recomputes every text.
                // Plain assignment also replaces the all-ones start value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids that the setters pass to notifyPropertyChanged are handled. Any other
        // id leaves the state unchanged and returns false, so the caller can tell that it was not
        // applied.
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.agent.AgentConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x2 is in mask 0xf but not in 0xd, so a new Convert reformats the four amounts
            // while the two count texts keep their last value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.agent.AgentConditionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new viewmodel, or null, makes the next pass re-read
            // agentDevice and rewrite all six texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the agentDevice LiveData registered in executeBindings. No other index is
        // registered here, so every other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAgentDevice((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.ConditionBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgentDevice(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.ConditionBean> ViewmodelAgentDevice, int fieldId) {
        // Field id 0 marks a change of the LiveData value itself. Returning true lets the base
        // class schedule a rebind, and bit 0x1 matches both masks.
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
            // The copy and the clear happen under one lock. A setter or LiveData change that
            // arrives while the views are being written sets fresh bits and causes a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.agent.AgentConditionViewModel viewmodel = mViewmodel;
        // These defaults stand whenever a link is null. With no viewmodel, no LiveData or no
        // value, the amounts stay 0.0 and the counts stay 0.
        double viewmodelAgentDeviceSubTurnover = 0.0;
        int viewmodelAgentDeviceSubOrderNum = 0;
        int viewmodelAgentDeviceOrderNum = 0;
        double viewmodelAgentDeviceOrderAmount = 0.0;
        com.obrador.lib_network.bean.ConditionBean viewmodelAgentDeviceGetValue = null;
        java.lang.String doubleToYuanViewmodelAgentDeviceOrderAmount = null;
        double viewmodelAgentDeviceTurnover = 0.0;
        java.lang.String viewmodelAgentDeviceSubOrderAmountDoubleToYuan = null;
        java.lang.String viewmodelAgentDeviceTurnoverDoubleToYuan = null;
        java.lang.String viewmodelAgentDeviceSubOrderNumJavaLangString = null;
        double viewmodelAgentDeviceSubOrderAmount = 0.0;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.ConditionBean> viewmodelAgentDevice = null;
        java.lang.String viewmodelAgentDeviceSubTurnoverDoubleToYuan = null;
        java.lang.String viewmodelAgentDeviceOrderNumJavaLangString = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.agentDevice
                    viewmodelAgentDevice = viewmodel.getAgentDevice();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // viewmodel returns. With a null viewmodel, null is registered in its place.
                updateLiveDataRegistration(0, viewmodelAgentDevice);


                if (viewmodelAgentDevice != null) {
                    // read viewmodel.agentDevice.getValue()
                    viewmodelAgentDeviceGetValue = viewmodelAgentDevice.getValue();
                }

                if (viewmodelAgentDeviceGetValue != null) {
                    // read viewmodel.agentDevice.getValue().subTurnover
                    viewmodelAgentDeviceSubTurnover = viewmodelAgentDeviceGetValue.getSubTurnover();
                    // read viewmodel.agentDevice.getValue().orderAmount
                    viewmodelAgentDeviceOrderAmount = viewmodelAgentDeviceGetValue.getOrderAmount();
                    // read viewmodel.agentDevice.getValue().subOrderAmount
                    viewmodelAgentDeviceSubOrderAmount = viewmodelAgentDeviceGetValue.getSubOrderAmount();
                    // read viewmodel.agentDevice.getValue().turnover
                    viewmodelAgentDeviceTurnover = viewmodelAgentDeviceGetValue.getTurnover();
                }


                // Without a Convert, all four amount strings stay null, so the amount views get
                // null text even when the bean holds values.
                if (convert != null) {
                    // read convert.doubleToYuan(viewmodel.agentDevice.getValue().subTurnover)
                    viewmodelAgentDeviceSubTurnoverDoubleToYuan = convert.doubleToYuan(viewmodelAgentDeviceSubTurnover);
                    // read convert.doubleToYuan(viewmodel.agentDevice.getValue().orderAmount)
                    doubleToYuanViewmodelAgentDeviceOrderAmount = convert.doubleToYuan(viewmodelAgentDeviceOrderAmount);
                    // read convert.doubleToYuan(viewmodel.agentDevice.getValue().subOrderAmount)
                    viewmodelAgentDeviceSubOrderAmountDoubleToYuan = convert.doubleToYuan(viewmodelAgentDeviceSubOrderAmount);
                    // read convert.doubleToYuan(viewmodel.agentDevice.getValue().turnover)
                    viewmodelAgentDeviceTurnoverDoubleToYuan = convert.doubleToYuan(viewmodelAgentDeviceTurnover);
                }

            // 0xd leaves out the Convert bit 0x2, so the counts are recomputed only on a bean
            // change, a viewmodel change or a full invalidation. With no bean, both count texts
            // become "0" and are not cleared.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodelAgentDeviceGetValue != null) {
                    // read viewmodel.agentDevice.getValue().orderNum
                    viewmodelAgentDeviceOrderNum = viewmodelAgentDeviceGetValue.getOrderNum();
                    // read viewmodel.agentDevice.getValue().subOrderNum
                    viewmodelAgentDeviceSubOrderNum = viewmodelAgentDeviceGetValue.getSubOrderNum();
                }


                    // read String.valueOf(viewmodel.agentDevice.getValue().orderNum)
                    viewmodelAgentDeviceOrderNumJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceOrderNum);
                    // read String.valueOf(viewmodel.agentDevice.getValue().subOrderNum)
                    viewmodelAgentDeviceSubOrderNumJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceSubOrderNum);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after only setConvert, dirtyFlags is 0x2. Since 0x2 & 0xf is non-zero,
            // these four views are rewritten; since 0x2 & 0xd is zero, mboundView4 and mboundView8
            // below are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, doubleToYuanViewmodelAgentDeviceOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAgentDeviceTurnoverDoubleToYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelAgentDeviceSubOrderAmountDoubleToYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelAgentDeviceSubTurnoverDoubleToYuan);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both count views are written only together with the 0xd group above, which reuses
            // the bean value fetched in the 0xf block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelAgentDeviceOrderNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelAgentDeviceSubOrderNumJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agentDevice
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
