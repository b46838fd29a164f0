/*
 * Shows one changed field of a store record: the field name goes to text view 1 and its value to
 * filedVal. The photo row and the before and after images are only located so outside code can use
 * them. The setter stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings copies and clears the bits under the lock and writes
 * both texts when either bit is set.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrador.business.R;

public class ItemOperateStoreChildBindingImpl extends ItemOperateStoreChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without expressions get fixed slots after the bound views in slots 0 to 2, and the
        // constructor reads them back by these exact indices.
        sViewsWithIds.put(R.id.store_photo, 3);
        sViewsWithIds.put(R.id.before_img, 4);
        sViewsWithIds.put(R.id.after_img, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemOperateStoreChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOperateStoreChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: the after image from slot 5, the before
        // image from 4, filedVal from 2 and the photo row from 3, so these must match the ids
        // registered above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // filedVal is the only base-class view that receives text, so it alone among them has its
        // tag cleared.
        this.filedVal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so a full refresh writes both texts.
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
        // Id 5 is the one setItem notifies; any other id is rejected with false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.UpdateObjectList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.UpdateObjectList Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetFiledVal = null;
        java.lang.String itemGetFiledName = null;
        com.obrador.lib_network.bean.UpdateObjectList item = mItem;

        // Mask 0x3 covers the item bit and the refresh bit; with a null item both texts stay null
        // and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getFiled_val()
                    itemGetFiledVal = item.getFiled_val();
                    // read item.getFiled_name()
                    itemGetFiledName = item.getFiled_name();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.filedVal, itemGetFiledVal);
            TextViewBindingAdapter.setText(this.mboundView1, itemGetFiledName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
