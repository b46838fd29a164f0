/*
 * Renders one store entry from a StoreHomeBean into three text views: the store name, the device
 * count followed by the ge string, and a profit text built by Convert.doubleToYuan followed by the
 * yuan string. setItem and setConvert store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose inputs changed. Bit 0x1 marks the item, 0x2 the converter and 0x4 a full refresh,
 * which the constructor triggers so the first pass fills every view.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.StoreHomeBean;

public class ItemStoreBindingImpl extends ItemStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views that have an id but no expression are placed by id into slots 4 and 5 of the
     * six-slot array, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_position, 4);
        sViewsWithIds.put(R.id.store_position, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves each view's tag free; setRootTag then stores this
        // binding on the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        this.storeEarn.setTag(null);
        this.storeName.setTag(null);
        this.storeNum.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills all three texts even if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings, so the item and converter bits would add nothing.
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
        // Any id other than 5 or 3 returns false, telling the caller this layout has no such
        // variable.
        if (5 == variableId) {
            setItem((StoreHomeBean) variable);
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
    public void setItem(@Nullable StoreHomeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step; everything below works only from the
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStoreName = null;
        int itemDeviceNum = 0;
        java.lang.String itemDeviceNumStoreNumGetResourcesGetStringRStringGe = null;
        double itemTotalPorfit = 0.0;
        StoreHomeBean item = mItem;
        java.lang.String convertDoubleToYuanItemTotalPorfit = null;
        Convert convert = mConvert;
        java.lang.String convertDoubleToYuanItemTotalPorfitStoreEarnGetResourcesGetStringRStringYuan = null;

        // Example: after setConvert alone the snapshot is 0x2; 0x2 & 0x7 is non-zero so the profit
        // text is rebuilt, while 0x2 & 0x5 is zero so the name and count are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null item the count stays 0, so the count text becomes 0 followed by the
                // ge string and the name stays null.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.storeName
                        itemStoreName = item.getStoreName();
                        // read item.deviceNum
                        itemDeviceNum = item.getDeviceNum();
                    }
                    // read item.deviceNum + R.string.ge
                    itemDeviceNumStoreNumGetResourcesGetStringRStringGe = ((itemDeviceNum) + (storeNum.getResources().getString(R.string.ge)));
                }

                // The item is read again outside the 0x5 block because a converter change alone
                // must still format the current profit; with a null item the profit stays 0.0.
                if (item != null) {
                    // read item.totalPorfit
                    itemTotalPorfit = item.getTotalPorfit();
                }
                // With a null converter the formatted part stays null, and Java string
                // concatenation then puts the word null before the yuan string.
                if (convert != null) {
                    // read Convert.doubleToYuan(item.totalPorfit)
                    convertDoubleToYuanItemTotalPorfit = convert.doubleToYuan(itemTotalPorfit);
                }

                // read Convert.doubleToYuan(item.totalPorfit) + R.string.yuan
                convertDoubleToYuanItemTotalPorfitStoreEarnGetResourcesGetStringRStringYuan = ((convertDoubleToYuanItemTotalPorfit) + (storeEarn.getResources().getString(R.string.yuan)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeEarn, convertDoubleToYuanItemTotalPorfitStoreEarnGetResourcesGetStringRStringYuan);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, itemStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNum, itemDeviceNumStoreNumGetResourcesGetStringRStringGe);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so there is nothing to
        // react to here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): convert
        flag 2 (0x4L): null
    flag mapping end*/
}
