/*
 * Fills score-history rows from the paged response's inner list. Each row gets its remarks, source
 * name and time written into text views. The score view gets a sign and a colour chosen from the
 * item's status.
 */
package com.obrador.business.ui.faction.viewmodel

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.FractionDetailBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class FractionDetailAdapter(data: BaseResponse<BaseListResponse<FractionDetailBean>>?) :
    BaseQuickAdapter<FractionDetailBean, BaseViewHolder>(
        R.layout.item_fraction_detail,
        data?.data?.list
    ),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: FractionDetailBean) {

        holder.setText(R.id.fraction_source, item.sourceName)
            .setText(R.id.fraction_time, item.createTime)

        // Stays empty unless the status sets a sign; for example, status 2 with integral 10 shows
        // "-10积分", and status 0 with the same integral shows "10积分".
        var fraction = ""

        // Status 1 shows "+" in dark grey and status 2 shows "-" in red. Any other status gets no
        // sign and is shown in dark grey.
        when (item.status) {
            1 -> {
                holder.getView<TextView>(R.id.fraction_score).setTextColor(Color.parseColor("#333333"))
                fraction = "+"
            }
            2 -> {
                holder.getView<TextView>(R.id.fraction_score).setTextColor(Color.parseColor("#E84F3D"))
                fraction = "-"
            }
            else -> {
                holder.getView<TextView>(R.id.fraction_score).setTextColor(Color.parseColor("#333333"))
            }
        }

        // Runs after the chained setText above, so fraction_source ends up holding remarks rather
        // than sourceName.
        holder.getView<TextView>(R.id.fraction_source).text = item.remarks
        holder.getView<TextView>(R.id.fraction_type).text = item.sourceName
        holder.getView<TextView>(R.id.fraction_score).text = fraction + item.integral + "积分"

    }
}
