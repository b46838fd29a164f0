/*
 * Innermost level of the lock view: each String from the parent's slotList becomes the item
 * variable of one item_device_lock_solt cell, and the parent lays these cells out four to a row.
 */
package com.obrador.business.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemDeviceLockSoltBinding

class DeviceLockSoltAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDeviceLockSoltBinding>>(R.layout.item_device_lock_solt,data), LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceLockSoltBinding>, item: String) {
        val bind: ItemDeviceLockSoltBinding = holder.dataBinding as ItemDeviceLockSoltBinding
        bind.item=item
        bind.executePendingBindings()
    }
}
