/*
 * Shows applied devices as list rows, putting each DeviceAppiedBean's type name and device id into
 * the item_appied_device layout; LoadMoreModule lets the hosting list load further rows in pages.
 */
package com.obrador.business.ui.applyandapproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.DeviceAppiedBean

class AppliedDeviceAdapter(data: MutableList<DeviceAppiedBean>?) :
    BaseQuickAdapter<DeviceAppiedBean, BaseViewHolder>(R.layout.item_appied_device, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DeviceAppiedBean) {
        holder.setText(R.id.device_name, item.deviceTypeName)
            .setText(R.id.deviceId, item.deviceId)
    }
}
