/*
 * Binds the bill screen's layout to three variables, a Convert formatter, a BillActivity and a
 * BillViewModel, and keeps three money TextViews and three click handlers current. Setters and the
 * LiveData observer only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the view model's bill statistics, formats the
 * refund, earn and surplus amounts through Convert.doubleToYuan and writes them out. Click
 * listeners are attached only on a full invalidation, and each click reaches
 * _internalCallbackOnClick with a source id that picks startDate, endDate or search on the
 * activity set at click time.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * route clicks back into this instance, each tagged with a source id from 1 to 3.
 */
public class ActivityBillBindingImpl extends ActivityBillBinding implements com.obrador.business.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings. Slots 7 to 13 hold
        // views that have ids but no bound values, and slots 0 to 6 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 7);
        // back and maintitle come from the lib_map module's R class, so their ids resolve against
        // that module's resources rather than this one.
        sViewsWithIds.put(com.dorvavel.lib_map.R.id.back, 8);
        sViewsWithIds.put(com.dorvavel.lib_map.R.id.maintitle, 9);
        sViewsWithIds.put(R.id.linearLayout6, 10);
        sViewsWithIds.put(R.id.linearLayout5, 11);
        sViewsWithIds.put(R.id.smartRefresh, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, covering the seven views captured
        // below and the seven id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the viewmodel.billStatic
        // LiveData, is tracked. Views follow the parameter order of ActivityBillBinding, not slot
        // order: slot 8 (back) comes first and slot 1 (startTime) comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.startTime.setTag(null);
        // Associates the root view with this binding so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.obrador.business.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.obrador.business.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.obrador.business.generated.callback.OnClickListener(this, 1);
        // Runs after the listener fields are assigned, so the first pass, which sees flag 0x10,
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 4 (0x10) is set. Because 0x10 is in the
                // 0x1b text mask and is also the listener check, the next pass rewrites
                // everything.
                mDirtyFlags = 0x10L;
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
        // Ids 3, 1 and 8 match the notifyPropertyChanged ids used by setConvert, setActivity and
        // setViewmodel. Any other id returns false, so the caller knows this layout has no such
        // variable, and an object of the wrong type fails at the cast.
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (1 == variableId) {
            setActivity((com.obrador.business.ui.bill.BillActivity) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.bill.BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.obrador.business.ui.bill.BillActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x4 is outside both masks in executeBindings (0x1b and 0x10), so a new activity
            // requests a rebind that writes nothing. The click handlers still pick up the change
            // because they read mActivity when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.obrador.business.ui.bill.BillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x8 makes the next pass fetch getBillStatic again and move the LiveData
            // observation to the new view model's object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBillStatic((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BillStaticBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBillStatic(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BillStaticBean> ViewmodelBillStatic, int fieldId) {
        // Only fieldId 0 marks billStatic dirty (0x1) and returns true, which lets the base class
        // schedule a rebind.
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
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Amounts default to 0, so with no view model, no LiveData or a null value, Convert still
        // formats 0 for each view. With Convert null, the strings stay null and null text is set.
        double viewmodelBillStaticGetRefundMoney = 0;
        double viewmodelBillStaticGetEarnMoney = 0;
        double viewmodelBillStaticGetSurplusMoney = 0;
        com.obrador.business.binding.Convert Convert = mConvert;
        com.obrador.business.ui.bill.BillActivity Activity = mActivity;
        com.obrador.business.ui.bill.BillViewModel Viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.BillStaticBean> viewmodelBillStatic = null;
        com.obrador.lib_network.bean.BillStaticBean viewmodelBillStaticGetValue = null;
        java.lang.String viewmodelBillStaticGetEarnMoneyConvertDoubleToYuan = null;
        java.lang.String viewmodelBillStaticGetRefundMoneyConvertDoubleToYuan = null;
        java.lang.String viewmodelBillStaticGetSurplusMoneyConvertDoubleToYuan = null;

        // 0x1b covers billStatic (0x1), convert (0x2), viewmodel (0x8) and full invalidation
        // (0x10). A dirty value of only 0x4 from setActivity gives 0x4 & 0x1b == 0, so this block
        // is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (Viewmodel != null) {
                    // read viewmodel.billStatic
                    viewmodelBillStatic = Viewmodel.getBillStatic();
                }
                // Called even when viewmodelBillStatic is null, so clearing or replacing the view
                // model detaches slot 0 from the earlier LiveData.
                updateLiveDataRegistration(0, viewmodelBillStatic);


                if (viewmodelBillStatic != null) {
                    // read viewmodel.billStatic.getValue()
                    viewmodelBillStaticGetValue = viewmodelBillStatic.getValue();
                }
                if (viewmodelBillStaticGetValue != null) {
                    // read viewmodel.billStatic.getValue().getRefundMoney()
                    viewmodelBillStaticGetRefundMoney = viewmodelBillStaticGetValue.getRefundMoney();
                    // read viewmodel.billStatic.getValue().getEarnMoney()
                    viewmodelBillStaticGetEarnMoney = viewmodelBillStaticGetValue.getEarnMoney();
                    // read viewmodel.billStatic.getValue().getSurplusMoney()
                    viewmodelBillStaticGetSurplusMoney = viewmodelBillStaticGetValue.getSurplusMoney();
                }

                if (Convert != null) {
                    // read viewmodel.billStatic.getEarnMoney().convert.doubleToYuan(viewmodel.billStatic.getEarnMoney())
                    viewmodelBillStaticGetEarnMoneyConvertDoubleToYuan = Convert.doubleToYuan(viewmodelBillStaticGetEarnMoney);
                    // read viewmodel.billStatic.getRefundMoney().convert.doubleToYuan(viewmodel.billStatic.getRefundMoney())
                    viewmodelBillStaticGetRefundMoneyConvertDoubleToYuan = Convert.doubleToYuan(viewmodelBillStaticGetRefundMoney);
                    // read viewmodel.billStatic.getSurplusMoney().convert.doubleToYuan(viewmodel.billStatic.getSurplusMoney())
                    viewmodelBillStaticGetSurplusMoneyConvertDoubleToYuan = Convert.doubleToYuan(viewmodelBillStaticGetSurplusMoney);
                }
        }
        // Listeners are set only on full invalidation. They need no refresh when variables change
        // because each handler reads mActivity at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.endTime.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.startTime.setOnClickListener(mCallback13);
        }
        // Uses the same mask as the read block, so the TextViews are written exactly when their
        // strings were recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelBillStaticGetEarnMoneyConvertDoubleToYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelBillStaticGetRefundMoneyConvertDoubleToYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelBillStaticGetSurplusMoneyConvertDoubleToYuan);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obrador.business.ui.bill.BillActivity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click while no activity is set does nothing.
        activityJavaLangObjectNull = (Activity) != (null);
        if (activityJavaLangObjectNull) {




            Activity.startDate();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obrador.business.ui.bill.BillActivity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (Activity) != (null);
        if (activityJavaLangObjectNull) {




            Activity.search();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obrador.business.ui.bill.BillActivity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (Activity) != (null);
        if (activityJavaLangObjectNull) {




            Activity.endDate();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The method numbers do not follow the ids: 1 goes to _internalCallbackOnClick0
        // (startDate), 2 goes to _internalCallbackOnClick2 (endDate) and 3 goes to
        // _internalCallbackOnClick1 (search). Unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.billStatic
        flag 1 (0x2L): convert
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
