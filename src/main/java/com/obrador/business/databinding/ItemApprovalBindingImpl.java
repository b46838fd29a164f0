/*
 * Fills one approval list row from an ApprovalListBean: the type name, receiver name, mobile, a
 * time line and a remark line. Setting the item records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads the bean once and
 * pushes the five strings into their TextViews. The constructor must run mapBindings first,
 * because the superclass views and the local view fields are all taken from the array it fills.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemApprovalBindingImpl extends ItemApprovalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 holds a view found by its id rather than by a binding tag. No expression is bound
        // to it here; it is only handed to the superclass.
        sViewsWithIds.put(R.id.apply_person, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are scanned from the root. The private constructor casts each of
        // these indexes, so it relies on every one of them being filled with the expected view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on the bound views frees those tags once the views are captured.
        // setRootTag then links the root view back to this binding.
        this.approvalType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.remark.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every text even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It is assigned rather than ORed in, because
                // executeBindings treats it the same as the item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this stays true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of item. Any other id leaves the state untouched and returns false.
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
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass survives into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the superclass is
        // 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear. Any setter that runs after this point sets a fresh bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemApplyTypeName = null;
        java.lang.String itemRefuseReason = null;
        java.lang.String itemReceiveName = null;
        java.lang.String itemApplyTime = null;
        java.lang.String itemMobile = null;
        java.lang.String remarkText = null;
        java.lang.String applyTimeText = null;

        com.obrador.lib_network.bean.ApprovalListBean item = mItem;

        // 0x3 is the item bit or the full-refresh bit. Either one recomputes all five texts,
        // because every one of them depends only on item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every field stays null before the prefixes are applied.
                if (item != null) {
                    itemApplyTypeName = item.getApplyTypeName();
                    itemRefuseReason = item.getRefuseReason();
                    itemReceiveName = item.getReceiveName();
                    itemApplyTime = item.getApplyTime();
                    itemMobile = item.getMobile();
                }


                // Both lines are a string resource prefix followed by the bean value; for example,
                // the time line is the applyTime resource followed by the apply time.
                remarkText = remark.getResources().getString(R.string.applyRemark) + itemRefuseReason;
                applyTimeText = mboundView4.getResources().getString(R.string.applyTime) + itemApplyTime;
        }
        // Same mask as the computation above, so the views are written exactly when their texts
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvalType, itemApplyTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemReceiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, applyTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, remarkText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
