/*
 * Shows one plain string per row, as DeviceDisDetailAdapter uses it for sub-device ids, and hides
 * the state view on every bind so only the text appears.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R

class DistributionDeviceChildAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_assemble_child, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.deviceNum).text = item
        holder.getView<TextView>(R.id.state).visibility = View.GONE
    }
}
