/*
 * Lists DepositReportBean rows in the item_deposite_report_detail layout, filled from the list
 * inside a wrapped list response, and gives each row its item and the shared Convert object as
 * binding variables. A null response or a missing list starts the adapter with null data.
 */
package com.obrador.business.ui.active.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemDepositeReportDetailBinding
import com.obrador.lib_network.bean.DepositReportBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DepositReportDetailAdapter( data: BaseResponse<BaseListResponse<DepositReportBean>>?):
 BaseQuickAdapter<DepositReportBean, BaseDataBindingHolder<ItemDepositeReportDetailBinding>>(
    R.layout.item_deposite_report_detail, data?.data?.list), LoadMoreModule  {

     override fun convert(
         holder: BaseDataBindingHolder<ItemDepositeReportDetailBinding>,
         item: DepositReportBean
     ) {
         // Bindings run immediately, so a recycled row shows this item before it is drawn rather
         // than a frame later.
         val binding = holder.dataBinding as ItemDepositeReportDetailBinding
         binding?.item = item
         binding?.convert = Convert
         binding?.executePendingBindings()
     }
}
