/*
 * Binds each StoreDeviceBean to an item_device_power row, sets a state label's text and colour
 * from deviceState, and fills a nested list with the device's bindDeviceInfos through
 * StoreDeviceChildAdapter. Load-more comes from LoadMoreModule, and the first rows come from the
 * response's data.list, or none if any level is null.
 */
package com.obrador.business.ui.storeabout.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDevicePowerBinding
import com.obrador.business.ui.mainfragment.adapter.StoreDeviceChildAdapter
import com.obrador.lib_network.bean.StoreDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class StorePowerAdapter(data: BaseResponse<BaseListResponse<StoreDeviceBean>>?) :
    BaseQuickAdapter<StoreDeviceBean, BaseDataBindingHolder<ItemDevicePowerBinding>>(
        R.layout.item_device_power,
        data?.data?.list
    ),
    LoadMoreModule {
    /**
     * recycler and adapter hold the nested list of the most recently bound row only, because each
     * convert call replaces both.
     */
    var recycler: RecyclerView? = null
    var adapter: StoreDeviceChildAdapter? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemDevicePowerBinding>,
        item: StoreDeviceBean
    ) {
        val binding = holder.dataBinding as ItemDevicePowerBinding
        binding.apply {
            this.item = item
            executePendingBindings()
        }
        // Only deviceState 1 gets the first label and colour; any other value, including 0 or an
        // unknown code, gets the second.
        if (item.deviceState == 1) {
            binding.deviceState.text = "在线"
            binding.deviceState.setTextColor(Color.parseColor("#488EFC"))
        } else {
            binding.deviceState.text = "离线"
            binding.deviceState.setTextColor(Color.parseColor("#E84F3D"))
        }
        recycler = holder.getView(R.id.recycler_child)
        adapter = StoreDeviceChildAdapter(item.bindDeviceInfos.toMutableList())
        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.adapter = adapter
    }
}
