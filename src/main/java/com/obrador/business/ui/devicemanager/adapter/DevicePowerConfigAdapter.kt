package com.obrador.business.ui.devicemanager.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDevicePowerConfigBinding
import com.obrador.lib_network.bean.DeviceNotPowerChildBean

/**
 * The alert threshold of each device; what is typed goes into the item's powerNum, which the
 * screen's save sends.
 */
class DevicePowerConfigAdapter(data: List<DeviceNotPowerChildBean?>?) :
    BaseQuickAdapter<DeviceNotPowerChildBean?, BaseDataBindingHolder<ItemDevicePowerConfigBinding>>(
        R.layout.item_device_power_config, data?.toMutableList()
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemDevicePowerConfigBinding>, item: DeviceNotPowerChildBean?) {
        val bind = holder.dataBinding as ItemDevicePowerConfigBinding
        // a recycled row keeps the watcher of its last item: take it off before binding this one
        bind.powerNum.removeTextChangedListener(bind.powerNum.getTag(R.id.power_num) as TextWatcher?)
        bind.item = item
        bind.executePendingBindings()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item?.powerNum = s.toString().toIntOrNull() ?: 0
            }
        }
        bind.powerNum.addTextChangedListener(watcher)
        bind.powerNum.setTag(R.id.power_num, watcher)
    }
}
