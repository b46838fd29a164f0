/*
 * Binds the signBusinessBean LiveData of a SignSearchViewModel, together with a Convert helper, to
 * the views of activity_sign_search. The constructor resolves views into a 40-slot array, passes
 * them to the parent, clears their tags and marks everything dirty. The setters and the LiveData
 * change callback set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads the bean and writes its values into the views as text or as a hint.
 * Texts produced through Convert are rewritten on any change, while raw bean values are skipped
 * when only Convert changed.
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

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.business.ui.createstore.viewmodel.SignSearchViewModel;

public class ActivitySignSearchBindingImpl extends ActivitySignSearchBinding {
    /**
     * Holds no included layouts, so mapBindings resolves only views that belong directly to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array handed to the private
     * constructor; for example the search_cl id maps to slot 18, which becomes searchCl, and slots
     * below 16 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put((int)2131297609, 16);
        sViewsWithIds.put((int)2131296577, 17);
        sViewsWithIds.put((int)R.id.search_cl, 18);
        sViewsWithIds.put((int)R.id.imageView, 19);
        sViewsWithIds.put((int)2131297425, 20);
        sViewsWithIds.put((int)2131297367, 21);
        sViewsWithIds.put((int)2131297530, 22);
        sViewsWithIds.put((int)2131297411, 23);
        sViewsWithIds.put((int)2131297413, 24);
        sViewsWithIds.put((int)R.id.textView4, 25);
        sViewsWithIds.put((int)2131296362, 26);
        sViewsWithIds.put((int)2131296480, 27);
        sViewsWithIds.put((int)2131297390, 28);
        sViewsWithIds.put((int)2131296482, 29);
        sViewsWithIds.put((int)2131297389, 30);
        sViewsWithIds.put((int)2131297391, 31);
        sViewsWithIds.put((int)2131297521, 32);
        sViewsWithIds.put((int)2131297520, 33);
        sViewsWithIds.put((int)2131296481, 34);
        sViewsWithIds.put((int)2131296485, 35);
        sViewsWithIds.put((int)2131296355, 36);
        sViewsWithIds.put((int)2131296356, 37);
        sViewsWithIds.put((int)2131296475, 38);
        sViewsWithIds.put((int)2131297104, 39);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 2, 4 and 5 have no public field and are held privately, because only executeBindings
     * writes them.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the view tree under root and fills an array of 40 slots, one per
     * referenced view, which the private constructor then distributes.
     */
    public ActivitySignSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivitySignSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only signBusinessBean is observed, as local
        // field 0; each array index must line up with the table above, e.g. slot 21 becomes
        // searchBtn and slot 39 becomes next.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.obrador.lib_base.widget.TitleView) bindings[16]
            );
        // Once mapping is done, the tags on views that executeBindings writes are cleared, so
        // those views no longer carry binding tags.
        this.businessBill.setTag(null);
        this.businessCash.setTag(null);
        this.businessLl.setTag(null);
        this.businessShare.setTag(null);
        this.businessShowReward.setTag(null);
        this.businessType.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shareDetailLl.setTag(null);
        this.shareLl.setTag(null);
        this.shareRemark.setTag(null);
        this.storeAfterShare.setTag(null);
        this.storeBeforeShare.setTag(null);
        this.storeReward.setTag(null);
        // Records this binding on the root view, so bind and DataBindingUtil can later find it
        // from the view.
        setRootTag(root);
        // Leaves the flags at 0x8, so the first executeBindings pass writes every view even before
        // a view model or Convert is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, but 0x8 falls inside both masks tested in
                // executeBindings (0xf and 0xd), so the full refresh covers whatever those bits
                // had asked for.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one view still has to be rewritten.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters: 3 goes to setConvert and 8 to
     * setViewmodel, while any other id returns false and changes nothing; a value of the wrong
     * type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.createstore.viewmodel.SignSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2) and notifies property 3; because 0x2 lies outside mask 0xd, a pass
     * triggered only by this setter recomputes just the five Convert-derived texts and leaves
     * code, name, phone, hint and reward untouched.
     */
    public void setConvert(@Nullable Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Flag 2 (0x4) lies in both masks, so a new view model refreshes every bound view, and the
     * LiveData observer moves to the new model's signBusinessBean during that pass.
     */
    public void setViewmodel(@Nullable SignSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the signBusinessBean LiveData registered in executeBindings, is
        // tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSignBusinessBean((androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.SignBusinessBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSignBusinessBean(androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.SignBusinessBean> ViewmodelSignBusinessBean, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value; other ids return false, so
        // they schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Flag 0 (0x1) lies in both masks, so a new bean value rewrites all views; returning
            // true makes the base class schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and is bound on the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, and shareSwitch as 0, so a missing view model, LiveData
        // value or Convert produces null texts rather than an exception.
        java.lang.String viewmodelSignBusinessBeanShowRewardGetBusinessRewardDetailViewmodelSignBusinessBeanShowReward = null;
        java.lang.String viewmodelSignBusinessBeanBusinessBill = null;
        com.obrador.business.binding.Convert Convert = mConvert;
        java.lang.String viewmodelSignBusinessBeanShareSwitchInt0 = null;
        java.lang.String ConvertShareRewardViewmodelSignBusinessBeanShareSwitchInt0 = null;
        java.lang.String viewmodelSignBusinessBeanBusinessCodeJavaLangString = null;
        androidx.lifecycle.MutableLiveData<com.obrador.lib_network.bean.SignBusinessBean> viewmodelSignBusinessBean = null;
        java.lang.String ConvertGetBusinessTypeViewmodelSignBusinessBeanLicenseType = null;
        int viewmodelSignBusinessBeanShareSwitch = 0;
        com.obrador.lib_network.bean.SignBusinessBean viewmodelSignBusinessBeanValue = null;
        java.lang.String ConvertGetBusinessDetailViewmodelSignBusinessBeanCashSwitch =null;
        java.lang.String viewmodelSignBusinessBeanBusinessNameJavaLangString = null;
        java.lang.String viewmodelSignBusinessBeanCashSwitch = null;
        com.obrador.business.ui.createstore.viewmodel.SignSearchViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSignBusinessBeanShowReward = null;
        java.lang.String viewmodelSignBusinessBeanShareRewardReason = null;
        java.lang.String viewmodelSignBusinessBeanBusinessPhone = null;
        java.lang.String viewmodelSignBusinessBeanBusinessReward = null;
        java.lang.String viewmodelSignBusinessBeanLicenseType = null;
        java.lang.String viewmodelSignBusinessBeanShowBill = null;

        // Mask 0xf covers all four flags, so this block runs on every pass that has any dirty bit.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.signBusinessBean
                    viewmodelSignBusinessBean = viewmodel.getSignBusinessBean();
                }
                // Registers an observer on the current LiveData as local field 0 and replaces any
                // earlier registration; with a null view model this call only unregisters.
                updateLiveDataRegistration(0, viewmodelSignBusinessBean);


                if (viewmodelSignBusinessBean != null) {
                    // read viewmodel.signBusinessBean.getValue()
                    viewmodelSignBusinessBeanValue = viewmodelSignBusinessBean.getValue();
                }


                // When the bean is null, these five inputs stay null and shareSwitch stays 0.
                if (viewmodelSignBusinessBeanValue != null) {
                    // read viewmodel.signBusinessBean.getValue().showReward
                    viewmodelSignBusinessBeanShowReward = viewmodelSignBusinessBeanValue.getShowReward();
                    // read viewmodel.signBusinessBean.getValue().shareSwitch
                    viewmodelSignBusinessBeanShareSwitch = viewmodelSignBusinessBeanValue.getShareSwitch();
                    // read viewmodel.signBusinessBean.getValue().licenseType
                    viewmodelSignBusinessBeanLicenseType = viewmodelSignBusinessBeanValue.getLicenseType();
                    // read viewmodel.signBusinessBean.getValue().cashSwitch
                    viewmodelSignBusinessBeanCashSwitch = viewmodelSignBusinessBeanValue.getCashSwitch();
                    // read viewmodel.signBusinessBean.getValue().showBill
                    viewmodelSignBusinessBeanShowBill = viewmodelSignBusinessBeanValue.getShowBill();
                }
                // Without a Convert, all four converted texts remain null, and the bill, cash,
                // reward and type views receive null text; businessBill comes from showBill, not
                // from a bill field.
                if (Convert != null) {
                    // read Convert.businessRewardDetail(viewmodel.signBusinessBean.getValue().showReward)
                    viewmodelSignBusinessBeanShowRewardGetBusinessRewardDetailViewmodelSignBusinessBeanShowReward = Convert.businessRewardDetail(viewmodelSignBusinessBeanShowReward);
                    // read Convert.businessType(viewmodel.signBusinessBean.getValue().licenseType)
                    ConvertGetBusinessTypeViewmodelSignBusinessBeanLicenseType = Convert.businessType(viewmodelSignBusinessBeanLicenseType);
                    // read Convert.businessDetail(viewmodel.signBusinessBean.getValue().cashSwitch)
                    ConvertGetBusinessDetailViewmodelSignBusinessBeanCashSwitch = Convert.businessDetail(viewmodelSignBusinessBeanCashSwitch);
                    // read Convert.businessDetail(viewmodel.signBusinessBean.getValue().showBill)
                    viewmodelSignBusinessBeanBusinessBill = Convert.businessDetail(viewmodelSignBusinessBeanShowBill);
                }


            // read ("") + (viewmodel.signBusinessBean.getValue().shareSwitch)
            viewmodelSignBusinessBeanShareSwitchInt0 = ("") + (viewmodelSignBusinessBeanShareSwitch);


            // shareSwitch is first turned into its decimal string, so 1 becomes "1"; with no bean
            // it is still 0, so shareReward is called with "0" whenever a Convert is set.
            if (Convert != null) {
                // read Convert.shareReward(("") + (viewmodel.signBusinessBean.getValue().shareSwitch))
                ConvertShareRewardViewmodelSignBusinessBeanShareSwitchInt0 = Convert.shareReward(viewmodelSignBusinessBeanShareSwitchInt0);
            }
            // Mask 0xd leaves out flag 1, so these raw bean fields are re-read only when the bean,
            // the view model or a full invalidation is dirty, never after setConvert alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodelSignBusinessBeanValue != null) {
                        // read viewmodel.signBusinessBean.getValue().businessName
                        viewmodelSignBusinessBeanBusinessNameJavaLangString = viewmodelSignBusinessBeanValue.getBusinessName();
                        // read viewmodel.signBusinessBean.getValue().businessCode
                        viewmodelSignBusinessBeanBusinessCodeJavaLangString = viewmodelSignBusinessBeanValue.getBusinessCode();
                        // read viewmodel.signBusinessBean.getValue().shareRewardReason
                        viewmodelSignBusinessBeanShareRewardReason = viewmodelSignBusinessBeanValue.getShareRewardReason();
                        // read viewmodel.signBusinessBean.getValue().businessPhone
                        viewmodelSignBusinessBeanBusinessPhone = viewmodelSignBusinessBeanValue.getBusinessPhone();
                        // read viewmodel.signBusinessBean.getValue().businessReward
                        viewmodelSignBusinessBeanBusinessReward = viewmodelSignBusinessBeanValue.getBusinessReward();
                    }
            }
        }
        // Writes the Convert-derived texts; businessCash and businessBill both go through
        // businessDetail, from cashSwitch and showBill respectively.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessBill, viewmodelSignBusinessBeanBusinessBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessCash, ConvertGetBusinessDetailViewmodelSignBusinessBeanCashSwitch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessShare, ConvertShareRewardViewmodelSignBusinessBeanShareSwitchInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessShowReward, viewmodelSignBusinessBeanShowRewardGetBusinessRewardDetailViewmodelSignBusinessBeanShowReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessType, ConvertGetBusinessTypeViewmodelSignBusinessBeanLicenseType);
        }
        // Writes the raw bean values; the same businessReward string goes into storeAfterShare,
        // storeBeforeShare and storeReward.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSignBusinessBeanBusinessCodeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSignBusinessBeanBusinessNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSignBusinessBeanBusinessPhone);
            // shareRewardReason is set as a hint, not as text, so it shows only while
            // shareRemark's own text is empty.
            this.shareRemark.setHint(viewmodelSignBusinessBeanShareRewardReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAfterShare, viewmodelSignBusinessBeanBusinessReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeBeforeShare, viewmodelSignBusinessBeanBusinessReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeReward, viewmodelSignBusinessBeanBusinessReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.signBusinessBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
