/*
 * Binds AgentActivityBillBean entries to item_agent_device_bill through data binding. The first
 * items are the list inside the response, or null when the response or its data is missing.
 * Implementing LoadMoreModule gives the adapter the loadMoreModule that the activity's load-more
 * listener uses.
 */
package com.obrador.business.ui.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemAgentDeviceBillBinding
import com.obrador.lib_network.bean.AgentActivityBillBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class AgentBillAdapter(data: BaseResponse<BaseListResponse<AgentActivityBillBean>>?) :
    BaseQuickAdapter<AgentActivityBillBean, BaseDataBindingHolder<ItemAgentDeviceBillBinding>>(
        R.layout.item_agent_device_bill,
        data?.data?.list
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAgentDeviceBillBinding>,
        item: AgentActivityBillBean
    ) {
        (holder.dataBinding as ItemAgentDeviceBillBinding).run {
            this.item = item
            // The layout reads the Convert helper from its convert variable for its expressions.
            convert = Convert
            // Applies the bindings right away, so a reused holder does not show the previous item
            // until the next frame.
            executePendingBindings()
        }
    }

}
