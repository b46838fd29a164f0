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
        val binding = holder.dataBinding as ItemOperateStoreChildBinding
        binding.item = item
        binding.executePendingBindings()
        if (item.filed == "storeImage") {
            val photos = item.filed_val.orEmpty().split(",")
            binding.filedVal.visibility = View.GONE
            binding.storePhoto.visibility = View.VISIBLE
            ImageLoaderManager.getInstance().displayImageForView(binding.beforeImg, photos.first())
            ImageLoaderManager.getInstance().displayImageForView(binding.afterImg, photos.last())
        } else {
            binding.filedVal.visibility = View.VISIBLE
            binding.storePhoto.visibility = View.GONE
        }
    }
}
