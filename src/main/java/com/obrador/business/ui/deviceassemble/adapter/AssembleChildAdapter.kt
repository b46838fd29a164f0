/*
 * Renders the sub-device rows nested inside AssembleingAdapter items, pairing each subDeviceId
 * with a state badge driven by type. It matches AssembleAdapter, except that failures use the
 * login_rb colour and types 2 and 3 are listed as explicit branches.
 */
package com.obrador.business.ui.deviceassemble.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.DeviceSubInfo

class AssembleChildAdapter(data: MutableList<DeviceSubInfo>?) :
    BaseQuickAdapter<DeviceSubInfo, BaseViewHolder>(
        R.layout.item_assemble_child, data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DeviceSubInfo) {
        holder.setText(R.id.deviceNum,item.subDeviceId)

        // Types 2 and 3 hide the badge, type 1 shows success in mainColor on range_bule, and type
        // 4 shows failure in login_rb on range_gray. A type outside 1 to 4 matches no branch, so
        // the badge keeps whatever state the reused view last held.
        when(item.type){
            1 -> {
                holder.getView<TextView>(R.id.state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.state).text="成功"
                holder.getView<TextView>(R.id.state).setTextColor(context.resources.getColor(R.color.mainColor))
                holder.getView<TextView>(R.id.state).background = context.getDrawable(R.drawable.range_bule)
            }
            2 ->{
                holder.getView<TextView>(R.id.state).visibility = View.GONE
            }
            3 ->{
                holder.getView<TextView>(R.id.state).visibility = View.GONE
            }
            4 ->{
                holder.getView<TextView>(R.id.state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.state).text="失败"
                holder.getView<TextView>(R.id.state).setTextColor(context.resources.getColor(R.color.login_rb))
                holder.getView<TextView>(R.id.state).background = context.getDrawable(R.drawable.range_gray)
            }

        }

    }

}
