/*
 * Binds one operate-store row: an OperateStoreBean item and a Convert helper fill eight text
 * views, and a RecyclerView is only located for outside code. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes a copy of the bits and clears them
 * under the object lock, reads the item's getters and passes the two numeric type codes through
 * the helper. It then writes text only to the views whose inputs changed. Bit 0x1 marks the item,
 * 0x2 the helper, and 0x4 a full refresh set by invalidateAll.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrador.business.R;

public class ItemOperateStoreBindingImpl extends ItemOperateStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recycler has no binding expression, so it gets a fixed slot after the bound views.
        // Slots 0–8 hold the root and the text views, and 9 holds the list.
        sViewsWithIds.put(R.id.recycler, 9);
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
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemOperateStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots; the count must
        // exceed the highest slot used, which is 9 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOperateStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to place the view in its slot,
        // so the same clearing is repeated for every text view.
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, even if no setter is ever
        // called; with both inputs null, every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial all-ones value with the refresh bit alone; 0x4
                // matches both the 0x5 and the 0x7 masks, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the item and id 3 to the helper, matching the ids each setter notifies;
        // any other id returns false, so the caller knows the variable is not part of this layout.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.OperateStoreBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.OperateStoreBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the item property are told first; requestRebind only schedules
        // executeBindings and does not run it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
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
            // Because the bits are copied and cleared under the lock, a setter that runs during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetOperatorName = null;
        java.lang.String itemGetOperatorePhone = null;
        java.lang.String itemGetStoreNameChanged = null;
        com.obrador.lib_network.bean.OperateStoreBean item = mItem;
        java.lang.String itemGetEmployeeName = null;
        java.lang.String itemGetCreateTime = null;
        int itemOperateType = 0;
        int itemOperatoreType = 0;
        java.lang.String operateStoreTypeText = null;
        java.lang.String operatePersonTypeText = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String itemGetEmployeePhone = null;

        // Mask 0x5 covers the item or a full refresh; after setConvert alone the flags are 0x2,
        // and 0x2 & 0x5 is 0, so these reads and their views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all six strings stay null, and the matching views are cleared.
                if (item != null) {
                    // read item.operatorName
                    itemGetOperatorName = item.getOperatorName();
                    // read item.employeeName
                    itemGetEmployeeName = item.getEmployeeName();
                    // read item.employeePhone
                    itemGetEmployeePhone = item.getEmployeePhone();
                    // read item.createTime
                    itemGetCreateTime = item.getCreateTime();
                    // read item.operatorePhone
                    itemGetOperatorePhone = item.getOperatorePhone();
                    // read item.storeNameChanged
                    itemGetStoreNameChanged = item.getStoreNameChanged();
                }
            }
        // The two type texts depend on both inputs, so mask 0x7 catches a change to either; for
        // example flags 0x2 give 0x2 & 0x7 = 2, so they are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.getOperateType()
                    itemOperateType = item.getOperateType();
                    // read item.getOperatoreType()
                    itemOperatoreType = item.getOperatoreType();
                }

                // read String.valueOf(item.getOperateType())
                java.lang.String operateTypeValue = java.lang.String.valueOf(itemOperateType);
                // read String.valueOf(item.getOperatoreType())
                java.lang.String operatoreTypeValue = java.lang.String.valueOf(itemOperatoreType);

                // A null helper leaves both type texts null, so views 1 and 3 are cleared even
                // when an item is set.
                if (convert != null) {
                    // read convert.operateStoreTypeConvert(String.valueOf(item.getOperateType()))
                    operateStoreTypeText = convert.operateStoreTypeConvert(operateTypeValue);
                    // read convert.operatePersonTypeConvert(String.valueOf(item.getOperatoreType()))
                    operatePersonTypeText = convert.operatePersonTypeConvert(operatoreTypeValue);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, operateStoreTypeText);
            TextViewBindingAdapter.setText(this.mboundView3, operatePersonTypeText);
        }
        // Views 2 and 4 to 8 take the raw item strings with no label or conversion.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemGetStoreNameChanged);
            TextViewBindingAdapter.setText(this.mboundView4, itemGetOperatorName);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetOperatorePhone);
            TextViewBindingAdapter.setText(this.mboundView6, itemGetEmployeeName);
            TextViewBindingAdapter.setText(this.mboundView7, itemGetEmployeePhone);
            TextViewBindingAdapter.setText(this.mboundView8, itemGetCreateTime);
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
