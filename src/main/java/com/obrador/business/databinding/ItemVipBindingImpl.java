/*
 * Binds a VipBean plus a Convert helper to the item_vip layout. Three dirty bits track changes:
 * 0x1 for the bean, 0x2 for the converter and 0x4 for a full invalidate. executeBindings uses them
 * to refresh only views whose inputs changed: four text views depend on the bean alone, while
 * mboundView2 shows convert.payType of the bean's user type and so depends on both. Setters store
 * their value, raise a bit under the instance lock, notify the property and request a rebind, and
 * the constructor ends with invalidateAll so the first pass fills every view.
 */
package com.obrador.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemVipBindingImpl extends ItemVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the unbind view is looked up by id, taking slot 6; slots 0 to 5 are the bound
        // views, giving the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.unbind, 6);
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

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slot 6 up as the unbind field, with zero observed local fields, so onFieldChange
        // has nothing to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4, which passes both the 0x5 and the 0x7 masks,
                // so every view is refreshed.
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
        // Id 5 routes to setItem and id 3 to setConvert; any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.VipBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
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
            // ORed in so bits already pending, such as 0x2 from setConvert, survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask, so a converter change alone re-sets just
            // mboundView2 and leaves the four bean-only views untouched.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.obrador.lib_network.bean.VipBean item = mItem;
        java.lang.String javaLangStringMboundView5ResourcesGetStringTwo = null;
        long itemApplyUserId = 0;
        java.lang.String javaLangStringMboundView3ResourcesGetStringTwo = null;
        java.lang.String itemStoreName = null;
        int itemUserType = 0;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String javaLangStringMboundView4ResourcesGetStringTwo = null;
        java.lang.String convertPayTypeItemUserType = null;
        java.lang.String itemName = null;
        java.lang.String itemStoreCode = null;
        java.lang.String itemMobile = null;

        // Runs when the bean, the converter or an invalidate changed; for example, flags 0x2 gives
        // 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


                // Without a bean, itemUserType stays 0, so a non-null convert is still asked for
                // payType(0).
                if (item != null) {
                    // read item.getUserType()
                    itemUserType = item.getUserType();
                }


                // Without a converter the pay-type text stays null, and mboundView2 is set to null
                // below.
                if (convert != null) {
                    // read convert.payType(itemUserType)
                    convertPayTypeItemUserType = convert.payType(itemUserType);
                }
        }

        // Mask 0x5 means the bean or an invalidate changed. For flags 0x2 it gives 0, so these
        // reads and the resource lookups are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean the String locals stay null and are concatenated as the text
                // "null" after each label, while itemApplyUserId stays 0.
                if (item != null) {
                    // read item.getStoreCode()
                    itemStoreCode = item.getStoreCode();
                    // read item.getStoreName()
                    itemStoreName = item.getStoreName();
                    // read item.getApplyUserId()
                    itemApplyUserId = item.getApplyUserId();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getMobile()
                    itemMobile = item.getMobile();
                }


                // read @com.obrador.business.R.string.VIPStoreId(mboundView4.getResources().getString(R.string.VIPStoreId)) + (itemStoreCode)
                javaLangStringMboundView4ResourcesGetStringTwo = mboundView4.getResources().getString(R.string.VIPStoreId) + itemStoreCode;
                // read @com.obrador.business.R.string.VIPUserId(mboundView3.getResources().getString(R.string.VIPUserId)) + (itemApplyUserId)
                javaLangStringMboundView3ResourcesGetStringTwo = mboundView3.getResources().getString(R.string.VIPUserId) + itemApplyUserId;
                // read @com.obrador.business.R.string.VIPUserRemark(mboundView5.getResources().getString(R.string.VIPUserRemark)) + (itemName)
                javaLangStringMboundView5ResourcesGetStringTwo = mboundView5.getResources().getString(R.string.VIPUserRemark) + itemName;
                // read @com.obrador.business.R.string.VIPUserRemark(mboundView5.getResources().getString(R.string.VIPUserRemark)) + (itemName) + (itemMobile)
                javaLangStringMboundView5ResourcesGetStringTwo = javaLangStringMboundView5ResourcesGetStringTwo + itemMobile;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Must use the same mask as the reads above; otherwise these views would be
            // overwritten with the null defaults of locals that were never computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMboundView3ResourcesGetStringTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringMboundView4ResourcesGetStringTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringMboundView5ResourcesGetStringTwo);
        }
        // Same rule as above with mask 0x7, matching the block that computed the pay-type text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertPayTypeItemUserType);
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
