/*
 * Binds each IncomeLowBean row of a paged list into the item_income layout, showing one agent's
 * order count, contributed earnings, refund deductions, turnover and refund amount. Rows come from
 * the nested data.list of the response, so a null response or a null list gives an adapter with no
 * rows. LoadMoreModule lets the screen append later pages. Every money field goes through
 * Convert.doubleToYuan before the 元 suffix is added.
 */
package com.obrador.business.ui.income.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.IncomeLowBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class IncomeLowAdapter(data: BaseResponse<BaseListResponse<IncomeLowBean>>?) :
    BaseQuickAdapter<IncomeLowBean, BaseViewHolder>(R.layout.item_income, data?.data?.list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeLowBean) {
        // Name and phone share one text view, separated by two spaces. Each setText returns the
        // holder, which is how the six writes chain.
        holder.setText(R.id.income_name, item.suAgentName + "  " + item.suAgentPhone)
            .setText(R.id.income_order, "订单量:" + item.subOrderTotal + "笔")
            .setText(R.id.income_all, "贡献收益:" + Convert.doubleToYuan(item.subEarnTotalMoney) + "元")
            .setText(
                R.id.income_refund_earn,
                "退款扣除收益:" + Convert.doubleToYuan(item.subRefundTotalMoney) + "元"
            )
            .setText(
                R.id.income_all_earn,
                "营业额:" + Convert.doubleToYuan(item.subTotalTurnover) + "元"
            )
            .setText(
                R.id.income_refund,
                "退款金额:" + Convert.doubleToYuan(item.subTotalRefundTurnover) + "元"
            )

        // setLabels runs on every bind, so a recycled row shows this item's tags and not the
        // previous row's.
        val labelsView: LabelsView = holder.getView(R.id.recycler_sort)
        labelsView.setLabels(item.labels)
    }

}
