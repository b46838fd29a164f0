/*
 * Shows each AgentSubDeviceDetail as a grid cell in the item_agent_condition layout. The count
 * goes in num, and the name with "(个)" appended goes in name, so a device named X with 4 items
 * shows "4" above "X(个)".
 */
package com.obrador.business.ui.agent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.AgentSubDeviceDetail

class AgentDeviceConditionAdapter(data: MutableList<AgentSubDeviceDetail>) : BaseQuickAdapter<AgentSubDeviceDetail, BaseViewHolder>(
    R.layout.item_agent_condition, data), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: AgentSubDeviceDetail) {
        helper.setText(R.id.num,item.deviceCount.toString())
            .setText(R.id.name,item.deviceName+"(个)")

    }


}
