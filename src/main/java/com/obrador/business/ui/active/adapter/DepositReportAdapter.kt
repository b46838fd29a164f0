/*
 * Shows expandable report rows, each with its own nested RecyclerView of ReportAgentEarnest
 * entries. A row's isChecked flag decides whether that list is shown, and tapping the header flips
 * the flag. Tapping a nested entry opens DepositReportDetailActivity with the entry's outBillDate
 * and the activityId given at construction.
 */
package com.obrador.business.ui.active.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDepositReportBinding
import com.obrador.business.ui.active.activity.DepositReportDetailActivity
import com.obrador.lib_base.expand.Otherwise
import com.obrador.lib_base.expand.WithData
import com.obrador.lib_network.bean.DepositReportBean
import com.obrador.lib_network.bean.ReportAgentEarnest
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DepositReportAdapter(data: BaseResponse<BaseListResponse<DepositReportBean>>?,val activityId: String?): BaseQuickAdapter<DepositReportBean, BaseDataBindingHolder<ItemDepositReportBinding>>(
    R.layout.item_deposit_report,data?.data?.list
), LoadMoreModule, OnItemClickListener{

    /**
     * Holds the child adapter of whichever row was bound last, because each bind replaces it.
     */
    private var depositReportAdapter:DepositReportChildAdapter?=null
    override fun convert(
        holder: BaseDataBindingHolder<ItemDepositReportBinding>,
        item: DepositReportBean
    ) {
        val binding = holder.dataBinding as ItemDepositReportBinding
        binding?.item = item
        binding?.executePendingBindings()


        // The child adapter and layout manager are rebuilt on each bind, so a recycled view shows
        // only this row's entries, and this adapter receives their item clicks.
        depositReportAdapter=DepositReportChildAdapter(item.reportAgentEarnests?.toMutableList())
        binding?.reportRl?.layoutManager = LinearLayoutManager(context)
        binding?.reportRl?.adapter = depositReportAdapter
        depositReportAdapter?.setOnItemClickListener(this)
        // Checked rows get the open icon and a visible list. Unchecked rows fall to the Otherwise
        // branch below, which sets the close icon and GONE.
        val exp = if (item.isChecked) {

            binding?.showMore?.setImageResource(R.mipmap.icon_edit_open)
            binding?.reportRl?.visibility=View.VISIBLE
            WithData(Unit)

        } else {
            Otherwise
        }
        when (exp) {
            is Otherwise -> {
                binding?.showMore?.setImageResource(R.mipmap.icon_edit_close)
                binding?.reportRl?.visibility=View.GONE
            }
            is WithData<*> -> exp.data
            else -> throw IllegalAccessException()
        }
        binding?.showMoreLl?.setOnClickListener {
            // The flag lives on the bean, so the expanded state survives view recycling, and
            // notifyDataSetChanged rebinds every row to apply it.
            item.isChecked = !item.isChecked
            notifyDataSetChanged()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This listener is registered on child adapters, whose rows are ReportAgentEarnest, so the
        // cast matches the data it receives.
        val reportAgentEarnest= adapter.data[position] as ReportAgentEarnest
        val intent =Intent(context, DepositReportDetailActivity::class.java)
        intent.putExtra("billDate",reportAgentEarnest.outBillDate)
        intent.putExtra("activityId",activityId)
        context.startActivity(intent)
    }
}
