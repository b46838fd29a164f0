/*
 * Fills the store detail screen from the view model's storeDetailBean LiveData, using Convert to
 * turn the numeric state and storeChain into text. Clicks on the next button are forwarded to the
 * view model's bindingAgent. Setters and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears the bits, reads the bean once and
 * rewrites the views whose inputs changed. The click listener is built once in the constructor,
 * attached on the first pass, and reads mViewmodel at click time.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrador.business.R;

/**
 * Implementing the Listener interface lets the OnClickListener created in the constructor, with
 * source id 1, hand clicks back to _internalCallbackOnClick.
 */
public class FragmentSearchDetailBindingImpl extends FragmentSearchDetailBinding implements com.obrador.business.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only title, slot 15, is found by its id; the other slots of the 16-entry bindings array are
     * filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 2 to 13 are written in executeBindings. They are text views for code (2), state (3),
     * name (4), area (5), address (6), type (7), chain (8), date range (9), expense (10), create
     * time (11) and signing time (12), and an ImageView for the store image (13).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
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
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSearchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot numbers: next is 14, storeDetailMsgLl 1 and title 15, so layout
        // edits must keep these aligned.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obrador.lib_base.widget.TitleView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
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
        // next and storeDetailMsgLl carried binding tags too, so their tags are cleared like those
        // of the private views.
        this.next.setTag(null);
        this.storeDetailMsgLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obrador.business.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the first pass, driven by bit 0x8,
        // attaches it to next.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here, so only a pass after invalidateAll attaches the click
                // listener; setter and LiveData passes leave it alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or any setter until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 8 return false and change nothing; a value of the wrong class for
        // either id throws ClassCastException from the cast.
        boolean variableSet = true;
        // 3: convert, 8: viewmodel
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.createstore.viewmodel.StoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.createstore.viewmodel.StoreDetailViewModel Viewmodel) {
        // Clicks read mViewmodel directly, so a new view model receives them at once, while its
        // storeDetailBean is only observed after the next executeBindings registers it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        // Bit 0x2 alone refreshes only the state and chain texts, the two that go through Convert.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, …); any other id
        // yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreDetailBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StoreDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreDetailBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StoreDetailBean> ViewmodelStoreDetailBean, int fieldId) {
        // LiveData changes arrive with fieldId 0, so each new storeDetailBean value sets bit 0x1,
        // and returning true requests a rebind.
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
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null or 0. When the view model, its LiveData or the bean is missing,
        // the text views get null, expense becomes "0.0", and state and storeChain pass 0 to
        // Convert.
        java.lang.String viewmodelStoreDetailBeanStoreType = null;
        java.lang.String viewmodelStoreDetailBeanStoreCode = null;
        java.lang.String viewmodelStoreDetailBeanStoreEndDate = null;
        java.lang.String viewmodelStoreDetailBeanSigningTime = null;
        java.lang.String viewmodelStoreDetailBeanCreateTime = null;
        java.lang.String convertStoreStateViewmodelStoreDetailBeanState = null;
        java.lang.String viewmodelStoreDetailBeanStoreStartDate = null;
        double viewmodelStoreDetailBeanStoreExpense = 0.0;
        java.lang.String viewmodelStoreDetailBeanStoreImage = null;
        java.lang.String viewmodelStoreDetailBeanStoreName = null;
        java.lang.String viewmodelStoreDetailBeanStoreArea = null;
        java.lang.String viewmodelStoreDetailBeanStoreAddress = null;
        java.lang.String stringValueOfViewmodelStoreDetailBeanStoreExpense = null;
        com.obrador.lib_network.bean.StoreDetailBean viewmodelStoreDetailBeanGetValue = null;
        // Fields are copied to locals once, so the whole pass works with one Convert and one view
        // model.
        com.obrador.business.binding.Convert convert = mConvert;
        int viewmodelStoreDetailBeanState = 0;
        java.lang.String convertStoreChainViewmodelStoreDetailBeanStoreChain = null;
        int viewmodelStoreDetailBeanStoreChain = 0;

        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.StoreDetailBean> viewmodelStoreDetailBean = null;
        com.obrador.business.ui.createstore.viewmodel.StoreDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStoreDetailBeanStoreStartDateViewmodelStoreDetailBeanStoreEndDate = null;

        // 0xf covers all four bits, so any change re-reads storeDetailBean from the current view
        // model and its current value.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.storeDetailBean
                    viewmodelStoreDetailBean = viewmodel.getStoreDetailBean();
                }
                // Runs even with a null LiveData, which drops the observer on the previous one; a
                // non-null value replaces the old registration. Values reach onFieldChange only
                // while a lifecycle owner set on this binding is active.
                updateLiveDataRegistration(0, viewmodelStoreDetailBean);


                if (viewmodelStoreDetailBean != null) {
                    // read viewmodel.storeDetailBean.getValue()
                    viewmodelStoreDetailBeanGetValue = viewmodelStoreDetailBean.getValue();
                }
            // Skipped when only convert changed (0x2 & 0xd = 0), since none of these fields use
            // Convert.
            if((dirtyFlags & 0xdL) != 0) {


                // After this read, storeStartDate and storeEndDate are joined with "-": start "S"
                // and end "E" give "S-E", and a null bean gives "null-null" because Java
                // concatenation prints null references as "null". String.valueOf turns an expense
                // of 150.5 into "150.5" and 150 into "150.0".
                if (viewmodelStoreDetailBeanGetValue != null) {
                    // read viewmodel.storeDetailBean.getValue().storeType
                    viewmodelStoreDetailBeanStoreType = viewmodelStoreDetailBeanGetValue.getStoreType();
                    // read viewmodel.storeDetailBean.getValue().storeCode
                    viewmodelStoreDetailBeanStoreCode = viewmodelStoreDetailBeanGetValue.getStoreCode();
                    // read viewmodel.storeDetailBean.getValue().storeEndDate
                    viewmodelStoreDetailBeanStoreEndDate = viewmodelStoreDetailBeanGetValue.getStoreEndDate();
                    // read viewmodel.storeDetailBean.getValue().signingTime
                    viewmodelStoreDetailBeanSigningTime = viewmodelStoreDetailBeanGetValue.getSigningTime();
                    // read viewmodel.storeDetailBean.getValue().createTime
                    viewmodelStoreDetailBeanCreateTime = viewmodelStoreDetailBeanGetValue.getCreateTime();
                    // read viewmodel.storeDetailBean.getValue().storeStartDate
                    viewmodelStoreDetailBeanStoreStartDate = viewmodelStoreDetailBeanGetValue.getStoreStartDate();
                    // read viewmodel.storeDetailBean.getValue().storeExpense
                    viewmodelStoreDetailBeanStoreExpense = viewmodelStoreDetailBeanGetValue.getStoreExpense();
                    // read viewmodel.storeDetailBean.getValue().storeImage
                    viewmodelStoreDetailBeanStoreImage = viewmodelStoreDetailBeanGetValue.getStoreImage();
                    // read viewmodel.storeDetailBean.getValue().storeName
                    viewmodelStoreDetailBeanStoreName = viewmodelStoreDetailBeanGetValue.getStoreName();
                    // read viewmodel.storeDetailBean.getValue().storeArea
                    viewmodelStoreDetailBeanStoreArea = viewmodelStoreDetailBeanGetValue.getStoreArea();
                    // read viewmodel.storeDetailBean.getValue().storeAddress
                    viewmodelStoreDetailBeanStoreAddress = viewmodelStoreDetailBeanGetValue.getStoreAddress();
                }


                // read viewmodel.storeDetailBean.getValue().storeStartDate + "-"
                viewmodelStoreDetailBeanStoreStartDateViewmodelStoreDetailBeanStoreEndDate = viewmodelStoreDetailBeanStoreStartDate + "-";
                // read String.valueOf(viewmodel.storeDetailBean.getValue().storeExpense)
                stringValueOfViewmodelStoreDetailBeanStoreExpense = java.lang.String.valueOf(viewmodelStoreDetailBeanStoreExpense);
                // read viewmodel.storeDetailBean.getValue().storeStartDate + "-" + viewmodel.storeDetailBean.getValue().storeEndDate
                viewmodelStoreDetailBeanStoreStartDateViewmodelStoreDetailBeanStoreEndDate = viewmodelStoreDetailBeanStoreStartDateViewmodelStoreDetailBeanStoreEndDate + viewmodelStoreDetailBeanStoreEndDate;
            }


            // state and storeChain are read outside the 0xd block because their texts also depend
            // on convert, so a Convert-only change must still fetch them.
            if (viewmodelStoreDetailBeanGetValue != null) {
                // read viewmodel.storeDetailBean.getValue().state
                viewmodelStoreDetailBeanState = viewmodelStoreDetailBeanGetValue.getState();
                // read viewmodel.storeDetailBean.getValue().storeChain
                viewmodelStoreDetailBeanStoreChain = viewmodelStoreDetailBeanGetValue.getStoreChain();
            }




                // With convert null, both the state and chain texts stay null.
                if (convert != null) {
                    // read convert.storeState(viewmodel.storeDetailBean.getValue().state)
                    convertStoreStateViewmodelStoreDetailBeanState = convert.storeState(viewmodelStoreDetailBeanState);
                    // read convert.storeChain(viewmodel.storeDetailBean.getValue().storeChain)
                    convertStoreChainViewmodelStoreDetailBeanStoreChain = convert.storeChain(viewmodelStoreDetailBeanStoreChain);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView13 gets storeImage through DataBindingKt.loadImage rather than setText;
            // the other views here receive plain strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewmodelStoreDetailBeanStoreExpense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelStoreDetailBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelStoreDetailBeanSigningTime);
            com.obrador.business.binding.DataBindingKt.loadImage(this.mboundView13, viewmodelStoreDetailBeanStoreImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelStoreDetailBeanStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelStoreDetailBeanStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelStoreDetailBeanStoreArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelStoreDetailBeanStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelStoreDetailBeanStoreType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelStoreDetailBeanStoreStartDateViewmodelStoreDetailBeanStoreEndDate);
        }
        // The state and chain texts are rewritten on any bit, Convert changes included.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, convertStoreStateViewmodelStoreDetailBeanState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, convertStoreChainViewmodelStoreDetailBeanStoreChain);
        }
        // mCallback1 never changes after construction, so only the pass after invalidateAll needs
        // to set it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.next.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.obrador.business.ui.createstore.viewmodel.StoreDetailViewModel viewmodel = mViewmodel;



        // sourceId is not checked because next is the only view given this callback. The view
        // model is read once into a local so the null check and the call see the same object, and
        // with no view model set the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.bindingAgent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.storeDetailBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
