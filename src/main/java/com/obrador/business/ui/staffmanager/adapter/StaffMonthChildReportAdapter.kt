/*
 * Binds a month's StaffDayReportDataVOS entries to item_staff_achievement_child rows, showing four
 * comparison values and an expandable detail block. Each value is written signed and coloured by
 * its sign. The isChecked flag, toggled by StaffDayReportAdapter's click listener, decides whether
 * the detail section is shown.
 */
package com.obrador.business.ui.staffmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemStaffAchievementChildBinding
import com.obrador.lib_network.bean.StaffDayReportDataVOS

class StaffMonthChildReportAdapter(data: MutableList<StaffDayReportDataVOS>?) :
    BaseQuickAdapter<StaffDayReportDataVOS, BaseDataBindingHolder<ItemStaffAchievementChildBinding>>(R.layout.item_staff_achievement_child, data),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStaffAchievementChildBinding>,
        item: StaffDayReportDataVOS
    ) {
        (holder.dataBinding as ItemStaffAchievementChildBinding).apply {
            this.item = item
            this.convert = Convert
            executePendingBindings()
            // A negative value is printed as is, already carrying its minus sign, in the ins_state
            // colour. Zero or positive gets a leading plus and red, so -3 shows "-3" and 0 shows
            // "+0".
            if (item.deployNumCompareRes < 0) {
                deployDevice.text = item.deployNumCompareRes.toString()
                deployDevice.setTextColor(context.getColor(R.color.ins_state))
            } else {
                deployDevice.text = "+${item.deployNumCompareRes}"
                deployDevice.setTextColor(context.getColor(R.color.red))
            }

            // The same sign rule applies to the store, turnover and profit comparisons. Each
            // view's text and colour are written on every bind, so a recycled row takes the
            // current entry's values.
            if (item.storeNumCompareRes < 0) {
                storeNumCompareRes.text = item.storeNumCompareRes.toString()
                storeNumCompareRes.setTextColor(context.getColor(R.color.ins_state))
            } else {
                storeNumCompareRes.text = "+${item.storeNumCompareRes}"
                storeNumCompareRes.setTextColor(context.getColor(R.color.red))
            }
            if (item.turnoverCompareRes < 0) {
                turnoverCompareRes.text = item.turnoverCompareRes.toString()
                turnoverCompareRes.setTextColor(context.getColor(R.color.ins_state))
            } else {
                turnoverCompareRes.text = "+${item.turnoverCompareRes}"
                turnoverCompareRes.setTextColor(context.getColor(R.color.red))
            }
            if (item.profitCompareRes < 0) {
                profitCompareRes.text = "${item.profitCompareRes}"
                profitCompareRes.setTextColor(context.getColor(R.color.ins_state))
            } else {
                profitCompareRes.text = "+${item.profitCompareRes}"
                profitCompareRes.setTextColor(context.getColor(R.color.red))
            }
            // Checked entries show the first label with the up icon and a visible detail block.
            // Unchecked ones show the other label, the down icon and a detail view set to GONE, so
            // it takes no space.
            if (item.isChecked) {
                showDetailTv.text = "折叠详情"
                showDetailIv.setImageResource(R.mipmap.icon_up)
                detail.visibility = View.VISIBLE
            } else {
                showDetailTv.text = "展开详情"
                showDetailIv.setImageResource(R.mipmap.icon_screen_down)
                detail.visibility = View.GONE
            }
        }
    }

}
