/*
 * Shows the store earnings ranking, taking its rows from the list inside a paged API response. For
 * each StoreHomeBean, convert binds the item and the Convert helper to the data-binding layout and
 * picks the earnings or count field by item type. It then marks the rank by position, with image
 * medals for the top three and a numbered badge for the rest.
 */
package com.obrador.business.ui.mainfragment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemStoreBinding
import com.obrador.lib_base.utils.DensityUtil
import com.obrador.lib_network.bean.StoreHomeBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * 描述：	门店收益排行
 */
class StoreAdapter(data: BaseResponse<BaseListResponse<StoreHomeBean>>?) :
    BaseQuickAdapter<StoreHomeBean, BaseDataBindingHolder<ItemStoreBinding>>(
        R.layout.item_store,
        data?.data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemStoreBinding>, item: StoreHomeBean) {
        val dataBinding = holder.dataBinding as ItemStoreBinding
        dataBinding.item = item
        dataBinding.convert = Convert
        dataBinding.executePendingBindings()
        // Types 1 and 4 show the earnings view; every other type shows the count view instead.
        if (item.type == 1 || item.type == 4) {
            dataBinding.storeNum.visibility = View.GONE
            dataBinding.storeEarn.visibility = View.VISIBLE
        } else {
            dataBinding.storeNum.visibility = View.VISIBLE
            dataBinding.storeEarn.visibility = View.GONE
        }
        // Each branch sets both views, because holders are recycled and would otherwise keep the
        // previous row's visibility or text.
        when (holder.layoutPosition) {
            0 -> {
                dataBinding.imgPosition.visibility = View.VISIBLE
                dataBinding.storePosition.visibility = View.GONE
                dataBinding.imgPosition.setImageResource(R.mipmap.icon_one)
                dataBinding.storePosition.text = ""
            }
            1 -> {
                dataBinding.imgPosition.visibility = View.VISIBLE
                dataBinding.storePosition.visibility = View.GONE
                dataBinding.imgPosition.setImageResource(R.mipmap.icon_two)
                dataBinding.storePosition.text = ""
            }
            2 -> {
                dataBinding.imgPosition.visibility = View.VISIBLE
                dataBinding.storePosition.visibility = View.GONE
                dataBinding.imgPosition.setImageResource(R.mipmap.icon_three)
                dataBinding.storePosition.text = ""
            }
            else -> {
                dataBinding.storePosition.visibility = View.VISIBLE
                dataBinding.imgPosition.visibility = View.GONE
                dataBinding.storePosition.setBackgroundResource(R.mipmap.icon_position_bg)
                // Ranks are 1-based, so layout position 3 shows "4".
                dataBinding.storePosition.text = (holder.layoutPosition + 1).toString()
            }
        }
        // Positions 0 to 8 are ranks 1 to 9 and get the larger size; from position 9 (rank 10, two
        // digits) the text is set smaller.
        if (holder.absoluteAdapterPosition < 9) {
            dataBinding.storePosition.textSize = DensityUtil.px2dp(36f).toFloat()
        } else {
            dataBinding.storePosition.textSize = DensityUtil.px2dp(30f).toFloat()
        }

    }

}
