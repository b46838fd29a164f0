/*
 * Binds each OrderRefundWaterVo to a row of item_refund_detail through data binding, with no view
 * logic of its own; LoadMoreModule gives the list a load-more footer that the host can listen to.
 */
package com.obrador.business.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemRefundDetailBinding
import com.obrador.lib_network.bean.OrderRefundWaterVo

class OrderRefundAdapter(data: MutableList<OrderRefundWaterVo>?) :
    BaseQuickAdapter<OrderRefundWaterVo, BaseDataBindingHolder<ItemRefundDetailBinding>>(R.layout.item_refund_detail, data),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemRefundDetailBinding>, item: OrderRefundWaterVo) {

        (holder.dataBinding as ItemRefundDetailBinding).apply {
            this.item = item
            // Hands the shared Convert object to the layout so its binding expressions can call
            // it.
            convert = Convert

            executePendingBindings()


        }
    }

}
