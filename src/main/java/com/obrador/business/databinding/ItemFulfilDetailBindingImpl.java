/*
 * Fills the item_fulfil_detail views from two variables, a FulfilDetailBean item and a Convert
 * helper. setItem and setConvert each store their value, set their own dirty bit under the lock
 * and schedule a rebind. executeBindings then copies six item fields into TextViews and passes the
 * item's order money through convert.doubleToYuan into a seventh. The dirty bits let a change to
 * convert redo only the money text, while a change to item redoes every field. Three views found
 * by id are handed to the parent class and are not written here.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemFulfilDetailBindingImpl extends ItemFulfilDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no expression; mapBindings puts each one in the slot given
        // here, after slots 0 to 7 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finished_order_num, 8);
        sViewsWithIds.put(R.id.show_more, 9);
        sViewsWithIds.put(R.id.mom_tdb_orders_count, 10);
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
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemFulfilDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 7 hold the root and the seven bound TextViews, and 8 to 10 hold the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFulfilDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views are passed in the order of slots 8, 10 and 9, which are
        // finished_order_num, mom_tdb_orders_count and show_more in the map above; editing either
        // list needs the other kept in step with the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called last, so every view field exists before the first pass; it sets the flags to 0x4,
        // which passes both the 0x5 and 0x7 masks and so rewrites all seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since a full refresh covers them all.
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
        // 5 selects the item and 3 the converter, the ids the two setters report to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.FulfilDetailBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.FulfilDetailBean Item) {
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
            // Convert's own bit joins item only in the 0x7 mask, so a new converter leaves the six
            // plain text views alone.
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
            // Read and cleared under the same lock the setters use, so a setter that runs after
            // this point keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.FulfilDetailBean item = mItem;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String itemDeviceId = null;
        java.lang.String itemEndOfTime = null;
        java.lang.String itemAgentName = null;
        java.lang.String itemTimeRequirements = null;
        java.lang.String itemTargetOrderNum = null;
        java.lang.String convertDoubleToYuanItemOrderMoney = null;
        java.lang.String itemSubsidyRemarks = null;

        // Item bit (0x1) or full refresh (0x4). Example: after only setConvert the flags are 0x2,
        // and 0x2 & 0x5 is 0, so these fields are neither read nor written.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getDeviceId()
                    itemDeviceId = item.getDeviceId();
                    // read item.getEndOfTime()
                    itemEndOfTime = item.getEndOfTime();
                    // read item.getAgentName()
                    itemAgentName = item.getAgentName();
                    // read item.getTimeRequirements()
                    itemTimeRequirements = item.getTimeRequirements();
                    // read java.lang.String.valueOf(item.getTargetOrderNum())
                    itemTargetOrderNum = java.lang.String.valueOf(item.getTargetOrderNum());
                    // read item.getSubsidyRemarks()
                    itemSubsidyRemarks = item.getSubsidyRemarks();
                }
        }
        // Any bit counts, since the money text depends on both variables: with flags 0x2, 0x2 &
        // 0x7 is 2, so it is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                // If either item or convert is null, the money text stays null and the view shows
                // no text.
                if (item != null && convert != null) {
                    // read convert.doubleToYuan(item.getOrderMoney())
                    convertDoubleToYuanItemOrderMoney = convert.doubleToYuan(item.getOrderMoney());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEndOfTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTimeRequirements);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTargetOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSubsidyRemarks);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written apart from the other six because its mask is wider; mboundView6 sits between
            // them in slot order but not in this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, convertDoubleToYuanItemOrderMoney);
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
