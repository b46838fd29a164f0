/*
 * Fills the item_operate_business row. Each TextView gets either a plain getter value from an
 * OperateBusinessBean or a string that the Convert object computes from one of the bean's codes.
 * setItem and setConvert store a variable, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * views whose inputs changed. The constructor maps the 15 view slots, keeps the bound TextViews
 * and calls invalidateAll so that the first pass fills every view.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemOperateBusinessBindingImpl extends ItemOperateBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get slots after the bound ones. Slots 0 to 12
        // hold the root and the twelve TextViews, so is_share takes 13 and business_reward takes
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.is_share, 13);
        sViewsWithIds.put(R.id.business_reward, 14);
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
    @NonNull
    private final android.widget.TextView mboundView12;

    public ItemOperateBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 15 entries, one per slot 0..14,
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOperateBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 goes to businessReward and slot 13 to isShare, matching the order of the base
        // constructor's parameters. The observed-field count is 0 because no variable is watched
        // for its own changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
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
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 rather than adding to the pending bits. That bit lies in both masks
                // that executeBindings tests (0x7 and 0x5), so the next pass recomputes and
                // rewrites every TextView.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Before the first pass the field may still hold its all-ones
            // start value, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the item variable and id 3 the convert variable. An object of the wrong class
        // fails the cast with ClassCastException, and any other id returns false without changing
        // state.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.OperateBusinessBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.OperateBusinessBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item. Because 0x1 is in both masks, a new item refreshes the
            // converted texts and the plain texts alike.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 1 marks the converter and is only in mask 0x7. For example, dirtyFlags 0x2
            // refreshes views 1, 5, 6, 9 and 10 and leaves the seven getter-based texts as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the count passed to the base
        // class is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.OperateBusinessBean item = mItem;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String convertOperateBusinessTypeConvertItemOperaType = null;
        java.lang.String itemOperationTime = null;
        java.lang.String itemBusinessName = null;
        java.lang.String itemBusinessPhone = null;
        java.lang.String convertBusinessTypeItemLicenseType = null;
        java.lang.String convertShareRewardItemShareSwitch = null;
        java.lang.String itemShareRewardBefore = null;
        java.lang.String itemBusinessReward = null;
        java.lang.String convertBusinessDetailItemShowBill = null;
        java.lang.String convertBusinessDetailItemCashSwitch = null;
        java.lang.String itemOperatorName = null;
        java.lang.String itemStaffPhone = null;

        // Mask 0x7 covers item, convert and full invalidation, because every converted text needs
        // both objects.
        if ((dirtyFlags & 0x7L) != 0) {
                // If either object is null these five strings stay null, and the views below are
                // given null.
                if (item != null && convert != null) {
                    // read convert.operateBusinessTypeConvert(item.getOperaType())
                    convertOperateBusinessTypeConvertItemOperaType = convert.operateBusinessTypeConvert(item.getOperaType());
                    // read convert.businessType(item.getLicenseType())
                    convertBusinessTypeItemLicenseType = convert.businessType(item.getLicenseType());
                    // read convert.shareReward(item.getShareSwitch())
                    convertShareRewardItemShareSwitch = convert.shareReward(item.getShareSwitch());
                    // read convert.businessDetail(item.getShowBill())
                    convertBusinessDetailItemShowBill = convert.businessDetail(item.getShowBill());
                    // read convert.businessDetail(item.getCashSwitch())
                    convertBusinessDetailItemCashSwitch = convert.businessDetail(item.getCashSwitch());
                }
        }
        // Mask 0x5 leaves out the convert bit because these values come from the item alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getOperationTime()
                    itemOperationTime = item.getOperationTime();
                    // read item.getBusinessName()
                    itemBusinessName = item.getBusinessName();
                    // read item.getBusinessPhone()
                    itemBusinessPhone = item.getBusinessPhone();
                    // read item.getShareRewardBefore()
                    itemShareRewardBefore = item.getShareRewardBefore();
                    // read item.getBusinessReward()
                    itemBusinessReward = item.getBusinessReward();
                    // read item.getOperatorName()
                    itemOperatorName = item.getOperatorName();
                    // read item.getStaffPhone()
                    itemStaffPhone = item.getStaffPhone();
                }
        }
        // Uses the same mask as the matching reads above, so a view is written only in a pass that
        // also recomputed its value.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, convertOperateBusinessTypeConvertItemOperaType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, convertBusinessTypeItemLicenseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, convertShareRewardItemShareSwitch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, convertBusinessDetailItemShowBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, convertBusinessDetailItemCashSwitch);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOperationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemShareRewardBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBusinessReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemStaffPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): convert
        flag 2 (0x4L): null
    flag mapping end*/
}
