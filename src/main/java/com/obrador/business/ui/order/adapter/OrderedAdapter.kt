/*
 * Fills each row of the completed-orders list from an OrderBean, starting from the list inside the
 * given response, or with no rows when any level of it is null. convert binds the item and
 * Convert, then sets three things by hand: a payment icon, five badge views turned on by codes in
 * flag, and the state text color chosen by stateCode. LoadMoreModule lets the owning fragment
 * attach a load-more listener.
 */
package com.obrador.business.ui.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemOrderedBinding
import com.obrador.lib_network.bean.OrderBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * 已完成
 */
class OrderedAdapter(data: BaseResponse<BaseListResponse<OrderBean>>?) :
    BaseQuickAdapter<OrderBean, BaseDataBindingHolder<ItemOrderedBinding>>(
        R.layout.item_ordered,
        data?.data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemOrderedBinding>, item: OrderBean) {


        (holder.dataBinding as ItemOrderedBinding).apply {
            this.item = item
            convert = Convert
            executePendingBindings()

            // Hide every badge first, because rows are recycled and would otherwise keep badges
            // shown for an earlier item.
            orderVip.visibility = View.GONE
            orderRefundPor.visibility = View.GONE
            orderRefundAll.visibility = View.GONE
            orderRefundPause.visibility = View.GONE
            orderRefundEnd.visibility = View.GONE
            // Any userType other than exactly 微信, null included, gets img_zfb.
            if (item.userType == "微信") {
                payType.setImageResource(R.mipmap.img_wx)
            } else {
                payType.setImageResource(R.mipmap.img_zfb)
            }

            val flag = item.flag
            if (!flag.isNullOrEmpty()) {

                // Each element is turned into an Int; codes 1, 2, 3, 5 and 6 each show one badge,
                // and any other code is ignored.
                for (i in flag) {
                    when (i.toInt()) {
                        1 -> orderVip.visibility = View.VISIBLE
                        2 -> orderRefundPor.visibility = View.VISIBLE
                        3 -> orderRefundAll.visibility = View.VISIBLE
                        5 -> orderRefundPause.visibility = View.VISIBLE
                        6 -> orderRefundEnd.visibility = View.VISIBLE

                    }

                }

            }


            // stateCode 1 uses mainColor, 3 uses red, and anything else, null included, uses
            // ll_name.
            when (item.stateCode) {
                1 -> orderState.setTextColor(context.getColor(R.color.mainColor))
                3 -> orderState.setTextColor(context.getColor(R.color.red))
                else -> orderState.setTextColor(context.getColor(R.color.ll_name))

            }


        }
    }
}
