/*
 * Shows a list of DeviceDetailRecyclerBean rows, each with a check box and a nested vertical list
 * of the item's bound devices drawn by StoreDeviceChildAdapter. Each convert call builds a fresh
 * child adapter from the item, attaches it to the row's inner RecyclerView and stores both in the
 * public fields.
 */
package com.obrador.business.ui.devicemanager.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceDetailRecyclerBinding
import com.obrador.business.ui.mainfragment.adapter.StoreDeviceChildAdapter
import com.obrador.lib_network.bean.DeviceDetailRecyclerBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * A null response, null data or null list all reach the base adapter as null, so the adapter
 * starts empty.
 */
class DeviceDetailRecycleAdapter(data: BaseResponse<BaseListResponse<DeviceDetailRecyclerBean>>?) : BaseQuickAdapter<DeviceDetailRecyclerBean, BaseDataBindingHolder<ItemDeviceDetailRecyclerBinding>>(R.layout.item_device_detail_recycler,data?.data?.list), LoadMoreModule{

    /**
     * Holds only the inner list of the row bound last, because each convert call replaces it.
     */
    var recycler: RecyclerView?=null

    var adapter:StoreDeviceChildAdapter?=null

    override fun convert(holder: BaseDataBindingHolder<ItemDeviceDetailRecyclerBinding>, item: DeviceDetailRecyclerBean) {
        val bind: ItemDeviceDetailRecyclerBinding = holder.dataBinding as ItemDeviceDetailRecyclerBinding
        bind.item=item
        bind.executePendingBindings()
        // Set by hand after the binding pass, so a recycled row doesn't keep the check state of
        // the item it showed before.
        bind.checkBox.isChecked=item.isChecked
        recycler = holder.getView(R.id.recycler_child)
        // orEmpty turns a null bindDeviceInfos into an empty child list, and toMutableList builds
        // a new list for the child adapter.
        adapter= StoreDeviceChildAdapter(item.bindDeviceInfos.orEmpty().toMutableList())
        recycler?.layoutManager= LinearLayoutManager(context)
        recycler?.adapter=adapter
    }


}
