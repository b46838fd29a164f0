/*
 * Binds one purchased-commodity row. A CommodityInfoVOS item and a Convert helper are pushed into
 * the row's image, name, count and price views. Each setter records which input changed as a bit
 * in mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views that depend on them. Bit 0x1 is the item, 0x2 the
 * converter, and 0x4 a full refresh set by invalidateAll, which the constructor calls so the first
 * pass fills every view.
 */
package com.obrador.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrador.business.R;

public class ItemPurchaseBuyBindingImpl extends ItemPurchaseBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPurchaseBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array: slot 0 is the root and slots
        // 1 to 4 are the tagged views. No included layouts or id-only views exist, so both tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags: 3 is the count text, 1 the image, 2 the name and 4
        // the price. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker the layout used to locate the view for binding.
        this.itemOrderCount.setTag(null);
        this.itemOrderImg.setTag(null);
        this.itemOrderName.setTag(null);
        this.itemOrderPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the full-refresh bit before any variable is set, so the first pass writes all four
        // views, with null or zero values if item is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone already satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings pass
        // cleared the flags.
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
        // 5 and 3 are the variable ids for item and convert. A value of the wrong type fails in
        // the cast with ClassCastException, and any other id returns false so the caller knows
        // nothing was bound.
        if (5 == variableId) {
            setItem((com.obrador.lib_network.bean.CommodityInfoVOS) variable);
        }
        else if (3 == variableId) {
            setConvert((com.obrador.business.binding.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obrador.lib_network.bean.CommodityInfoVOS Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then schedules the rebind; the views change
        // later, not inside this call.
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
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalPriceString = null;
        java.lang.String itemTotalPriceComToString = null;
        com.obrador.lib_network.bean.CommodityInfoVOS item = mItem;
        java.lang.String itemNumToString = null;
        int itemNum = 0;
        double itemTotalPricePrimitive = 0.0;
        java.lang.String itemTotalPrice = null;
        com.obrador.business.binding.Convert convert = mConvert;
        java.lang.String itemPhoto = null;
        java.lang.String itemName = null;

        // 0x7 matches any change, because the price depends on both item and converter. With item
        // null, the total stays 0.0 and is still formatted. With convert null, itemTotalPrice
        // stays null and string concatenation appends the text null after the money prefix.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.totalPrice
                    itemTotalPricePrimitive = item.getTotalPrice();
                }
                if (convert != null) {
                    // read convert.doubleToYuan(item.totalPrice)
                    itemTotalPrice = convert.doubleToYuan(itemTotalPricePrimitive);
                }


                // read @{context.getString(R.string.money)}
                itemTotalPriceComToString = (String) (itemOrderPrice.getResources().getString(R.string.money));


                // read @{context.getString(R.string.money)}+convert.doubleToYuan(item.totalPrice)
                itemTotalPriceString = (itemTotalPriceComToString) + (itemTotalPrice);
        }
        // 0x5 is item or full refresh, so a setConvert alone (flags 0x2) skips this block and
        // count, image and name keep their last values. For example, num 3 becomes the text 3;
        // with item null the count shows 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.num
                    itemNum = item.getNum();
                    // read item.name
                    itemName = item.getName();
                }


                // read String.valueOf(item.num)
                itemNumToString = String.valueOf(itemNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderCount, itemNumToString);
            // The photo string goes to the project's loadImage adapter; it is null when item is
            // null.
            com.obrador.business.binding.DataBindingKt.loadImage(this.itemOrderImg, itemPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderName, itemName);
        }
        // Runs for any set bit, so a converter change alone still refreshes the price.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderPrice, itemTotalPriceString);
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
