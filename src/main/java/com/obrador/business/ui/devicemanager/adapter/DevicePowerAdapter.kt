/*
 * Shows device-lock rows, each holding its own nested list of devices. Each DeviceLockBean is
 * bound into an item_device_lock row through data binding. The row's deviceList RecyclerView is
 * then filled by a DeviceLockDeviceAdapter built from that bean's list. The starting rows come
 * from the response's data.list, and LoadMoreModule adds paged loading.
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

class DevicePowerAdapter(data: BaseResponse<BaseListResponse<DeviceLockBean>>?) :
    BaseQuickAdapter<DeviceLockBean, BaseDataBindingHolder<ItemDeviceLockBinding>>(
        R.layout.item_device_lock, data?.data?.list
    ), LoadMoreModule {
    /**
     * This is overwritten on every convert, so it holds only the most recently bound row's nested
     * adapter.
     */
    private var deviceLockDeviceAdapter: DeviceLockDeviceAdapter? = null
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceLockBinding>, item: DeviceLockBean) {
        val bind  = holder.dataBinding as ItemDeviceLockBinding
        bind.item = item
        // The bean is applied at once, so a reused holder shows the new item straight away rather
        // than a frame later.
        bind.executePendingBindings()

        bind.deviceList.layoutManager = LinearLayoutManager(context)
        // A fresh layout manager and adapter are made on every bind. toMutableList copies the
        // bean's list, so the nested adapter never changes item.list.
        deviceLockDeviceAdapter = DeviceLockDeviceAdapter(item.list.toMutableList())
        bind.deviceList.adapter = deviceLockDeviceAdapter

    }
}
