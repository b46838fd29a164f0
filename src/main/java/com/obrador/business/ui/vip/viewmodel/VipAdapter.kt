/*
 * Binds each VipBean from a paged list response to the item_vip layout through data binding, with
 * load-more support. If the response or its inner data is null, the adapter starts with no list.
 */
package com.obrador.business.ui.vip.viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemVipBinding
import com.obrador.lib_network.bean.VipBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class VipAdapter(data: BaseResponse<BaseListResponse<VipBean>>?) :
    BaseQuickAdapter<VipBean, BaseDataBindingHolder<ItemVipBinding>>(
        R.layout.item_vip,
        data?.data?.list
    ),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VipBean) {
        val mBinding = holder.dataBinding as ItemVipBinding
        mBinding.item = item
        // The layout receives the Convert object as a binding variable next to the item.
        mBinding.convert = Convert
        // Applies the bindings at once, so a reused row shows the new item before the next frame.
        mBinding.executePendingBindings()
    }
}
