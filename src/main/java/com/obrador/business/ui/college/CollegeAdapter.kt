/*
 * Binds Hot items to item_college rows through data binding. LoadMoreModule adds the library's
 * load-more paging support.
 */
package com.obrador.business.ui.college

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemCollegeBinding
import com.obrador.lib_network.bean.Hot

class CollegeAdapter(data: MutableList<Hot>): BaseQuickAdapter<Hot,BaseDataBindingHolder<ItemCollegeBinding>>(
    R.layout.item_college,data),LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemCollegeBinding>, item: Hot) {
        var binding=holder.dataBinding as ItemCollegeBinding
        binding.setItem(item)
        // Applies the binding right away, so a recycled row never shows the previous item's
        // values, even for a moment.
        binding.executePendingBindings()
    }

}
