/*
 * Shows picked image files, where a null entry stands for the add-image slot. That slot gets a
 * fixed placeholder and a hidden delete button, while each real file is decoded and shown with its
 * delete button visible.
 */
package com.obrador.business.ui.signature

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrador.business.R

import java.io.File
import java.io.FileInputStream

class SignUploadImgAdapter(data: MutableList<File?>?) : BaseQuickAdapter<File?, BaseViewHolder>(R.layout.item_sign_img, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: File?) {
        if (item==null){
            holder.getView<ImageView>(R.id.upload_img).setImageResource(R.mipmap.img_sign_font)
            holder.getView<ImageView>(R.id.delete).visibility=View.GONE
        }else{
            val fileInputStream = FileInputStream(item)//存储路径
            // use closes the stream once decoding returns, even if it throws. The file is decoded
            // at full size on every bind.
            val bitmap = fileInputStream.use { BitmapFactory.decodeStream(it) }
            holder.getView<ImageView>(R.id.delete).visibility=View.VISIBLE
            holder.getView<ImageView>(R.id.upload_img).setImageBitmap(bitmap)
        }


    }
}
