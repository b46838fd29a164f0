/*
 * Binds DepositDetailListBean rows and their earnestAppDeviceDetailVO child through a data-binding
 * layout, with an expandable detail panel on each row. The expanded flag is kept in the item's
 * isChecked, so a recycled view gets the right state back on every bind. A tap on show_detail
 * changes the views directly and flips the flag without notifying the adapter. After binding, a
 * negative today amount or a zero returnDay shows a dash, and an empty store or user name hides
 * its row.
 */
package com.obrador.business.ui.active.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemDepositDetailBindingImpl
import com.obrador.lib_network.bean.DepositDetailListBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class DepositDetailListAdapter(data: BaseResponse<BaseListResponse<DepositDetailListBean>>?) : BaseQuickAdapter<DepositDetailListBean, BaseDataBindingHolder<ItemDepositDetailBindingImpl>>(R.layout.item_deposit_detail,data?.data?.list),LoadMoreModule{

    override fun convert(holder: BaseDataBindingHolder<ItemDepositDetailBindingImpl>, item: DepositDetailListBean) {
        (holder.dataBinding as ItemDepositDetailBindingImpl).run {
            setItem(item)
            setChildItem(item.earnestAppDeviceDetailVO)
            setConvert(Convert)
            executePendingBindings()
            // These three lines restore the panel, label and arrow from isChecked, since a
            // recycled holder may still show another row's state.
            holder.getView<LinearLayout>(R.id.list_detail).visibility = if (item.isChecked) View.VISIBLE else View.GONE
            holder.getView<TextView>(R.id.tv_detail).text = if (item.isChecked) "折叠详情" else "展开详情"
            holder.getView<ImageView>(R.id.icon_detail).setImageResource(if (item.isChecked) R.mipmap.icon_up else R.mipmap.icon_down)
            // Set again on every bind, so the listener always refers to the row the holder
            // currently shows.
            holder.getView<LinearLayout>(R.id.show_detail).setOnClickListener {
                when {
                    item.isChecked -> {
                        holder.getView<LinearLayout>(R.id.list_detail).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_detail).text = "展开详情"
                        holder.getView<ImageView>(R.id.icon_detail).setImageResource(R.mipmap.icon_down)
                        item.isChecked = false
                    }
                    else -> {
                        holder.getView<LinearLayout>(R.id.list_detail).visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.icon_detail).setImageResource(R.mipmap.icon_up)
                        holder.getView<TextView>(R.id.tv_detail).text = "折叠详情"
                        item.isChecked = true
                    }
                }

            }

            // The amount goes through Convert.doubleToYuan and gets a suffix. A value below zero,
            // such as -50, is then replaced by a dash, while zero still shows as an amount.
            holder.getView<TextView>(R.id.today_return_money).text =
                "${Convert.doubleToYuan(item.earnestAppDeviceDetailVO.todayTotalMoney.toDouble())}元"
            if (item.earnestAppDeviceDetailVO.todayTotalMoney < 0) {
                holder.getView<TextView>(R.id.today_return_money).text =
                    "-"
            }

            // Only a zero returnDay is replaced; any other value keeps what the binding pass left.
            if (item.earnestAppDeviceDetailVO.returnDay == 0) {
                holder.getView<TextView>(R.id.return_day).text =
                    "-"
            }
            // A null or empty store name hides the whole store row. The else branch shows it again
            // because the holder may have been hidden for an earlier row.
            if (
                item.storeName == null ||
                item.storeName.isEmpty()
            ) {
                holder.getView<LinearLayout>(R.id.store_name).visibility = View.GONE
            } else {
                holder.getView<LinearLayout>(R.id.store_name).visibility = View.VISIBLE
            }

            // The user name row follows the same hide-or-show rule, so recycled holders never keep
            // another row's visibility.
            if (
                item.earnestAppDeviceDetailVO.userName == null ||
                item.earnestAppDeviceDetailVO.userName.isEmpty()
            ) {
                holder.getView<LinearLayout>(R.id.user_name).visibility = View.GONE
            } else {
                holder.getView<LinearLayout>(R.id.user_name).visibility = View.VISIBLE
            }
        }
    }

}
