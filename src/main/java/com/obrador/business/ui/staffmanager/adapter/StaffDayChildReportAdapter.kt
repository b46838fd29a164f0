/*
 * Binds each StaffDayReportDataVOS of one day report to an item_staff_report_child row;
 * StaffDayReportAdapter builds one of these for every parent row when its type is "day", feeding
 * it that row's staffDayReportDataVOS.
 */
package com.obrador.business.ui.staffmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemStaffReportChildBinding
import com.obrador.lib_network.bean.StaffDayReportDataVOS

class StaffDayChildReportAdapter(data: MutableList<StaffDayReportDataVOS>?) :
    BaseQuickAdapter<StaffDayReportDataVOS, BaseDataBindingHolder<ItemStaffReportChildBinding>>(R.layout.item_staff_report_child, data),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStaffReportChildBinding>,
        item: StaffDayReportDataVOS
    ) {
        (holder.dataBinding as ItemStaffReportChildBinding).apply {
            this.item = item
            // The layout formats its values through the shared Convert object, so it has to be set
            // before the pending bindings are executed.
            this.convert = Convert
            executePendingBindings()
        }
    }
}
