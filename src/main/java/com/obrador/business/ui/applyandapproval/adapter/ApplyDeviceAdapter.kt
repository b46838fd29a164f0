/*
 * Lists the devices in an apply record through data binding, showing each row's own name when it
 * has one and falling back to the device type name otherwise.
 */
package com.obrador.business.ui.applyandapproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemApplyDeviceBinding
import com.obrador.lib_network.bean.ApplyDetailList

class ApplyDeviceAdapter(data: MutableList<ApplyDetailList>?) :
    BaseQuickAdapter<ApplyDetailList, BaseDataBindingHolder<ItemApplyDeviceBinding>>(
        R.layout.item_apply_device,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemApplyDeviceBinding>, item: ApplyDetailList) {
        val binding: ItemApplyDeviceBinding = holder.dataBinding as ItemApplyDeviceBinding
        binding.item = item
        // Pending bindings are applied first, so the name text set below is written after the
        // binding pass and is what the row shows.
        binding.executePendingBindings()
        if (item.name.isNullOrEmpty()) {
            binding.name.text = item.deviceTypeName
        } else {
            binding.name.text = item.name
        }
    }
}
