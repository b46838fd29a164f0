/*
 * Binds a store detail screen to a StoreDetailBean set as the data variable and to a Convert
 * helper that turns the store's state and chain numbers into text. Neither variable is observed,
 * so the views update only when setData, setConvert or invalidateAll sets a dirty bit and requests
 * a rebind. executeBindings takes and clears the bits under a lock. It writes the plain bean
 * fields and the store image only when data or full invalidation is dirty, and writes the two
 * converted texts on any change.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

/**
 * The local field count is 0 and onFieldChange returns false, because the bean is a plain
 * variable, not an observable holder.
 */
public class ActivityStaffStoreDetailBindingImpl extends ActivityStaffStoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get slots 16 to 19 of the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 16);
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.staff_msg, 18);
        sViewsWithIds.put(R.id.store_expense, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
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

    public ActivityStaffStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, indexes 0 to 19. Slots 0 to 15 are tagged views and slots 16 to 19
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStaffStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. The casts pull each exposed view out of
        // the array by its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.obrador.lib_base.widget.TitleView) bindings[16]
            );
        // Clears the layout binding tag on each bound view once mapBindings has read it.
        this.agentPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        this.storeDetailMsgLl.setTag(null);
        this.storeDetailPowerLl.setTag(null);
        this.storeImg.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x5, so it forces every view to be written.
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
        // Any variable id other than 4 or 3 returns false and leaves the state unchanged.
        boolean variableSet = true;
        // 4: data
        if (4 == variableId) {
            setData((com.obrador.lib_network.bean.StoreDetailBean) variable);
        }
        // 3: convert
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
            // 0x1 lies in both masks, so a new bean rewrites every text and reloads the store
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // 0x2 lies only in the 0x7 mask. A change to convert alone rewrites just mboundView3
            // and mboundView8, leaving the bean texts and the image as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a variable set during binding trigger
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetStoreAddress = null;
        com.obrador.lib_network.bean.StoreDetailBean data = mData;
        java.lang.String convertStoreState = null;
        java.lang.String dataStoreEndDate = null;
        java.lang.String dataStoreStartDate = null;
        java.lang.String dataSigningTime = null;
        int dataStoreChain = 0;
        java.lang.String dataStoreName = null;
        java.lang.String dataStoreArea = null;
        java.lang.String dataStoreType = null;
        java.lang.String dataPhone = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String dataStoreCode = null;
        java.lang.String convertStoreStartDateDataStoreEndDate = null;
        java.lang.String convertStoreChain = null;
        java.lang.String dataStoreImage = null;
        java.lang.String dataName = null;
        int dataState = 0;
        java.lang.String dataCreateTime = null;
        java.lang.String storeStartDateDataStoreEnd = null;

        // 0x7 covers all three bits, so any change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is data plus full invalidation, so a change to convert alone skips these reads.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean every string here stays null, and the matching views are
                // cleared. The date range joins the start, a dash and the end, so a start of "S"
                // and an end of "E" give "S-E".
                if (data != null) {
                    // read data.storeAddress
                    dataGetStoreAddress = data.getStoreAddress();
                    // read data.storeEndDate
                    dataStoreEndDate = data.getStoreEndDate();
                    // read data.storeStartDate
                    dataStoreStartDate = data.getStoreStartDate();
                    // read data.signingTime
                    dataSigningTime = data.getSigningTime();
                    // read data.storeName
                    dataStoreName = data.getStoreName();
                    // read data.storeArea
                    dataStoreArea = data.getStoreArea();
                    // read data.storeType
                    dataStoreType = data.getStoreType();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.storeCode
                    dataStoreCode = data.getStoreCode();
                    // read data.storeImage
                    dataStoreImage = data.getStoreImage();
                    // read data.name
                    dataName = data.getName();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }

                // read data.storeStartDate + "-"
                storeStartDateDataStoreEnd = dataStoreStartDate + "-";
                // read (data.storeStartDate + "-") + (data.storeEndDate)
                convertStoreStartDateDataStoreEndDate = (storeStartDateDataStoreEnd) + (dataStoreEndDate);
            }

                // Read on every pass because the converted texts depend on both data and convert.
                // With no bean both values stay 0 and are still passed to convert.
                if (data != null) {
                    // read data.state
                    dataState = data.getState();
                    // read data.storeChain
                    dataStoreChain = data.getStoreChain();
                }

                // A null convert leaves both texts null, which clears mboundView3 and mboundView8.
                if (convert != null) {
                    // read convert.storeState(data.state)
                    convertStoreState = convert.storeState(dataState);
                    // read convert.storeChain(data.storeChain)
                    convertStoreChain = convert.storeChain(dataStoreChain);
                }
        }
        // Ten texts and the store image are written only when data or full invalidation is dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentPhone, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataSigningTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStoreCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataStoreArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataStoreType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, convertStoreStartDateDataStoreEndDate);
            // The image is set through the loadImage binding function with the storeImage string.
            // Because this call sits under 0x5, changing convert alone does not reload it.
            com.obrador.business.binding.DataBindingKt.loadImage(this.storeImg, dataStoreImage);
        }
        // The converted state and chain texts are written on any change.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, convertStoreState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, convertStoreChain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): convert
        flag 2 (0x4L): null
    flag mapping end*/
}
