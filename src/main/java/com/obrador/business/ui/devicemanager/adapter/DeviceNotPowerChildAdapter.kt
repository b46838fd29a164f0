/*
 * Leaf level under DeviceNotPowerAdapter: binds each DeviceNotPowerChildBean to an
 * item_device_not_power_childe row through data binding. It keeps no state and builds no nested
 * list.
 */
package com.obrador.business.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceNotPowerChildeBinding
import com.obrador.lib_network.bean.DeviceNotPowerChildBean

class DeviceNotPowerChildAdapter(data: MutableList<DeviceNotPowerChildBean>?)
    :BaseQuickAdapter<DeviceNotPowerChildBean, BaseDataBindingHolder<ItemDeviceNotPowerChildeBinding>>(R.layout.item_device_not_power_childe,data), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceNotPowerChildeBinding>, item: DeviceNotPowerChildBean) {
        // The cast throws if the holder carries no binding for this layout.
        val bind: ItemDeviceNotPowerChildeBinding = holder.dataBinding as ItemDeviceNotPowerChildeBinding
        bind.item=item
        bind.executePendingBindings()

    }

}
