/*
 * Binds one purchasable-device row: a PurchaseGoodsBean item fills the image, the name and a price
 * line, while an AddsubView in the same row is only located and exposed. setItem sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings clears the bits under
 * the lock and rewrites all three bound views when either bit is set. The converter is stored and
 * returned through getConvert, but executeBindings never reads it.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemPurchaseDeviceBindingImpl extends ItemPurchaseDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The AddsubView has an id but no binding expression, so it is listed here to be placed in
        // slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberAddSubView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;

    public ItemPurchaseDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 the name, 3 the price text and 4 the id-only
        // AddsubView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obrador.lib_base.widget.AddsubView) bindings[4]
            );
        this.itemImg.setTag(null);
        this.itemType.setTag(null);
        // Root and price text stay private here because the base class exposes only the image, the
        // name and the AddsubView.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // The initial full-refresh bit makes the first pass fill the row even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, which on its own satisfies the 0x5 mask tested in
                // executeBindings.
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
        // Id 5 is cast to PurchaseGoodsBean and id 3 to Convert; a wrong type throws
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.PurchaseGoodsBean) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.PurchaseGoodsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then schedules the rebind that later runs
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.obrador.business.binding.Convert Convert) {
        this.mConvert = Convert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits set by a concurrent setItem for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommodityPriceComToString = null;
        double itemCommodityPrice = 0.0;
        com.obrador.lib_network.bean.PurchaseGoodsBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPhoto = null;

        // 0x5 means an item change or a full refresh; setConvert sets no bit, so a converter
        // change never reaches this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With item null, the price stays 0.0 and the name and photo stay null. The price
                // line is the money string followed by Java's text for the double, so 12.5 gives
                // the prefix plus 12.5 and 12 gives 12.0.
                if (item != null) {
                    // read item.commodityPrice
                    itemCommodityPrice = item.getCommodityPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                }


                // read @{context.getString(R.string.money)}
                itemCommodityPriceComToString = (String) (priceText.getResources().getString(R.string.money));


                // read @{context.getString(R.string.money)}+item.commodityPrice
                itemCommodityPriceComToString = (itemCommodityPriceComToString) + (itemCommodityPrice);
        }
        // All three views are written together, and loadImage receives the photo string, which is
        // null when there is no item.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obrador.business.binding.DataBindingKt.loadImage(this.itemImg, itemPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemCommodityPriceComToString);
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
