/*
 * Binds an ApprovalListBean to a row made of one LinearLayout and five TextViews, showing the
 * apply type name, apply time, receive name, mobile and refuse reason as text. setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, and it rewrites all five texts when the item bit or
 * the invalidate-all bit is set. mDirtyFlags is the only state that the setters and the binding
 * pass share.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemApplyBindingImpl extends ItemApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings locates
        // every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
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

    public ItemApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views of the inflated root into an array, indexes 0 to 5, and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 goes to the base class constructor and is reached afterwards as this.refuse;
        // indexes 0 to 4 are kept as private fields here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used each view's tag to find it, so the tag is cleared and left
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refuse.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit, so the
        // first pass writes every text even before an item is set; with no item, all five views
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings tests the
                // mask 0x3, and 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, is a change that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, the same id setItem reports through
        // notifyPropertyChanged. A non-null value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.ApprovalListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.ApprovalListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the OR keeps an invalidate-all bit that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The text views change only when the requested rebind runs executeBindings, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the base is
        // 0, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setItem that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.ApprovalListBean item = mItem;
        java.lang.String itemApplyTypeName = null;
        java.lang.String itemApplyTime = null;
        java.lang.String itemReceiveName = null;
        java.lang.String itemMobile = null;
        java.lang.String itemRefuseReason = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all five strings null, which clears the texts instead of
                // keeping the previous values.
                if (item != null) {
                    // read item.getApplyTypeName()
                    itemApplyTypeName = item.getApplyTypeName();
                    // read item.getApplyTime()
                    itemApplyTime = item.getApplyTime();
                    // read item.getReceiveName()
                    itemReceiveName = item.getReceiveName();
                    // read item.getMobile()
                    itemMobile = item.getMobile();
                    // read item.getRefuseReason()
                    itemRefuseReason = item.getRefuseReason();
                }
        }
        // Example: setItem on an already bound row leaves flags at 0x1, and 0x1 & 0x3 is non-zero,
        // so every text is rewritten from the new item.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemApplyTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemApplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemReceiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refuse, itemRefuseReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
