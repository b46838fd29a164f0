/*
 * Binds each MsgBean to an item_message row in a list that supports load-more. The first rows come
 * from the list inside an optional network response, and a null response or missing data leaves
 * the adapter with no rows.
 */
package com.obrador.business.ui.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemMessageBinding
import com.obrador.lib_network.bean.MsgBean
import com.obrador.lib_network.http.BaseListResponse
import com.obrador.lib_network.http.BaseResponse

class MsgAdapter(response: BaseResponse<BaseListResponse<MsgBean>>?) :
    BaseQuickAdapter<MsgBean, BaseDataBindingHolder<ItemMessageBinding>>(R.layout.item_message,response?.data?.list),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMessageBinding>,
        item: MsgBean
    ) {
        // executePendingBindings runs the binding of item right away instead of at the next frame,
        // so the views bound in the layout are current before this row is shown.
        val dataBinding = holder.dataBinding as ItemMessageBinding
        dataBinding.item = item
        dataBinding.executePendingBindings()

        // Only types 1, 2 and 3 set the title and icon, and types 2 and 3 get the same title and
        // image. Any other type keeps whatever the recycled view showed last, because there is no
        // else branch.
        when(item.type){
            1->{
                dataBinding.messageTitle.setText("APP公告")
                dataBinding.messageImg.setImageResource(R.mipmap.img_notice)
            }
            2->{
                dataBinding.messageTitle.setText("系统消息")
                dataBinding.messageImg.setImageResource(R.mipmap.img_message)
            }
            3->{
                dataBinding.messageTitle.setText("系统消息")
                dataBinding.messageImg.setImageResource(R.mipmap.img_message)
            }
        }
    }
}
