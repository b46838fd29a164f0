/*
 * Renders each IncomeOrderBean through data binding on item_income_order. The layout receives both
 * the item and the Convert object for its formatting expressions. After the binding pass, two
 * views are set by hand from the item's fields. The list source and null handling match the other
 * income adapters.
 */
package com.obrador.business.ui.income.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemIncomeOrderBinding
import com.obrador.lib_network.bean.IncomeOrderBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class   IncomeOrderAdapter(data: BaseResponse<BaseListResponse<IncomeOrderBean>>?) :
    BaseQuickAdapter<IncomeOrderBean, BaseDataBindingHolder<ItemIncomeOrderBinding>>(
        R.layout.item_income_order,
        data?.data?.list
    ),
    LoadMoreModule {

        override fun convert(holder: BaseDataBindingHolder<ItemIncomeOrderBinding>, item: IncomeOrderBean) {
            (holder.dataBinding as ItemIncomeOrderBinding).let {
                it.item = item
                it.convert = Convert
                // Applying the bindings now, not on the next frame, keeps a recycled row from
                // briefly showing the previous order.
                it.executePendingBindings()
                // orderType is compared as a string. "0" picks the device icon, and any other
                // value, including null, picks the line icon.
                if (item.orderType=="0"){
                    it.incomeImg.setImageResource(R.mipmap.icon_device)
                }else{
                    it.incomeImg.setImageResource(R.mipmap.icon_line)
                }

                // isShow 0 hides the reward percentage with GONE, so it takes no space. Any other
                // value shows it, and both branches are needed so a recycled row is always reset.
                if (item.isShow == 0)it.orderRewardPercent.visibility=View.GONE else it.orderRewardPercent.visibility= View.VISIBLE
            }
    }

}
