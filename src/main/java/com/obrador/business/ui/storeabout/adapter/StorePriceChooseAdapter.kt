/*
 * Binds StoreScreenBean options to item_store_price_choose rows and shows each option's isChecked
 * flag in the row's checkbox; load-more comes from LoadMoreModule.
 */
package com.obrador.business.ui.storeabout.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemStorePriceChooseBinding
import com.obrador.lib_network.bean.StoreScreenBean

class StorePriceChooseAdapter(data: MutableList<StoreScreenBean>):
    BaseQuickAdapter<StoreScreenBean, BaseDataBindingHolder<ItemStorePriceChooseBinding>>(R.layout.item_store_price_choose,data),LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemStorePriceChooseBinding>,
        item: StoreScreenBean
    ) {
        val binding = holder.dataBinding as ItemStorePriceChooseBinding
        binding.apply {
            this.item = item
            executePendingBindings()
        }
        // Set on every bind, so a recycled row never keeps the checkbox state of the item it
        // showed before.
        binding.checkbox.isChecked = item.isChecked
    }
}
