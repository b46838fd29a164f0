/*
 * Lists an agent's subordinates, and each row can expand to show that subordinate's turnover and
 * order count. Whether a row is expanded is kept in the item's isChecked flag, so convert restores
 * it when the row is bound again. Each expansion, and each rebinding of an expanded row, fetches
 * the figures again through getChildData. That call runs on the view model's launchSub and writes
 * the results straight into the row's TextViews.
 */
package com.obrador.business.ui.agent

import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.AgentConditionBean
import com.obrador.lib_network.getApiService
import com.obrador.lib_network.utils.MapToJsonUtils

class AgentConditionChildAdapter(data: MutableList<AgentConditionBean>?, private var viewModel: AgentConditionViewModel) : BaseQuickAdapter<AgentConditionBean,BaseViewHolder>(R.layout.item_agent_condition_child,data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AgentConditionBean) {
        holder.setText(R.id.agentName,item.agentName)
        val conditionTv = holder.getView<TextView>(R.id.condition)
        val orderNum = holder.getView<TextView>(R.id.orderNum)
        val detail = holder.getView<LinearLayout>(R.id.detail)
        // A rebound row that was left expanded fetches its figures again instead of keeping
        // earlier text.
        if (item.isChecked){
            getChildData(item.userId,conditionTv,orderNum)
            detail.visibility = View.VISIBLE
        }else{
            detail.visibility = View.GONE
        }
        // Toggles the detail row; details are loaded each time it is expanded
        holder.getView<TextView>(R.id.agentName).setOnClickListener {
            if (item.isChecked){
                item.isChecked = false
                detail.visibility = View.GONE
            }else{
                item.isChecked = true
                getChildData(item.userId,conditionTv,orderNum)
                detail.visibility = View.VISIBLE
            }
        }



    }
    fun getChildData(userId:Long,conditionTv: TextView,orderNum:TextView) {
        var map: Map<String, Any?> = ArrayMap()
        // Only the view model's endDate and this row's userId are sent; startDate is not part of
        // the request.
        map = mapOf(Pair("endDate", viewModel.endDate),Pair("userId",userId))
        viewModel.launchSub {
            val response = getApiService().getAgentTurnover(MapToJsonUtils.tobjoJson(map))
            // Any code other than 000000 is thrown with the server message before either TextView
            // is changed.
            if (response.code != "000000"){
                throw Exception(response.msg)
            }
            // If data is null, the string templates print null in both fields.
            conditionTv.text = "${Convert.doubleToYuan(response.data?.turnover)}元"
            orderNum.text = "${response.data?.orderNum}笔"

        }
    }
}
