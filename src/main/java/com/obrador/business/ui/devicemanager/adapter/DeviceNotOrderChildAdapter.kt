/*
 * Leaf level under DeviceNotOrderAdapter: binds each DeviceLockChildBean to an
 * item_device_not_order_childe row through data binding, with no nested list. Only the item
 * variable is set, so the layout alone decides which of the bean's fields appear.
 */
package com.obrador.business.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceNotOrderChildeBinding
import com.obrador.lib_network.bean.DeviceLockChildBean

class DeviceNotOrderChildAdapter(data: MutableList<DeviceLockChildBean>?) : BaseQuickAdapter<DeviceLockChildBean, BaseDataBindingHolder<ItemDeviceNotOrderChildeBinding>>(R.layout.item_device_not_order_childe,data), LoadMoreModule{

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceNotOrderChildeBinding>, item: DeviceLockChildBean) {
        val bind: ItemDeviceNotOrderChildeBinding = holder.dataBinding as ItemDeviceNotOrderChildeBinding
        bind.item=item
        // Applies the values now, so the row is measured with them and not with a recycled row's
        // data.
        bind.executePendingBindings()
    }

}
