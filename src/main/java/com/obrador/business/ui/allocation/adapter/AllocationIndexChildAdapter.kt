/*
 * Renders each bound device as a simple row from the item_assemble_child layout, showing only its
 * bindDeviceId.
 */
package com.obrador.business.ui.allocation.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.BindDeviceInfo

class AllocationIndexChildAdapter(
    data: MutableList<BindDeviceInfo>?
) : BaseQuickAdapter<BindDeviceInfo, BaseViewHolder>(R.layout.item_assemble_child, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BindDeviceInfo) {
        holder.getView<TextView>(R.id.deviceNum).text = item.bindDeviceId
        // The layout's state view is hidden on every row here.
        holder.getView<TextView>(R.id.state).visibility = View.GONE
    }

}
