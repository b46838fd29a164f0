/*
 * Shows fund records in the fund-approval row layout, with one allotStatus shared by every row.
 * The list is taken from the response at construction. For each row, convert binds the item with
 * the shared Convert helper, then sets the audit time, the refusal block and fundApproval by
 * status. Unlike the apply list, approved and rejected rows also hide fundApproval.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemFundApprovalBinding
import com.obrador.lib_network.bean.FundListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class FundApprovalAdapter(data: BaseResponse<BaseListResponse<FundListBean>>?, allotStatus: String?) :
    BaseQuickAdapter<FundListBean, BaseDataBindingHolder<ItemFundApprovalBinding>>(
        R.layout.item_fund_approval,
        data?.data?.list
    ), LoadMoreModule {
    /**
     * Kept as a property so that convert can read it; nothing reassigns it, so it holds for the
     * adapter's whole life.
     */
    private val allotStatus = allotStatus
    override fun convert(
        holder: BaseDataBindingHolder<ItemFundApprovalBinding>,
        item: FundListBean
    ) {
        val bind = holder.dataBinding as ItemFundApprovalBinding
        bind.item = item
        bind.convert = Convert
        bind.executePendingBindings()
        // Under "0", fundApproval is never touched, so it keeps the visibility the layout gives
        // it.
        when (allotStatus) {
            "0" -> {//待审批
                bind.auditTime.visibility = View.GONE
                bind.refuseLl.visibility = View.GONE
            }
            "1" -> {//已同意
                bind.fundApproval.visibility = View.GONE
                bind.auditTime.visibility = View.VISIBLE
                bind.refuseLl.visibility = View.GONE
            }
            "2" -> {//已拒绝
                bind.fundApproval.visibility = View.GONE
                bind.auditTime.visibility = View.VISIBLE
                bind.refuseLl.visibility = View.VISIBLE
            }
        }
    }
}
