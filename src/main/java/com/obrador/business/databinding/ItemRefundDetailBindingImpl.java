/*
 * Binds one refund record row. An OrderRefundWaterVo item supplies the creation time and reason
 * text, and a Convert helper formats the item's refund amount. Setters mark bit 0x1 for the item
 * or 0x2 for the converter and request a rebind; invalidateAll marks 0x4. executeBindings takes
 * and clears the bits under the lock. It recomputes the amount on any bit, but the time and reason
 * only on an item change or full refresh.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRefundDetailBindingImpl extends ItemRefundDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView createTimeText;
    @NonNull
    private final android.widget.TextView refundMoneyText;

    public ItemRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the creation time, 2 the refund amount and 3 the reason. No
        // view is bound by id alone, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the reason view is exposed through the base class; the root, time and amount views
        // are held privately here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.refundMoneyText = (android.widget.TextView) bindings[2];
        this.refundMoneyText.setTag(null);
        this.refundRemark.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit first makes the initial pass write all three texts, as null
        // if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which alone satisfies both the 0x5 and 0x7 masks in
                // executeBindings.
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
        // 5 selects the item and 3 the converter; a value of the wrong type fails in the cast, and
        // any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.OrderRefundWaterVo) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.OrderRefundWaterVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Setting a converter marks only 0x2, which re-runs the amount formatting but leaves the time
     * and reason untouched.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps any bit set by a setter during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.OrderRefundWaterVo item = mItem;
        double itemRefundMoney = 0.0;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String itemRefundReason = null;
        java.lang.String itemCreateTime = null;
        java.lang.String convertDoubleToYuanItemRefundMoney = null;

        // The amount needs both inputs. With item null, the converter formats 0.0; with convert
        // null, the amount string stays null and the amount view is given null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.refundMoney
                    itemRefundMoney = item.getRefundMoney();
                }
                if (convert != null) {
                    // read convert.doubleToYuan(item.refundMoney)
                    convertDoubleToYuanItemRefundMoney = convert.doubleToYuan(itemRefundMoney);
                }
        }
        // Time and reason are passed through unformatted; with item null, both views receive null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.refundReason
                    itemRefundReason = item.getRefundReason();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundRemark, itemRefundReason);
        }
        // Runs for any bit. For example, setConvert alone gives flags 0x2, and 0x2 & 0x7 = 2, so
        // only this view updates.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundMoneyText, convertDoubleToYuanItemRefundMoney);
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
