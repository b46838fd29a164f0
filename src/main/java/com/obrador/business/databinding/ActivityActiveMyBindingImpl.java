/*
 * Implements the abstract binding for activity_active_my: it locates eight views, keeps dirty bits
 * for what changed, and writes three texts from the first item of the viewmodel's activeData list.
 * Setting the viewmodel, a change in the observed LiveData, and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. During that pass it registers the LiveData in slot 0 again, so later value
 * changes return through onFieldChange.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityActiveMyBindingImpl extends ActivityActiveMyBinding {

    /**
     * There are no included layouts. sViewsWithIds gives array slots to views that have an id but
     * no binding expression, placed after slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.smartRefresh, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These views have binding expressions but no public field: mboundView3 shows the activity
     * condition and mboundView4 shows the device count.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityActiveMyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array: slots 0 to 4 hold tagged views and slots 5 to 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityActiveMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, which is the activeData LiveData in slot 0;
        // bindings[2] becomes agentReward.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.obrador.lib_base.widget.TitleView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find each view leaves those tags free once
        // binding is set up.
        this.agentReward.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag records this binding on the root so later lookups of that view return it, and
        // invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The field already starts with every bit set, so a
                // pass is pending even before this assignment.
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
        // 8: viewmodel
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.active.viewmodel.ActiveMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.active.viewmodel.ActiveMyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 records a new viewmodel; notifyPropertyChanged(8) then tells listeners of the
            // bindable property before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, which matches the local field count of 1 and the
        // registration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelActiveData((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.http.BaseListResponse<com.obrador.lib_network.bean.ActiveMyBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelActiveData(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.http.BaseListResponse<com.obrador.lib_network.bean.ActiveMyBean>> ViewmodelActiveData, int fieldId) {
        // fieldId 0 stands for the LiveData's value as a whole. Setting 0x1 and returning true
        // lets the base class schedule a rebind.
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
        // Taking and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelActiveMyBeanActivityCondition = null;
        java.lang.String viewmodelActiveMyBeanActivityDeviceNum = null;
        int viewmodelActiveMyBeanActivityDeviceNum1 = 0;
        java.lang.String viewmodelActiveMyBeanAgentReward = null;
        com.obrador.business.ui.active.viewmodel.ActiveMyViewModel viewmodel = mViewmodel;
        com.obrador.lib_network.bean.ActiveMyBean JavaUtilListActiveMyBean = null;
        java.util.List<com.obrador.lib_network.bean.ActiveMyBean> listActive = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.http.BaseListResponse<com.obrador.lib_network.bean.ActiveMyBean>> viewmodelActiveData = null;
        com.obrador.lib_network.http.BaseListResponse<com.obrador.lib_network.bean.ActiveMyBean> viewmodelActiveDataGetValue = null;

        // 0x7 covers all three bits, so any change recomputes all three texts.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.activeData
                    viewmodelActiveData = viewmodel.getActiveData();
                }
                // This runs even when viewmodelActiveData is null, which drops the observer on a
                // previous viewmodel's LiveData.
                updateLiveDataRegistration(0, viewmodelActiveData);


                if (viewmodelActiveData != null) {
                    // read viewmodel.activeData.getValue()
                    viewmodelActiveDataGetValue = viewmodelActiveData.getValue();
                }


                if (viewmodelActiveDataGetValue != null) {
                    // read viewmodel.activeData.getValue().getList()
                    listActive = viewmodelActiveDataGetValue.getList();
                }


                // getFromList returns null instead of throwing when the list has no item at index
                // 0.
                if (listActive != null) {
                    // read viewmodel.activeData.getValue().getList().get(0), null when the list is empty
                    JavaUtilListActiveMyBean = getFromList(listActive, 0);
                }


                if (JavaUtilListActiveMyBean != null) {
                    // read viewmodel.activeData.getValue().getList().get(0).getActivityCondition()
                    viewmodelActiveMyBeanActivityCondition = JavaUtilListActiveMyBean.getActivityCondition();
                    // read viewmodel.activeData.getValue().getList().get(0).getActivityDeviceNum()
                    viewmodelActiveMyBeanActivityDeviceNum1 = JavaUtilListActiveMyBean.getActivityDeviceNum();
                    // read viewmodel.activeData.getValue().getList().get(0).getAgentReward()
                    viewmodelActiveMyBeanAgentReward = JavaUtilListActiveMyBean.getAgentReward();
                }


                 // read viewmodel.activeData.getValue().getList().get(0).getActivityDeviceNum() + (mboundView4.getResources().getString(R.string.ge))
                viewmodelActiveMyBeanActivityDeviceNum = java.lang.String.valueOf(viewmodelActiveMyBeanActivityDeviceNum1) + (mboundView4.getResources().getString(R.string.ge));
        }
        // Take a first item whose activityDeviceNum is 3: mboundView4 shows "3" followed by the
        // R.string.ge text. With no first item, the other two views get null and mboundView4 gets
        // "0" followed by that text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentReward, viewmodelActiveMyBeanAgentReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelActiveMyBeanActivityCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelActiveMyBeanActivityDeviceNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
