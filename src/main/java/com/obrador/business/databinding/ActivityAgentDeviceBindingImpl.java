/*
 * Shows three counters from the AgentDeviceHeadBean held in the view model's agentDeviceHead
 * LiveData, each in one of the screen's TextViews. A long of dirty bits records what changed:
 * setViewmodel sets 0x2, a LiveData update arriving through onFieldChange sets 0x1, and
 * invalidateAll sets 0x4, and each of these requests a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads the chain viewmodel, LiveData, bean, re-registers the
 * observer on the current LiveData and writes the three numbers as text. hasPendingBindings
 * reports whether any bit is still waiting.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityAgentDeviceBindingImpl extends ActivityAgentDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, giving the title bar slot 4, the refresh
        // layout slot 5 and the list slot 6; slots 0 to 3 are not in this map and hold the root
        // and the three TextViews that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.smartRefresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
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

    public ActivityAgentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAgentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, which executeBindings fills
        // with the agentDeviceHead LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.obrador.lib_base.widget.TitleView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the lookup has placed the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Forces a first full pass, so the TextViews show values even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones starting value becomes just 0x4, which
                // still meets the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 8 is the same id that setViewmodel notifies with; any other id changes nothing and
        // returns false, so the caller knows the value was not applied.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.agent.AgentDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.agent.AgentDeviceViewModel Viewmodel) {
        // The field is stored before the flag is raised, so the rebind pass reads the new view
        // model; a null view model makes every counter show 0.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot that is registered; any other slot returns false and
                // schedules nothing.
                return onChangeViewmodelAgentDeviceHead((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDeviceHeadBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAgentDeviceHead(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDeviceHeadBean> ViewmodelAgentDeviceHead, int fieldId) {
        // A LiveData reports its whole value as field 0; returning true tells the base class that
        // the binding is dirty and a rebind is due.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelAgentDeviceHeadNoDeploy = 0;
        com.obrador.business.ui.agent.AgentDeviceViewModel viewmodel = mViewmodel;
        com.obrador.lib_network.bean.AgentDeviceHeadBean viewmodelAgentDeviceHeadGetValue = null;
        int viewmodelAgentDeviceHeadDeploy = 0;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AgentDeviceHeadBean> viewmodelAgentDeviceHead = null;
        java.lang.String viewmodelAgentDeviceHeadNoDeployJavaLangString = null;
        java.lang.String viewmodelAgentDeviceHeadDeployJavaLangString = null;
        java.lang.String viewmodelAgentDeviceHeadAgentNumJavaLangString = null;
        int viewmodelAgentDeviceHeadAgentNum = 0;

        // 0x7 covers all three bits, so any change re-reads the whole chain and rewrites all three
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.agentDeviceHead
                    viewmodelAgentDeviceHead = viewmodel.getAgentDeviceHead();
                }
                // Passing null when the view model or its LiveData is absent drops any earlier
                // observer, so a replaced view model stops driving the screen; LiveData updates
                // only arrive once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewmodelAgentDeviceHead);


                if (viewmodelAgentDeviceHead != null) {
                    // read viewmodel.agentDeviceHead.getValue()
                    viewmodelAgentDeviceHeadGetValue = viewmodelAgentDeviceHead.getValue();
                }


                // Without a bean the three ints stay 0, so String.valueOf gives "0" for every
                // TextView; a bean with agentNum 15 makes the first TextView show "15".
                if (viewmodelAgentDeviceHeadGetValue != null) {
                    // read viewmodel.agentDeviceHead.getValue().noDeploy
                    viewmodelAgentDeviceHeadNoDeploy = viewmodelAgentDeviceHeadGetValue.getNoDeploy();
                    // read viewmodel.agentDeviceHead.getValue().deploy
                    viewmodelAgentDeviceHeadDeploy = viewmodelAgentDeviceHeadGetValue.getDeploy();
                    // read viewmodel.agentDeviceHead.getValue().agentNum
                    viewmodelAgentDeviceHeadAgentNum = viewmodelAgentDeviceHeadGetValue.getAgentNum();
                }


                // read String.valueOf(viewmodel.agentDeviceHead.getValue().noDeploy)
                viewmodelAgentDeviceHeadNoDeployJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceHeadNoDeploy);
                // read String.valueOf(viewmodel.agentDeviceHead.getValue().deploy)
                viewmodelAgentDeviceHeadDeployJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceHeadDeploy);
                // read String.valueOf(viewmodel.agentDeviceHead.getValue().agentNum)
                viewmodelAgentDeviceHeadAgentNumJavaLangString = java.lang.String.valueOf(viewmodelAgentDeviceHeadAgentNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The first TextView shows agentNum, the second noDeploy and the third deploy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelAgentDeviceHeadAgentNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAgentDeviceHeadNoDeployJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAgentDeviceHeadDeployJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.agentDeviceHead
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
