/*
 * Binds each BillDetailBean to an item_bill_detail row by handing the item and the Convert helper
 * to the data binding, and supports load-more through LoadMoreModule. The constructor unwraps
 * data.list from the response, so the adapter starts with null when the response, its data or its
 * list is null.
 */
package com.obrador.business.ui.bill

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemBillDetailBinding
import com.obrador.lib_network.bean.BillDetailBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class BillDetailAdapter(data: BaseResponse<BaseListResponse<BillDetailBean>>?): BaseQuickAdapter<BillDetailBean,
        BaseDataBindingHolder<ItemBillDetailBinding>>(R.layout.item_bill_detail,data?.data?.list),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemBillDetailBinding>, item: BillDetailBean) {
        val dataBinding = holder.dataBinding as ItemBillDetailBinding
        dataBinding.item = item
        dataBinding.convert = Convert
        dataBinding.executePendingBindings()
    }
}
