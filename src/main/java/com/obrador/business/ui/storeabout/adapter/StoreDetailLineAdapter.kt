/*
 * Lists LinePackage prices: each row shows the price type name and the unit price formatted by
 * Convert.doubleToYuan with a 元 suffix.
 */
package com.obrador.business.ui.storeabout.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.LinePackage

class StoreDetailLineAdapter(data: MutableList<LinePackage>):
    BaseQuickAdapter<LinePackage,BaseViewHolder>(R.layout.item_store_line,data){
    override fun convert(holder: BaseViewHolder, item: LinePackage) {
        // Both setText calls chain on the returned holder.
        holder.setText(R.id.price_time,item.priceTypeName)
            .setText(R.id.price,Convert.doubleToYuan(item.unitPrice)+"元")
    }
}
