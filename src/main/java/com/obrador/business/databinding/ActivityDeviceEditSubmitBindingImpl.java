/*
 * Fills six TextViews with store and business details read from a DeviceEditSubmitViewModel, and
 * keeps them current as that model's two LiveData fields change. The constructor looks up 17 views
 * under the root, hands ten of them to the superclass, keeps the rest in local fields, and calls
 * invalidateAll to schedule a first full pass. All state goes through the mDirtyFlags bitmask: bit
 * 0x1 means storeVO changed, 0x2 means businessVO changed, 0x4 means a new view model was set, and
 * 0x8 means refresh everything. setViewmodel, onFieldChange and invalidateAll set these bits and
 * request a rebind. executeBindings then takes and clears the bits under a lock, re-reads and
 * re-observes only the affected LiveData, writes the text, and finally runs pending bindings on
 * the view stub's binding.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_map.R;

public class ActivityDeviceEditSubmitBindingImpl extends ActivityDeviceEditSubmitBinding {

    /**
     * No included layouts are mapped for this binding, so the lookup gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their index in the bindings array;
        // indexes 10 to 16 here line up with the casts in the private constructor, for example
        // index 16 becomes the Button and index 11 the ViewStub.
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids without binding expressions, mapped to their binding slots
        sViewsWithIds.put(2131297609, 10);
        sViewsWithIds.put(2131297729, 11);
        sViewsWithIds.put(2131297359, 12);
        sViewsWithIds.put(2131296953, 13);
        sViewsWithIds.put(2131296619, 14);
        sViewsWithIds.put(2131297263, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityDeviceEditSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 17 slots: indexes 0 to 9 are
        // views found by their layout tags, and indexes 10 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceEditSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, slot 0 for storeVO and slot 1 for
        // businessVO, which updateLiveDataRegistration uses later; the views after it must come in
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (com.obrador.lib_base.widget.TitleView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is held in its field, its tag is cleared so the view no longer carries the
        // layout tag used to find it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.storeBusinessLl.setTag(null);
        this.storeDeviceLl.setTag(null);
        this.storeMsgLl.setTag(null);
        // Links the stub to this binding so that once the stub inflates, its binding can be
        // reached through viewstub.getBinding() in executeBindings.
        this.viewstub.setContainingBinding(this);

        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already falls inside both the 0xd
                // and 0xe masks, so both the store group and the business group refresh.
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
        // 8 is the id of the viewmodel variable; any other id returns false, so the caller knows
        // this binding did not take the value.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.deviceedit.viewmodel.DeviceEditSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.obrador.business.ui.deviceedit.viewmodel.DeviceEditSubmitViewModel Viewmodel) {
        // The field is stored before the flag is raised, so the next executeBindings sees the new
        // model; 0x4 lies in both masks, so both LiveData registrations move to the new model's
        // fields.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for storeVO and 1 for
        // businessVO; an unknown slot returns false and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreVO((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StoreVO>) object, fieldId);
            case 1 :
                return onChangeViewmodelBusinessVO((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BusinessVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreVO(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StoreVO> ViewmodelStoreVO, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; setting the bit and returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBusinessVO(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BusinessVO> ViewmodelBusinessVO, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessPhone = null;
        com.obrador.lib_network.bean.StoreVO viewmodelStoreVOGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StoreVO> viewmodelStoreVO = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreRegionCode = null;
        com.obrador.business.ui.deviceedit.viewmodel.DeviceEditSubmitViewModel viewmodel = mViewmodel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreAddress = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessName = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BusinessVO> viewmodelBusinessVO = null;
        com.obrador.lib_network.bean.BusinessVO viewmodelBusinessVOGetValue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessReward = null;

        // 0xf covers all four bits; with no bit set there is nothing to read and no text is
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8; for example, a businessVO-only change (0x2) gives 0x2
            // & 0xd = 0, so the store fields are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.storeVO
                    viewmodelStoreVO = viewmodel.getStoreVO();
                }
                // This runs even when viewmodelStoreVO is null, so with no view model the previous
                // LiveData in slot 0 stops being observed.
                updateLiveDataRegistration(0, viewmodelStoreVO);


                if (viewmodelStoreVO != null) {
                    // read viewmodel.storeVO.getValue()
                    viewmodelStoreVOGetValue = viewmodelStoreVO.getValue();
                }


                // If the LiveData holds no value yet, the three strings stay null and the store
                // TextViews are set to null text.
                if (viewmodelStoreVOGetValue != null) {
                    // read viewmodel.storeVO.getValue().storeName
                    androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreName = viewmodelStoreVOGetValue.getStoreName();
                    // read viewmodel.storeVO.getValue().storeRegionCode
                    androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreRegionCode = viewmodelStoreVOGetValue.getStoreRegionCode();
                    // read viewmodel.storeVO.getValue().storeAddress
                    androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreAddress = viewmodelStoreVOGetValue.getStoreAddress();
                }
            }
            // 0xe is bits 0x2, 0x4 and 0x8; a storeVO-only change (0x1) gives 0x1 & 0xe = 0, so
            // the business fields are skipped.
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.businessVO
                    viewmodelBusinessVO = viewmodel.getBusinessVO();
                }
                // Re-registers slot 1 the same way as slot 0, dropping the old observer when the
                // view model or its businessVO is null.
                updateLiveDataRegistration(1, viewmodelBusinessVO);


                if (viewmodelBusinessVO != null) {
                    // read viewmodel.businessVO.getValue()
                    viewmodelBusinessVOGetValue = viewmodelBusinessVO.getValue();
                }


                if (viewmodelBusinessVOGetValue != null) {
                    // read viewmodel.businessVO.getValue().businessPhone
                    androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessPhone = viewmodelBusinessVOGetValue.getBusinessPhone();
                    // read viewmodel.businessVO.getValue().businessName
                    androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessName = viewmodelBusinessVOGetValue.getBusinessName();
                    // read viewmodel.businessVO.getValue().businessReward
                    androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessReward = viewmodelBusinessVOGetValue.getBusinessReward();
                }
            }
        }
        // Uses the same mask as the reads above, so a TextView is only written when its string was
        // just recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreRegionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxViewmodelStoreVOStoreAddress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidXDatabindingViewDataBindingSafeUnboxViewmodelBusinessVOBusinessReward);
        }
        // The stub has a binding only after it has been inflated; running that binding's pending
        // work here keeps it in step with this pass.
        if (viewstub.getBinding() != null) {
            executeBindingsOn(viewstub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.storeVO
        flag 1 (0x2L): viewmodel.businessVO
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
