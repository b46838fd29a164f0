/*
 * Page holder for the MZBanner carousel. createView inflates the banner layout and keeps its image
 * view, and onBind later loads the item's cover URL into that kept view.
 */
package com.obrador.business.ui.college

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.obrador.business.R
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.obrador.lib_network.bean.Hot
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerViewHolder : MZViewHolder<Hot> {
    var mImageView: ImageView? = null

    override fun createView(context: Context): View {
        // 返回item的layout文件
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_banner_college, null)
        // Stored in a field because onBind gets no view argument, so createView must run before
        // onBind for mImageView to be set.
        mImageView = view.findViewById(R.id.bannerImg) as ImageView
        return view
    }

    override fun onBind(context: Context, position: Int, data: Hot?) {
        // A null item makes data?.coverUrl null, and that null is what reaches the loader.
        ImageLoaderManager.getInstance().displayImageFor10View(mImageView,data?.coverUrl)
    }
}
