/*
 * Lists DepositBean rows through the item_deposit data-binding layout, filled from the list inside
 * a wrapped list response. A null response or a missing list passes null as the starting data.
 */
package com.obrador.business.ui.active.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemDepositBinding
import com.obrador.lib_network.bean.DepositBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DepositListAdapter(data: BaseResponse<BaseListResponse<DepositBean>>?):
 BaseQuickAdapter<DepositBean, BaseDataBindingHolder<ItemDepositBinding>>(
    R.layout.item_deposit,data?.data?.list),LoadMoreModule  {



     override fun convert(
         holder: BaseDataBindingHolder<ItemDepositBinding>,
         item: DepositBean
     ) {
         // Pending bindings run at once, so a recycled row shows this item before it is drawn
         // rather than a frame later.
         val binding = holder.dataBinding as ItemDepositBinding
         binding?.item = item
         binding?.convert = Convert
         binding?.executePendingBindings()

     }

}
