/*
 * Binds a VipBean to the item_vip_apply layout. One TextView gets the store name directly, and
 * four others get a localized label string followed by bean values. setItem, or setVariable with
 * id 5, stores the bean, raises a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits under the instance lock and pushes text to the views. The
 * constructor maps nine view slots from the inflated root, clears their tags and calls
 * invalidateAll, so the first pass runs even before any bean is set.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemVipApplyBindingImpl extends ItemVipApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids land in binding slots 6 to 8, and slots 0 to 5 hold the bound
        // views, giving the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.bind, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.state, 8);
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

    public ItemVipApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-mapped views and slot 5 up to the base class with zero observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vipReason.setTag(null);
        // Ties root to this binding so later lookups of the binding from the same view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with just the
                // invalidate bit 0x2. That bit alone still passes the 0x3 mask in executeBindings,
                // so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; there are no included child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false so the caller
        // can tell the value was not applied.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.VipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrador.lib_network.bean.VipBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in rather than assigned, so a pending invalidate bit 0x2 is kept until the next
            // pass.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMboundView4ResourcesGetStringTwo = null;
        java.lang.String javaLangStringMboundView3ResourcesGetStringTwo = null;
        com.obrador.lib_network.bean.VipBean item = mItem;
        long itemApplyUserId = 0;
        java.lang.String javaLangStringMboundView2ResourcesGetStringTwo = null;
        java.lang.String itemRemarks = null;
        java.lang.String javaLangStringVipReasonResourcesGetStringTwo = null;
        java.lang.String itemStoreName = null;
        java.lang.String itemName = null;
        java.lang.String itemStoreCode = null;
        java.lang.String itemMobile = null;

        // Mask 0x3 means the bean or an invalidate changed. Every view here depends only on the
        // bean, so one mask guards both the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the reads are skipped: the String locals stay null, which Java
                // concatenation renders as the text "null" after each label, and itemApplyUserId
                // stays 0.
                if (item != null) {
                    // read item.getStoreCode()
                    itemStoreCode = item.getStoreCode();
                    // read item.getRemarks()
                    itemRemarks = item.getRemarks();
                    // read item.getStoreName()
                    itemStoreName = item.getStoreName();
                    // read item.getApplyUserId()
                    itemApplyUserId = item.getApplyUserId();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getMobile()
                    itemMobile = item.getMobile();
                }


                // read @com.obrador.business.R.string.VIPStoreId(mboundView3.getResources().getString(R.string.VIPStoreId)) + (itemStoreCode)
                javaLangStringMboundView3ResourcesGetStringTwo = mboundView3.getResources().getString(R.string.VIPStoreId) + itemStoreCode;
                // read @com.obrador.business.R.string.applyRemark(vipReason.getResources().getString(R.string.applyRemark)) + (itemRemarks)
                javaLangStringVipReasonResourcesGetStringTwo = vipReason.getResources().getString(R.string.applyRemark) + itemRemarks;
                // read @com.obrador.business.R.string.VIPUserId(mboundView2.getResources().getString(R.string.VIPUserId)) + (itemApplyUserId)
                javaLangStringMboundView2ResourcesGetStringTwo = mboundView2.getResources().getString(R.string.VIPUserId) + itemApplyUserId;
                // read @com.obrador.business.R.string.VIPUserRemark(mboundView4.getResources().getString(R.string.VIPUserRemark)) + (itemName)
                javaLangStringMboundView4ResourcesGetStringTwo = mboundView4.getResources().getString(R.string.VIPUserRemark) + itemName;
                // read @com.obrador.business.R.string.VIPUserRemark(mboundView4.getResources().getString(R.string.VIPUserRemark)) + (itemName) + (itemMobile)
                javaLangStringMboundView4ResourcesGetStringTwo = javaLangStringMboundView4ResourcesGetStringTwo + itemMobile;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only mboundView1 shows a raw bean value. mboundView4 gets the VIPUserRemark label,
            // then the name, then the mobile, joined with no separator between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMboundView2ResourcesGetStringTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMboundView3ResourcesGetStringTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringMboundView4ResourcesGetStringTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipReason, javaLangStringVipReasonResourcesGetStringTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
