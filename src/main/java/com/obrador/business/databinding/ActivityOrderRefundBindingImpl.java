/*
 * Binds the order refund screen. The order type LiveData of an OrderRefundViewModel is observed,
 * and its text is shown in the one TextView without an id, mboundView1; the six views with ids are
 * only handed to the base class. setViewmodel and LiveData updates set bits in mDirtyFlags and
 * schedule a rebind, and executeBindings clears the bits and rewrites that text.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ActivityOrderRefundBindingImpl extends ActivityOrderRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 7. Slots 0 and 1 hold the root layout and the bound TextView,
        // which gives the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.titleview, 2);
        sViewsWithIds.put(R.id.orderId, 3);
        sViewsWithIds.put(R.id.order_money, 4);
        sViewsWithIds.put(R.id.usableMoney, 5);
        sViewsWithIds.put(R.id.refund_money, 6);
        sViewsWithIds.put(R.id.refund_reason, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the type LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.obrador.lib_base.widget.TitleView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. All three bits fall inside mask 0x7, so any pending
                // bit makes executeBindings redo the whole binding.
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
        // 8 is the only variable id this layout accepts, and setViewmodel notifies with the same
        // id. Any other id returns false.
        if (8 == variableId) {
            setViewmodel((com.obrador.business.ui.order.viewmodel.OrderRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.obrador.business.ui.order.viewmodel.OrderRefundViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so the next pass fetches the order type LiveData from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the type LiveData that executeBindings registers.
                return onChangeType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.lifecycle.LiveData<java.lang.String> TypeLiveData, int fieldId) {
        // A LiveData change arrives as field id 0 and sets bit 0x1; other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change made during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrador.business.ui.order.viewmodel.OrderRefundViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> typeLiveData = null;
        java.lang.String type = null;
        java.lang.String type2 = null;

        // Every pass re-fetches the LiveData from the view model and moves the slot 0 observer to
        // it. With a null view model, null is registered, type stays null and the text is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getOrderType()
                    typeLiveData = viewmodel.getOrderType();
                }
                updateLiveDataRegistration(0, typeLiveData);
                if (typeLiveData != null) {
                    type = typeLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // type2 ends up equal to type, including null, so the view shows the current value
                // or nothing.
                if (type != null) {
                    // read type
                    type2 = type;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null type clears mboundView1 instead of leaving the previous order type visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, type2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
