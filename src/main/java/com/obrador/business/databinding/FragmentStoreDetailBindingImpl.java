/*
 * Binds the store detail screen. A StoreDetailBean fills seventeen text views and an image, four
 * of the values formatted through Convert, and four buttons forward clicks to a
 * StoreDetailActivity. No observable field is registered, so the views change only when setData,
 * setConvert or setActivity set a bit in mDirtyFlags and schedule a rebind; executeBindings then
 * clears the bits and refreshes the groups whose inputs changed. The click listeners are created
 * once in the constructor, attached on a full refresh, and read mActivity only when a click
 * arrives.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * Implements the callback Listener so that the four click listeners built in the constructor route
 * every click back here, tagged with their number.
 */
public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding implements com.obrador.business.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding use slots 19 to 31. Slots 0 to 18 hold the bound views,
        // which makes 32 slots in all.
        sViewsWithIds.put(R.id.titleView, 19);
        sViewsWithIds.put(R.id.scroll, 20);
        sViewsWithIds.put(R.id.store_detail_msg_ll, 21);
        sViewsWithIds.put(R.id.store_expense, 22);
        sViewsWithIds.put(R.id.staff_msg, 23);
        sViewsWithIds.put(R.id.business_ll, 24);
        sViewsWithIds.put(R.id.store_detail_power_ll, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.bottom, 27);
        sViewsWithIds.put(R.id.store_detail_business, 28);
        sViewsWithIds.put(R.id.store_detail_price, 29);
        sViewsWithIds.put(R.id.store_detail_thrown, 30);
        sViewsWithIds.put(R.id.store_detail_update, 31);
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
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, one slot per index 0 to 31 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange never has a slot to report.
        // Slots 10, 12 and 14 are bound views that are also exposed as fields: storePhone,
        // storeImg and businessPhone.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.obrador.lib_base.widget.TitleView) bindings[19]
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
        // storePhone, storeImg and businessPhone were already assigned by the superclass from
        // slots 10, 12 and 14, so only their tags are cleared here.
        this.storePhone.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.storeImg.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.businessPhone.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obrador.business.generated.callback.OnClickListener(this, 1);
        // Each listener, mCallback1 above included, carries a number from 1 to 4 that
        // _internalCallbackOnClick switches on, so these numbers and the switch cases must stay in
        // step.
        mCallback2 = new com.obrador.business.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obrador.business.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obrador.business.generated.callback.OnClickListener(this, 4);
        // Called last, after the final listener fields are assigned, so the first full pass can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in all three masks (0x8, 0x9 and 0xd),
                // so every text, the image and the listeners are set again.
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
        // Variable ids: 4 is data, 1 is activity and 3 is convert. The setters notify with the
        // same ids, and any other id returns false.
        if (4 == variableId) {
            setData((com.obrador.lib_network.bean.StoreDetailBean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.obrador.business.ui.storeabout.activity.StoreDetailActivity) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.obrador.lib_network.bean.StoreDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in both masks 0x9 and 0xd, so new data rewrites all seventeen texts and
            // may load the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.obrador.business.ui.storeabout.activity.StoreDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in none of the masks that executeBindings tests, so a new activity
            // changes no view. Clicks still reach it, because the callbacks read mActivity at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x4 is only in 0xd. With only 0x4 pending, just the state, chain and two price
            // texts are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setter that runs during
            // this pass leaves new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.StoreDetailBean data = mData;
        com.obrador.business.ui.storeabout.activity.StoreDetailActivity activity = mActivity;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String dataStoreCode = null;
        java.lang.String convertStoreStateDataState = null;
        java.lang.String dataStoreName = null;
        java.lang.String dataStoreArea = null;
        java.lang.String dataStoreAddress = null;
        java.lang.String dataStoreType = null;
        java.lang.String convertStoreChainDataStoreChain = null;
        java.lang.String dataStoreStartDateDataStoreEndDate = null;
        java.lang.String dataStorePersonName = null;
        java.lang.String dataStorePhone = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataStoreImageUrl = null;
        java.lang.String dataBusinessName = null;
        java.lang.String dataBusinessPhone = null;
        java.lang.String dataSigningTime = null;
        java.lang.String dataStorePriceTypeName = null;
        java.lang.String convertDoubleToYuanDataStorePrice = null;
        java.lang.String convertDoubleToYuanDataStoreMaxPrice = null;

        // Mask 0x9 covers new data or a full refresh. With data null, every string stays null and
        // these texts are cleared. Start and end dates are joined with a hyphen, so start X and
        // end Y show as X-Y.
        if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.getStoreCode()
                    dataStoreCode = data.getStoreCode();
                    // read data.getStoreName()
                    dataStoreName = data.getStoreName();
                    // read data.getStoreArea()
                    dataStoreArea = data.getStoreArea();
                    // read data.getStoreAddress()
                    dataStoreAddress = data.getStoreAddress();
                    // read data.getStoreType()
                    dataStoreType = data.getStoreType();
                    // read data.getStoreStartDate() + "-" + data.getStoreEndDate()
                    dataStoreStartDateDataStoreEndDate = data.getStoreStartDate() + "-" + data.getStoreEndDate();
                    // read data.getStorePersonName()
                    dataStorePersonName = data.getStorePersonName();
                    // read data.getStorePhone()
                    dataStorePhone = data.getStorePhone();
                    // read data.getCreateTime()
                    dataCreateTime = data.getCreateTime();
                    // read data.getStoreImage()
                    dataStoreImageUrl = data.getStoreImage();
                    // read data.getBusinessName()
                    dataBusinessName = data.getBusinessName();
                    // read data.getBusinessPhone()
                    dataBusinessPhone = data.getBusinessPhone();
                    // read data.getSigningTime()
                    dataSigningTime = data.getSigningTime();
                    // read data.getStorePriceTypeName()
                    dataStorePriceTypeName = data.getStorePriceTypeName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Converted values need both data and convert. If either is missing, all four stay
                // null and their views go blank. For example, data set before convert leaves those
                // views empty until setConvert triggers the 0x4 pass.
                if (data != null && convert != null) {
                    // read convert.storeState(data.getState())
                    convertStoreStateDataState = convert.storeState(data.getState());
                    // read convert.storeChain(data.getStoreChain())
                    convertStoreChainDataStoreChain = convert.storeChain(data.getStoreChain());
                    // read convert.doubleToYuan(data.getStorePrice())
                    convertDoubleToYuanDataStorePrice = convert.doubleToYuan(data.getStorePrice());
                    // read convert.doubleToYuan(data.getStoreMaxPrice())
                    convertDoubleToYuanDataStoreMaxPrice = convert.doubleToYuan(data.getStoreMaxPrice());
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners do not depend on any variable, so they are attached only on the
            // full-refresh bit 0x8.
            this.storeDetailBusiness.setOnClickListener(mCallback1);
            this.storeDetailPrice.setOnClickListener(mCallback2);
            this.storeDetailThrown.setOnClickListener(mCallback3);
            this.storeDetailUpdate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStoreArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataStoreType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataStoreStartDateDataStoreEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataStorePersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storePhone, dataStorePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataCreateTime);
            // The image is loaded only for a non-null URL. With null data or a null image,
            // storeImg keeps whatever picture it showed before.
            if (dataStoreImageUrl != null) {
                com.obrador.business.binding.DataBindingKt.loadImage(this.storeImg, dataStoreImageUrl);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessPhone, dataBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataSigningTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataStorePriceTypeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written under 0xd, so either new data or a new converter refreshes these four views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertStoreStateDataState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, convertStoreChainDataStoreChain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, convertDoubleToYuanDataStorePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, convertDoubleToYuanDataStoreMaxPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 is
        // storeDetailBusiness, 2 storeDetailPrice, 3 storeDetailThrown and 4 storeDetailUpdate.
        // Any other number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // The activity is read when the click happens, so a click before setActivity, or
                // after the activity is set to null, does nothing.
                com.obrador.business.ui.storeabout.activity.StoreDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.signBusiness();
                }
                break;
            }
            case 2: {
                com.obrador.business.ui.storeabout.activity.StoreDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.changePrice();
                }
                break;
            }
            case 3: {
                com.obrador.business.ui.storeabout.activity.StoreDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.unbind();
                }
                break;
            }
            case 4: {
                com.obrador.business.ui.storeabout.activity.StoreDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.editStore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): activity
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
