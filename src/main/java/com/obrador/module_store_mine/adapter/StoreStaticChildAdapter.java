/*
 * Binds one store row inside an expanded business on the statistics screen: store name, store
 * code, payment total, successful orders, refunds and agent profit, with amounts turned into yuan.
 */
package com.obrador.module_store_mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.StoreStaicListBean;
import com.obrador.module_store_mine.R;

import java.util.List;

public class StoreStaticChildAdapter extends BaseQuickAdapter<StoreStaicListBean, BaseViewHolder> {
    public StoreStaticChildAdapter(int layoutResId, @Nullable List<StoreStaicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreStaicListBean item) {
        // Reuses the parent's view ids, so the phone slot here holds the store code rather than a
        // phone number.
        helper.setText(R.id.item_store_name, item.getStoreName())
                .setText(R.id.item_store_phone, item.getStoreCode())
                .setText(R.id.item_all_money, MoneyConvertUtils.toYuan(item.getPayAmount()))
                .setText(R.id.item_all_order, item.getSuccessOrderNum())
                .setText(R.id.item_refund, MoneyConvertUtils.toYuan(item.getRefundAmount()))
                .setText(R.id.item_earn, MoneyConvertUtils.toYuan(item.getAgentProfitAmount()));
    }
}
