/*
 * Shows a DeviceManagerRecyclerBean in a LinearLayout row: the first TextView gets the name, and
 * the second gets noDeployNum as decimal text. The constructor gathers the three views, clears
 * their tags and marks the binding dirty. setItem stores the bean and sets a dirty bit, and the
 * scheduled rebind runs executeBindings, which takes and clears the flags under the lock before
 * writing both texts. Bean fields are not observed, so the row changes only on setItem or
 * invalidateAll.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceRecyclerBindingImpl extends ItemDeviceRecyclerBinding {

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

    public ItemDeviceRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: the root at 0, the name TextView at 1 and the count
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // This is placed after every view field is assigned, because the rebind it requests writes
        // to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings reacts identically to
                // 0x1 and 0x2.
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
            // Ids other than 5 return false. A non-DeviceManagerRecyclerBean under id 5 throws
            // ClassCastException.
            setItem((com.obrador.lib_network.bean.DeviceManagerRecyclerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.DeviceManagerRecyclerBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // This uses the same lock as executeBindings, so a set that arrives during a rebind
            // remains pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a changed name or count inside the bean needs a new setItem to
        // appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under one lock keeps any bit set afterwards for
            // the following rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemNoDeployNum = 0;
        java.lang.String javaLangStringValueOfItemNoDeployNum = null;
        com.obrador.lib_network.bean.DeviceManagerRecyclerBean item = mItem;

        // The mask 0x3 matches either the item bit or the invalidate bit. For example, after
        // setItem, 0x1 & 0x3 is 0x1, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves noDeployNum at 0, so the second view shows 0 and the first
                // gets a null name.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.noDeployNum
                    itemNoDeployNum = item.getNoDeployNum();
                }


                // read String.valueOf(item.noDeployNum)
                javaLangStringValueOfItemNoDeployNum = java.lang.String.valueOf(itemNoDeployNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, javaLangStringValueOfItemNoDeployNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
