/*
 * Fills each item_edit_device row from a DeviceDistributionBean with the device id and the device
 * type name, and adds LoadMoreModule so more rows can be paged in.
 */
package com.obrador.business.ui.deviceedit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.DeviceDistributionBean

class DeviceEditAdapter(data: MutableList<DeviceDistributionBean>) :
    BaseQuickAdapter<DeviceDistributionBean, BaseViewHolder>(R.layout.item_edit_device, data),
    LoadMoreModule {

    /**
     * Only these two fields reach the row; the bean's other values, such as its check state, do
     * not change what is shown.
     */
    override fun convert(holder: BaseViewHolder,item: DeviceDistributionBean){
        holder
            .setText(R.id.device_num, item.deviceId)
            .setText(R.id.store_num, item.deviceTypeName)
    }

}
