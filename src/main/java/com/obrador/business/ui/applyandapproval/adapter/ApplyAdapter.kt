/*
 * Renders approval entries on the apply screen through data binding. Its rows come straight from
 * the nested list inside a paged server response, and a status string given to the constructor
 * decides whether each row's refuse view is shown.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemApplyBinding
import com.obrador.lib_network.bean.ApprovalListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class ApplyAdapter(data: BaseResponse<BaseListResponse<ApprovalListBean>>?, allotStatu: String?) :
    BaseQuickAdapter<ApprovalListBean, BaseDataBindingHolder<ItemApplyBinding>>(
        R.layout.item_apply,
        data?.data?.list
    ), LoadMoreModule {

    /**
     * Set once at construction and compared with "3" for every row that convert binds.
     */
    private var allotStatus: String? = allotStatu

    override fun convert(holder: BaseDataBindingHolder<ItemApplyBinding>, item: ApprovalListBean) {
        val binding: ItemApplyBinding = holder.dataBinding as ItemApplyBinding
        binding.item = item
        binding.executePendingBindings()
        // Only this branch touches refuse, so every other status leaves the view as the layout or
        // an earlier bind left it.
        if (allotStatus == "3") {
            binding.refuse.visibility = View.VISIBLE
        }
    }
}
