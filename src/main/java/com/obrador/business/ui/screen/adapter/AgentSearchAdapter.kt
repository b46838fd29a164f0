/*
 * Binds each AgentSearchBean to one row of the item_store layout. Implementing LoadMoreModule lets
 * the list attach paged "load more" behaviour.
 */
package com.obrador.business.ui.screen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.AgentSearchBean

class AgentSearchAdapter(data: MutableList<AgentSearchBean>) :
        BaseQuickAdapter<AgentSearchBean, BaseViewHolder>(R.layout.item_store, data), LoadMoreModule {

    /**
     * The name goes to agent_desc and the phone to store_earn. Each setText returns the holder, so
     * the calls chain.
     */
    override fun convert(holder: BaseViewHolder, item: AgentSearchBean) {
        holder.setText(R.id.agent_desc, item.name)
                .setText(R.id.store_earn, item.phone)
    }
}
