/*
 * Binds device items from a paged response into data-bound rows, each with a number stepper, and
 * reports stepper changes to the owner. After setOnChangeListener, each change arrives with the
 * item's deviceType, the new number as text and the row position.
 */
package com.obrador.business.ui.faction.viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemFractionBinding
import com.obrador.lib_network.bean.FractionDeviceBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class FractionAdapter (data: BaseResponse<BaseListResponse<FractionDeviceBean>>?) :
    BaseQuickAdapter<FractionDeviceBean, BaseDataBindingHolder<ItemFractionBinding>>(
        R.layout.item_fraction,
        data?.data?.list
    ),
    LoadMoreModule {

    interface OnChangeListener {
        fun onChange(type: String, count: String, position: Int)
    }

    /**
     * Null until setOnChangeListener is called, so changes made before then are dropped by the
     * safe call.
     */
    private var onChangeListener: OnChangeListener? = null

    fun setOnChangeListener(onChangeListener: OnChangeListener?) {
        this.onChangeListener = onChangeListener
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFractionBinding>,
        item: FractionDeviceBean
    ) {
        val binding = holder.dataBinding as ItemFractionBinding
        binding.item = item
        binding.executePendingBindings()

        // Set again on every bind so a recycled row reports its current item, and layoutPosition
        // is read only when the change happens.
        binding.numberAddSubView.setOnNumberChangeListener { number ->
            onChangeListener?.onChange(item.deviceType,number,holder.layoutPosition)
        }
    }
}
