/*
 * Binds each AgentStaticBean into a ranked item_store row showing the sub-agent name, one
 * statistic chosen by the types string, and a rank marker taken from the row's position. The data
 * list and load-more support come from BaseQuickAdapter and LoadMoreModule, and convert runs for
 * every bound row.
 */
package com.obrador.business.ui.agent.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_base.utils.DensityUtil
import com.obrador.lib_network.bean.AgentStaticBean

/**
 * 代理商列表统计数据
 */
class AgentStaticAdapter(data: MutableList<AgentStaticBean>, type: String = "") :
    BaseQuickAdapter<AgentStaticBean, BaseViewHolder>(R.layout.item_store, data),
    LoadMoreModule {
    /**
     * Selects which statistic the row shows and can be changed after construction. With null, or
     * any value outside "1" to "6", the row keeps the hasSignCount written just before.
     */
    var types: String? = type
    override fun convert(holder: BaseViewHolder, item: AgentStaticBean) {
        holder.setText(R.id.store_name, item.subAgentName).setText(R.id.store_earn, "${item.hasSignCount}")
            .also {
                // Types "1" to "5" all show totals as it stands, while "6" shows waitSignCount
                // followed by the 个 unit, so a count of 7 reads "7个".
                types?.let { ty ->
                    when (ty) {
                        "1" -> holder.getView<TextView>(R.id.store_earn).text = item.totals
                        "2" -> holder.getView<TextView>(R.id.store_earn).text = item.totals
                        "3" -> holder.getView<TextView>(R.id.store_earn).text = item.totals
                        "4" -> holder.getView<TextView>(R.id.store_earn).text = item.totals
                        "5" -> holder.getView<TextView>(R.id.store_earn).text = item.totals

                        "6" -> holder.getView<TextView>(R.id.store_earn).text =
                            "${item.waitSignCount}个"
                    }
                }
            }
        val imageView = holder.getView<ImageView>(R.id.img_position)
        val textView = holder.getView<TextView>(R.id.store_position)
        // The first three positions replace the number with a medal image. From position 3 onward
        // the text shows the 1-based rank, so position 3 reads "4".
        when (holder.layoutPosition) {
            0 -> {
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                imageView.setImageResource(R.mipmap.icon_one)
            }
            1 -> {
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                imageView.setImageResource(R.mipmap.icon_two)
            }
            2 -> {
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                imageView.setImageResource(R.mipmap.icon_three)
            }
            else -> {
                textView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                textView.setBackgroundResource(R.mipmap.icon_position_bg)
                textView.text = (holder.layoutPosition + 1).toString()
            }
        }
        // Positions 0 to 8 hold ranks 1 to 9 and get the 36F size, while rank 10 and above, which
        // have two digits, get the 30F size. The size is set even when the text view is hidden.
        if (holder.absoluteAdapterPosition < 9) {
            textView.textSize = DensityUtil.px2dp(36F)
        } else {
            textView.textSize = DensityUtil.px2dp(30F)
        }
    }
}
