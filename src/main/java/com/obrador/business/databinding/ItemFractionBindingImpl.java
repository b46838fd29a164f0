/*
 * Fills an item_fraction row from a nullable FractionDeviceBean. The bean's name goes to itemType,
 * and its image URL goes to itemImg through DataBindingKt.loadImage. itemFraction shows the
 * R.string.Fraction text followed by the bean's integral value. numberAddSubView is located but
 * never written here. setItem raises bit 0x1 and invalidateAll sets bit 0x2 of mDirtyFlags, each
 * scheduling a rebind. executeBindings then clears the flags under lock and rewrites all three
 * views whenever either bit was set.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemFractionBindingImpl extends ItemFractionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // numberAddSubView is found by its R.id rather than by a binding tag, and mapBindings puts
        // it in slot 4 of its array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberAddSubView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 itemImg, 2 itemType, 3
        // itemFraction and 4 numberAddSubView. The casts passed to super below must follow this
        // order, not the order of the constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obrador.lib_base.widget.AddsubView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the tagged views; numberAddSubView, found
        // by id, is not touched.
        this.itemFraction.setTag(null);
        this.itemImg.setTag(null);
        this.itemType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2 and schedules the first bind, which
        // runs even while item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 matches the id setItem notifies. The cast throws ClassCastException for a value
        // that is not a FractionDeviceBean, and any other id returns false without changing
        // anything.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.FractionDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.FractionDeviceBean Item) {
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
            // The snapshot is taken and cleared under the lock, so a setItem that arrives during
            // binding sets the flag again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mItemIntegral = 0;
        java.lang.String mItemName = null;
        java.lang.String mItemFractionStringResourcesGetStringFraction = null;
        java.lang.String itemFractionAndroidStringFractionMItemIntegralString = null;
        java.lang.String mItemImgUrl = null;
        com.obrador.lib_network.bean.FractionDeviceBean item = mItem;

        // Example: with integral 30, itemFraction shows the R.string.Fraction text immediately
        // followed by "30", with no separator added.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item, name and imgUrl stay null and integral stays 0. itemType is
                // then cleared, loadImage receives null, and itemFraction ends in "0".
                if (item != null) {
                    // read item.name
                    mItemName = item.getName();
                    // read item.integral
                    mItemIntegral = item.getIntegral();
                    // read item.imgUrl
                    mItemImgUrl = item.getImgUrl();
                }


                // read @string/Fraction
                mItemFractionStringResourcesGetStringFraction = itemFraction.getResources().getString(R.string.Fraction);


                // read (@string/Fraction) + (item.integral)
                itemFractionAndroidStringFractionMItemIntegralString = (mItemFractionStringResourcesGetStringFraction) + (mItemIntegral);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFraction, itemFractionAndroidStringFractionMItemIntegralString);
            // loadImage is called on every pass with whatever URL the bean holds, including null;
            // how a null URL is handled is up to DataBindingKt.loadImage.
            com.obrador.business.binding.DataBindingKt.loadImage(this.itemImg, mItemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, mItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
