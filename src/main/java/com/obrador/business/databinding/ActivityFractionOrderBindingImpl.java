/*
 * Keeps the fraction-order views in sync with a FractionOrderViewModel's two LiveData sources and
 * routes three clicks to the FractionOrderActivity. State is one bit mask, mDirtyFlags: setters
 * and LiveData change callbacks OR bits into it and request a rebind, and executeBindings takes
 * and clears the mask under a lock, then refreshes only the view groups whose bits are set.
 * applyType chooses which rows are visible, and fractionPostageBean supplies the integral and
 * remarks texts. The EditText writes its text back into the bean through an inverse listener.
 * Click listeners carry a numeric source id and call back into _internalCallbackOnClick, which
 * reads the current activity only when a click happens.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrador.business.R;

/**
 * Implements Listener so each of the three click listeners can forward its source id and view back
 * into this object.
 */
public class ActivityFractionOrderBindingImpl extends ActivityFractionOrderBinding implements com.obrador.business.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; tagged views take slots
     * 0 to 12, and the views listed here take slots 13 to 24, giving the 25 slots requested in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its array slot; the slot numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds.put(2131297609, 13);
        sViewsWithIds.put(2131296704, 14);
        sViewsWithIds.put(R.id.address_name, 15);
        sViewsWithIds.put(2131296363, 16);
        sViewsWithIds.put(2131296365, 17);
        sViewsWithIds.put(2131296722, 18);
        sViewsWithIds.put(2131296687, 19);
        sViewsWithIds.put(2131296691, 20);
        sViewsWithIds.put(R.id.constraintLayout, 21);
        sViewsWithIds.put(R.id.purchase_count, 22);
        sViewsWithIds.put(2131296692, 23);
        sViewsWithIds.put(2131296688, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the click listener with source id 1, which leads to chooseAddress.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the bean's remarks text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 3 goes on exchangeSubmit and leads to subFractionOrder; the listener in the line
     * above, id 2, goes on exchangeHouseLl and leads to chooseHouse.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 1 goes on mboundView1 and leads to chooseAddress.
     */
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener exchangeFractionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of exchangeFraction changes, once the watcher is installed in
        // executeBindings. It writes the text into the current bean only if the view model, its
        // LiveData and the LiveData value are all non-null, and otherwise drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.fractionPostageBean.integral
            //         is viewmodel.fractionPostageBean.setIntegral((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(exchangeFraction);
            // viewmodel.fractionPostageBean != null
            boolean viewmodelFractionPostageBeanJavaLangObjectNull = false;
            // viewmodel
            com.obrador.business.ui.faction.viewmodel.FractionOrderViewModel viewmodel = mViewmodel;
            // viewmodel.fractionPostageBean
            androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.FractionPostageBean> viewmodelFractionPostageBean = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // Each link of the chain is checked in turn, so a missing view model or an empty
            // LiveData stops the write without throwing.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelFractionPostageBean = viewmodel.getFractionPostageBean();

                viewmodelFractionPostageBeanJavaLangObjectNull = (viewmodelFractionPostageBean) != (null);
                if (viewmodelFractionPostageBeanJavaLangObjectNull) {




                    com.obrador.lib_network.bean.FractionPostageBean fractionPostageBeanGetValue = viewmodelFractionPostageBean.getValue();
                    // viewmodel.fractionPostageBean.getValue() != null
                    boolean viewmodelFractionPostageBeanGetValueJavaLangObjectNull = false;

                    viewmodelFractionPostageBeanGetValueJavaLangObjectNull = (fractionPostageBeanGetValue) != (null);
                    if (viewmodelFractionPostageBeanGetValueJavaLangObjectNull) {


                        // Mutates the bean in place without setValue, so LiveData observers,
                        // including this binding, are not told of the change.
                        fractionPostageBeanGetValue.setIntegral(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root tree and fills a 25-slot array from layout tags and from
     * sViewsWithIds.
     */
    public ActivityFractionOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFractionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are observable slots: 0 for applyType and 1 for fractionPostageBean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (com.obrador.lib_base.widget.TitleView) bindings[13]
            );
        // Clears the tags used to locate bound views so they no longer hold layout markers once
        // the references are stored.
        this.agentFraction.setTag(null);
        this.agentFractionLl.setTag(null);
        this.exchangeAddressLl.setTag(null);
        this.exchangeFraction.setTag(null);
        this.exchangeHouseLl.setTag(null);
        this.exchangeStaffLl.setTag(null);
        this.exchangeSubmit.setTag(null);
        this.exchangeUseFraction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.obrador.business.generated.callback.OnClickListener(this, 2);
        // Ids 2, 3 and 1 here must match the cases in _internalCallbackOnClick.
        mCallback12 = new com.obrador.business.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.obrador.business.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass that fills texts and visibilities and installs
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x10 alone, which is enough because 0x10 is included in
                // 0x19, 0x1a and the listener check, so one pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left from -1L before the first invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and 8 the view model, the same ids passed to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (1 == variableId) {
            setActivity((com.obrador.business.ui.faction.FractionOrderActivity) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.faction.viewmodel.FractionOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, but no block in executeBindings tests that bit; the new activity takes effect
     * because click handling reads mActivity at click time.
     */
    public void setActivity(@Nullable com.obrador.business.ui.faction.FractionOrderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass re-read and
     * re-register both LiveData sources.
     */
    public void setViewmodel(@Nullable com.obrador.business.ui.faction.viewmodel.FractionOrderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelApplyType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelFractionPostageBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.FractionPostageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelApplyType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelApplyType, int fieldId) {
        // fieldId 0 signals that the LiveData value changed; bit 0x1 falls only in mask 0x19, so
        // only the visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFractionPostageBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.FractionPostageBean> ViewmodelFractionPostageBean, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so only the texts are recomputed.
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
        // Copying and clearing under the lock means changes made during this pass set fresh bits
        // and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelApplyTypeViewModelIntegerValueOneViewVISIBLEViewGONE = 0;
        com.obrador.business.ui.faction.FractionOrderActivity activity = mActivity;
        java.lang.String viewmodelFractionPostageBeanIntegral = null;
        java.lang.String stringValueOfViewmodelFractionPostageBeanIntegral = null;
        int viewmodelApplyTypeViewModelIntegerValueOneViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelApplyType = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.FractionPostageBean> viewmodelFractionPostageBean = null;
        java.lang.String viewmodelFractionPostageBeanRemarks = null;
        com.obrador.business.ui.faction.viewmodel.FractionOrderViewModel viewmodel = mViewmodel;
        boolean viewmodelApplyTypeViewModelValueOne = false;
        java.lang.Integer viewmodelApplyTypeViewModelValue_1 = null;

            // 0x19 combines applyType (0x1), viewmodel (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewmodel.applyType
                    viewmodelApplyType = viewmodel != null ? viewmodel.getApplyType() : null;

                    // Moves observation to the current LiveData; passing null stops observing the
                    // previous one.
                    updateLiveDataRegistration(0, viewmodelApplyType);


                    // read viewmodel.applyType.getValue()
                    viewmodelApplyTypeViewModelValue_1 = viewmodelApplyType != null ? viewmodelApplyType.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.applyType.getValue()) == 1
                    viewmodelApplyTypeViewModelValueOne = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelApplyTypeViewModelValue_1) == 1;

                // Bits 0x20 to 0x100 are set only in the local copy to record which branch the
                // comparison took.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelApplyTypeViewModelValueOne) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewmodel.applyType.getValue() == 1 ? View.GONE : View.VISIBLE
                viewmodelApplyTypeViewModelIntegerValueOneViewGONEViewVISIBLE = ((viewmodelApplyTypeViewModelValueOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.applyType.getValue() == 1 ? View.VISIBLE : View.GONE
                viewmodelApplyTypeViewModelIntegerValueOneViewVISIBLEViewGONE = ((viewmodelApplyTypeViewModelValueOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // 0x1a combines fractionPostageBean (0x2), viewmodel (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewmodel.fractionPostageBean
                viewmodelFractionPostageBean = viewmodel != null ? viewmodel.getFractionPostageBean() : null;

                // Slot 1 is registered even when the bean LiveData is null, which drops any
                // earlier observer.
                updateLiveDataRegistration(1, viewmodelFractionPostageBean);


                if (viewmodelFractionPostageBean != null) {
                    // read viewmodel.fractionPostageBean.value
                    com.obrador.lib_network.bean.FractionPostageBean viewmodelFractionPostageBeanValue = viewmodelFractionPostageBean.getValue();


                    if (viewmodelFractionPostageBeanValue != null) {
                        // read viewmodel.fractionPostageBean.value.integral
                        viewmodelFractionPostageBeanIntegral = viewmodelFractionPostageBeanValue.getIntegral();
                        // read viewmodel.fractionPostageBean.value.remarks
                        viewmodelFractionPostageBeanRemarks = viewmodelFractionPostageBeanValue.getRemarks();
                    }
                }
            // read String.valueOf(viewmodel.fractionPostageBean.value.integral)
            stringValueOfViewmodelFractionPostageBeanIntegral = java.lang.String.valueOf(viewmodelFractionPostageBeanIntegral);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.agentFractionLl.setVisibility(viewmodelApplyTypeViewModelIntegerValueOneViewGONEViewVISIBLE);
            this.exchangeHouseLl.setVisibility(viewmodelApplyTypeViewModelIntegerValueOneViewVISIBLEViewGONE);
            this.exchangeStaffLl.setVisibility(viewmodelApplyTypeViewModelIntegerValueOneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentFraction, stringValueOfViewmodelFractionPostageBeanIntegral);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the inverse listener from echoing the same value back and forth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeFraction, viewmodelFractionPostageBeanIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeUseFraction, stringValueOfViewmodelFractionPostageBeanIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelFractionPostageBeanRemarks);
        }
        // Only invalidateAll sets 0x10, so listeners and the text watcher are installed on the
        // first pass and not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.exchangeHouseLl.setOnClickListener(mCallback11);
            this.exchangeSubmit.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback10);
            // Only the attribute-changed listener is installed, so each text change triggers the
            // write-back into the bean; the other three callbacks are left unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exchangeFraction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, exchangeFractionandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.obrador.business.ui.faction.FractionOrderActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity silently ignores the click; unknown source ids do nothing.
        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.chooseAddress();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.chooseHouse();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.subFractionOrder();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.applyType
        flag 1 (0x2L): viewmodel.fractionPostageBean
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.applyType.getValue() != 1
        flag 6 (0x40L): viewmodel.applyType.getValue() == 1
        flag 7 (0x80L): viewmodel.applyType.getValue() != 1
        flag 8 (0x100L): viewmodel.applyType.getValue() == 1
    flag mapping end*/
}
