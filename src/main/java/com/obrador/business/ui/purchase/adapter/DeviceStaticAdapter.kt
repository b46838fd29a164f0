/*
 * Binds each device statistics bean to an item_store_line row: the device name goes into the
 * price_time view, and the order count with 台 appended goes into the price view.
 */
package com.obrador.business.ui.purchase.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.PurchaseDeivceStaticBean

class DeviceStaticAdapter(data: MutableList<PurchaseDeivceStaticBean>?) :
    BaseQuickAdapter<PurchaseDeivceStaticBean, BaseViewHolder>(
        R.layout.item_store_line,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: PurchaseDeivceStaticBean) {
        holder.setText(R.id.price_time, item.deviceName)
            .setText(R.id.price, item.orderNum + "台")
    }

}
