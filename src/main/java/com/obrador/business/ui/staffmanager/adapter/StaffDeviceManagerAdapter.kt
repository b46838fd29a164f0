/*
 * Binds StaffDeviceManagerBean rows to item_staff_device_manager, setting the checkbox from
 * isCheck and showing a bound sub-device count only for types that DeviceTypeManager.is801Main
 * accepts. The choice is expressed as a BooleanExp: WithData(Unit) after the count is written,
 * Otherwise for every other type, whose text is then cleared.
 */
package com.obrador.business.ui.staffmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemStaffDeviceManagerBinding
import com.obrador.business.manager.DeviceTypeManager
import com.obrador.lib_base.expand.BooleanExp
import com.obrador.lib_base.expand.Otherwise
import com.obrador.lib_base.expand.WithData
import com.obrador.lib_network.bean.StaffDeviceManagerBean

class StaffDeviceManagerAdapter(data: MutableList<StaffDeviceManagerBean>?) :
    BaseQuickAdapter<StaffDeviceManagerBean, BaseDataBindingHolder<ItemStaffDeviceManagerBinding>>(
        R.layout.item_staff_device_manager, data
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemStaffDeviceManagerBinding>,
        item: StaffDeviceManagerBean
    ) {
        // A new DeviceTypeManager is built from the adapter's context on every bind.
        val deviceTypeManager = DeviceTypeManager(context)
        (holder.dataBinding as ItemStaffDeviceManagerBinding).apply {
            this.item = item
            executePendingBindings()
            checkbox.isChecked = item.isCheck
            val exp: BooleanExp<Unit> = if (deviceTypeManager.is801Main(item.deviceType)) {
                bindDeviceCount.text = "（${item.bindDeviceCount}个子设备）"
                WithData(Unit)
            } else {
                Otherwise
            }
            // Clearing the text in the Otherwise branch stops a recycled row from keeping a count
            // written for an earlier main device. The WithData branch only reads exp.data, because
            // the text was already set above.
            when (exp) {
                is Otherwise -> bindDeviceCount.text = ""
                is WithData<*> -> exp.data
                else -> throw IllegalAccessException()
            }
        }
    }
}
