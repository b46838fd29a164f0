/*
 * Shows operating-store records as item_operate_store rows with load-more paging, each row holding
 * a nested list. After binding the item and Convert, convert builds a child adapter from the
 * item's updateArray and attaches it to the row's recycler with a vertical LinearLayoutManager.
 */
package com.obrador.business.ui.staffmanager.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemOperateStoreBinding
import com.obrador.lib_network.bean.OperateStoreBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class StaffOperateStoreAdapter(data: BaseResponse<BaseListResponse<OperateStoreBean>>?) :
    BaseQuickAdapter<OperateStoreBean, BaseDataBindingHolder<ItemOperateStoreBinding>>(
        R.layout.item_operate_store,
        data?.data?.list
    ), LoadMoreModule {
    /**
     * Holds only the child adapter built by the most recent convert call; each row keeps its own
     * through its recycler.
     */
    private  var  staffOperateStoreChildAdapter:StaffOperateStoreChildAdapter ?= null
    override fun convert(holder: BaseDataBindingHolder<ItemOperateStoreBinding>, item: OperateStoreBean) {
        val binding = holder.dataBinding as ItemOperateStoreBinding
        binding.apply {
            this.item = item
            convert = Convert
        }.executePendingBindings()
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous item's updateArray.
        staffOperateStoreChildAdapter = StaffOperateStoreChildAdapter(item.updateArray)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = staffOperateStoreChildAdapter
    }
}
