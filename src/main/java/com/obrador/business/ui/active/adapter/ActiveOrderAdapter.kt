/*
 * Binds ActiveOrderBean rows through the item_active_order data-binding layout. It passes the row
 * and the Convert helper as binding variables, then sets the order state label by hand.
 */
package com.obrador.business.ui.active.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemActiveOrderBinding
import com.obrador.lib_network.bean.ActiveOrderBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class ActiveOrderAdapter(data:BaseResponse<BaseListResponse<ActiveOrderBean>>?) :BaseQuickAdapter<ActiveOrderBean, BaseDataBindingHolder<ItemActiveOrderBinding>>(R.layout.item_active_order,data?.data?.list),LoadMoreModule{


    override fun convert(holder: BaseDataBindingHolder<ItemActiveOrderBinding>, item: ActiveOrderBean) {
        (holder.dataBinding as ItemActiveOrderBinding).run{
            setItem(item)
            setConvert(Convert)
            // Runs the pending bindings now. Any text the layout binds to orderState is applied
            // first, and the label set below replaces it.
            executePendingBindings()
            Convert.apply {
                // States 2 and 3 get fixed labels; any other state keeps whatever the binding pass
                // left.
                if (item.orderState ==2){
                    this@run.orderState.text = "已支付"
                }else if (item.orderState ==3){
                    this@run.orderState.text = "已购买"
                }

            }
        }
    }

}
