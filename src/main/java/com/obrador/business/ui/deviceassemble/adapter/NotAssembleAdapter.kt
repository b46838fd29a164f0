/*
 * Lists devices from the list inside a paged assembly response, showing only each item's deviceId
 * in item_assemble_not rows. A null response or null inner data gives the base adapter a null
 * list, and LoadMoreModule lets it page further.
 */
package com.obrador.business.ui.deviceassemble.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.AssembleListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class NotAssembleAdapter(data: BaseResponse<BaseListResponse<AssembleListBean>>?) :
    BaseQuickAdapter<AssembleListBean, BaseViewHolder>(
        R.layout.item_assemble_not, data?.data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AssembleListBean) {
        holder.setText(R.id.deviceNum,item.deviceId)

    }
}
