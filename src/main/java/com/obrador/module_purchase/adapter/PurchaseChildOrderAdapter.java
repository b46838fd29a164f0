/*
 * Lists the products of one order with name, count, price and image, and limits how many rows the
 * RecyclerView sees. The isshow flag passed in decides whether lists longer than three are cut to
 * three, and a sourceTag of 4 draws every row in grey.
 */
package com.obrador.module_purchase.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.PurchaseOrderChildBean;
import com.obrador.module_purchase.R;

import java.util.List;

public class PurchaseChildOrderAdapter extends BaseQuickAdapter<PurchaseOrderChildBean, BaseViewHolder> {
    /**
     * Whether a list longer than three rows is shown in full; fixed for this adapter's lifetime,
     * so the parent creates a new adapter to change it.
     */
    private boolean isshow;
    /**
     * Tab value of the parent list; only 4 changes how rows are drawn.
     */
    private int sourceTag;

    public PurchaseChildOrderAdapter(int layoutResId, List<PurchaseOrderChildBean> data, boolean isshow, int sourceTag) {
        super(layoutResId, data);
        this.isshow = isshow;
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderChildBean item) {
        helper.setText(R.id.item_order_name, item.getProductName())
                .setText(R.id.item_order_count, item.getNum() + "件")
                .setText(R.id.item_order_price, "￥" + MoneyConvertUtils.toYuan(String.valueOf(item.getTotalPrice())));
        ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.item_order_img), item.getImage());
        TextView price = helper.getView(R.id.item_order_price);
        TextView name = helper.getView(R.id.item_order_name);
        TextView count = helper.getView(R.id.item_order_count);
        // The tag is the same for every row of this adapter, so either all rows are grey or none
        // are.
        if (sourceTag == 4) {
            price.setTextColor(Color.parseColor("#999999"));
            name.setTextColor(Color.parseColor("#999999"));
            count.setTextColor(Color.parseColor("#999999"));
        }

    }

    @Override
    public int getItemCount() {
        // Caps the visible rows without touching the data: 2 items show 2; 5 items show 3 while
        // isshow is false and all 5 once it is true.
        if (getData().size() <= 3) {
            return getData().size();
        } else {
            if (isshow) {
                return getData().size();
            } else
                return 3;
        }
    }
}
