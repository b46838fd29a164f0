/*
 * Lists the devices bound to a store using the item_assemble_child row layout: convert writes each
 * BindDeviceInfo's bindDeviceId into the device number text and always hides the state text.
 */
package com.obrador.business.ui.mainfragment.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.BindDeviceInfo

/**
 * 描述：	门店绑定设备
 */
class StoreDeviceChildAdapter(data: MutableList<BindDeviceInfo>) :
    BaseQuickAdapter<BindDeviceInfo, BaseViewHolder>(R.layout.item_assemble_child, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BindDeviceInfo) {
        holder.getView<TextView>(R.id.deviceNum).text = item.bindDeviceId
        // This list does not use the shared layout's state field.
        holder.getView<TextView>(R.id.state).visibility = View.GONE
    }

}
