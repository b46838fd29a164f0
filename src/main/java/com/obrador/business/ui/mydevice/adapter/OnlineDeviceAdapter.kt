/*
 * Shows OnlineDeviceBean records through the data-bound item_online_device row, with
 * LoadMoreModule available for paging.
 */
package com.obrador.business.ui.mydevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemOnlineDeviceBinding
import com.obrador.lib_network.bean.OnlineDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * The starting list comes from data.data.list, and a null response or null nested field passes
 * null to the base adapter.
 */
class OnlineDeviceAdapter(data: BaseResponse<BaseListResponse<OnlineDeviceBean>>?) :
    BaseQuickAdapter<OnlineDeviceBean, BaseDataBindingHolder<ItemOnlineDeviceBinding>>(
        R.layout.item_online_device, data?.data?.list
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOnlineDeviceBinding>, item: OnlineDeviceBean
    ) {
        // Sets the row's item on the binding and flushes it at once, so a recycled row never shows
        // the previous item's values.
        val binding = holder.dataBinding as ItemOnlineDeviceBinding
        binding.item = item
        binding.executePendingBindings()
    }


}
