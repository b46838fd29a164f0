/*
 * Fills each row of the center menu with a name and an image taken from
 * ApplyCenterViewModel.CenterBean, without data binding.
 */
package com.obrador.business.ui.applyandapproval.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R
import com.obrador.business.ui.applyandapproval.viewmodel.ApplyCenterViewModel

class CenterAdapter(data: MutableList<ApplyCenterViewModel.CenterBean>?) :
    BaseQuickAdapter<ApplyCenterViewModel.CenterBean, BaseViewHolder>(R.layout.item_center, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ApplyCenterViewModel.CenterBean) {
        holder.setText(R.id.center_name, item.centerName)
        // centerImg goes to setImageResource, so it must hold a drawable resource id rather than a
        // path or URL.
        holder.getView<ImageView>(R.id.center_img).setImageResource(item.centerImg)
    }
}
