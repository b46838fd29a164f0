/*
 * Renders each DeviceLockBean as an item_device_lock row whose deviceList holds a nested vertical
 * list. Data goes three levels deep: this adapter passes item.list to DeviceLockDeviceAdapter,
 * which passes each child's slotList to DeviceLockSoltAdapter in a four-column grid.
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

class DeviceLockAdapter (data: BaseResponse<BaseListResponse<DeviceLockBean>>?)
    : BaseQuickAdapter<DeviceLockBean, BaseDataBindingHolder<ItemDeviceLockBinding>>(R.layout.item_device_lock,data?.data?.list), LoadMoreModule{

    /**
     * Reassigned on every convert call, so it refers only to the child adapter of the row bound
     * last.
     */
    private lateinit var deviceLockDeviceAdapter:DeviceLockDeviceAdapter

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceLockBinding>, item: DeviceLockBean) {
        val bind: ItemDeviceLockBinding = holder.dataBinding as ItemDeviceLockBinding
        bind.item=item
        bind.executePendingBindings()
        bind.deviceList.layoutManager=LinearLayoutManager(context)
        // toMutableList copies item.list, so changes made through the child adapter don't reach
        // the bean's list.
        deviceLockDeviceAdapter = DeviceLockDeviceAdapter(item.list.toMutableList())
        bind.deviceList.adapter=deviceLockDeviceAdapter

    }

}
