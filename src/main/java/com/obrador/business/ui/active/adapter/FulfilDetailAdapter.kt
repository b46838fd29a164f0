/*
 * Binds FulfilDetailBean rows into item_fulfil_detail, then sets two texts in code: a
 * finished-order count, which status "1" replaces with a dash, and an order-count change. showMore
 * is visible for status "2" and hidden for "1" and "3" to "5".
 */
package com.obrador.business.ui.active.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemFulfilDetailBinding
import com.obrador.lib_network.bean.FulfilDetailBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class FulfilDetailAdapter(data: BaseResponse<BaseListResponse<FulfilDetailBean>>?): BaseQuickAdapter<FulfilDetailBean, BaseDataBindingHolder<ItemFulfilDetailBinding>>(
    R.layout.item_fulfil_detail, data?.data?.list
), LoadMoreModule {


    override fun convert(holder: BaseDataBindingHolder<ItemFulfilDetailBinding>, item: FulfilDetailBean) {
        val binding = holder.dataBinding as ItemFulfilDetailBinding
        binding?.item = item
        binding?.convert = Convert
        binding?.executePendingBindings()

        binding?.finishedOrderNum?.text = "${item.finishedOrderNum}笔"

        // A status value outside "1" to "5" matches no branch, so showMore keeps the visibility it
        // already had, which on a recycled view is the previous row's.
        when (item.deviceStatus) {
            "1" -> {
                binding?.finishedOrderNum?.text = "-"
                binding?.showMore?.visibility =View.GONE
            }
            "2" -> {
                binding?.showMore?.visibility = View.VISIBLE
            }
            "3" -> {
                binding?.showMore?.visibility = View.GONE
            }
            "4" -> {
                binding?.showMore?.visibility = View.GONE
            }
            "5" -> {
                binding?.showMore?.visibility = View.GONE
            }
        }


        // Positive counts get a plus sign, so 3 shows as +3 followed by the suffix. Zero or
        // negative counts, such as -2, show as they are.
        if (item.momTdbOrdersCount > 0) {
            binding?.momTdbOrdersCount?.text = "+${item.momTdbOrdersCount}笔"
        } else {
            binding?.momTdbOrdersCount?.text = "${item.momTdbOrdersCount}笔"
        }

    }
}
