/*
 * Shows idle devices without any selection state, each row holding a nested vertical list of its
 * bound devices drawn by AllocationIndexChildAdapter.
 */
package com.obrador.business.ui.allocation.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemAllocationIndexBinding
import com.obrador.lib_network.bean.IdelDeviceBean

class AllocationIndexAdapter(
    data: MutableList<IdelDeviceBean>?
) : BaseQuickAdapter<IdelDeviceBean, BaseDataBindingHolder<ItemAllocationIndexBinding>>(R.layout.item_allocation_index, data), LoadMoreModule {

    /**
     * Replaced on each convert call, so it refers only to the most recently bound row's child
     * adapter.
     */
    private var allocationIndexChildAdapter: AllocationIndexChildAdapter? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAllocationIndexBinding>, item: IdelDeviceBean) {
        val binding = holder.dataBinding as ItemAllocationIndexBinding
        binding.item = item
        binding.executePendingBindings()
        // A new child adapter and layout manager are made on each bind. toMutableList copies the
        // bound-device list, and a null list passes null as the data.
        allocationIndexChildAdapter = AllocationIndexChildAdapter(item.bindDeviceInfos?.toMutableList())
        binding.recyclerChild.layoutManager = LinearLayoutManager(context)
        binding.recyclerChild.adapter = allocationIndexChildAdapter
    }

}
