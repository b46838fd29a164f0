/*
 * Writes one instalment bill row from an InstalmentRefundListBean item and a Convert formatter
 * into four TextViews, and passes isOut to the superclass. Setters store the variable, set a dirty
 * bit under the instance lock and request a rebind. executeBindings copies and clears the bits and
 * then updates only the views those bits affect. The code and period views depend on the item
 * alone, while the two money views depend on the item and the Convert.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemInstalmentsBillBindingImpl extends ItemInstalmentsBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // is_out carries no expression and is placed in slot 5 so the constructor can pass it to
        // the superclass.
        sViewsWithIds.put(R.id.is_out, 5);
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

    public ItemInstalmentsBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold views 0 to 4, which this class writes, plus is_out in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInstalmentsBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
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
        setRootTag(root);
        // Replacing the all-ones starting flags with 0x4 makes the first pass write all four text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any set bit has not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the item and id 3 the Convert, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.InstalmentRefundListBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.InstalmentRefundListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both masks, so a new item rewrites views 1 to 4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x2 passes only mask 0x7, so a new Convert rewrites only views 3 and 4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a concurrent setter's bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obrador.lib_network.bean.InstalmentRefundListBean item = mItem;
        java.lang.String itemInstalmentCode = null;
        double instalmentPayMoney = 0;
        java.lang.String stringValueOfInstalmentPeriods = null;
        double instalmentDefrayDouble = 0;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String instalmentDefrayText = null;
        int periods = 0;
        java.lang.String instalmentPayMoneyText = null;

        // Mask 0x7 covers item, convert or full rebind, because both money views need the item and
        // the Convert.
        if ((dirtyFlags & 0x7L) != 0) {
                // totalMoneys feeds view 3 and totalMoney feeds view 4. With a null item both stay
                // 0.
                if (item != null) {
                    // read item.totalMoneys
                    instalmentPayMoney = item.getTotalMoneys();
                    // read item.totalMoney
                    instalmentDefrayDouble = item.getTotalMoney();
                }
            if(convert != null) {
                instalmentPayMoneyText = convert.doubleToYuan(instalmentPayMoney);
                instalmentDefrayText = convert.doubleToYuan(instalmentDefrayDouble);
            }
                // Only view 3 gets the yuan string resource appended. View 4 shows the
                // doubleToYuan result unchanged, which stays null when convert is null.
                instalmentPayMoneyText = instalmentPayMoneyText + mboundView3.getResources().getString(R.string.yuan);

            // Mask 0x5 means item or full rebind; a Convert-only pass leaves views 1 and 2
            // unchanged.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.instalmentCode
                    itemInstalmentCode = item.getInstalmentCode();
                    // read item.periods
                    periods = item.getPeriods();
                }
                // With a null item, periods stays 0, so view 2 shows "0" and view 1 gets null.
                stringValueOfInstalmentPeriods = String.valueOf(periods);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInstalmentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfInstalmentPeriods);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, instalmentPayMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, instalmentDefrayText);
        }
    }
    // dirty flags: 0x1L item, 0x2L convert, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
