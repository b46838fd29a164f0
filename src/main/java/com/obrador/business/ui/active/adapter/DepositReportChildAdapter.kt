/*
 * Binds each ReportAgentEarnest entry of one report row into item_deposit_report_child, together
 * with the shared Convert object. DepositReportAdapter builds one of these per row and listens for
 * its item clicks.
 */
package com.obrador.business.ui.active.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemDepositReportChildBinding
import com.obrador.lib_network.bean.ReportAgentEarnest

class DepositReportChildAdapter(data: MutableList<ReportAgentEarnest>?): BaseQuickAdapter<ReportAgentEarnest, BaseDataBindingHolder<ItemDepositReportChildBinding>>(
    R.layout.item_deposit_report_child, data
), LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemDepositReportChildBinding>,
        item: ReportAgentEarnest
    ) {
        // Pending bindings run at once, so the nested row shows its entry before the parent row is
        // drawn.
        val binding = holder.dataBinding as ItemDepositReportChildBinding
        binding?.item = item
        binding?.convert = Convert
        binding?.executePendingBindings()
    }
}
