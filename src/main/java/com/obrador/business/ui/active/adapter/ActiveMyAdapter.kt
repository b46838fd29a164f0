/*
 * Binds ActivityDevice rows into item_active_my views, showing each device id, its satisfied
 * condition and its order count.
 */
package com.obrador.business.ui.active.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.ActivityDevice

class ActiveMyAdapter(data: List<ActivityDevice>?) :
    BaseQuickAdapter<ActivityDevice, BaseViewHolder>(R.layout.item_active_my, data?.toMutableList()),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: ActivityDevice) {
        holder.setText(R.id.device_num, item.deviceId)
            .setText(R.id.condition, "已满足条件:" + item.activityCondition)
            .setText(R.id.order, "活动订单:" + item.orderNum + "笔")
        // String concatenation turns a null condition into the text "null", so the label is
        // overwritten here with the fallback text.
        if (item.activityCondition == null) {
            holder.setText(R.id.condition, "已满足条件:无")
        }
    }

}
