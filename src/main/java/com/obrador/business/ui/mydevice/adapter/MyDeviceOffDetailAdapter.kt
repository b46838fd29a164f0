/*
 * Lists OnlineDeviceBean entries in the item_my_device_detail row, showing each device's id, type
 * name and offline time, with the time drawn in a fixed highlight colour.
 */
package com.obrador.business.ui.mydevice.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.OnlineDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class MyDeviceOffDetailAdapter(data: BaseResponse<BaseListResponse<OnlineDeviceBean>>?) :
    BaseQuickAdapter<OnlineDeviceBean, BaseViewHolder>(
        R.layout.item_my_device_detail, data?.data?.list
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OnlineDeviceBean) {
        // setText returns the holder, so the three fields are set in one chain; here device_msg
        // carries offlineTime rather than a count.
        holder.setText(R.id.sign_tv, item.deviceId).setText(R.id.device_msg, item.offlineTime)
            .setText(R.id.device_typename, item.deviceTypeName)
        // The colour is set on every bind, so each recycled row gets it, and nothing in this
        // adapter changes it back.
        holder.getView<TextView>(R.id.device_msg).setTextColor(Color.parseColor("#E84F3D"))
    }
}
