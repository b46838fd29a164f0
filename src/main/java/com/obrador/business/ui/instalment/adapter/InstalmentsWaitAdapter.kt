/*
 * Builds its list directly from a network response by taking data.list. Each row is bound through
 * data binding and has a button that expands or collapses a detail section. The item's isShow flag
 * records which way to toggle. The status label and its colour come from the adapter-wide state.
 */
package com.obrador.business.ui.instalment.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.binding.Convert
import com.obrador.business.databinding.ItemInstalmentWaitBinding
import com.obrador.lib_network.bean.InstalmentsMyBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

/**
 * If the response or its inner data is null, data?.data?.list is null and the adapter starts with
 * no supplied list.
 */
class InstalmentsWaitAdapter(data: BaseResponse<BaseListResponse<InstalmentsMyBean>>?,states : String) :
    BaseQuickAdapter<InstalmentsMyBean, BaseDataBindingHolder<ItemInstalmentWaitBinding>>(
        R.layout.item_instalment_wait, data?.data?.list
    ),
    LoadMoreModule {

    /**
     * This is public and mutable, so a change only affects rows bound after it, for example after
     * the adapter is notified of a data change.
     */
    var state : String = states

    override fun convert(
        holder: BaseDataBindingHolder<ItemInstalmentWaitBinding>,
        item: InstalmentsMyBean
    ) {
        val dataBinding = holder.dataBinding as ItemInstalmentWaitBinding
        dataBinding.let {
            it.item = item
            it.convert = Convert
            it.executePendingBindings()

            // A new listener is attached on each bind and captures the current item and binding,
            // so a recycled holder toggles the item it now shows. The flag is read from the item,
            // not from the view's visibility.
            it.showDetail.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    if(item.isShow){
                        it.detailLl.visibility = View.GONE
                        it.gotoDetail.visibility = View.GONE
                        item.isShow = false
                        it.showDetail.setImageResource(R.mipmap.icon_screen_down)
                    }else{
                        it.detailLl.visibility = View.VISIBLE
                        it.gotoDetail.visibility = View.VISIBLE
                        it.showDetail.setImageResource(R.mipmap.icon_up)
                        item.isShow = true
                    }
                }

            })

            // Only "2" gives the unsettled label. Any other value, including an empty string,
            // gives the settled label and sets the text colour to ins_state.
            if(state == "2"){
                it.stateTv.text= "未结清"
            }else{
                it.stateTv.text= "已结清"
                it.stateTv.setTextColor(context.resources.getColor(R.color.ins_state))
            }

        }


    }


}
