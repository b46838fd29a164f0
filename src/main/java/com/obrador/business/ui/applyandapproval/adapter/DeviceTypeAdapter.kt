/*
 * Binds each DeviceApplyBean to the item_device_type layout only through data binding. All row
 * content comes from the layout's expressions on item, and executePendingBindings applies them
 * during convert instead of on the next frame.
 */
package com.obrador.business.ui.applyandapproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceTypeBinding
import com.obrador.lib_network.bean.DeviceApplyBean

class DeviceTypeAdapter(data: MutableList<DeviceApplyBean>?) :
    BaseQuickAdapter<DeviceApplyBean, BaseDataBindingHolder<ItemDeviceTypeBinding>>(R.layout.item_device_type, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceTypeBinding>, item: DeviceApplyBean) {
        val binding: ItemDeviceTypeBinding = holder.dataBinding as ItemDeviceTypeBinding
        binding.item = item
        binding.executePendingBindings()
    }
}
