/*
 * Fills the nested bound-device list inside each stack row, showing every bound device's id and
 * marking only type 4 entries with a state label.
 */
package com.obrador.business.ui.mydevice.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.BindDeviceInfo

/**
 * The given list is copied into a mutable list for the base adapter, and a null list passes null.
 */
class StackIdelDeviceChildAdapter(data: List<BindDeviceInfo>?) :
    BaseQuickAdapter<BindDeviceInfo, BaseViewHolder>(R.layout.item_assemble_child, data?.toMutableList()),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BindDeviceInfo) {
        holder.getView<TextView>(R.id.deviceNum).text = item.bindDeviceId
        // Type 4 shows the state label as a failure badge with its own colour and gray background.
        // Every other type hides it with GONE so it takes no space. Both branches set visibility,
        // so a recycled row never keeps an old badge.
        when (item.type) {
            4 -> {
                holder.getView<TextView>(R.id.state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.state).text = "失败"
                holder.getView<TextView>(R.id.state).setTextColor(context.resources.getColor(R.color.ll_msg))
                holder.getView<TextView>(R.id.state).background = context.getDrawable(R.drawable.range_gray)
            }
            else -> {
                holder.getView<TextView>(R.id.state).visibility = View.GONE

            }
        }
    }
}
