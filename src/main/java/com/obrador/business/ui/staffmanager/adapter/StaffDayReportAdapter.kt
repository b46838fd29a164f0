/*
 * Lists StaffDayReportBean reports and nests a child list inside each row. The type string chosen
 * at construction picks StaffDayChildReportAdapter for "day" or StaffMonthChildReportAdapter for
 * "month", fed from the bean's matching list. Outer data comes from response.data.list, so a null
 * response or list starts the adapter empty. In month mode a child click on show_detail_ll flips
 * that entry's isChecked and redraws the child list, which the month child adapter reads to expand
 * or collapse its detail block.
 */
package com.obrador.business.ui.staffmanager.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemStaffReportBinding
import com.obrador.lib_network.bean.StaffDayReportBean
import com.obrador.lib_network.bean.StaffDayReportDataVOS
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class StaffDayReportAdapter(data: BaseResponse<BaseListResponse<StaffDayReportBean>>?, private var type:String) :
    BaseQuickAdapter<StaffDayReportBean, BaseDataBindingHolder<ItemStaffReportBinding>>(R.layout.item_staff_report, data?.data?.list),
    LoadMoreModule {
    /**
     * Each field holds only the child adapter built for the most recently bound row, because every
     * call to convert replaces it.
     */
    private var staffDayChildReportAdapter: StaffDayChildReportAdapter? = null
    private var staffMonthChildReportAdapter: StaffMonthChildReportAdapter? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemStaffReportBinding>,
        item: StaffDayReportBean
    ) {
        (holder.dataBinding as ItemStaffReportBinding).apply {
            this.item = item
            executePendingBindings()
            // Any type other than "day" or "month" leaves the nested recycler with whatever layout
            // manager and adapter it already had.
            when(type){
                "day" ->{
                    staffDayChildReportAdapter = StaffDayChildReportAdapter(item.staffDayReportDataVOS.toMutableList())
                    recycler.layoutManager = LinearLayoutManager(context)
                    recycler.adapter = staffDayChildReportAdapter
                    staffDayChildReportAdapter?.notifyDataSetChanged()
                }
                "month" ->{
                    staffMonthChildReportAdapter = StaffMonthChildReportAdapter(item.staffMonthReportDataVOS.toMutableList())
                    recycler.layoutManager = LinearLayoutManager(context)
                    recycler.adapter = staffMonthChildReportAdapter
                    staffMonthChildReportAdapter?.notifyDataSetChanged()
                }
            }
        }

        // This runs after the when block, so in "day" mode the month adapter is still null and
        // these safe calls do nothing.
        staffMonthChildReportAdapter?.addChildClickViewIds(R.id.show_detail_ll)
        // Toggles the detail section of the clicked month entry
        staffMonthChildReportAdapter?.setOnItemChildClickListener{adapter,view,position ->
            val listVO = item.staffMonthReportDataVOS[position]
            // Example: an entry shown collapsed, with isChecked false, becomes true, and
            // notifyDataSetChanged makes StaffMonthChildReportAdapter rebind it as expanded.
            listVO.isChecked = !(adapter.data[position] as StaffDayReportDataVOS).isChecked
            adapter.notifyDataSetChanged()
        }
    }

}
