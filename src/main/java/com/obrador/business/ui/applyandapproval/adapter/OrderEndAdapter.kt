/*
 * Shows order-end records in their row layout and reveals review details by applyType. The list is
 * taken from the response at construction. Convert binds each item, then shows checkTime for "1",
 * and both checkTime and checkReason for "2"; other types change nothing.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemOrderEndBinding
import com.obrador.lib_network.bean.OrderEndBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class OrderEndAdapter(data: BaseResponse<BaseListResponse<OrderEndBean>>?,applyType: String) :BaseQuickAdapter<OrderEndBean, BaseDataBindingHolder<ItemOrderEndBinding>>(
    R.layout.item_order_end,
    data?.data?.list
),LoadMoreModule {
    /**
     * Mutable, so a new value affects only rows bound afterwards. Rows already on screen keep
     * their visibility until they are rebound.
     */
    var type:String = applyType
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderEndBinding>,
        item: OrderEndBean
    ) {
        val bd = holder.dataBinding as ItemOrderEndBinding
        bd.item = item
        bd.executePendingBindings()
        when(type){
            "1" ->{
                bd.checkTime.visibility = View.VISIBLE
            }
            "2" ->{
                bd.checkTime.visibility = View.VISIBLE
                bd.checkReason.visibility = View.VISIBLE
            }
        }
    }
}
