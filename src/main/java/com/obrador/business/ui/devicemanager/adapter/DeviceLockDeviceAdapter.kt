/*
 * Middle level of the lock view: binds each DeviceLockChildBean to an item_device_lock_device row
 * and fills its soltList with the child's slot strings through a new DeviceLockSoltAdapter.
 */
package com.obrador.business.ui.devicemanager.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceLockDeviceBinding
import com.obrador.lib_network.bean.DeviceLockChildBean

class DeviceLockDeviceAdapter(data: MutableList<DeviceLockChildBean>?) : BaseQuickAdapter<DeviceLockChildBean, BaseDataBindingHolder<ItemDeviceLockDeviceBinding>>(R.layout.item_device_lock_device,data), LoadMoreModule{

    private lateinit var deviceLockSoltAdapter: DeviceLockSoltAdapter

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceLockDeviceBinding>, item: DeviceLockChildBean) {
        val bind: ItemDeviceLockDeviceBinding = holder.dataBinding as ItemDeviceLockDeviceBinding
        bind.item=item
        bind.executePendingBindings()
        // Four columns per row; for example, 10 slots fill rows of 4, 4 and 2.
        bind.soltList.layoutManager= GridLayoutManager(context,4)
        // A fresh copy of slotList on every bind, so a recycled row never shows the previous
        // child's slots.
        deviceLockSoltAdapter = DeviceLockSoltAdapter(item.slotList.toMutableList())
        bind.soltList.adapter=deviceLockSoltAdapter
    }

}
