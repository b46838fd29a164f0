/*
 * Loading-state page for LoadSir: it inflates the loading layout, then uses Glide to play an
 * animated GIF in the layout's imgs image view, both when the view is created and on reload.
 */
package com.obrador.lib_base.emptyui

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.kingja.loadsir.callback.Callback
import com.obrador.lib_base.R

/**
 * Describe : 加载中布局
 */

class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        // The GIF loads only if the layout has an imgs view, and context must be non-null or the
        // !! throws.
        view?.findViewById<ImageView>(R.id.imgs)?.let {
            Glide.with(context!!).asGif()
                .load(R.mipmap.loadgif).into(it)
        }

    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        view?.findViewById<ImageView>(R.id.imgs)?.let {
            Glide.with(context!!).asGif()
                .load(R.mipmap.loadgif).into(it)
        }
        return true //true:使用自定义的重试机制
    }
}
