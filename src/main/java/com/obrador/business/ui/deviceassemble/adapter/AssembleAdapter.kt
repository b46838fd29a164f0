/*
 * Binds each DeviceSubInfo to an item_assemble row, showing its subDeviceId and a state badge
 * chosen from its type. Rows are recycled, so convert sets the badge's visibility on every path
 * rather than relying on the layout's default.
 */
package com.obrador.business.ui.deviceassemble.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.DeviceSubInfo

class AssembleAdapter(data: MutableList<DeviceSubInfo>?) :
    BaseQuickAdapter<DeviceSubInfo, BaseViewHolder>(
        R.layout.item_assemble, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DeviceSubInfo) {
        holder.setText(R.id.deviceNum,item.subDeviceId)
        // Type 1 shows a success badge in mainColor on range_bule, and type 4 shows a failure
        // badge in ll_msg on range_gray. Any other value, such as 2 or 3, hides the badge.
        when(item.type){
            1 -> {
                holder.getView<TextView>(R.id.state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.state).text="成功"
                holder.getView<TextView>(R.id.state).setTextColor(context.resources.getColor(R.color.mainColor))
                holder.getView<TextView>(R.id.state).background = context.getDrawable(R.drawable.range_bule)
            }
            4 ->{
                holder.getView<TextView>(R.id.state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.state).text="失败"
                holder.getView<TextView>(R.id.state).setTextColor(context.resources.getColor(R.color.ll_msg))
                holder.getView<TextView>(R.id.state).background = context.getDrawable(R.drawable.range_gray)
            }
            else ->{
                holder.getView<TextView>(R.id.state).visibility = View.GONE
            }
        }
    }
}
