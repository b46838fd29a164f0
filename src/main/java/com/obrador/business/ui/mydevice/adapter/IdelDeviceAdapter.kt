/*
 * Shows IdelDeviceBean records in a list through the data-bound item_idel_device row, with
 * LoadMoreModule available for paging.
 */
package com.obrador.business.ui.mydevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemIdelDeviceBinding
import com.obrador.lib_network.bean.IdelDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * The starting list is data.data.list, and a null response or null nested field hands null to the
 * base adapter.
 */
class IdelDeviceAdapter(data: BaseResponse<BaseListResponse<IdelDeviceBean>>?) :
    BaseQuickAdapter<IdelDeviceBean, BaseDataBindingHolder<ItemIdelDeviceBinding>>(
        R.layout.item_idel_device, data?.data?.list
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemIdelDeviceBinding>, item: IdelDeviceBean
    ) {
        // Hands the row's item to the generated binding and flushes it at once, so a recycled row
        // shows the new item right away.
        val binding = holder.dataBinding as ItemIdelDeviceBinding
        binding.item = item
        binding.executePendingBindings()
    }

}
