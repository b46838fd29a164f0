/*
 * Fills each row of the in-progress orders list from an OrderBean, starting from the list inside
 * the given response, or with no rows when any level of it is null. Besides the data binding, it
 * sets the payment icon and only two badges, orderVip and orderRefundPause, from the codes in
 * flag.
 */
package com.obrador.business.ui.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemOrderingBinding
import com.obrador.lib_network.bean.OrderBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * 进行中
 */
class OrderingAdapter(data: BaseResponse<BaseListResponse<OrderBean>>?) :
    BaseQuickAdapter<OrderBean, BaseDataBindingHolder<ItemOrderingBinding>>(
        R.layout.item_ordering,
        data?.data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemOrderingBinding>, item: OrderBean) {


        (holder.dataBinding as ItemOrderingBinding).apply {

            this.item = item
            executePendingBindings()


            // Only an exact 微信 selects img_wx; any other value, null included, falls to img_zfb.
            if (item.userType == "微信") {
                payType.setImageResource(R.mipmap.img_wx)
            } else {
                payType.setImageResource(R.mipmap.img_zfb)
            }

            val flag = item.flag
            if (flag.isNullOrEmpty()) {
                orderVip.visibility = View.GONE
                orderRefundPause.visibility = View.GONE
            } else {
                // Both badges are reset before the loop because recycled rows keep the visibility
                // set for their last item; code 1 then shows orderVip, code 5 shows
                // orderRefundPause, and other codes are ignored.
                orderVip.visibility = View.GONE
                orderRefundPause.visibility = View.GONE
                for (i in flag) {
                    when (i.toInt()) {
                        1 -> orderVip.visibility = View.VISIBLE
                        5 -> orderRefundPause.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
