/*
 * Lists idle devices as selectable rows, each with a nested list of its bound devices. Tapping a
 * row flips the item's isChecked flag and clears the host activity's isAllChecked flag. It then
 * redraws the list so every checkbox matches its flag.
 */
package com.obrador.business.ui.allocation.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemAllocationDeviceBinding
import com.obrador.business.ui.allocation.AllocationChooseDeviceActivity
import com.obrador.lib_network.bean.IdelDeviceBean

class AllocationDeviceAdapter(
    data: MutableList<IdelDeviceBean>?
) : BaseQuickAdapter<IdelDeviceBean, BaseDataBindingHolder<ItemAllocationDeviceBinding>>(R.layout.item_allocation_device, data), LoadMoreModule {

    /**
     * Overwritten on every convert call, so it holds only the last bound row's child adapter.
     */
    private var allocationIndexChildAdapter: AllocationIndexChildAdapter? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAllocationDeviceBinding>, item: IdelDeviceBean) {
        val binding = holder.dataBinding as ItemAllocationDeviceBinding
        binding.item = item
        binding.executePendingBindings()
        binding.checkBox.isChecked = item.isChecked
        binding.checkLl.setOnClickListener {
            // Assumes the context is an AllocationChooseDeviceActivity; any other host makes this
            // cast throw.
            if ((context as AllocationChooseDeviceActivity).isAllChecked) {
                (context as AllocationChooseDeviceActivity).isAllChecked = false
            }
            item.isChecked = !item.isChecked
            // Rebinding every row re-runs convert, which copies isChecked back onto each checkbox.
            notifyDataSetChanged()
        }
        allocationIndexChildAdapter = AllocationIndexChildAdapter(item.bindDeviceInfos?.toMutableList())
        binding.recyclerChild.layoutManager = LinearLayoutManager(context)
        binding.recyclerChild.adapter = allocationIndexChildAdapter
        //设备内部无绑定的设备则隐藏下拉按钮
        if (item.bindDeviceInfos?.size == 0){
            binding.recyclerChildLl.visibility = View.GONE
        } else{
            binding.recyclerChildLl.visibility = View.VISIBLE
        }
    }

}
