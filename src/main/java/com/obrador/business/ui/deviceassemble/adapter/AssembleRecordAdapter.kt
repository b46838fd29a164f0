/*
 * Lists assembly history records from the list inside a paged response, showing each record's
 * device id, operation label and creation time, then the affected sub-device ids. A null response
 * or null inner data passes a null list to the base adapter.
 */
package com.obrador.business.ui.deviceassemble.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.lib_network.bean.AssembleRecordBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class AssembleRecordAdapter(data: BaseResponse<BaseListResponse<AssembleRecordBean>>?) :
    BaseQuickAdapter<AssembleRecordBean, BaseViewHolder>(
        R.layout.item_assemble_record, data?.data?.list
    ), LoadMoreModule {
    var recycler: RecyclerView?=null

    var adapter:AssembleChildAdapter?=null
    override fun convert(holder: BaseViewHolder, item: AssembleRecordBean) {

        // Marks this holder as not recyclable, so RecyclerView does not reuse its view for other
        // positions.
        holder.setIsRecyclable(false)
        holder.setText(R.id.record_device_num,item.deviceId)
            .setText(R.id.operation_type,Convert.assembleRecordType(item.operationType.toString()))
            .setText(R.id.device_time,item.createTime)

        // Each comma in the stored id list becomes a line break, so "A1,A2" shows on two lines.
        // Type 1 shows changeAfter alone, type 2 shows changeBefore alone, and type 3 reveals
        // operation_type_ll to show both.
        when (item.operationType) {
            1 -> {
                holder.getView<LinearLayout>(R.id.operation_type_ll).visibility = View.GONE
                holder.getView<TextView>(R.id.before_device).text = item.changeAfter.replace(",","\n")
            }
            2 -> {
                holder.getView<LinearLayout>(R.id.operation_type_ll).visibility = View.GONE
                holder.getView<TextView>(R.id.before_device).text = item.changeBefore.replace(",","\n")
            }
            3 -> {
                holder.getView<LinearLayout>(R.id.operation_type_ll).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.before_device).text = item.changeBefore.replace(",","\n")
                holder.getView<TextView>(R.id.after_device).text = item.changeAfter.replace(",","\n")
            }
        }



    }

}
