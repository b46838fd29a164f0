/*
 * Lists DeviceNotPowerBean groups from a paged response, each shown as an item_device_not_power
 * row. Its deviceList shows the group's DeviceNotPowerChildBean entries through
 * DeviceNotPowerChildAdapter. The constructor unwraps the response to its list, and a missing
 * layer leaves the adapter empty.
 */
package com.obrador.business.ui.devicemanager.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceNotPowerBinding
import com.obrador.lib_network.bean.DeviceNotPowerBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DeviceNotPowerAdapter(data: BaseResponse<BaseListResponse<DeviceNotPowerBean>>?)
    : BaseQuickAdapter<DeviceNotPowerBean, BaseDataBindingHolder<ItemDeviceNotPowerBinding>>(
    R.layout.item_device_not_power,
    data?.data?.list
), LoadMoreModule{
    /**
     * Reassigned on every convert call, so it points only to the child adapter of the row bound
     * last.
     */
    private lateinit var deviceLockDeviceAdapter: DeviceNotPowerChildAdapter

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceNotPowerBinding>, item: DeviceNotPowerBean) {
        val bind: ItemDeviceNotPowerBinding = holder.dataBinding as ItemDeviceNotPowerBinding
        bind.item=item
        bind.executePendingBindings()
        bind.deviceList.layoutManager=LinearLayoutManager(context)
        // toMutableList copies item.list, so the child adapter works on its own list, built anew
        // for each bind.
        deviceLockDeviceAdapter = DeviceNotPowerChildAdapter(item.list.toMutableList())
        bind.deviceList.adapter=deviceLockDeviceAdapter
    }

}
