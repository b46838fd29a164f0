/*
 * Lists devices with their bind time and nests an AssembleChildAdapter in each row to show that
 * device's sub-devices and their states. Rows come from a paged response, and a null response
 * gives a null list.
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

class AssembleingAdapter(data: BaseResponse<BaseListResponse<AssembleListBean>>?) :
    BaseQuickAdapter<AssembleListBean, BaseViewHolder>(
        R.layout.item_assembleing, data?.data?.list
    ), LoadMoreModule {
    var recycler: RecyclerView?=null

    var adapter:AssembleChildAdapter?=null
    override fun convert(holder: BaseViewHolder, item: AssembleListBean) {
        holder.setText(R.id.deviceNum,item.deviceId)
            .setText(R.id.device_time,item.bindTime)

        // Every bind builds a new child adapter over a fresh list copied from deviceSubInfo, plus
        // a new LinearLayoutManager. It stores them in the shared fields, which then point at the
        // most recently bound row.
        recycler = holder.getView<RecyclerView>(R.id.recycler)
        adapter = AssembleChildAdapter(item.deviceSubInfo.toMutableList())
        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.adapter=adapter

    }

}
