/*
 * Binds each instalment repayment period to an item_back_money row: period number, status text,
 * amount in yuan, due date and repayment time. A null or empty date is shown as "-". An item whose
 * id is 0 becomes a column header row, with fixed labels instead of its own values. LoadMoreModule
 * adds paged loading to the list.
 */
package com.obrador.business.ui.instalment.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.InstalmentDetailList

class BackMoneyAdapter(data: MutableList<InstalmentDetailList>?) :
    BaseQuickAdapter<InstalmentDetailList, BaseViewHolder>(R.layout.item_back_money, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InstalmentDetailList) {
        val num = holder.getView<TextView>(R.id.num)
        val state = holder.getView<TextView>(R.id.state)
        val periodsMoney = holder.getView<TextView>(R.id.times)
        val lastDate = holder.getView<TextView>(R.id.last_date)
        val returnDate = holder.getView<TextView>(R.id.return_date)

        // All fields are filled from the item first and then overwritten by the checks below, so
        // the order matters: the header check must run last or the data would replace its labels.
        num.text = item.periods.toString()
        state.text = stateConvert(item.state)
        periodsMoney.text = Convert.doubleToYuan(item.periodsMoney)
        lastDate.text = item.repaymentDate
        returnDate.text = item.repaymentTime

        if(item.repaymentTime.isNullOrEmpty())
            returnDate.text = "-"
        if(item.repaymentDate.isNullOrEmpty())
            lastDate.text = "-"

        // An id of 0 marks the header entry, so a placeholder item with id 0 renders as the labels
        // for every column rather than as a period.
        if(item.id == 0L){
            num.text = "期数"
            state.text = "还款状态"
            periodsMoney.text = "本期应还款"
            lastDate.text = "还款日"
            returnDate.text = "还款时间"
        }



    }

    /**
     * 0  未出账
     * 1 待还款
     * 2 正常还款
     * 3 已解约
     * 4 逾期未还
     * 5 逾期还款
     * 6 提前还款
     * */
    private fun stateConvert(state: Int): String {
        // Any code outside 0 to 6, for example -1 or 7, falls through to the unknown-state label.
        return when (state) {
            0 -> "未出账"
            1 -> "待还款"
            2 -> "正常还款"
            3 -> "已解约"
            4 -> "逾期未还"
            5 -> "逾期还款"
            6 -> "提前还款"
            else -> "未知状态"
        }
    }
}
