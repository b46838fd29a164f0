/*
 * Binds a report entry's bill date to the single bound text view in the item_deposit_report row.
 * setItem stores the entry and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits under the lock, then rewrites the text when either bit is present.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemDepositReportBindingImpl extends ItemDepositReportBinding  {


    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // The three id-only views take slots 2 to 4, after the root in slot 0 and the bound text
        // view in slot 1. That gives the array size of 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
               sViewsWithIds.put(R.id.show_more_ll, 2);
               sViewsWithIds.put(R.id.show_more, 3);
               sViewsWithIds.put(R.id.report_rl, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private ItemDepositReportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The RecyclerView, ImageView and LinearLayout come from slots 4, 3 and 2, in the base
        // constructor's parameter order.
        super(bindingComponent, root,  0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemDepositReportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within mask 0x3, so setting it alone rewrites the date.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted; it matches the id setItem passes to notifyPropertyChanged. Any
        // other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.DepositReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.DepositReportBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the rebind is requested, so the pending pass reads the new
        // entry.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so a changed bill date shows only after setItem is called
        // again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setItem call made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.DepositReportBean item = mItem;
        java.lang.String itemBillDate2 = null;

        // A null item leaves the date null, and null is what the view receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.billDate
                    itemBillDate2 = item.getBillDate();
                }
        }
        // Both checks use 0x3. For example, setItem gives 0x1 and invalidateAll gives 0x2, and
        // either one passes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBillDate2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
