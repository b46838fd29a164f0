/*
 * Binds approval rows taken from the nested list of a paged server response and sets per-row
 * labels. The remark view follows whether a refuse reason exists, applyType picks the exchange and
 * applicant wording, and applyWay can override the type label.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemApprovalBinding
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class ApprovalAdapter(data: BaseResponse<BaseListResponse<ApprovalListBean>>?, allotStatu: String?) :
    BaseQuickAdapter<ApprovalListBean, BaseDataBindingHolder<ItemApprovalBinding>>(
        R.layout.item_approval,
        data?.data?.list
    ), LoadMoreModule {

    /**
     * Public and mutable, so a caller can change it after construction, and rows bound later read
     * the new value.
     */
    var applyWay: String? = allotStatu


    override fun convert(holder: BaseDataBindingHolder<ItemApprovalBinding>, item: ApprovalListBean) {
        val binding: ItemApprovalBinding = holder.dataBinding as ItemApprovalBinding
        binding.item = item
        binding.executePendingBindings()
        if (item.refuseReason.isNullOrEmpty()) {
            binding.remark.visibility = View.GONE
        } else {
            binding.remark.visibility = View.VISIBLE
        }

        binding.approvalType.text = if (item.applyType == 1) "向仓库兑换" else "向合作商兑换"
        binding.applyPerson.text = if (item.applyType == 1) "申请仓库：" else "申请人："

        // Runs after the applyType texts, so when applyWay is "1", "设备申领" replaces whichever
        // exchange label was just set.
        if (applyWay == "1") {
            binding.approvalType.text = "设备申领"
        }
    }
}
