/*
 * Binds one deposit entry to a row made of a LinearLayout and five text views. Callers pass the
 * entry to setItem and a formatter to setConvert, either directly or through setVariable. Each
 * setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, then refreshes only the views whose inputs changed: four integer
 * counts shown as decimal text, and the device cost passed through the formatter. invalidateAll
 * forces a full refresh by setting its own bit, which both refresh masks include.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDepositBindingImpl extends ItemDepositBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings collects only the six tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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

    private ItemDepositBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,  0
            );
        // Slots 0 to 5 of the array filled by mapBindings hold, in order, the root LinearLayout
        // and the five text views. Clearing each tag removes the marker that was used only to find
        // the view while mapping.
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
        // After the root is linked to this binding, invalidateAll marks everything dirty and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    public ItemDepositBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of binding slots, indices 0 through 5, that mapBindings must fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than ORed, because bit 0x4 alone is enough:
                // both refresh masks in executeBindings (0x7 and 0x5) contain it, so every view is
                // rewritten. requestRebind runs outside the lock.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones start value, means executeBindings still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. Ids 5 and 3 match the ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.DepositBean) variable);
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
    public void setItem(@Nullable com.obrador.lib_network.bean.DepositBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is written before the bit is set, so the pending rebind reads the new
            // item. Bits accumulate until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x2 is outside mask 0x5, so a new formatter on its own refreshes only the cost
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a bound bean never trigger a
        // rebind; the new state shows only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means setter calls made during this pass
        // set fresh bits and schedule another pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: the counts stay 0 and show as "0", and the cost
        // stays 0.0 before formatting.
        int itemProfitSharingBefore5 = 0;
        int itemProfitSharingIng6 = 0;
        int itemProfitSharingEnd7 = 0;
        int itemDeviceNum4 = 0;
        com.obrador.lib_network.bean.DepositBean item = mItem;
        double itemDeviceCost8 = 0.0;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String convertDoubleToYuanItemDeviceCost = null;
        java.lang.String itemProfitSharingBeforeJavaLangStringValueOf5 = null;
        java.lang.String itemProfitSharingIngJavaLangStringValueOf6 = null;
        java.lang.String itemProfitSharingEndJavaLangStringValueOf7 = null;
        java.lang.String itemDeviceNumJavaLangStringValueOf4 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only setItem, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the four
            // counts are read here, and the cost is read and formatted below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.profitSharingBefore
                    itemProfitSharingBefore5 = item.getProfitSharingBefore();
                    // read item.profitSharingIng
                    itemProfitSharingIng6 = item.getProfitSharingIng();
                    // read item.profitSharingEnd
                    itemProfitSharingEnd7 = item.getProfitSharingEnd();
                    // read item.deviceNum
                    itemDeviceNum4 = item.getDeviceNum();
                }

                // read String.valueOf(item.profitSharingBefore)
                itemProfitSharingBeforeJavaLangStringValueOf5 = java.lang.String.valueOf(itemProfitSharingBefore5);
                // read String.valueOf(item.profitSharingIng)
                itemProfitSharingIngJavaLangStringValueOf6 = java.lang.String.valueOf(itemProfitSharingIng6);
                // read String.valueOf(item.profitSharingEnd)
                itemProfitSharingEndJavaLangStringValueOf7 = java.lang.String.valueOf(itemProfitSharingEnd7);
                // read String.valueOf(item.deviceNum)
                itemDeviceNumJavaLangStringValueOf4 = java.lang.String.valueOf(itemDeviceNum4);
            }
            // The cost is read under the wider 0x7 mask because its formatted text depends on both
            // item and convert.
            if (item != null) {
                // read item.deviceCost
                itemDeviceCost8 = item.getDeviceCost();
            }
            // With no formatter the cost text stays null, and null is what the view receives.
            if(convert != null) {
                // read convert.doubleToYuan(item.deviceCost)
                convertDoubleToYuanItemDeviceCost = convert.doubleToYuan(itemDeviceCost8);
            }
        }
        // Example: setConvert alone gives 0x2. Since 0x2 & 0x5 is zero, these four views keep
        // their current text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceNumJavaLangStringValueOf4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemProfitSharingBeforeJavaLangStringValueOf5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemProfitSharingIngJavaLangStringValueOf6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemProfitSharingEndJavaLangStringValueOf7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertDoubleToYuanItemDeviceCost);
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
