/*
 * Binds each AddressBean to an item_address row through data binding. It implements LoadMoreModule
 * so the list screen can attach its load-more listener. Its starting rows come from the response's
 * data.data.list, so a null response or a missing list starts the adapter with no rows.
 */
package com.obrador.business.ui.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemAddressBinding
import com.obrador.lib_network.bean.AddressBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class AddressAdapter(data: BaseResponse<BaseListResponse<AddressBean>>?) : BaseQuickAdapter<AddressBean, BaseDataBindingHolder<ItemAddressBinding>>(
    R.layout.item_address,data?.data?.list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemAddressBinding>, item: AddressBean) {
        val binding = holder.dataBinding as ItemAddressBinding
        binding.item = item
        // Runs the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item.
        binding.executePendingBindings()
    }

}
