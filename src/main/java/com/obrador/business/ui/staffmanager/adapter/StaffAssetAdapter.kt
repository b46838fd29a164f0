/*
 * Shows a paged list of DevInfo entries, one item_staff_device_statistics row each, by handing
 * every item to the row's data binding; LoadMoreModule lets the hosting screen attach paging.
 */
package com.obrador.business.ui.staffmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemStaffDeviceStatisticsBinding
import com.obrador.lib_network.bean.DevInfo

class StaffAssetAdapter(data: MutableList<DevInfo>?) :
    BaseQuickAdapter<DevInfo, BaseDataBindingHolder<ItemStaffDeviceStatisticsBinding>>(R.layout.item_staff_device_statistics, data),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemStaffDeviceStatisticsBinding>, item: DevInfo) {
        (holder.dataBinding as ItemStaffDeviceStatisticsBinding).apply {
            this.item = item
            // Applying the binding right away keeps a recycled row from briefly showing the
            // previous entry's values.
            executePendingBindings()
        }

    }

}
