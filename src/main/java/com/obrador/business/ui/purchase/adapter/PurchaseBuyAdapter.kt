/*
 * Shows purchasable commodities through data binding on item_purchase_buy. It implements
 * LoadMoreModule so the owning screen can attach paging and append further items.
 */
package com.obrador.business.ui.purchase.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemPurchaseBuyBinding
import com.obrador.lib_network.bean.CommodityInfoVOS

/**
 * 采购商品
 */
class PurchaseBuyAdapter(data: MutableList<CommodityInfoVOS>?) :
    BaseQuickAdapter<CommodityInfoVOS, BaseDataBindingHolder<ItemPurchaseBuyBinding>>(
        R.layout.item_purchase_buy,
        data
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPurchaseBuyBinding>,
        item: CommodityInfoVOS
    ) {
        // The holder is created for ItemPurchaseBuyBinding, so this cast matches the generic type.
        val binding = holder.dataBinding as ItemPurchaseBuyBinding
        binding.item = item
        binding.convert = Convert
        // Applies the item and the Convert helper at once, so a reused row is correct before it is
        // drawn instead of showing its previous item for a frame.
        binding.executePendingBindings()
    }




}
