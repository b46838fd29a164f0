/*
 * Shows each DeviceSubInfo with its assembly order number beside its subDeviceId, in
 * item_assemble_sort rows.
 */
package com.obrador.business.ui.deviceassemble.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.DeviceSubInfo

class AssembleSortAdapter(data: MutableList<DeviceSubInfo>?) :
    BaseQuickAdapter<DeviceSubInfo, BaseViewHolder>(
        R.layout.item_assemble_sort, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DeviceSubInfo) {
        holder.setText(R.id.deviceNum,item.subDeviceId)
        holder.getView<TextView>(R.id.assemble_sort).text = item.sort.toString()
        // A sort of 0 hides the number, and any other value, for example 3, shows "3". Both
        // branches set visibility, so reused rows never keep a stale state.
        if(item.sort==0){
            holder.getView<TextView>(R.id.assemble_sort).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.assemble_sort).visibility = View.VISIBLE
        }
    }
}
