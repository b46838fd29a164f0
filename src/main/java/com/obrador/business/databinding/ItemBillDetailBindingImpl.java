/*
 * Fills a bill detail row from a BillDetailBean and a Convert. Each setter sets its own dirty bit
 * (item 0x1, convert 0x2) and requests a rebind. executeBindings takes the bits under the lock and
 * updates only the texts whose inputs changed. The order id and pay date depend on the item alone,
 * while the price and type also need the Convert, so a change to the Convert rewrites only those
 * two.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemBillDetailBindingImpl extends ItemBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are scanned: slot 0 is the root ConstraintLayout, and slots 1 to 4 are the
        // id, price, time and type texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.billId.setTag(null);
        this.billPrice.setTag(null);
        this.billTime.setTag(null);
        this.billType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses bit 0x4, the next bit after the two variable bits; it passes
                // both the 0x5 and the 0x7 masks.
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
        // Variable id 5 is item and 3 is convert; any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.BillDetailBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.BillDetailBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Kept separate from the item bit, so executeBindings can skip the item-only texts
            // when just the Convert changes.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Money and type default to 0.0 and 0, so Convert is still called when the item is null.
        double itemMoney = 0.0;
        com.obrador.lib_network.bean.BillDetailBean item = mItem;
        int itemType = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConvertDoubleToYuanItemMoney = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemOrderId = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxConvertStoreBillTypeItemType = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String StringValueOfConvertDoubleToYuanItemMoney = "null";
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPayDate = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the item changed or a full refresh is pending; only then are the order id
            // and pay date read.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        androidxDatabindingViewDataBindingSafeUnboxItemOrderId = item.getOrderId();
                        androidxDatabindingViewDataBindingSafeUnboxItemPayDate = item.getPayDate();
                    }
            }

                    // Money and type are read under the wider 0x7 mask, because the Convert output
                    // must be rebuilt when either variable changes.
                    if (item != null) {
                        itemMoney = item.getMoney();
                        itemType = item.getType();
                    }

                    // With a null Convert, both formatted strings stay null.
                    if (convert != null) {
                        androidxDatabindingViewDataBindingSafeUnboxConvertDoubleToYuanItemMoney = convert.doubleToYuan(itemMoney);
                        androidxDatabindingViewDataBindingSafeUnboxConvertStoreBillTypeItemType = convert.storeBillType(itemType);
                    }


                    // The R.string.money prefix comes first, then the Convert result for the money
                    // value.
                    StringValueOfConvertDoubleToYuanItemMoney = billPrice.getResources().getString(R.string.money) + androidxDatabindingViewDataBindingSafeUnboxConvertDoubleToYuanItemMoney;
        }
        // Worked case: after setConvert alone the flags are 0x2. Because 0x2 & 0x5 is 0, the id
        // and time are left alone, while 0x2 & 0x7 is nonzero, so the price and type are
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billId, androidxDatabindingViewDataBindingSafeUnboxItemOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTime, androidxDatabindingViewDataBindingSafeUnboxItemPayDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billPrice, StringValueOfConvertDoubleToYuanItemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billType, androidxDatabindingViewDataBindingSafeUnboxConvertStoreBillTypeItemType);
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
