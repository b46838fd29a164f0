/*
 * Shows products with a quantity stepper and remembers each product's chosen quantity, keyed by
 * id, so rebinding a recycled row restores the right value. Each stepper change is stored and then
 * reported to OnChangeListener with the product id, the new value and the row's current position.
 * clearQuantities lets the owner reset all counts, and LoadMoreModule gives the list paging.
 */
package com.obrador.module_purchase.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.AddsubView;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.PurchaseIndexBean;
import com.obrador.module_purchase.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseGoodsAdapter extends BaseQuickAdapter<PurchaseIndexBean, BaseViewHolder> implements LoadMoreModule {
    Context context;
    /**
     * Keyed by product id rather than row position, so quantities survive appended pages and
     * reordering; a missing key means 0.
     */
    private final Map<String, Integer> quantities = new HashMap<>();

    public PurchaseGoodsAdapter(int layoutResId, List<PurchaseIndexBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseIndexBean item) {
        helper.setText(R.id.item_type, item.getName())
                .setText(R.id.item_price, "￥" + MoneyConvertUtils.toYuan(item.getPrice()));
        ImageView imageView = helper.getView(R.id.item_img);
        ImageLoaderManager.getInstance().displayImageForView(imageView, item.getImage());
        AddsubView addsubView = helper.getView(R.id.numberAddSubView);
        // Quantities range from 0 to 99999. Each bind restores the last quantity chosen for the
        // product, or 0 if none was chosen.
        addsubView.setMax(99999);
        addsubView.setMin(0);
        Integer quantity = quantities.get(item.getId());
        // A recycled view still holds its last row's listener, which must not hear this value.
        addsubView.setOnNumberChangeListener(null);
        addsubView.setValue(quantity == null ? 0 : quantity);
        addsubView.setOnNumberChangeListener(value -> {
                    // The map is updated before the callback fires. setOnChangeListener must be
                    // called before any stepper changes, because the callback is invoked without a
                    // null check.
                    quantities.put(item.getId(), Integer.parseInt(value));
                    // The position is read when the value changes, not when the row was bound, so
                    // it matches the row's place at that moment.
                    onChangeListener.onChange(item.getId(), value, helper.getAdapterPosition());
                }

        );

    }

    /**
     * Forgets every chosen quantity, for when the owner resets its counts.
     */
    public void clearQuantities() {
        // Only the map is cleared; steppers already on screen keep their values until the owner
        // refreshes the adapter.
        quantities.clear();
    }

    private OnChangeListener onChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * The value is passed as the stepper's string, the same text that is parsed into the quantity
     * map.
     */
    public interface OnChangeListener {
        void onChange(String id, String value, int position);
    }
}
