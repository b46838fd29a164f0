/*
 * Binds each store or device entry of the payback breakdown into a data-bound row that has a
 * nested device list and an expandable detail section. isQualified is fixed at construction and
 * picks the money label for all rows. Each row's expansion state is kept in the bean's isChecked
 * flag.
 */
package com.obrador.business.ui.bill

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemBillDeviceDetailBinding
import com.obrador.lib_network.bean.BillDeviceDetailBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

import android.view.View

class BillDeviceDetailAdapter(data: BaseResponse<BaseListResponse<BillDeviceDetailBean>>?,private val isQualified: String) :
    BaseQuickAdapter<BillDeviceDetailBean, BaseDataBindingHolder<ItemBillDeviceDetailBinding>>(R.layout.item_bill_device_detail, data?.data?.list),
    LoadMoreModule {
    private var childAdapter: BillDeviceDetailChildAdapter? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemBillDeviceDetailBinding>,
        item: BillDeviceDetailBean
    ) {

        val binding: ItemBillDeviceDetailBinding = holder.dataBinding as ItemBillDeviceDetailBinding

        binding.item = item
        binding.convert = Convert
        // Forces the bindings to apply now, so the row is complete before the views below are
        // adjusted and measured.
        binding.executePendingBindings()

        // 订单回本流水 中的回本资金列表
        childAdapter = BillDeviceDetailChildAdapter(item.deviceIds)
        binding.deviceRl.layoutManager =
            LinearLayoutManager(context)
        binding.deviceRl.adapter = childAdapter
        // Only the exact string "1" selects the first label. Any other value, including the "0"
        // passed by the activity, selects the second.
        if (isQualified == "1") {
            binding.moneyTv.text = "订单回本："
        } else {
            binding.moneyTv.text = "保底扣除："
        }
        // 显示更多数据
        if (item.isChecked) {
            binding.showDetail.visibility = View.VISIBLE
        } else {
            binding.showDetail.visibility = View.GONE
        }

        // 类型 storeId = -1 设备投放，其他 门店投放
        if (item.storeId == -1L) {
            binding.iconType.setImageResource(R.mipmap.icon_device_apply)
        } else {
            binding.iconType.setImageResource(R.mipmap.icon_store)
        }

        binding.showMoreLl.setOnClickListener {
            // Expansion lives on the bean rather than the view, so it survives recycling.
            // notifyDataSetChanged then rebinds every row to show the new state.
            item.isChecked = !item.isChecked
            notifyDataSetChanged()
        }


    }

}
