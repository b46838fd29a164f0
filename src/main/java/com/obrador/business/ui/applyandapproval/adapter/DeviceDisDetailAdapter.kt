/*
 * Shows distributed devices with their id, type name and retention time. Inside each row it nests
 * a vertical list of that device's sub-device ids, driven by DistributionDeviceChildAdapter.
 */
package com.obrador.business.ui.applyandapproval.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.lib_network.bean.DeviceDistributionBean

class DeviceDisDetailAdapter(data: MutableList<DeviceDistributionBean>?) :
    BaseQuickAdapter<DeviceDistributionBean, BaseViewHolder>(
        R.layout.item_device_dis_detail,
        data
    ), LoadMoreModule {

    /**
     * Holds whichever child adapter the most recent convert call created, so it refers to the last
     * bound row.
     */
    var adapter: DistributionDeviceChildAdapter? = null
    private var recycler_child: RecyclerView? = null

    override fun convert(holder: BaseViewHolder, item: DeviceDistributionBean) {
        holder.setText(R.id.deviceId, item.deviceId)
            .setText(R.id.device_name, item.deviceTypeName)
            .setText(R.id.device_time, "已滞留:" + item.retentionTime)

        recycler_child = holder.getView(R.id.recycler_child)
        // subDeviceIds is copied into a new mutable list, so each row's child adapter works on its
        // own list.
        adapter = DistributionDeviceChildAdapter(item.subDeviceIds.toMutableList())
        recycler_child?.apply {
            layoutManager = LinearLayoutManager(this@DeviceDisDetailAdapter.context)
        }
        recycler_child?.apply {
            adapter = this@DeviceDisDetailAdapter.adapter
        }
    }
}
