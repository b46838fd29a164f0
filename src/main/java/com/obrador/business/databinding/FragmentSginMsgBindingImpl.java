/*
 * Concrete binding for fragment_sgin_msg that copies the fields of the view model's
 * AuthenticationBean LiveData into the layout's text views. The constructor maps 15 view slots,
 * clears their tags and calls invalidateAll to force a first pass. setViewmodel and the LiveData
 * callback each set their own bit in the shared mDirtyFlags, which is read and cleared under the
 * instance lock. executeBindings snapshots those bits, re-reads getAuthBean() and its current
 * value, re-registers the observer and writes every text view in one pass.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class FragmentSginMsgBindingImpl extends FragmentSginMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. As the private
     * constructor's casts show, slot 12 becomes titleView, 13 becomes signTel and 14 becomes
     * signMsgEdit.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297609, 12);
        sViewsWithIds.put(2131297426, 13);
        sViewsWithIds.put(2131297416, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field but still receive values: mboundView6 to mboundView9 get
     * company name, org code, user name and id number.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentSginMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-element array, indices 0 to 14, from the
        // layout's binding tags plus sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSginMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, used for
        // viewmodel.authBean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.obrador.lib_base.widget.TitleView) bindings[12]
            );
        // Clearing each tag removes the marker that mapBindings read to place the view in the
        // array.
        this.linearLayout4.setTag(null);
        this.linearLayout5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.signPersonId.setTag(null);
        this.signPersonName.setTag(null);
        this.signPersonPhone.setTag(null);
        this.signPersonRemark.setTag(null);
        // Records this binding on the root view, where the library can find it again for the same
        // view.
        setRootTag(root);
        // Forces a full binding pass even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. Bit 0x4 alone is enough because
                // executeBindings refreshes on any bit within 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones initial value, means executeBindings still has work
        // to do.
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
        // Variable id 8 is the viewmodel variable, the same id that setViewmodel passes to
        // notifyPropertyChanged. Any other id is ignored and reported with false.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.signature.viewmodel.SignMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.signature.viewmodel.SignMsgViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. The new one may expose a different
            // LiveData, so executeBindings redoes the registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the authBean LiveData registered in executeBindings. No other slot
        // exists because the field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAuthBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AuthenticationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAuthBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AuthenticationBean> ViewmodelAuthBean, int fieldId) {
        // Field id 0 means the whole value changed, which is what a LiveData update reports. Other
        // ids return false, so no rebind is requested.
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.ui.signature.viewmodel.SignMsgViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAuthBeanRemarks = null;
        java.lang.String viewmodelAuthBeanUserName = null;
        java.lang.String viewmodelAuthBeanIdNo = null;
        java.lang.String viewmodelAuthBeanPhone = null;
        java.lang.String viewmodelAuthBeanOrgCode = null;
        java.lang.String viewmodelRemark = null;
        com.obrador.lib_network.bean.AuthenticationBean viewmodelAuthBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.AuthenticationBean> viewmodelAuthBean = null;
        java.lang.String viewmodelAuthBeanCompanyName = null;

        // 0x7 covers all three bits, so an authBean change, a new view model or an invalidation
        // each recomputes every value. For example, after setViewmodel the flags are 0x2, 0x2 &
        // 0x7 is 2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.authBean
                    viewmodelAuthBean = viewmodel.getAuthBean();
                }
                // Runs even when viewmodelAuthBean is null, so the observer follows the current
                // view model's LiveData. A later value on it arrives through onFieldChange and
                // sets bit 0x1.
                updateLiveDataRegistration(0, viewmodelAuthBean);


                if (viewmodelAuthBean != null) {
                    // read viewmodel.authBean.getValue()
                    viewmodelAuthBeanGetValue = viewmodelAuthBean.getValue();
                }


                // With no view model, no LiveData or no value yet, every string stays null and is
                // passed to setText that way.
                if (viewmodelAuthBeanGetValue != null) {
                    // read viewmodel.authBean.getValue().getUserName()
                    viewmodelAuthBeanUserName = viewmodelAuthBeanGetValue.getUserName();
                    // read viewmodel.authBean.getValue().getRemarks()
                    viewmodelAuthBeanRemarks = viewmodelAuthBeanGetValue.getRemarks();
                    // read viewmodel.authBean.getValue().getIdNo()
                    viewmodelAuthBeanIdNo = viewmodelAuthBeanGetValue.getIdNo();
                    // read viewmodel.authBean.getValue().getPhone()
                    viewmodelAuthBeanPhone = viewmodelAuthBeanGetValue.getPhone();
                    // read viewmodel.authBean.getValue().getOrgCode()
                    viewmodelAuthBeanOrgCode = viewmodelAuthBeanGetValue.getOrgCode();
                    // read viewmodel.authBean.getValue().getCompanyName()
                    viewmodelAuthBeanCompanyName = viewmodelAuthBeanGetValue.getCompanyName();
                }


                // "reason" prefix followed by the remarks
                viewmodelRemark = this.signPersonRemark.getResources().getString(R.string.reason) + viewmodelAuthBeanRemarks;
        }
        // Same mask as above, so the text views are written exactly when the values were
        // recomputed. The id number and user name each appear in two views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelAuthBeanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelAuthBeanOrgCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelAuthBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelAuthBeanIdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPersonId, viewmodelAuthBeanIdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPersonName, viewmodelAuthBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPersonPhone, viewmodelAuthBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPersonRemark, viewmodelRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.authBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
