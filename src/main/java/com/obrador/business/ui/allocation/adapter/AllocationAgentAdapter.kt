/*
 * Binds each agent record into a list row through data binding and supports paging through the
 * load-more module. The phone number shown comes from CommonUtils.HideMobile, not straight from
 * the field.
 */
package com.obrador.business.ui.allocation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemAllocationAgentBinding
import com.obrador.lib_base.utils.CommonUtils
import com.obrador.lib_network.bean.AgentBean

class AllocationAgentAdapter(
    data: MutableList<AgentBean>?
) : BaseQuickAdapter<AgentBean, BaseDataBindingHolder<ItemAllocationAgentBinding>>(R.layout.item_allocation_agent, data), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemAllocationAgentBinding>, item: AgentBean) {
        val binding = holder.dataBinding as ItemAllocationAgentBinding
        binding.item = item
        binding.executePendingBindings()
        // Runs after executePendingBindings, so this text replaces anything the layout binding put
        // in the phone view.
        binding.phone.text = CommonUtils.HideMobile(item.phone)
    }

}
