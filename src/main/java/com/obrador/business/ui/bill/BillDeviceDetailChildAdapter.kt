/*
 * Renders the device entries of one breakdown row. Each DeviceId is bound, together with the
 * Convert helper, into the child row layout. Pending bindings run at once, so the nested list lays
 * out with its final content.
 */
package com.obrador.business.ui.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemBillDeviceDetailChildBinding
import com.obrador.lib_network.bean.DeviceId

class BillDeviceDetailChildAdapter(data: MutableList<DeviceId>?) :
    BaseQuickAdapter<DeviceId, BaseDataBindingHolder<ItemBillDeviceDetailChildBinding>>(R.layout.item_bill_device_detail_child, data),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBillDeviceDetailChildBinding>,
        item: DeviceId
    ) {

        val binding: ItemBillDeviceDetailChildBinding =
            holder.dataBinding as ItemBillDeviceDetailChildBinding
        binding.item = item
        binding.convert = Convert
        binding.executePendingBindings()

    }
}
