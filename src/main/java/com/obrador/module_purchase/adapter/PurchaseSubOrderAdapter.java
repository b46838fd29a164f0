/*
 * Renders each item on the order-confirmation screen with its name, count with the "件" suffix,
 * MoneyConvertUtils.toYuan total price and an image loaded through ImageLoaderManager.
 * PurchaseSubOrderActivity owns the data list, fills it directly and then notifies this adapter.
 */
package com.obrador.module_purchase.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.PurchaseSubOrderBean;
import com.obrador.module_purchase.R;

import java.util.List;

public class PurchaseSubOrderAdapter extends BaseQuickAdapter<PurchaseSubOrderBean.CommodityInfoVOSBean, BaseViewHolder> {
    public PurchaseSubOrderAdapter(int layoutResId, List<PurchaseSubOrderBean.CommodityInfoVOSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseSubOrderBean.CommodityInfoVOSBean item) {
        // Every field is set on each bind, so recycled rows fully take on the new item's name,
        // count and price.
        helper.setText(R.id.item_order_name, item.getName())
                .setText(R.id.item_order_count, item.getNum() + "件")
                .setText(R.id.item_order_price, "￥" + MoneyConvertUtils.toYuan(item.getTotalPrice()));
        ImageView imageView = helper.getView(R.id.item_order_img);
        ImageLoaderManager.getInstance().displayImageForView(imageView, item.getImage());
    }
}
