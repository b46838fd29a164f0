/*
 * Shows operating-device records as item_operate_device rows through data binding, in a list with
 * load-more paging; the constructor unwraps the response and hands only data.list to the base
 * adapter, so a null response or null data yields a null list.
 */
package com.obrador.business.ui.staffmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemOperateDeviceBinding
import com.obrador.lib_network.bean.OperateDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class StaffOperateDeviceAdapter(data: BaseResponse<BaseListResponse<OperateDeviceBean>>?) :
    BaseQuickAdapter<OperateDeviceBean, BaseDataBindingHolder<ItemOperateDeviceBinding>>(
        R.layout.item_operate_device, data?.data?.list
    ),LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemOperateDeviceBinding>, item: OperateDeviceBean) {
        val binding = holder.dataBinding as ItemOperateDeviceBinding
        binding.apply {
            this.item = item
            // executePendingBindings applies the item and Convert at once, so the row is filled
            // before it is drawn.
            convert = Convert
        }.executePendingBindings()
    }
}
