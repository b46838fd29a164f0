/*
 * Binds one idle-device row from an IdelDeviceBean: its device id, device type name and retention
 * time go into three text views. The child list, its container, a divider and a state label are
 * only located and exposed for other code to fill. With a single variable, the flags use bit 0x1
 * for the item and 0x2 for a full refresh. setItem and invalidateAll set these bits, and
 * executeBindings clears them under the lock before writing the texts.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemStackIdelDeviceBindingImpl extends ItemStackIdelDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expression. Their slots 4 to 7 follow the root
        // at 0 and the three bound texts at 1 to 3, giving the array size of 8 used by the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_child_list_ll, 4);
        sViewsWithIds.put(R.id.device_child_list, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.assemble_state, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView deviceIdText;
    @NonNull
    private final android.widget.TextView deviceTypeText;
    @NonNull
    private final android.widget.TextView retentionTimeText;

    public ItemStackIdelDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStackIdelDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class views come from the id-only slots: 7 is the state label, 5 the child
        // list, 4 its container and 6 the divider. Only the root and the three bound texts have
        // tags to clear below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceIdText = (android.widget.TextView) bindings[1];
        this.deviceIdText.setTag(null);
        this.deviceTypeText = (android.widget.TextView) bindings[2];
        this.deviceTypeText.setTag(null);
        this.retentionTimeText = (android.widget.TextView) bindings[3];
        this.retentionTimeText.setTag(null);
        setRootTag(root);
        // The full-refresh bit lets the first pass write the three texts even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x2 here because this binding has one variable; the
                // two-variable rows use 0x4.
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
        // Only id 5 is accepted; id 3 or any other id returns false, since this row has no
        // converter variable.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.IdelDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.IdelDeviceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules the rebind after notifying listeners, so the texts change on the later pass
        // and not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItem running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRetentionTime = null;
        java.lang.String itemDeviceTypeName = null;
        java.lang.String itemDeviceId = null;
        com.obrador.lib_network.bean.IdelDeviceBean item = mItem;

        // 0x3 is an item change or full refresh, so every pass with a bit set reads all three
        // strings. With item null, all three stay null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.retentionTime
                    itemRetentionTime = item.getRetentionTime();
                    // read item.deviceTypeName
                    itemDeviceTypeName = item.getDeviceTypeName();
                    // read item.deviceId
                    itemDeviceId = item.getDeviceId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdText, itemDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTypeText, itemDeviceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retentionTimeText, itemRetentionTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
