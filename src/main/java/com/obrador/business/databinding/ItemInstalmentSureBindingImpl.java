/*
 * Fills one instalment row's text views from an InstalmentMyList item and a Convert money
 * formatter. The setters store the variable, set a dirty bit and ask for a rebind. executeBindings
 * later writes the item's code, period counts and formatted amounts into six TextViews. The shared
 * state is mDirtyFlags. Setters OR bits into it under the instance lock, and executeBindings
 * copies and clears it under the same lock before touching any view. Money text depends on both
 * variables, but code and period text depend on the item alone, so a Convert-only change rewrites
 * just the two money views.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemInstalmentSureBindingImpl extends ItemInstalmentSureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // detail_ll has no expression of its own. Mapping it to slot 7 lets mapBindings find it so
        // the constructor can pass it to the superclass as detailLl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_ll, 7);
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

    public ItemInstalmentSureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the view tree: slots 0 to 6 hold the views this
        // class writes text into, and slot 7 holds detail_ll from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInstalmentSureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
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
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x4, so the first
        // executeBindings writes every view even if no setter has run. With no item, the code text
        // is null and both period texts are "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x4 passes both the 0x5 and
                // 0x7 tests, so any pending item or convert bit is covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true whenever a setter or invalidateAll has set a bit that executeBindings
            // has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 3 are the ids this class also passes to notifyPropertyChanged for item and
        // convert. Any other id returns false to show the variable is not handled here. A value of
        // the wrong type throws ClassCastException at the cast, while null passes through.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.InstalmentMyList) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.InstalmentMyList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches both masks in executeBindings, so a new item rewrites all six text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x7, so a new Convert rewrites only the two money views (3
            // and 6).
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
        // The bits are taken and cleared in one locked step. A setter that runs during the rest of
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obrador.lib_network.bean.InstalmentMyList item = mItem;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String itemInstalmentCodeJavaLangObjectNullString = null;
        java.lang.String stringValueOfItemPeriods = null;
        java.lang.String stringValueOfSumPeriodsPayPeriods = null;
        java.lang.String instalmentPayMoneyText = null;
        java.lang.String instalmentDefray = null;
        double instalmentPayMoney = 0.0;
        double instalmentBalance = 0.0;
        int instalmentSumPeriods = 0;
        int itemPayPeriods = 0;

        // Mask 0x7 covers item, convert and full rebind, because the money text needs both
        // variables.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null item both amounts stay 0.0 and are formatted as zero.
                if (item != null) {
                    // read item.totalMoney
                    instalmentPayMoney = item.getTotalMoney();
                    // read item.periodsMoney
                    instalmentBalance = item.getPeriodsMoney();
                }
            if(convert != null) {
                // totalMoney goes to view 3 and periodsMoney to view 6. Each is formatted by
                // convert.doubleToYuan and then has the yuan string resource appended.
                instalmentPayMoneyText = convert.doubleToYuan(instalmentPayMoney);
                instalmentDefray = convert.doubleToYuan(instalmentBalance);
            }
                instalmentPayMoneyText = instalmentPayMoneyText + mboundView3.getResources().getString(R.string.yuan);
                instalmentDefray = instalmentDefray + mboundView6.getResources().getString(R.string.yuan);

            // Mask 0x5 covers only item and full rebind; a Convert-only pass keeps the non-money
            // views unchanged.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemPayPeriods = item.getPayPeriods();
                    itemInstalmentCodeJavaLangObjectNullString = item.getInstalmentCode();
                    instalmentSumPeriods = item.getPeriods();
                }
                // For example, periods 12 and payPeriods 5 give "12" for views 2 and 5 and "7" for
                // view 4. Nothing clamps the difference, so payPeriods above periods shows a
                // negative number.
                stringValueOfItemPeriods = String.valueOf(instalmentSumPeriods);
                // remaining periods
                stringValueOfSumPeriodsPayPeriods = String.valueOf(instalmentSumPeriods - itemPayPeriods);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views 2 and 5 both receive the same total-period string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInstalmentCodeJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemPeriods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfSumPeriodsPayPeriods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemPeriods);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, instalmentPayMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, instalmentDefray);
        }
    }
    // dirty flags: 0x1L item, 0x2L convert, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
