/*
 * Binds a DeviceRecyclerBean to a row made of a LinearLayout root and two TextViews: the first
 * shows the device type, and the second shows the device count followed by the ge string resource.
 * Construction collects the three views, clears their tags and marks everything dirty. setItem
 * stores the bean and sets a dirty bit, and the pending rebind runs executeBindings, which reads
 * and clears mDirtyFlags under the lock and writes both texts. Bean fields are not observed, so
 * only setItem or invalidateAll refreshes the row.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemDeviceRecycleNumBindingImpl extends ItemDeviceRecycleNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;

    public ItemDeviceRecycleNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout at 0, the type TextView at 1 and the count
        // TextView at 2, in the same order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceRecycleNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // This runs last, once all view fields are set, because the rebind it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 loses nothing, because executeBindings recomputes
                // everything for either bit.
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
        // 5 is the binding id of the "item" variable
        if (5 == variableId) {
            // Any other id returns false. An object of the wrong type under id 5 throws
            // ClassCastException at this cast.
            setItem((com.obrador.business.ui.devicemanager.viewModel.DeviceDetailRecycleViewModel.DeviceRecyclerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.business.ui.devicemanager.viewModel.DeviceDetailRecycleViewModel.DeviceRecyclerBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so an update that lands
            // mid-rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a changed count or type inside the bean needs another setItem
        // before it shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting happen in one locked step, so no concurrently set bit is lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceNum = null;
        java.lang.String itemDeviceType = null;
        java.lang.String itemDeviceNumWithUnit = null;
        com.obrador.business.ui.devicemanager.viewModel.DeviceDetailRecycleViewModel.DeviceRecyclerBean item = mItem;

        // Either bit triggers the recompute. For example, the constructor leaves 0x2, and 0x2 &
        // 0x3 is 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.deviceNum
                    itemDeviceNum = item.getDeviceNum();
                    // read item.deviceType
                    itemDeviceType = item.getDeviceType();
                }


                // read (item.deviceNum) + (@string/ge)
                itemDeviceNumWithUnit = itemDeviceNum + this.boundView2.getResources().getString(R.string.ge);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, itemDeviceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, itemDeviceNumWithUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
