/*
 * Binds the user's instalment entries to item_instalment_sure through data binding. A single state
 * string is given to the constructor and applies to every row. It decides whether the periods view
 * is shown.
 */
package com.obrador.business.ui.instalment.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemInstalmentSureBinding
import com.obrador.lib_network.bean.InstalmentMyList

/**
 * state defaults to "", which makes every row hide the periods view.
 */
class InstalmentsMyAdapter(data: MutableList<InstalmentMyList>?, private var state: String? = "") :
    BaseQuickAdapter<InstalmentMyList, BaseDataBindingHolder<ItemInstalmentSureBinding>>(
        R.layout.item_instalment_sure, data
    ),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemInstalmentSureBinding>,
        item: InstalmentMyList
    ) {
        val dataBinding = holder.dataBinding as ItemInstalmentSureBinding
        dataBinding.let {
            it.item = item
            it.convert = Convert
            it.executePendingBindings()
        }
        // The comparison is between strings, so only the exact values "2" and "4" show periods.
        // Both branches are set because recycled rows keep their previous visibility.
        if(state == "2" || state == "4"){
            dataBinding.periods.visibility = View.VISIBLE
        }else{
            dataBinding.periods.visibility = View.GONE
        }


    }
}
