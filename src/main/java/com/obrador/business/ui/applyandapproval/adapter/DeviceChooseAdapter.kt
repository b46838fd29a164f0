/*
 * Binds selectable device rows. It sets the checkbox from the item's isChecked flag and shows the
 * sub-device count only for types that DeviceTypeManager reports as is801Main.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceChooseBinding
import com.obrador.business.manager.DeviceTypeManager
import com.obrador.lib_network.bean.DeviceDistributionBean

class DeviceChooseAdapter(data: MutableList<DeviceDistributionBean>?) :
    BaseQuickAdapter<DeviceDistributionBean, BaseDataBindingHolder<ItemDeviceChooseBinding>>(
        R.layout.item_device_choose,
        data
    ) {


    override fun convert(holder: BaseDataBindingHolder<ItemDeviceChooseBinding>, item: DeviceDistributionBean) {
        // A new DeviceTypeManager is built from the adapter's context on every convert call.
        val manager = DeviceTypeManager(context)
        val binding: ItemDeviceChooseBinding = holder.dataBinding as ItemDeviceChooseBinding
        binding.item = item
        binding.executePendingBindings()
        binding.checkbox.isChecked = item.isChecked
        // For a subDeviceNum of 3 the text reads "（3个子设备）"; it is set on every row but shown only
        // when the check below passes.
        binding.deviceNum.text = "（" + item.subDeviceNum + "个子设备）"
        if(manager.is801Main(item.deviceType)){
            binding.deviceNum.visibility= View.VISIBLE
        } else {
            binding.deviceNum.visibility= View.GONE
        }
    }
}
