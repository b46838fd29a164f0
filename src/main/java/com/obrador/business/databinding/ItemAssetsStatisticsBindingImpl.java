/*
 * Renders one row of asset counts from an AssetStatictisBean: the device type name as is, and four
 * counts each followed by the R.string.ta resource. The item setter raises dirty bit 0x1 and
 * requests a rebind. executeBindings swaps out the bits under the lock, reads the bean once,
 * builds the four count strings and writes all five TextViews. No view is found by id alone, so
 * sViewsWithIds is null and every slot comes from binding tags.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemAssetsStatisticsBindingImpl extends ItemAssetsStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAssetsStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are scanned. Slot 0 is the root LinearLayout; slot 1 is assetsType, 2 is
        // assetsAll, 3 is assetsWait, 4 is assetsDeploy and 5 is assetsAllot, while the superclass
        // takes them in the order of its parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAssetsStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.assetsAll.setTag(null);
        this.assetsAllot.setTag(null);
        this.assetsDeploy.setTag(null);
        this.assetsType.setTag(null);
        this.assetsWait.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass through the full-refresh bit, so every count line shows 0 before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending item bit. executeBindings takes the same
                // branch for either bit, so nothing is skipped.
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
        // Variable id 5 is item; any other id is refused with false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.AssetStatictisBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.AssetStatictisBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The counts start at 0, so a null item yields 0 in every count line; the type name stays
        // null.
        int androidxDatabindingViewDataBindingSafeUnboxItemNoDeployNum = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDeployedNum = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemTotalNum = 0;
        com.obrador.lib_network.bean.AssetStatictisBean item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemAllocatedNum = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDeviceTypeName = null;
        // These "null" defaults are replaced whenever the 0x3 branch runs, and that branch is also
        // the only case in which they are written to views.
        java.lang.String assetsDeployGetResourcesGetStringRTaItemDeployedNum = "null";
        java.lang.String assetsAllotGetResourcesGetStringRTaItemAllocatedNum = "null";
        java.lang.String assetsWaitGetResourcesGetStringRTaItemNoDeployNum = "null";
        java.lang.String assetsAllGetResourcesGetStringRTaItemTotalNum = "null";

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemNoDeployNum = item.getNoDeployNum();
                    androidxDatabindingViewDataBindingSafeUnboxItemAllocatedNum = item.getAllocatedNum();
                    androidxDatabindingViewDataBindingSafeUnboxItemTotalNum = item.getTotalNum();
                    androidxDatabindingViewDataBindingSafeUnboxItemDeviceTypeName = item.getDeviceTypeName();
                    androidxDatabindingViewDataBindingSafeUnboxItemDeployedNum = item.getDeployedNum();
                }


                // An int plus a String concatenates, so a deployed count of 7 becomes "7" followed
                // by the ta string. The resource is read from each view's own Resources.
                assetsDeployGetResourcesGetStringRTaItemDeployedNum = (androidxDatabindingViewDataBindingSafeUnboxItemDeployedNum) + assetsDeploy.getResources().getString(R.string.ta);
                assetsAllotGetResourcesGetStringRTaItemAllocatedNum = (androidxDatabindingViewDataBindingSafeUnboxItemAllocatedNum) + assetsAllot.getResources().getString(R.string.ta);
                assetsWaitGetResourcesGetStringRTaItemNoDeployNum = (androidxDatabindingViewDataBindingSafeUnboxItemNoDeployNum) + assetsWait.getResources().getString(R.string.ta);
                assetsAllGetResourcesGetStringRTaItemTotalNum = (androidxDatabindingViewDataBindingSafeUnboxItemTotalNum) + assetsAll.getResources().getString(R.string.ta);
        }
        // Same mask as above, so the texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsAll, assetsAllGetResourcesGetStringRTaItemTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsAllot, assetsAllotGetResourcesGetStringRTaItemAllocatedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsDeploy, assetsDeployGetResourcesGetStringRTaItemDeployedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsType, androidxDatabindingViewDataBindingSafeUnboxItemDeviceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsWait, assetsWaitGetResourcesGetStringRTaItemNoDeployNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
