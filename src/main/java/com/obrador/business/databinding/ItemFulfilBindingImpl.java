/*
 * Turns a nullable FulfilBean into text for the five TextViews of an item_fulfil row. Four of them
 * show a count followed by the R.string.ge text: device, active, unfinished and subsidized. The
 * fifth shows orderReward as a plain number. setItem raises bit 0x1 and invalidateAll sets bit 0x2
 * of mDirtyFlags, and each requests a rebind. executeBindings copies and clears the flags under
 * the lock, then builds and writes all five strings whenever either bit was set. The constructor's
 * invalidateAll schedules the first pass.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemFulfilBindingImpl extends ItemFulfilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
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

    public ItemFulfilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots come back from the binding tags: 0 is the root LinearLayout and 1 to 5 are the
        // TextViews, in the order executeBindings fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFulfilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its lookup tag cleared once it is stored in a field.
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
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; the 0x2 bit alone still makes executeBindings
                // rewrite every view.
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
        boolean variableSet = true;
        // Id 5 is the one setItem notifies. Other ids return false and change nothing, and a value
        // that is not a FulfilBean makes the cast throw ClassCastException.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.FulfilBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.FulfilBean Item) {
        // Stores the bean before raising the flag, so the bind pass that the flag triggers reads
        // the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Snapshot and reset happen under the same lock as setItem, so a flag raised during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when item is null: every count is 0 and the text
        // is built from those zeros.
        int mItemDeviceNum = 0;
        java.lang.String mItemDeviceNumStringResourcesGetStringGe = null;
        int mItemUnfinishedNum = 0;
        java.lang.String mItemSubsidizedNumStringResourcesGetStringGe = null;
        java.lang.String mItemUnfinishedNumStringResourcesGetStringGe = null;
        java.lang.String mItemActiveNumStringResourcesGetStringGe = null;
        int mItemActiveNum = 0;
        int mItemSubsidizedNum = 0;
        int mItemOrderReward = 0;
        java.lang.String mItemActiveNumJavaLangString = null;
        java.lang.String mItemSubsidizedNumJavaLangString = null;
        java.lang.String mItemDeviceNumJavaLangString = null;
        java.lang.String mItemOrderRewardJavaLangString = null;
        java.lang.String mItemUnfinishedNumJavaLangString = null;
        com.obrador.lib_network.bean.FulfilBean item = mItem;

        // Either dirty bit passes: 0x1 & 0x3 = 1 after setItem and 0x2 & 0x3 = 2 after
        // invalidateAll. No field has its own bit, so all five strings are always rebuilt
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item nothing is read: four views show "0" followed by the
                // R.string.ge text, and the fifth shows "0".
                if (item != null) {
                    // read item.deviceNum
                    mItemDeviceNum = item.getDeviceNum();
                    // read item.unfinishedNum
                    mItemUnfinishedNum = item.getUnfinishedNum();
                    // read item.activeNum
                    mItemActiveNum = item.getActiveNum();
                    // read item.subsidizedNum
                    mItemSubsidizedNum = item.getSubsidizedNum();
                    // read item.orderReward
                    mItemOrderReward = item.getOrderReward();
                }


                // read String.valueOf(item.unfinishedNum)
                mItemUnfinishedNumJavaLangString = java.lang.String.valueOf(mItemUnfinishedNum);
                // read String.valueOf(item.deviceNum)
                mItemDeviceNumJavaLangString = java.lang.String.valueOf(mItemDeviceNum);
                // read String.valueOf(item.subsidizedNum)
                mItemSubsidizedNumJavaLangString = java.lang.String.valueOf(mItemSubsidizedNum);
                // read String.valueOf(item.activeNum)
                mItemActiveNumJavaLangString = java.lang.String.valueOf(mItemActiveNum);
                // read String.valueOf(item.orderReward)
                mItemOrderRewardJavaLangString = java.lang.String.valueOf(mItemOrderReward);

                // read (String.valueOf(item.unfinishedNum)) + (@string/ge)
                mItemUnfinishedNumStringResourcesGetStringGe = (mItemUnfinishedNumJavaLangString) + (mboundView3.getResources().getString(R.string.ge));


                // read (String.valueOf(item.deviceNum)) + (@string/ge)
                mItemDeviceNumStringResourcesGetStringGe = (mItemDeviceNumJavaLangString) + (mboundView1.getResources().getString(R.string.ge));


                // read (String.valueOf(item.subsidizedNum)) + (@string/ge)
                mItemSubsidizedNumStringResourcesGetStringGe = (mItemSubsidizedNumJavaLangString) + (mboundView4.getResources().getString(R.string.ge));


                // read (String.valueOf(item.activeNum)) + (@string/ge)
                mItemActiveNumStringResourcesGetStringGe = (mItemActiveNumJavaLangString) + (mboundView2.getResources().getString(R.string.ge));
        }
        // Example: activeNum 3 and orderReward 150 make mboundView2 read "3" followed by the
        // R.string.ge text, while mboundView5 reads just "150".
        if ((dirtyFlags & 0x3L) != 0) {

            // View mapping: 1 device count, 2 active, 3 unfinished, 4 subsidized, each with the
            // R.string.ge suffix; 5 is orderReward with no suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemDeviceNumStringResourcesGetStringGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemActiveNumStringResourcesGetStringGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemUnfinishedNumStringResourcesGetStringGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemSubsidizedNumStringResourcesGetStringGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mItemOrderRewardJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
