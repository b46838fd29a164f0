/*
 * Lists the goods of an order detail, each with product name, count with the "件" suffix,
 * MoneyConvertUtils.toYuan total price and an image loaded through ImageLoaderManager.
 */
package com.obrador.module_purchase.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_imageloader.app.ImageLoaderManager;
import com.obrador.lib_network.bean.PurchaseOrderDetailBean;
import com.obrador.module_purchase.R;

import java.util.List;

public class PurchaseDetailOrderAdapter extends BaseQuickAdapter<PurchaseOrderDetailBean.GoodsListBean, BaseViewHolder> {
    public PurchaseDetailOrderAdapter(int layoutResId, List<PurchaseOrderDetailBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderDetailBean.GoodsListBean item) {
        helper.setText(R.id.item_order_name, item.getProductName())
                .setText(R.id.item_order_count, item.getNum() + "件")
                .setText(R.id.item_order_price, "￥" + MoneyConvertUtils.toYuan(item.getTotalPrice()));
        ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.item_order_img), item.getImage());
    }
}
