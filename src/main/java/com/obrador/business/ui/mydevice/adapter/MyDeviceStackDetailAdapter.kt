/*
 * Binds OnlineDeviceBean entries into item_my_device_stack rows that hold a message line and a
 * nested list of bound devices. The message shows offlineTime in a highlight colour when there is
 * no fullCount, and otherwise shows the count in the layout's own colour. Each bind builds a fresh
 * child adapter for the row.
 */
package com.obrador.business.ui.mydevice.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.OnlineDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class MyDeviceStackDetailAdapter(data: BaseResponse<BaseListResponse<OnlineDeviceBean>>?) :
    BaseQuickAdapter<OnlineDeviceBean, BaseViewHolder>(
        R.layout.item_my_device_stack, data?.data?.list
    ), LoadMoreModule {
    /**
     * These hold only the child adapter and RecyclerView of the row bound last, because each
     * convert call overwrites them.
     */
    var adapter: StackIdelDeviceChildAdapter? = null
    var recycler: RecyclerView? = null
    override fun convert(holder: BaseViewHolder, item: OnlineDeviceBean) {
        holder.setText(R.id.sign_tv, item.deviceId)
        val msgView = holder.getView<TextView>(R.id.device_msg)
        // Stores the layout's original colours once per view, keyed by the view's id. The else
        // branch can then restore them on a recycled row that was switched to the highlight
        // colour.
        if (msgView.getTag(R.id.device_msg) == null) msgView.setTag(R.id.device_msg, msgView.textColors)
        if (item.fullCount.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.device_msg).setTextColor(Color.parseColor("#E84F3D"))
            holder.getView<TextView>(R.id.device_msg).text = item.offlineTime
        } else {
            msgView.setTextColor(msgView.getTag(R.id.device_msg) as ColorStateList)
            holder.getView<TextView>(R.id.device_msg).text = "小宝：" + item.fullCount + "个"
        }
        recycler = holder.getView(R.id.recycler_child)
        adapter = StackIdelDeviceChildAdapter(item.bindDeviceInfos)
        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.adapter = adapter
    }
}
