/*
 * Binds each DeviceSubInfo to a data-bound selection row, handing the item to the layout's binding
 * and setting its checkbox from isChecked.
 */
package com.obrador.business.ui.deviceassemble.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemAssembleChooseBinding
import com.obrador.lib_network.bean.DeviceSubInfo

class AssembleDeviceAdapter(data: MutableList<DeviceSubInfo>?) :
    BaseQuickAdapter<DeviceSubInfo, BaseDataBindingHolder<ItemAssembleChooseBinding>>(
        R.layout.item_assemble_choose, data
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemAssembleChooseBinding>, item: DeviceSubInfo) {
        val binding: ItemAssembleChooseBinding = holder.dataBinding!!

        binding.item= item
        // Flushes the binding at once, so the row shows this item's values before the checkbox is
        // set rather than on the next frame.
        binding.executePendingBindings()

        val checkBox = binding.checkBox

        checkBox.isChecked = item.isChecked


    }

}
