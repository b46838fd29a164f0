/*
 * Lists income and refund entries through data binding on item_income_pay. The layout binding sets
 * the item, then label, amount text and color are written by hand from item.type. A constructor
 * flag picks which wording income rows use.
 */
package com.obrador.business.ui.income.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemIncomePayBinding
import com.obrador.lib_network.bean.IncomePayBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * types only changes income wording: "my" gives 我的收益, while the default "" or null gives 贡献收益.
 */
class IncomePayAdapter(data: BaseResponse<BaseListResponse<IncomePayBean>>?, val types: String? ="") :
    BaseQuickAdapter<IncomePayBean, BaseDataBindingHolder<ItemIncomePayBinding>>(
        R.layout.item_income_pay,
        data?.data?.list
    ),
    LoadMoreModule {

        override fun convert(holder: BaseDataBindingHolder<ItemIncomePayBinding>, item: IncomePayBean) {
            (holder.dataBinding as ItemIncomePayBinding).let {
                it.item = item
                it.executePendingBindings()
                // Only type "1" counts as income. Every other value, null included, is labelled
                // 退款清算.
                it.payType.text = if (item.type == "1") if (types == "my") "我的收益" else "贡献收益" else "退款清算"
                // For example, type "1" with money 12.5 shows "+12.5元", while a refund row with
                // money 3 shows "3元" with no sign.
                it.money.text = (if (item.type == "1") "+" else "") + item.money +"元"

                // Income is blue #488EFC and everything else gray #666666. Setting a color in both
                // branches stops recycled rows from keeping the wrong one.
                if (item.type == "1") {
                    it.money.setTextColor(Color.parseColor("#488EFC"))
                } else {
                    it.money.setTextColor(Color.parseColor("#666666"))
                }
            }
    }

}
