/*
 * Shows each SlotInfo as an item_device_slot row through data binding, then sets the terminal id
 * text by hand after the binding is applied.
 */
package com.obrador.business.ui.deviceedit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceSlotBinding
import com.obrador.lib_network.bean.SlotInfo

/**
 * A null list is passed on as null; otherwise a new mutable list is made from it.
 */
class DeviceSlotAdapter(data: List<SlotInfo>?) :
    BaseQuickAdapter<SlotInfo, BaseDataBindingHolder<ItemDeviceSlotBinding>>(
        R.layout.item_device_slot,
        data?.toMutableList()
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceSlotBinding>, item: SlotInfo) {
        (holder.dataBinding as ItemDeviceSlotBinding).apply {
            this.item = item
            // Applies the binding right away, before the terminal id text is set by hand below.
            executePendingBindings()
            // An empty id shows "空" instead of a blank field.
            terminalId.text = if (item.terminalId.isEmpty()) "空" else item.terminalId
        }
    }
}
