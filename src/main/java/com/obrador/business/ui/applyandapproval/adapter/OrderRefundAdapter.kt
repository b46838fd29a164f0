/*
 * Shows order refund records in their row layout, with one applyType shared by every row. Convert
 * binds each item and the Convert helper. It shows the check time and the refund-status row for
 * "1", or the refund reason for "2". It then writes a status label from the item's returnStatus.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemOrderRefundBinding
import com.obrador.lib_network.bean.OrderRefundBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class OrderRefundAdapter(
    data: BaseResponse<BaseListResponse<OrderRefundBean>>?,
    applyType: String
) :
    BaseQuickAdapter<OrderRefundBean, BaseDataBindingHolder<ItemOrderRefundBinding>>(
        R.layout.item_order_refund,
        data?.data?.list
    ), LoadMoreModule {
    /**
     * Mutable: a new value takes effect only for rows bound after the change.
     */
    var type: String = applyType
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderRefundBinding>,
        item: OrderRefundBean
    ) {
        val bd = holder.dataBinding as ItemOrderRefundBinding
        bd.item = item
        bd.convert = Convert
        bd.executePendingBindings()
        when (type) {
            "1" -> {
                bd.checkTime.visibility = View.VISIBLE
                bd.returnStatusLl.visibility = View.VISIBLE
            }
            "2" -> {
                bd.refundReason.visibility = View.VISIBLE
            }
        }
        // Codes 1, 2 and 3 give refunding, refunded and failed. Any other code yields an empty
        // label, which replaces the text left by a row bound earlier.
        bd.returnStatus.text = when(item.returnStatus){
            1 -> "退款中"
            2 -> "已退款"
            3 -> {"已失败"}
            else -> ""
        }
    }
}
