/*
 * Binds OnlineDeviceBean entries into the same item_my_device_detail row the offline list uses,
 * but fills device_msg with the fullCount value and keeps the layout's text colour.
 */
package com.obrador.business.ui.mydevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.OnlineDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class MyDeviceOnDetailAdapter(data: BaseResponse<BaseListResponse<OnlineDeviceBean>>?) :
    BaseQuickAdapter<OnlineDeviceBean, BaseViewHolder>(
        R.layout.item_my_device_detail, data?.data?.list
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OnlineDeviceBean) {
        // The message is joined from a fixed prefix, the count and a unit character, so a
        // fullCount of "3" gives 小宝：3个.
        holder.setText(R.id.sign_tv, item.deviceId).setText(R.id.device_msg, "小宝：" + item.fullCount + "个")
            .setText(R.id.device_typename, item.deviceTypeName)
    }
}
