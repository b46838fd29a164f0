/*
 * Shows a plain list of device items through data binding, with no listeners and no request of its
 * own.
 */
package com.obrador.business.ui.faction.viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemFractionDeviceBinding
import com.obrador.lib_network.bean.FractionDeviceBean

/**
 * The list is copied into a new mutable list, so later changes to the caller's list do not reach
 * the adapter, and a null list is passed on as null.
 */
class FractionDeviceAdapter (data: List<FractionDeviceBean>?) :
    BaseQuickAdapter<FractionDeviceBean, BaseDataBindingHolder<ItemFractionDeviceBinding>>(
        R.layout.item_fraction_device,
        data?.toMutableList()
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFractionDeviceBinding>,
        item: FractionDeviceBean
    ) {
        val binding = holder.dataBinding as ItemFractionDeviceBinding
        binding.item = item
        binding.executePendingBindings()
    }
}
