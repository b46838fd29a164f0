/*
 * Binds each DeviceTypeBean to an item_store_type row through data binding, so the layout's own
 * expressions decide what shows.
 */
package com.obrador.business.ui.storeabout.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemStoreTypeBinding
import com.obrador.lib_network.bean.DeviceTypeBean

/**
 * Null data stays null; otherwise toMutableList copies it, so later edits to the caller's list
 * don't reach the adapter.
 */
class DeviceTypeAdapter(data: List<DeviceTypeBean>?):
    BaseQuickAdapter<DeviceTypeBean, BaseDataBindingHolder<ItemStoreTypeBinding>>(R.layout.item_store_type,data?.toMutableList()){
    override fun convert(holder: BaseDataBindingHolder<ItemStoreTypeBinding>, item: DeviceTypeBean) {
        (holder.dataBinding as ItemStoreTypeBinding).apply {
            this.item = item
            executePendingBindings()
        }
    }
}
