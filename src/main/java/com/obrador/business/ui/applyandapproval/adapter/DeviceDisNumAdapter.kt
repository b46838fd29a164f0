/*
 * Lists device type names with their counts in pages through LoadMoreModule, converting deviceNum
 * to a string before it goes into the row's text view.
 */
package com.obrador.business.ui.applyandapproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.ApplyDetailList

class DeviceDisNumAdapter(data: MutableList<ApplyDetailList>?) :
    BaseQuickAdapter<ApplyDetailList, BaseViewHolder>(R.layout.item_dis_device_num, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ApplyDetailList) {
        holder.setText(R.id.device_name, item.deviceTypeName)
            .setText(R.id.deviceNum, item.deviceNum.toString())
    }
}
