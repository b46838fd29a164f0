/*
 * Binds each asset statistics row to its data-binding layout by handing the row's item to the
 * binding, and adds the adapter library's load-more support through LoadMoreModule.
 */
package com.obrador.business.ui.statictis

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemAssetsStatisticsBinding
import com.obrador.lib_network.bean.AssetStatictisBean

class AssetAdapter(data: MutableList<AssetStatictisBean>?) :
    BaseQuickAdapter<AssetStatictisBean, BaseDataBindingHolder<ItemAssetsStatisticsBinding>>(
        R.layout.item_assets_statistics,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemAssetsStatisticsBinding>, item: AssetStatictisBean) {
        var binding = holder.dataBinding as ItemAssetsStatisticsBinding
        binding.apply {

            this.item = item
            // Applies the new item at once instead of on the next frame, so a recycled row never
            // briefly shows the previous row's data.
            executePendingBindings()
        }
    }
}
