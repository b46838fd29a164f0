/*
 * Fills each row of the "my page" list from a MyViewModel.MyBean: convert writes the bean's
 * centerName into the text view and uses centerImg as a drawable resource id for the row's icon.
 */
package com.obrador.business.ui.mainfragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.ui.mainfragment.viewmodel.MyViewModel

/**
 * 描述：	我的页面
 */
class MyAdapter(data: MutableList<MyViewModel.MyBean>) : BaseQuickAdapter<MyViewModel.MyBean, BaseViewHolder>(R.layout.item_my, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MyViewModel.MyBean) {

        holder.setText(R.id.center_name,item.centerName);
        holder.getView<ImageView>(R.id.center_img).setImageResource(item.centerImg)

    }

}
