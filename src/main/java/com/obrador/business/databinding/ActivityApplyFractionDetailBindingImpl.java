/*
 * Fills the fraction-detail screen's eleven text views from the view model's detail LiveData: the
 * device-detail fields plus the audit's integral. setViewmodel, a LiveData change and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and, when any is set, reads detail, its audit record and the
 * delivery address, then writes every text. The read in executeBindings also registers the
 * LiveData as local field 0, so its changes return through onFieldChange and onChangeDetail.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityApplyFractionDetailBindingImpl extends ActivityApplyFractionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 23 belong to the views with these ids and become the base class's public
        // fields. Slots 0 to 11 are the text targets held below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 12);
        sViewsWithIds.put(R.id.cont, 13);
        sViewsWithIds.put(R.id.address_person, 14);
        sViewsWithIds.put(R.id.address_detail, 15);
        sViewsWithIds.put(R.id.postage, 16);
        sViewsWithIds.put(R.id.postageReduce, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.apply_remark, 19);
        sViewsWithIds.put(R.id.apply_detail_allot, 20);
        sViewsWithIds.put(R.id.apply_detail_refuse, 21);
        sViewsWithIds.put(R.id.apply_detail_agreen, 22);
        sViewsWithIds.put(R.id.next, 23);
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
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivityApplyFractionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: indices 0 to 23, one for each entry below or in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityApplyFractionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. For example, addressDetail gets
        // bindings[15], the slot mapped from R.id.address_detail, and titleView gets bindings[12].
        // The 1 declares the single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.obrador.lib_base.widget.TitleView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Last step of construction, so the first pass sees all views assigned. It replaces the
        // all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Any bit in 0x7 gives the same full rebind, so dropping
                // earlier bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any change bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the one setViewmodel also reports through notifyPropertyChanged. The
        // cast throws ClassCastException for an object of another type, and other ids return false
        // with no effect.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.applyandapproval.viewmodel.ApplyFractionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.applyandapproval.viewmodel.ApplyFractionDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 records the view model change. notifyPropertyChanged(8) tells this binding's
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detail LiveData, is observed, matching the count of 1 passed to
        // the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((androidx.lifecycle.LiveData<com.obrador.lib_network.bean.ApplyDeviceDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(androidx.lifecycle.LiveData<com.obrador.lib_network.bean.ApplyDeviceDetailBean> DetailLiveData, int fieldId) {
        // A field id of 0 is a change to the whole value. It sets bit 0x1 and returns true so the
        // base class requests a rebind; other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a LiveData update during this pass sets
            // fresh bits that trigger another pass.
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewmodel call during the pass only
        // affects the next one.
        com.obrador.business.ui.applyandapproval.viewmodel.ApplyFractionDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<com.obrador.lib_network.bean.ApplyDeviceDetailBean> detailLiveData = null;
        com.obrador.lib_network.bean.ApplyDeviceDetailBean detail = null;
        com.obrador.lib_network.bean.FinanceApplyAuditVO audit = null;
        com.obrador.lib_network.bean.AddressBean address = null;
        java.lang.String auditApplyTypeName = null;
        java.lang.String auditApplyUserName = null;
        java.lang.String auditMobile = null;
        java.lang.String auditApplyTime = null;
        java.lang.String auditReceiveName = null;
        java.lang.String auditIntegral = null;
        java.lang.String addressName = null;
        java.lang.String addressPhone = null;
        java.lang.String addressAreaName = null;
        java.lang.String addressAddress = null;
        java.lang.String auditRefuseReason = null;

        // Every guard tests 0x7, all three bits. For example, after setViewmodel dirtyFlags is
        // 0x2, and 0x2 & 0x7 = 0x2, so the chain is reread from the view model down.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getApplyDeviceDetailBean()
                    detailLiveData = viewmodel.getApplyDeviceDetailBean();
                }
                // Runs with a null LiveData too, which ends observation of any earlier LiveData
                // when the view model is null or returns none.
                updateLiveDataRegistration(0, detailLiveData);
                if (detailLiveData != null) {
                    detail = detailLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A null detail, audit or address leaves everything read from it null, and nothing
                // past the null is called.
                if (detail != null) {
                    // read detail.getFinanceApplyAuditVO()
                    audit = detail.getFinanceApplyAuditVO();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (audit != null) {
                    // read audit.getAgentDeliveryAddressVO()
                    address = audit.getAgentDeliveryAddressVO();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // String.valueOf turns the integral into text, so 120 becomes "120". When audit is
                // null, auditIntegral stays null instead.
                if (audit != null) {
                    // read audit.getApplyTypeName()
                    auditApplyTypeName = audit.getApplyTypeName();
                    // read audit.getApplyUserName()
                    auditApplyUserName = audit.getApplyUserName();
                    // read audit.getMobile()
                    auditMobile = audit.getMobile();
                    // read audit.getApplyTime()
                    auditApplyTime = audit.getApplyTime();
                    // read audit.getReceiveName()
                    auditReceiveName = audit.getReceiveName();
                    // read java.lang.String.valueOf(audit.getIntegral())
                    auditIntegral = java.lang.String.valueOf(audit.getIntegral());
                    // read audit.getRefuseReason()
                    auditRefuseReason = audit.getRefuseReason();
                }
                if (address != null) {
                    // read address.getName()
                    addressName = address.getName();
                    // read address.getPhone()
                    addressPhone = address.getPhone();
                    // read address.getAreaName()
                    addressAreaName = address.getAreaName();
                    // read address.getAddress()
                    addressAddress = address.getAddress();
                }
        }
        // All eleven texts are written on any change, nulls included, so a missing part of the
        // detail clears what an earlier detail showed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, auditApplyTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, auditApplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, auditMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, auditApplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, auditReceiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, auditIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, addressAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, auditRefuseReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
