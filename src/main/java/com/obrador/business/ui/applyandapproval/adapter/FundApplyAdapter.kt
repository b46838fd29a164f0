/*
 * Shows fund records from a paged response in the fund-apply row layout, with one allotStatus
 * shared by every row. The rows are read from the response once, at construction. For each row,
 * convert binds the item and the shared Convert helper, then shows or hides the audit time and the
 * refusal block by status. LoadMoreModule lets the host page in more rows.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemFundApplyBinding
import com.obrador.lib_network.bean.FundListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * A null response, or one with no data or list, passes null, so the adapter starts with no rows.
 */
class FundApplyAdapter(
    data: BaseResponse<BaseListResponse<FundListBean>>?,
    private val allotStatus: String?
) :
    BaseQuickAdapter<FundListBean, BaseDataBindingHolder<ItemFundApplyBinding>>(
        R.layout.item_fund_apply,
        data?.data?.list
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFundApplyBinding>,
        item: FundListBean
    ) {
        val bind = holder.dataBinding as ItemFundApplyBinding
        bind.item = item
        bind.convert = Convert
        bind.executePendingBindings()
        // A status other than "0", "1" or "2", null included, changes no visibility.
        when (allotStatus) {
            "0" -> {//待审批
                bind.auditTime.visibility = View.GONE
                bind.refuseLl.visibility = View.GONE
            }
            "1" -> {//已同意
                bind.auditTime.visibility = View.VISIBLE
                bind.refuseLl.visibility = View.GONE
            }
            "2" -> {//已拒绝
                bind.auditTime.visibility = View.VISIBLE
                bind.refuseLl.visibility = View.VISIBLE
            }
        }
    }
}
