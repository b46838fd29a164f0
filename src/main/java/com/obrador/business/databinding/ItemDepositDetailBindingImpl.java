/*
 * Binds a deposit detail row from two sources. A list entry (item) supplies the device id, the
 * order count and two money amounts. A child device record (childItem) supplies names, time,
 * cycle, state, return days and price. The setters set bits 0x1, 0x2 and 0x4 for item, childItem
 * and convert, and invalidateAll sets 0x8. executeBindings copies and clears those bits, then
 * tests combined masks so that each text view is recomputed only when an input it reads has
 * changed. All money values go through convert, so a new formatter on its own refreshes exactly
 * the three money views.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemDepositDetailBindingImpl extends ItemDepositDetailBinding  {


    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // Views that have ids but no bound expression get fixed slots 12 to 18 in the array that
        // mapBindings fills; the tagged views take slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
               sViewsWithIds.put(R.id.today_return_money, 12);
               sViewsWithIds.put(R.id.list_detail, 13);
               sViewsWithIds.put(R.id.user_name, 14);
               sViewsWithIds.put(R.id.store_name, 15);
               sViewsWithIds.put(R.id.show_detail, 16);
               sViewsWithIds.put(R.id.tv_detail, 17);
               sViewsWithIds.put(R.id.icon_detail, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    private ItemDepositDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 7 is the bound returnDay view, which is reached through the base field, so there is
        // no mboundView7. The id-only views from slots 12 to 18 are passed in the base
        // constructor's parameter order.
        super(bindingComponent, root,  0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // returnDay also carries a bound expression, so its lookup tag is cleared like those of
        // the private views.
        this.returnDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemDepositDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots, indices 0 through 18, cover every view taken in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested in executeBindings (0x9, 0xa, 0xd, 0xe and 0xf),
                // so setting it forces a full refresh.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 2 and 3 route to item, childItem and convert, matching the ids the setters pass
        // to notifyPropertyChanged. Any other id returns false, and a value of the wrong type
        // fails its cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.DepositDetailListBean) variable);
        }
        else if (2 == variableId) {
            setChildItem((com.obrador.lib_network.bean.EarnestAppDeviceDetailVO) variable);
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
    public void setItem(@Nullable com.obrador.lib_network.bean.DepositDetailListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setChildItem(@Nullable com.obrador.lib_network.bean.EarnestAppDeviceDetailVO ChildItem) {
        this.mChildItem = ChildItem;
        synchronized(this) {
            // Bit 0x2 falls only in masks 0xa, 0xe and 0xf, so a new childItem leaves the views
            // driven by item untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the beans is observed, so edits to a bound object show only after it is
        // set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets setter calls made during this pass schedule a
        // later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero and null defaults stand in for a missing object. For example, a null item shows "0"
        // for the order count and null for the device id.
        int itemOrderNumDev6 = 0;
        double itemReturnMoney4 = 0;
        double itemMarginMoneyDev5 = 0;
        int childItemDeliveryCycle9 = 0;
        double childItemDevicePrice13 = 0;
        int childItemReturnDay12 = 0;
        com.obrador.lib_network.bean.DepositDetailListBean item = mItem;
        java.lang.String itemDeviceId7 = null;
        java.lang.String itemOrderNumDevJavaLangStringValueOf = null;
        com.obrador.lib_network.bean.EarnestAppDeviceDetailVO childItem = mChildItem;
        java.lang.String childItemState16 = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String childItemStoreName15 = null;
        java.lang.String childItemUserName20 = null;
        java.lang.String childItemTime14 = null;
        java.lang.String childItemDeliveryCycleJavaLangStringValueOf = null;
        java.lang.String childItemReturnDayJavaLangStringValueOfReturnDayDay = null;
        java.lang.String convertDoubleToYuanItemReturnMoney36 = null;
        java.lang.String convertDoubleToYuanItemMarginMoneyDev38 = null;
        java.lang.String convertDoubleToYuanChildItemDevicePrice35 = null;

        // Mask 0xd covers item, convert and the full-refresh bit. The two amounts are reread
        // whenever the formatter changes, because their text depends on both item and convert.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.returnMoney
                    itemReturnMoney4 = item.getReturnMoney();
                    // read item.marginMoneyDev
                    itemMarginMoneyDev5 = item.getMarginMoneyDev();
                }
            // Mask 0x9 leaves out convert, so deviceId and the order count, which need no
            // formatting, are read only for a new item or a full refresh. Example: setConvert
            // alone gives 0x4, and 0x4 & 0x9 is 0.
            if((dirtyFlags & 0x9L) != 0) {
                if(item != null) {
                    // read item.orderNumDev
                    itemOrderNumDev6 = item.getOrderNumDev();
                    // read item.deviceId
                    itemDeviceId7 = item.getDeviceId();
                }
                // read String.valueOf(item.orderNumDev)
                itemOrderNumDevJavaLangStringValueOf = java.lang.String.valueOf(itemOrderNumDev6);
            }
        }
        // Mask 0xe covers childItem, convert and the full-refresh bit, because the child's price
        // text depends on the formatter.
        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                // With a null childItem the cycle shows "0", and the return-day text is "0"
                // followed by the R.string.day text. For example, a returnDay of 7 gives "7"
                // followed by that string, taken from the returnDay view's resources.
                if (childItem != null) {
                    // read childItem.state
                    childItemState16 = childItem.getState();
                    // read childItem.deliveryCycle
                    childItemDeliveryCycle9 = childItem.getDeliveryCycle();
                    // read childItem.returnDay
                    childItemReturnDay12 = childItem.getReturnDay();
                    // read childItem.storeName
                    childItemStoreName15 = childItem.getStoreName();
                    // read childItem.userName
                    childItemUserName20 = childItem.getUserName();
                    // read childItem.time
                    childItemTime14 = childItem.getTime();
                }
                // read String.valueOf(childItem.deliveryCycle)
                childItemDeliveryCycleJavaLangStringValueOf = java.lang.String.valueOf(childItemDeliveryCycle9);
                // read String.valueOf(childItem.returnDay) + returnDay.getResources().getString(R.string.day)
                childItemReturnDayJavaLangStringValueOfReturnDayDay = java.lang.String.valueOf(childItemReturnDay12) + returnDay.getResources().getString(R.string.day);
            }
            // devicePrice is read under the wider 0xe mask because its formatted text changes with
            // either childItem or convert.
            if (childItem != null) {
                // read childItem.devicePrice
                childItemDevicePrice13 = childItem.getDevicePrice();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: setChildItem alone gives 0x2. Since 0x2 & 0xe is nonzero, the price is
            // reformatted, while 0x2 & 0xd is 0 and the item amounts are skipped. When convert is
            // null, all three money texts stay null.
            if ((dirtyFlags & 0xeL) != 0 && convert != null) {
                // read convert.doubleToYuan(childItem.devicePrice)
                convertDoubleToYuanChildItemDevicePrice35 = convert.doubleToYuan(java.lang.Double.valueOf(childItemDevicePrice13));
            }
            if ((dirtyFlags & 0xdL) != 0 && convert != null) {
                // read convert.doubleToYuan(item.returnMoney)
                convertDoubleToYuanItemReturnMoney36 = convert.doubleToYuan(itemReturnMoney4);
                // read convert.doubleToYuan(item.marginMoneyDev)
                convertDoubleToYuanItemMarginMoneyDev38 = convert.doubleToYuan(itemMarginMoneyDev5);
            }
        }
        // Each group of setText calls uses the same mask that guarded the reads of its values, so
        // a view is never written from a default left by a skipped read. Mask 0x9 implies 0xd, and
        // 0xa implies 0xe.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceId7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemOrderNumDevJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, childItemUserName20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, childItemStoreName15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, childItemTime14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, childItemDeliveryCycleJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, childItemState16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnDay, childItemReturnDayJavaLangStringValueOfReturnDayDay);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertDoubleToYuanItemReturnMoney36);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, convertDoubleToYuanItemMarginMoneyDev38);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, convertDoubleToYuanChildItemDevicePrice35);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): childItem
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
