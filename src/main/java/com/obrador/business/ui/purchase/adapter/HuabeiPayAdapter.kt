/*
 * Renders the Huabei instalment options as selectable tiles, with the remark in huabei_price and
 * sxf in huabei_service. Selection lives on each item's isChecked flag, and the adapter only reads
 * it. Whoever changes a flag must refresh the affected rows for the new styling to appear.
 */
package com.obrador.business.ui.purchase.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.AntcreditpayDetail

/**
 * 花呗支付选择花呗期数
 */
class HuabeiPayAdapter(data: MutableList<AntcreditpayDetail>?) :
    BaseQuickAdapter<AntcreditpayDetail, BaseViewHolder>(
        R.layout.item_huabei,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: AntcreditpayDetail) {
        helper.setText(R.id.huabei_price, item.remark)
            .setText(R.id.huabei_service, item.sxf)

        val huabei_ll = helper.getView<LinearLayout>(R.id.huabei_ll)
        val huabei_service = helper.getView<TextView>(R.id.huabei_service)
        val huabei_price = helper.getView<TextView>(R.id.huabei_price)
        // Both branches set the background and both text colours, so a reused row never keeps the
        // look of a previously checked item; checked rows get pay_bg with white text, and the
        // others get border_range with grey text.
        if (item.isChecked){
            huabei_ll.setBackgroundResource(R.drawable.pay_bg)
            huabei_service.setTextColor(Color.parseColor("#ffffff"))
            huabei_price.setTextColor(Color.parseColor("#ffffff"))
        }else{
            huabei_ll.setBackgroundResource(R.drawable.border_range)
            huabei_service.setTextColor(Color.parseColor("#999999"))
            huabei_price.setTextColor(Color.parseColor("#999999"))
        }
    }

}
