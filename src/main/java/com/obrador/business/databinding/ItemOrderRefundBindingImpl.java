/*
 * Fills a refund list row from an OrderRefundBean, using a Convert to format the refund amount.
 * Each setter stores its value, ORs in a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits, reads only the inputs those bits cover and writes the text views. Bit
 * 0x1 stands for the item, 0x2 for the converter and 0x4 for a full refresh. The amount line
 * depends on both inputs and every other line on the item alone, and the constructor ends with
 * invalidateAll so the first pass writes every view.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.OrderRefundBean;

public class ItemOrderRefundBindingImpl extends ItemOrderRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 of the bindings array are found by view id; the lower slots come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297293, 7);
        sViewsWithIds.put(2131297298, 8);
        sViewsWithIds.put(R.id.checkTime, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns ten views whose indexes match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the base class takes
        // slots 9, 6, 2, 8 and 7 in that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            );
        // Clears the binding tag each mapped view carried in the layout, once it has been resolved
        // to a slot.
        this.refundReason.setTag(null);
        this.refuse.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Needed so the first executeBindings pass writes all six texts before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 passes both the 0x7 and 0x5 tests, so every text is
                // recomputed whichever inputs are set.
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
        // Ids 5 and 3 match the ids that setItem and setConvert pass to notifyPropertyChanged; any
        // other id returns false, so the caller knows this layout has no such variable.
        if (5 == variableId) {
            setItem((OrderRefundBean) variable);
        }
        else if (3 == variableId) {
            setConvert((Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderRefundBean Item) {
        // ORing in bit 0x1 keeps any bit already pending, so a converter change made before the
        // next pass is not lost.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that id 5 changed, then
        // schedules the refresh.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field to react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock; a setter that runs after this sets a
        // fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGetCreateTime = null;
        String itemGetCheckReason = null;
        String itemGetOrderId = null;
        String itemGetRefundTime = null;
        double itemGetRefundMoney = 0.0;
        String itemGetShopName = null;
        String doubleToYuanItemGetRefundMoney = null;
        OrderRefundBean item = mItem;
        Convert convert = mConvert;
        String stringRefundRemark = null;
        String stringStore = null;
        String stringApplyTime = null;
        String stringOrderNum = null;
        String stringApplyRefundMoney = null;

        // Example: after only setConvert, dirtyFlags is 0x2, so 0x2 & 0x7 is nonzero but 0x2 & 0x5
        // is zero, and only the amount line is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item these locals stay null, and Java string concatenation turns
                // each line into its label followed by the text null.
                if (item != null) {
                    // read item.createTime
                    itemGetCreateTime = item.getCreateTime();
                    // read item.checkReason
                    itemGetCheckReason = item.getCheckReason();
                    // read item.orderId
                    itemGetOrderId = item.getOrderId();
                    // read item.refundTime
                    itemGetRefundTime = item.getRefundTime();
                    // read item.shopName
                    itemGetShopName = item.getShopName();
                }

                // read refundReason.getResources().getString(R.string.refundRemark) + (item.checkReason)
                stringRefundRemark = refundReason.getResources().getString(R.string.refundRemark) + (itemGetCheckReason);
                // read refuse.getResources().getString(R.string.store) + (item.shopName)
                stringStore = refuse.getResources().getString(R.string.store) + (itemGetShopName);
                // read mboundView4.getResources().getString(R.string.applyTime) + (item.createTime)
                stringApplyTime = mboundView4.getResources().getString(R.string.applyTime) + (itemGetCreateTime);
                // read mboundView1.getResources().getString(R.string.orderNum) + (item.orderId)
                stringOrderNum = mboundView1.getResources().getString(R.string.orderNum) + (itemGetOrderId);
            }

            // Read outside the 0x5 block because the amount line is also rebuilt on a
            // converter-only change; with no item it stays 0.0.
            if (item != null) {
                // read item.refundMoney
                itemGetRefundMoney = item.getRefundMoney();
            }
            // With no converter the formatted value stays null, so the line reads the label, then
            // null, then the yuan label.
            if (convert != null) {
                // read convert.doubleToYuan(item.refundMoney)
                doubleToYuanItemGetRefundMoney = convert.doubleToYuan(itemGetRefundMoney);
            }
            // read applyRefundMoney + (convert.doubleToYuan(item.refundMoney)) + yuan
            stringApplyRefundMoney = mboundView3.getResources().getString(R.string.applyRefundMoney) + (doubleToYuanItemGetRefundMoney)
                    + mboundView3.getResources().getString(R.string.yuan);
        }

        // Item-derived views keep their old text on a converter-only pass; the refund time is
        // shown raw, without a label.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringOrderNum);
            TextViewBindingAdapter.setText(this.mboundView4, stringApplyTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetRefundTime);
            TextViewBindingAdapter.setText(this.refundReason, stringRefundRemark);
            TextViewBindingAdapter.setText(this.refuse, stringStore);
        }
        // Runs on any dirty bit, which is the same condition under which the amount string was
        // built.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringApplyRefundMoney);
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
