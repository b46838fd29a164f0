/*
 * Binds FulfilBean rows into item_fulfil and takes a plain mutable list rather than a wrapped
 * response. Unlike its sibling adapters, it sets only the item, with no Convert variable.
 */
package com.obrador.business.ui.active.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemFulfilBinding
import com.obrador.lib_network.bean.FulfilBean

class FulfilAdapter(data: MutableList<FulfilBean>?): BaseQuickAdapter<FulfilBean, BaseDataBindingHolder<ItemFulfilBinding>>(
    R.layout.item_fulfil, data
), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemFulfilBinding>, item: FulfilBean) {
        // Pending bindings run now, so the row is current before it is drawn.
        val binding = holder.dataBinding as ItemFulfilBinding
        binding?.item = item
        binding?.executePendingBindings()
    }


}
