/*
 * Binds one bill per row in a load-more list. Income, refunds and the user's earnings each go
 * through MoneyConvertUtils.toYuan. The row then shows the bill-out date from the creation time
 * and the bill date from the report time.
 */
package com.obrador.module_personal_center.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.MyBillListBean;
import com.obrador.module_personal_center.R;

import java.util.List;

public class MyBillAdapter extends BaseQuickAdapter<MyBillListBean.PageResultBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public MyBillAdapter(int layoutResId, @Nullable List<MyBillListBean.PageResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillListBean.PageResultBean.ListBean item) {
        // All three money fields use the same conversion, so they display in the same unit.
        helper.setText(R.id.item_incomeMoney, MoneyConvertUtils.toYuan(item.getIncomeMoney()))
                .setText(R.id.item_refundMoney, MoneyConvertUtils.toYuan(item.getRefundMoney()))
                .setText(R.id.tv_userEarn, MoneyConvertUtils.toYuan(item.getUserEarn()))
                .setText(R.id.tv_out_bill, String.format("出账日期：%s", item.getCreateTime()))
                .setText(R.id.bill_month, String.format("账单日期：%s", item.getReportTime()));
    }
}
