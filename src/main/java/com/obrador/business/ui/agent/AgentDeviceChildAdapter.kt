/*
 * Shows one row per AgentDeviceBean in the item_agent_device_child layout, with the agent name and
 * three counts, each followed by 个. LoadMoreModule adds paging support to the list.
 */
package com.obrador.business.ui.agent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.AgentDeviceBean

class AgentDeviceChildAdapter(data: MutableList<AgentDeviceBean>) : BaseQuickAdapter<AgentDeviceBean, BaseViewHolder>(
    R.layout.item_agent_device_child, data), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: AgentDeviceBean) {
        // The three counts go to deploy_device, idle_device and offline_time from deploy, noDeploy
        // and offLine, so a deploy of 3 shows as "3个".
        helper.setText(R.id.name,item.agentName)
            .setText(R.id.deploy_device,"${item.deploy}个")
            .setText(R.id.idle_device,"${item.noDeploy}个")
            .setText(R.id.offline_time,"${item.offLine}个")

    }


}
