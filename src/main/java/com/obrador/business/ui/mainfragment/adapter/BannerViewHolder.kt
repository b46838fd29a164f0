/*
 * Builds each page of the banner carousel: createView inflates the banner layout and keeps its
 * image view in mImageView, and onBind loads the bound Banner's advertImage into that stored view,
 * so createView must run first.
 */
package com.obrador.business.ui.mainfragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.obrador.business.R
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.bean.Banner
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerViewHolder : MZViewHolder<Banner> {
    /**
     * Set only by createView and null until then.
     */
    var mImageView: ImageView? = null
    override fun createView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_banner_main, null)
        mImageView = view.findViewById(R.id.bannerImg)
        // 返回页面布局文件
        return view
    }

    override fun onBind(context: Context?, position: Int, data: Banner?) {
        ImageLoaderManager.getInstance().displayImageForView(mImageView, data?.advertImage);
    }

}
