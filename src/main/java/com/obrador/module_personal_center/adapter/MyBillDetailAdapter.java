/*
 * Binds one bill detail per row in a load-more list, showing the order id, the reward money in
 * yuan, the reward time and whether the entry is income or a refund.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.MyBillDetailBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class MyBillDetailAdapter extends BaseQuickAdapter<MyBillDetailBean, BaseViewHolder> implements LoadMoreModule {
    public MyBillDetailAdapter(int layoutResId, @Nullable List<MyBillDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillDetailBean item) {
        // Type "1" reads as income. Every other value, null included, reads as refund.
        helper.setText(R.id.bill_id, item.getOrderId())
                .setText(R.id.bill_price, "￥" + MoneyConvertUtils.toYuan(item.getUserRewardMoney()))
                .setText(R.id.bill_time, item.getRewardTime())
                .setText(R.id.bill_type, "1".equals(item.getType()) ? "收入" : "退款");
    }
}
