/*
 * Shows each entry's category and its order number followed by the "个" counter.
 */
package com.obrador.module_purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_network.bean.PurchaseDeviceBean;
import com.obrador.module_purchase.R;

import java.util.List;

public class PurchaseDeivceAdapter extends BaseQuickAdapter<PurchaseDeviceBean, BaseViewHolder> {
    public PurchaseDeivceAdapter(int layoutResId, List<PurchaseDeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseDeviceBean item) {
        helper.setText(R.id.item_purchase_name, item.getCategory())
                .setText(R.id.item_purchase_num, item.getOrderNum() + "个");

    }
}
