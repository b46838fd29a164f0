/*
 * Binds each AgentStaticBean into an item_agent_statics row showing the sub-agent name with its
 * pending and signed store counts, without any type switch or ranking.
 */
package com.obrador.business.ui.agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.AgentStaticBean

class AgentStaticsAdapter(data: MutableList<AgentStaticBean>) :
    BaseQuickAdapter<AgentStaticBean, BaseViewHolder>(R.layout.item_agent_statics, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AgentStaticBean) {
        // Both counts carry a label prefix and the 个 unit, as in "已签约门店:3个".
        holder.setText(R.id.item_agent_statics_txt, item.subAgentName)
            .setText(
                R.id.agent_nosign,
                "待签约门店:${item.waitSignCount}个"
            )
            .setText(
                R.id.agent_sign,
                "已签约门店:${item.hasSignCount}个"
            )
    }
}
