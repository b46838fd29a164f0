/*
 * Binds each IncomeMyBean row into the same item_income layout and view IDs as IncomeLowAdapter,
 * but from the user's own store figures. It shows order count, earnings, refund deductions,
 * turnover and refund amount. Rows come from the nested data.list, so a null response or list
 * yields an empty adapter. LoadMoreModule supports appending pages.
 */
package com.obrador.business.ui.income.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.IncomeMyBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class IncomeMyAdapter(data: BaseResponse<BaseListResponse<IncomeMyBean>>?) :
    BaseQuickAdapter<IncomeMyBean, BaseViewHolder>(R.layout.item_income, data?.data?.list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeMyBean) {
        // Unlike the agent rows, the name view holds only the store name, and the earnings label
        // reads 收益 instead of 贡献收益.
        holder.setText(R.id.income_name, item.storeName)
            .setText(R.id.income_order, "订单量:" + item.orderTotal + "笔")
            .setText(R.id.income_all, "收益:" + Convert.doubleToYuan(item.earnTotalMoney) + "元")
            .setText(
                R.id.income_refund_earn,
                "退款扣除收益:" + Convert.doubleToYuan(item.refundTotalMoney) + "元"
            )
            .setText(
                R.id.income_all_earn,
                "营业额:" + Convert.doubleToYuan(item.totalTurnover) + "元"
            )
            .setText(
                R.id.income_refund,
                "退款金额:" + Convert.doubleToYuan(item.totalRefundTurnover) + "元"
            )

        // Tags are reset on each bind, so a recycled row never keeps another store's labels.
        val labelsView: LabelsView = holder.getView(R.id.recycler_sort)
        labelsView.setLabels(item.labels)
    }

}
