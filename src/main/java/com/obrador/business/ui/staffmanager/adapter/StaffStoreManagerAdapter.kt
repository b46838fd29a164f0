/*
 * Shows store records as item_store_device_manager rows with load-more paging, taking a plain
 * mutable list that may be null; each bind sets the item on the binding and then copies the item's
 * isChecked flag onto the row checkbox.
 */
package com.obrador.business.ui.staffmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemStoreDeviceManagerBinding
import com.obrador.lib_network.bean.StoreHomeBean

class StaffStoreManagerAdapter(data: MutableList<StoreHomeBean>?) :
    BaseQuickAdapter<StoreHomeBean, BaseDataBindingHolder<ItemStoreDeviceManagerBinding>>(
        R.layout.item_store_device_manager, data
    ),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemStoreDeviceManagerBinding>, item: StoreHomeBean) {
        val binding = holder.dataBinding as ItemStoreDeviceManagerBinding
        binding.apply {
            this.item = item
        }.executePendingBindings()
        // Set after the binding runs, so a recycled row's checkbox shows this item's state rather
        // than the last one it held.
        binding.checkbox.isChecked = item.isChecked

    }
}
