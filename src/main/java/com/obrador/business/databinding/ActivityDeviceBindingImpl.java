/*
 * Fills the device detail screen from a DeviceDetailBean held in a DeviceViewModel's
 * deviceDetailBean LiveData, using a Convert helper to turn the bean's state into text.
 * setViewmodel and setConvert record their argument and set a dirty bit, and a new LiveData value
 * sets another bit through onFieldChange. executeBindings takes and clears the bits, registers the
 * LiveData observer, and writes the device id, signal, deploy date, remarks and state into
 * TextViews. It then runs the pending bindings of any layout inflated from the viewstub. Every
 * write to the shared dirty bits is synchronized.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obrador.business.R;

public class ActivityDeviceBindingImpl extends ActivityDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no binding expression are listed; slots 0 to 5 hold the views
        // that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6, the TitleView, is keyed by a numeric literal instead of an R.id reference.
        sViewsWithIds.put(2131297609, 6);
        sViewsWithIds.put(R.id.viewstub, 7);
        sViewsWithIds.put(R.id.cont, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.remark_ll, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        // Slot 12, passed to the superclass as bottom, is keyed by an id from another package's R
        // class.
        sViewsWithIds.put(com.chad.library.R.id.bottom, 12);
        sViewsWithIds.put(R.id.device_store, 13);
        sViewsWithIds.put(R.id.device_remark, 14);
        sViewsWithIds.put(R.id.device_detail_restart, 15);
        sViewsWithIds.put(R.id.device_detail_recycle, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: bound views at 0 to 5 and id-only views at 6 to 16, placed
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by slot. Slots 2 to 5 are the bound TextViews for id, signal,
        // state and deploy time, reached later through the inherited fields. The ViewStub in slot
        // 7 is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.obrador.lib_base.widget.TitleView) bindings[6]
            , new ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // Clears the tags of the four bound views now held in superclass fields; the two views
        // kept in this class are cleared next.
        this.deviceDetailId.setTag(null);
        this.deviceDetailSinal.setTag(null);
        this.deviceDetailState.setTag(null);
        this.deviceDetailTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tells the proxy which binding owns it, so the layout inflated from the stub can be tied
        // to this binding when it appears.
        this.viewstub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which lies inside both masks tested in executeBindings, so the next pass
     * refreshes every bound TextView. The constructor's call replaces the all-ones starting value.
     */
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

    /**
     * Id 3 goes to setConvert and id 8 to setViewmodel, matching the ids those setters announce;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.deviceedit.viewmodel.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies outside mask 0xd, so a Convert change alone recomputes and rewrites only the
     * state text.
     */
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in both masks, so a new view model refreshes every field, and the next pass
     * registers the observer on its deviceDetailBean.
     */
    public void setViewmodel(@Nullable com.obrador.business.ui.deviceedit.viewmodel.DeviceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDeviceDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.DeviceDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, asking the runtime for a rebind; any other
     * fieldId changes nothing.
     */
    private boolean onChangeViewmodelDeviceDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.DeviceDetailBean> ViewmodelDeviceDetailBean, int fieldId) {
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
        // Reads and zeroes the dirty bits in one synchronized step, so changes made during the
        // pass set fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bean, sign stays 0 and the strings stay null, so the signal line shows the
        // deviceSignal text followed by 0, and the id, date and remarks TextViews receive null.
        int viewmodelDeviceDetailBeanSign = 0;
        java.lang.String viewmodelDeviceDetailBeanRemarksJavaLangObjectNullViewmodelDeviceDetailBeanGetRemarksString = null;
        com.obrador.business.binding.Convert convert = mConvert;
        com.obrador.business.ui.deviceedit.viewmodel.DeviceViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDeviceDetailBeanDeployDate = null;
        java.lang.String viewmodelDeviceDetailBeanState = null;
        java.lang.String viewmodelDeviceDetailBeanStateJavaLangObjectNullViewmodelDeviceDetailBeanGetStatePviewmodelDeviceDetailBeanSign = null;
        java.lang.String convertDeviceStateViewmodelDeviceDetailBeanStateJavaLangObjectNullConvertDeviceStateViewmodelDeviceDetailBeanGetState = null;
        com.obrador.lib_network.bean.DeviceDetailBean viewmodelDeviceDetailBean = null;
        java.lang.String viewmodelDeviceDetailBeanDeviceIdJavaLangObjectNullViewmodelDeviceDetailBeanGetDeviceIdString = null;
        java.lang.String deviceDetailSinalAndroidResourcesGetStringR3strings_deviceSignalViewmodelDeviceDetailBeanSign = null;
        java.lang.String deviceDetailStateAndroidResourcesGetStringDeviceStateConvertDeviceStateViewmodelDeviceDetailBeanState = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.DeviceDetailBean> viewmodelDeviceDetailBean1 = null;

        // Runs on any dirty bit; it reads the LiveData and its value, which both later branches
        // depend on.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.deviceDetailBean
                    viewmodelDeviceDetailBean1 = viewmodel.getDeviceDetailBean();
                }
                // Runs even when the LiveData is null, so the observer for local field 0 always
                // follows the current view model.
                updateLiveDataRegistration(0, viewmodelDeviceDetailBean1);


                if (viewmodelDeviceDetailBean1 != null) {
                    // read viewmodel.deviceDetailBean.getValue()
                    viewmodelDeviceDetailBean = viewmodelDeviceDetailBean1.getValue();
                }


        // Skipped when only Convert changed, because these four fields and the signal text do not
        // use it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodelDeviceDetailBean != null) {
                    // read viewmodel.deviceDetailBean.getValue().remarks
                    viewmodelDeviceDetailBeanRemarksJavaLangObjectNullViewmodelDeviceDetailBeanGetRemarksString = viewmodelDeviceDetailBean.getRemarks();
                    // read viewmodel.deviceDetailBean.getValue().deviceId
                    viewmodelDeviceDetailBeanDeviceIdJavaLangObjectNullViewmodelDeviceDetailBeanGetDeviceIdString = viewmodelDeviceDetailBean.getDeviceId();
                    // read viewmodel.deviceDetailBean.getValue().deployDate
                    viewmodelDeviceDetailBeanDeployDate = viewmodelDeviceDetailBean.getDeployDate();
                    // read viewmodel.deviceDetailBean.getValue().sign
                    viewmodelDeviceDetailBeanSign = viewmodelDeviceDetailBean.getSign();
                }
                // read deviceDetailSinal.getResources().getString(R.string.deviceSignal) + (viewmodel.deviceDetailBean.getValue().sign)
                deviceDetailSinalAndroidResourcesGetStringR3strings_deviceSignalViewmodelDeviceDetailBeanSign = deviceDetailSinal.getResources().getString(R.string.deviceSignal) + viewmodelDeviceDetailBeanSign;
        }


                // read viewmodel.deviceDetailBean.getValue().state
                viewmodelDeviceDetailBeanState = viewmodelDeviceDetailBean != null ? viewmodelDeviceDetailBean.getState() : null;
                // read viewmodel.deviceDetailBean.getValue() != null ? viewmodel.deviceDetailBean.getValue().state : null
                viewmodelDeviceDetailBeanStateJavaLangObjectNullViewmodelDeviceDetailBeanGetStatePviewmodelDeviceDetailBeanSign = viewmodelDeviceDetailBeanState;


                // read convert != null ? convert.deviceState(viewmodel.deviceDetailBean.getValue() != null ? viewmodel.deviceDetailBean.getValue().state : null) : null
                convertDeviceStateViewmodelDeviceDetailBeanStateJavaLangObjectNullConvertDeviceStateViewmodelDeviceDetailBeanGetState = ((convert) != null) ? (convert.deviceState(viewmodelDeviceDetailBeanStateJavaLangObjectNullViewmodelDeviceDetailBeanGetStatePviewmodelDeviceDetailBeanSign)) : (null);
                // read deviceDetailState.getResources().getString(R.string.deviceState) + (convert.deviceState(...))
                deviceDetailStateAndroidResourcesGetStringDeviceStateConvertDeviceStateViewmodelDeviceDetailBeanState = deviceDetailState.getResources().getString(R.string.deviceState) + convertDeviceStateViewmodelDeviceDetailBeanStateJavaLangObjectNullConvertDeviceStateViewmodelDeviceDetailBeanGetState;


        }
        // Writes the four fields that do not use Convert. Sign is an int appended to the
        // deviceSignal string, so sign 3 shows that text immediately followed by 3.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceDetailId, viewmodelDeviceDetailBeanDeviceIdJavaLangObjectNullViewmodelDeviceDetailBeanGetDeviceIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceDetailSinal, deviceDetailSinalAndroidResourcesGetStringR3strings_deviceSignalViewmodelDeviceDetailBeanSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceDetailTime, viewmodelDeviceDetailBeanDeployDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelDeviceDetailBeanRemarksJavaLangObjectNullViewmodelDeviceDetailBeanGetRemarksString);
        }
        // The state text is built in the 0xf branch: getState() from the bean, or null without
        // one, is passed to convert.deviceState and prefixed with the deviceState string. With no
        // Convert the operand is null, and Java concatenation appends the word null.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceDetailState, deviceDetailStateAndroidResourcesGetStringDeviceStateConvertDeviceStateViewmodelDeviceDetailBeanState);
        }
        // getBinding() is non-null only after the stub has been inflated with a binding; its
        // pending bindings then run in this same pass.
        if (viewstub.getBinding() != null) {
            executeBindingsOn(viewstub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.deviceDetailBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
