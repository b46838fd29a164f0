/*
 * Shows OfflineDeviceBean records through the data-bound item_offline_device row, with
 * LoadMoreModule available for paging.
 */
package com.obrador.business.ui.mydevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemOfflineDeviceBinding
import com.obrador.lib_network.bean.OfflineDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * The starting list is data.data.list, and if the response or any nested field is null, null goes
 * to the base adapter.
 */
class OfflineDeviceAdapter(data: BaseResponse<BaseListResponse<OfflineDeviceBean>>?) :
    BaseQuickAdapter<OfflineDeviceBean, BaseDataBindingHolder<ItemOfflineDeviceBinding>>(
        R.layout.item_offline_device, data?.data?.list
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOfflineDeviceBinding>, item: OfflineDeviceBean
    ) {
        // The cast matches the holder's type argument, and executePendingBindings applies the new
        // item right away instead of waiting for the next frame.
        val binding = holder.dataBinding as ItemOfflineDeviceBinding
        binding.item = item
        binding.executePendingBindings()
    }

}
