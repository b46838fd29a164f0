/*
 * Binds each row of the paged assembly list: device id, bind time, and a nested vertical list of
 * the device's sub-devices drawn by AssembleChildAdapter. The first page is taken from
 * data?.data?.list, so a null response or a missing list passes null to the base adapter.
 * LoadMoreModule lets the screen append further pages.
 */
package com.obrador.business.ui.deviceassemble.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.AssembleListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * The "组装成功" tab: like AssembleingAdapter, with the succeed_unbind button on each row.
 */
class AssembleSucceedAdapter(data: BaseResponse<BaseListResponse<AssembleListBean>>?) :
    BaseQuickAdapter<AssembleListBean, BaseViewHolder>(
        R.layout.item_assemble_succeed, data?.data?.list
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AssembleListBean) {
        holder.setText(R.id.deviceNum, item.deviceId)
            .setText(R.id.device_time, item.bindTime)
        // Rows are recycled, so each bind gives the nested list a fresh layout manager and a child
        // adapter built from this item's own copy of deviceSubInfo.
        val recycler = holder.getView<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = AssembleChildAdapter(item.deviceSubInfo.toMutableList())
    }
}
