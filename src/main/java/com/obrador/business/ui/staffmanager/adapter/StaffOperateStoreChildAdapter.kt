package com.obrador.business.ui.staffmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obrador.business.R
import com.obrador.business.databinding.ItemOperateStoreChildBinding
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.bean.UpdateObjectList

/**
 * The changed fields of one store operation record: field name and new value. A change of the
 * store photo (field "storeImage", value "before,after") shows the two photos instead of the text.
 */
class StaffOperateStoreChildAdapter(data: List<UpdateObjectList>?) :
    BaseQuickAdapter<UpdateObjectList, BaseDataBindingHolder<ItemOperateStoreChildBinding>>(
        R.layout.item_operate_store_child, data?.toMutableList()
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemOperateStoreChildBinding>, item: UpdateObjectList) {
        val dd = holder.dataBinding as ItemOperateStoreChildBinding
        dd.item = item
        dd.executePendingBindings()
        if (item.filed == "storeImage") {
            val photos = item.filed_val.orEmpty().split(",")
            dd.filedVal.visibility = View.GONE
            dd.storePhoto.visibility = View.VISIBLE
            ImageLoaderManager.getInstance().displayImageForView(dd.beforeImg, photos.first())
            ImageLoaderManager.getInstance().displayImageForView(dd.afterImg, photos.last())
        } else {
            dd.filedVal.visibility = View.VISIBLE
            dd.storePhoto.visibility = View.GONE
        }
    }
}
