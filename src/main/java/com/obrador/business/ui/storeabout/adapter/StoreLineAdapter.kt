/*
 * Shows store devices from a paged list response as item_device_line rows through data binding,
 * with load-more support for further pages from LoadMoreModule.
 */
package com.obrador.business.ui.storeabout.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceLineBinding
import com.obrador.lib_network.bean.StoreDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * Only data.data.list is used; if the response, its data or its list is null, the adapter starts
 * with null data.
 */
class StoreLineAdapter(data: BaseResponse<BaseListResponse<StoreDeviceBean>>?) :
    BaseQuickAdapter<StoreDeviceBean, BaseDataBindingHolder<ItemDeviceLineBinding>>(
        R.layout.item_device_line,
        data?.data?.list
    ),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceLineBinding>, item: StoreDeviceBean) {
        (holder.dataBinding as ItemDeviceLineBinding).apply {
            this.item = item
            executePendingBindings()
        }
    }
}
