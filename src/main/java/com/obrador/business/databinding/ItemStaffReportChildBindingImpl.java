/*
 * This concrete binding for item_staff_report_child maps the root LinearLayout and eight TextViews
 * by binding index and copies one report row into them on each rebind. setItem and setConvert
 * store their value, set their own dirty bit (0x1 or 0x2) and request a rebind. executeBindings
 * takes and clears the bits under the lock, then refreshes only the views whose inputs changed.
 * Name, phone and the four counts depend on the item alone. Turnover and profit need both the item
 * and the Convert, so changing only the Convert rewrites just those two views.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemStaffReportChildBindingImpl extends ItemStaffReportChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so nothing is registered here. All nine views are found by their
        // binding index.
        sViewsWithIds = null;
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

    public ItemStaffReportChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 9 is the array size: index 0 is the root LinearLayout, and indexes 1 to 8 are
        // the TextViews in display order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStaffReportChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of local fields is 0, so neither variable is observed for changes inside it.
        // onFieldChange therefore has nothing to handle.
        super(bindingComponent, root, 0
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
        setRootTag(root);
        // This sets flag 0x4, which both masks (0x5 and 0x7) contain. As a result, the first
        // rebind writes all eight texts even before any variable is set, and they start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x4 alone already selects
                // every view.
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
        boolean variableSet = true;
        // Id 5 routes to setItem and id 3 to setConvert. The casts throw ClassCastException if a
        // value of another type is passed under those ids. Any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.StaffDayReportDataVOS) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.StaffDayReportDataVOS Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps the Convert bit or the initial bit if either is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // The bit 0x2 appears only in the 0x7 mask. A new Convert by itself therefore redoes
            // the turnover and profit texts and leaves the other six as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is no change to react to, so this returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setter called during this
            // pass sets a new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.StaffDayReportDataVOS item = mItem;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        java.lang.String itemCreateStoreCount = null;
        java.lang.String itemDeviceDeploy = null;
        java.lang.String itemDeviceRecovery = null;
        java.lang.String itemOrderNum = null;
        java.lang.String convertDoubleToYuanItemTurnover = null;
        java.lang.String convertDoubleToYuanItemProfit = null;

        // The mask 0x5 covers the item bit (0x1) and the initial full pass (0x4). Example: after
        // setItem with name "A" and orderNum 3, dirtyFlags is 0x1, so this block reads "A" and
        // "3". With a null item, these six strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getPhone()
                    itemPhone = item.getPhone();
                    // read java.lang.String.valueOf(item.getCreateStoreCount())
                    itemCreateStoreCount = java.lang.String.valueOf(item.getCreateStoreCount());
                    // read java.lang.String.valueOf(item.getDeviceDeploy())
                    itemDeviceDeploy = java.lang.String.valueOf(item.getDeviceDeploy());
                    // read java.lang.String.valueOf(item.getDeviceRecovery())
                    itemDeviceRecovery = java.lang.String.valueOf(item.getDeviceRecovery());
                    // read java.lang.String.valueOf(item.getOrderNum())
                    itemOrderNum = java.lang.String.valueOf(item.getOrderNum());
                }
        }
        // The mask 0x7 adds the Convert bit. Example: after setConvert alone, dirtyFlags is 0x2;
        // 0x2 & 0x5 is 0 while 0x2 & 0x7 is 0x2, so only this block runs. Both values must be
        // non-null, or the two texts stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null && convert != null) {
                    // read convert.doubleToYuan(item.getTurnover())
                    convertDoubleToYuanItemTurnover = convert.doubleToYuan(item.getTurnover());
                    // read convert.doubleToYuan(item.getProfit())
                    convertDoubleToYuanItemProfit = convert.doubleToYuan(item.getProfit());
                }
        }
        // Writes use the same masks as the reads, so a view is set only when its string was just
        // recomputed for this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateStoreCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDeviceDeploy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDeviceRecovery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemOrderNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, convertDoubleToYuanItemTurnover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, convertDoubleToYuanItemProfit);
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
