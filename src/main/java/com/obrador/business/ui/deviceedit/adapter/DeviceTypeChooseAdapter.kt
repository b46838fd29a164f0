/*
 * Renders each DeviceDistributionBean through data binding as a checkable row and shows the
 * sub-device count only for types that DeviceTypeManager treats as 801 main devices.
 */
package com.obrador.business.ui.deviceedit.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceChooseBinding
import com.obrador.business.manager.DeviceTypeManager
import com.obrador.lib_base.expand.yes
import com.obrador.lib_network.bean.DeviceDistributionBean

class DeviceTypeChooseAdapter(data: MutableList<DeviceDistributionBean>) :
    BaseQuickAdapter<DeviceDistributionBean, BaseDataBindingHolder<ItemDeviceChooseBinding>>(
        R.layout.item_device_choose,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDeviceChooseBinding>,
        item: DeviceDistributionBean
    ) {
        // A new manager is made on every bind and is used only for the type check below.
        val deviceTypeManager =  DeviceTypeManager(context)
        with(holder.dataBinding as ItemDeviceChooseBinding) {
            this.item = item
            this.executePendingBindings()
            // The tick comes from the bean alone, so a tap shows only after the owner flips
            // isChecked and asks for a redraw.
            checkbox.isChecked = item.isChecked
            deviceNum.text = "（"+item.subDeviceNum+"个子设备）"
            // Hiding the count first on each bind stops a recycled row from keeping it when it is
            // bound to another device type.
            deviceNum.visibility = View.GONE
            // Only 801 main devices show their sub-device count
            deviceTypeManager.is801Main(item.deviceType).yes {
                deviceNum.visibility = View.VISIBLE
            }
        }

    }

}
