/*
 * Shows paged device-recycle rows. Each DeviceManagerRecyclerBean is bound into an
 * item_device_recycler layout through data binding, and the layout's own expressions render it.
 * The first rows come from the response's data.list, and LoadMoreModule adds load-more paging.
 */
package com.obrador.business.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceRecyclerBinding
import com.obrador.lib_network.bean.DeviceManagerRecyclerBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DeviceRecycleAdapter(data: BaseResponse<BaseListResponse<DeviceManagerRecyclerBean>>?) :
    BaseQuickAdapter<DeviceManagerRecyclerBean, BaseDataBindingHolder<ItemDeviceRecyclerBinding>>(
        R.layout.item_device_recycler, data?.data?.list
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceRecyclerBinding>, item: DeviceManagerRecyclerBean) {
        val bind  = holder.dataBinding as ItemDeviceRecyclerBinding
        bind.item = item
        // Applying the binding at once keeps a reused holder from briefly showing the previous
        // item.
        bind.executePendingBindings()
    }

}
