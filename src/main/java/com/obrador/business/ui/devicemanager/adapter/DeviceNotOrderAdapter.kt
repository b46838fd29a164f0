/*
 * Lists DeviceLockBean groups with the same row layout and bean type as DeviceLockAdapter, but
 * draws each group's devices with DeviceNotOrderChildAdapter. As a result, the children use
 * item_device_not_order_childe and carry no slot grid.
 */
package com.obrador.business.ui.devicemanager.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceLockBinding
import com.obrador.lib_network.bean.DeviceLockBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DeviceNotOrderAdapter (data: BaseResponse<BaseListResponse<DeviceLockBean>>?) :
    BaseQuickAdapter<DeviceLockBean, BaseDataBindingHolder<ItemDeviceLockBinding>>(
        R.layout.item_device_lock,
        data?.data?.list
    ), LoadMoreModule {
    /**
     * Replaced on every convert call, so it refers only to the child adapter of the row bound
     * last.
     */
    private lateinit var deviceLockDeviceAdapter: DeviceNotOrderChildAdapter

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceLockBinding>, item: DeviceLockBean) {
        val bind: ItemDeviceLockBinding = holder.dataBinding as ItemDeviceLockBinding
        bind.item = item
        bind.executePendingBindings()
        // Each bind gives the inner list a new vertical layout manager and an adapter over a copy
        // of item.list.
        bind.deviceList.layoutManager = LinearLayoutManager(context)
        deviceLockDeviceAdapter = DeviceNotOrderChildAdapter(item.list.toMutableList())
        bind.deviceList.adapter = deviceLockDeviceAdapter

    }

}
