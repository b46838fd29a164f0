/*
 * Binds each DispatchBean of a paged list response to an item_device_dispatch row through data
 * binding. The constructor unwraps the response to its inner list, so a null response, or one
 * without data or list, starts the adapter empty. LoadMoreModule lets later pages be appended
 * through the base adapter.
 */
package com.obrador.business.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceDispatchBinding
import com.obrador.lib_network.bean.DispatchBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DeviceDispatchAdapter(data: BaseResponse<BaseListResponse<DispatchBean>>?)
    : BaseQuickAdapter<DispatchBean, BaseDataBindingHolder<ItemDeviceDispatchBinding>>(R.layout.item_device_dispatch,data?.data?.list), LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceDispatchBinding>, item: DispatchBean) {
        val bind: ItemDeviceDispatchBinding = holder.dataBinding as ItemDeviceDispatchBinding
        bind.item=item
        bind.executePendingBindings()
    }

}
