/*
 * Follows the same flow as the apply list but uses the item_apply_fraction layout. Rows come from
 * the response's nested list, the constructor's status string controls the refuse view, and each
 * row's applyType switches the sender label text.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemApplyFractionBinding
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class ApplyFractionAdapter(data: BaseResponse<BaseListResponse<ApprovalListBean>>?, allotStatu: String?) :
    BaseQuickAdapter<ApprovalListBean, BaseDataBindingHolder<ItemApplyFractionBinding>>(
        R.layout.item_apply_fraction,
        data?.data?.list
    ), LoadMoreModule {

    private var allotStatus: String? = allotStatu

    override fun convert(holder: BaseDataBindingHolder<ItemApplyFractionBinding>, item: ApprovalListBean) {
        val binding: ItemApplyFractionBinding = holder.dataBinding as ItemApplyFractionBinding
        binding.item = item
        binding.executePendingBindings()
        // The refuse view is made visible only when the status equals "3"; nothing here hides it.
        if (allotStatus == "3") {
            binding.refuse.visibility = View.VISIBLE
        }
        // applyType 1 gives the label "发货仓库:" (shipping warehouse); any other value, 0 included,
        // gives "发货人:" (shipper).
        if (item.applyType == 1)
            binding.applyPerson.text = "发货仓库:"
        else
            binding.applyPerson.text = "发货人:"
    }
}
