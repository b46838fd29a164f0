/*
 * Shows an agent activity bill row. setItem and setConvert each store their variable, set their
 * own dirty bit (0x1 and 0x2) and request a rebind. executeBindings then turns the bean into the
 * activity name, the device count, and a money amount formatted by Convert and followed by the
 * yuan string resource. The private constructor keeps the root and the count view for itself,
 * passes the name and amount views to the base class, and ends with invalidateAll so the first
 * pass fills every view. Dirty bits decide which views are rewritten, so a Convert change alone
 * leaves the name and count untouched.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemAgentDeviceBillBindingImpl extends ItemAgentDeviceBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAgentDeviceBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id, so all four slots are mapped from the layout: root at 0,
        // name at 1, count at 2 and amount at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAgentDeviceBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.offlineTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and falls inside both the 0x5 and the 0x7 mask, so the
                // first pass writes all three text views.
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
        // Ids 5 and 3 are the ones that setItem and setConvert pass to notifyPropertyChanged;
        // unknown ids return false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.AgentActivityBillBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.AgentActivityBillBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter call during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemMoney = 0.0;
        com.obrador.lib_network.bean.AgentActivityBillBean item = mItem;
        // Stays 0 when item is null, so the count view then shows the text 0.
        int itemDeviceNum = 0;
        java.lang.String convertDoubleToYuanItemMoney = null;
        java.lang.String convertDoubleToYuanItemMoneyYuan = null;
        java.lang.String itemActivityName = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String stringValueOfItemDeviceNum = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only an item change or a full refresh (0x1 or 0x4) affects the name and count.
            // Example: a convert-only change gives 0x2 & 0x5 = 0, so these reads are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.deviceNum
                        itemDeviceNum = item.getDeviceNum();
                        // read item.activityName
                        itemActivityName = item.getActivityName();
                    }


                    // read String.valueOf(item.deviceNum)
                    stringValueOfItemDeviceNum = java.lang.String.valueOf(itemDeviceNum);
            }

                    // Money is read on any dirty bit, because the amount text depends on both item
                    // and convert.
                    if (item != null) {
                        // read item.money
                        itemMoney = item.getMoney();
                    }


                    // doubleToYuan is called only once a Convert has been set.
                    if (convert != null) {
                        // read convert.doubleToYuan(item.money)
                        convertDoubleToYuanItemMoney = convert.doubleToYuan(itemMoney);
                    }


                    // read ((convert.doubleToYuan(item.money)) + (@string/yuan))
                    convertDoubleToYuanItemMoneyYuan = (convertDoubleToYuanItemMoney) + (offlineTime.getResources().getString(R.string.yuan));
        }
        // Example: after setConvert alone the flags are 0x2, so this branch is skipped and only
        // offlineTime below is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemDeviceNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemActivityName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // offlineTime is rewritten on any dirty bit, since its text combines item.money, the
            // Convert result and the yuan string, which is read through that view's Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineTime, convertDoubleToYuanItemMoneyYuan);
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
