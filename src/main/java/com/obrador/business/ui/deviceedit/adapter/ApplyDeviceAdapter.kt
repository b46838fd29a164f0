/*
 * Binds each DeviceApplyBean to an item_fraction_device row with its name and its count, and adds
 * LoadMoreModule paging to the list.
 */
package com.obrador.business.ui.deviceedit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.DeviceApplyBean

class ApplyDeviceAdapter(data: MutableList<DeviceApplyBean>) :
    BaseQuickAdapter<DeviceApplyBean, BaseViewHolder>(R.layout.item_fraction_device, data),
    LoadMoreModule {

    /**
     * num is turned into text before the 台 suffix is added, so a num of 3 shows as 3台.
     */
    override fun convert(holder: BaseViewHolder,item: DeviceApplyBean){
        holder
            .setText(R.id.device_name, item.name)
            .setText(R.id.num, item.num.toString()+"台")
    }

}
