/*
 * Binds repayment periods to the shorter item_back_money_sure row, which shows only the period
 * number, amount in yuan and due date. An item with id 0 is rendered as a header row with fixed
 * labels.
 */
package com.obrador.business.ui.instalment.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.InstalmentDetailList

class BackMoneySureAdapter(data: MutableList<InstalmentDetailList>?) :
    BaseQuickAdapter<InstalmentDetailList, BaseViewHolder>(R.layout.item_back_money_sure, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InstalmentDetailList) {
        val num = holder.getView<TextView>(R.id.num)
        val periodsMoney = holder.getView<TextView>(R.id.times)
        val lastDate = holder.getView<TextView>(R.id.last_date)
        num.text = item.periods.toString()
        periodsMoney.text = Convert.doubleToYuan(item.periodsMoney)
        // A null or empty repaymentDate shows "-", so the cell is never blank.
        lastDate.text = if (item.repaymentDate.isNullOrEmpty()) "-" else item.repaymentDate

        // This runs after the data is bound so that the header labels win for the id 0 entry.
        if(item.id == 0L){
            num.text = "期数"
            periodsMoney.text = "本期应还款"
            lastDate.text = "还款日"
        }

    }
}
