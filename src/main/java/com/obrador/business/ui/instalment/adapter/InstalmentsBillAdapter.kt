/*
 * Binds each refund bill to item_instalments_bill through data binding. The layout gets the item
 * and the Convert helper for formatting, and only the isOut marker's visibility is set here in
 * code, from the item's state.
 */
package com.obrador.business.ui.instalment.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemInstalmentsBillBinding
import com.obrador.lib_network.bean.InstalmentRefundListBean

class InstalmentsBillAdapter(data: MutableList<InstalmentRefundListBean>?) :
    BaseQuickAdapter<InstalmentRefundListBean, BaseDataBindingHolder<ItemInstalmentsBillBinding>>(
        R.layout.item_instalments_bill, data
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemInstalmentsBillBinding>,
        item: InstalmentRefundListBean
    ) {
        val dataBinding = holder.dataBinding as ItemInstalmentsBillBinding
        dataBinding.let {
            it.item = item
            it.convert = Convert
            // Applies the bound values at once, so the row is filled before the RecyclerView lays
            // it out rather than on a later frame.
            it.executePendingBindings()
        }

        // Both branches set the visibility because holders are recycled. A row reused from a state
        // 4 item would otherwise keep its marker visible.
        if(item.state == 4){
            dataBinding.isOut.visibility = View.VISIBLE
        }else{
            dataBinding.isOut.visibility = View.GONE
        }

    }



}
