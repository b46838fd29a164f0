/*
 * Binds each StaffListBean to an item_staff row through data binding. It starts from the list
 * inside the passed response, or null when the response or its data is null. Implementing
 * LoadMoreModule is what supplies the loadMoreModule that StaffActivity uses for paging.
 */
package com.obrador.business.ui.staffmanager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemStaffBinding
import com.obrador.lib_network.bean.StaffListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class StaffAdapter constructor(data: BaseResponse<BaseListResponse<StaffListBean>>?) :
    BaseQuickAdapter<StaffListBean, BaseDataBindingHolder<ItemStaffBinding>>(
        R.layout.item_staff, data?.data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemStaffBinding>, item: StaffListBean) {
        val dataBinding = holder.dataBinding as ItemStaffBinding
        dataBinding.item = item
        // Applies the binding immediately, so a recycled row does not briefly show the previous
        // item.
        dataBinding.executePendingBindings()
    }
}
