/*
 * Binds each RecallIdleDeviceBean in the given list to one item_device_recycle_head row through
 * data binding; the row shows only what the layout reads from the item variable.
 */
package com.obrador.business.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceRecycleHeadBinding
import com.obrador.lib_network.bean.RecallIdleDeviceBean

class DeviceDetailHeadAdapter(data: MutableList<RecallIdleDeviceBean>?) : BaseQuickAdapter<RecallIdleDeviceBean, BaseDataBindingHolder<ItemDeviceRecycleHeadBinding>>(R.layout.item_device_recycle_head,data), LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceRecycleHeadBinding>, item: RecallIdleDeviceBean) {
        // The cast turns the holder's nullable binding into a typed one and throws if the holder
        // has none for this layout.
        val bind: ItemDeviceRecycleHeadBinding = holder.dataBinding as ItemDeviceRecycleHeadBinding
        bind.item=item
        // Applies the new item at once, so the row is measured with its own values rather than a
        // recycled row's old ones.
        bind.executePendingBindings()
    }


}
