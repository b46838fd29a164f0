/*
 * Renders one waiting-instalment row from an InstalmentsMyBean item and a Convert formatter into
 * six TextViews. It also passes four non-expression views up to ItemInstalmentWaitBinding. The
 * setters store the variable, set a dirty bit under the instance lock and request a rebind.
 * executeBindings copies and clears the bits, then writes only the views those bits affect. Money
 * text depends on both variables, while the creation-time and period texts depend on the item
 * alone.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemInstalmentWaitBindingImpl extends ItemInstalmentWaitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 hold views without expressions; the constructor passes them to the
        // superclass by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_tv, 7);
        sViewsWithIds.put(R.id.detail_ll, 8);
        sViewsWithIds.put(R.id.show_detail, 9);
        sViewsWithIds.put(R.id.goto_detail, 10);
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

    public ItemInstalmentWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 to 6 for the bound root and text views, and 7 to 10 for
        // the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInstalmentWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (detailLl, gotoDetail, showDetail,
        // stateTv), which is why the slots run 8, 10, 9, 7 rather than in index order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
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
        // The first pass runs as a full rebind, so every view is written even before setItem or
        // setConvert is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards pending item or convert bits, which is harmless because
                // 0x4 already satisfies both masks.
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
        // The variable ids 5 and 3 match the ones the setters pass to notifyPropertyChanged.
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.InstalmentsMyBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.InstalmentsMyBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches both masks, so a new item rewrites all six text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x7, so a new Convert rewrites only views 3 and 6.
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
        // Clearing inside the lock means a setter racing with this pass leaves its bit set for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.obrador.lib_network.bean.InstalmentsMyBean item = mItem;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String itemCreateTimeJavaLangObjectNullString = null;
        java.lang.String instalmentSumPeriods = null;
        java.lang.String stringValueOfSumPeriodsPayPeriods = null;
        java.lang.String instalmentBalanceText = null;
        java.lang.String instalmentPayMoneyText = null;
        double instalmentBalance = 0.0;
        double instalmentPayMoney = 0.0;
        int sumPeriods = 0;
        int itemPayPeriods = 0;

        // Mask 0x7 means item, convert or full rebind; both money strings need the item and
        // Convert together.
        if ((dirtyFlags & 0x7L) != 0) {
                // Here totalMoney is stored in instalmentBalance and periodsMoney in
                // instalmentPayMoney. A null item leaves both at 0.0.
                if (item != null) {
                    // read item.totalMoney
                    instalmentBalance = item.getTotalMoney();
                    // read item.periodsMoney
                    instalmentPayMoney = item.getPeriodsMoney();
                }
            if(convert != null) {
                instalmentBalanceText = convert.doubleToYuan(instalmentBalance);
                instalmentPayMoneyText = convert.doubleToYuan(instalmentPayMoney);
            }
                // The money string resource is placed before the formatted amount, so view 3 shows
                // the total and view 6 the per-period amount, each with that prefix.
                instalmentBalanceText = mboundView3.getResources().getString(R.string.money) + instalmentBalanceText;
                instalmentPayMoneyText = mboundView6.getResources().getString(R.string.money) + instalmentPayMoneyText;

            // Mask 0x5 skips this block on Convert-only passes, leaving the date and period views
            // unchanged.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemPayPeriods = item.getPayPeriods();
                    itemCreateTimeJavaLangObjectNullString = item.getCreateTime();
                    sumPeriods = item.getPeriods();
                }
                // For example, periods 6 and payPeriods 2 give "6" for views 2 and 5 and "4" for
                // view 4. The difference is not clamped at zero.
                instalmentSumPeriods = String.valueOf(sumPeriods);
                // remaining periods
                stringValueOfSumPeriodsPayPeriods = String.valueOf(sumPeriods - itemPayPeriods);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View 1 shows the item's creation time string, which is null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCreateTimeJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, instalmentSumPeriods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfSumPeriodsPayPeriods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, instalmentSumPeriods);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, instalmentBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, instalmentPayMoneyText);
        }
    }
    // dirty flags: 0x1L item, 0x2L convert, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
