package com.obrador.business.ui.purchase.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.PurchaseOrderBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * 进货订单: one row per order with its goods (three at most until the row is expanded); type is the
 * list's status ("1" 待发货, "2" 已发货, "4" 已取消), which also greys the goods of cancelled orders.
 */
class PurchaseOrderAdapter(data: BaseResponse<BaseListResponse<PurchaseOrderBean>>?, private val type: Int) :
    BaseQuickAdapter<PurchaseOrderBean, BaseViewHolder>(R.layout.item_purchase_order, data?.data?.list?.toMutableList()),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PurchaseOrderBean) {
        holder.setText(R.id.order_no, "订单号：" + item.orderNo)
            .setText(R.id.order_state, when (type) { 2 -> "已发货"; 4 -> "已取消"; else -> "待发货" })
            .setText(R.id.show_more_tv, if (item.isChecked) "收起" else "展开全部")
            .setGone(R.id.show_more, item.list.size <= 3)
        val child = PurchaseChildOrderAdapter(R.layout.item_purchase_order_child, item.list.toMutableList(), item.isChecked, type)
        // A tap on the goods opens the order as a tap on the row does.
        child.setOnItemClickListener { _, view, _ -> getOnItemClickListener()?.onItemClick(this, view, holder.layoutPosition - headerLayoutCount) }
        holder.getView<RecyclerView>(R.id.order_child).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = child
        }
        holder.getView<View>(R.id.show_more).setOnClickListener {
            item.isChecked = !item.isChecked
            notifyItemChanged(holder.layoutPosition)
        }
    }
}
