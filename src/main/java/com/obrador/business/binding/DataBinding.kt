package com.obrador.business.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.obrador.lib_imageloader.app.ImageLoaderManager

/**
 * Used in layouts as "url". A binding runs once before its data arrives, so the url may be null.
 */
@BindingAdapter("url")
fun ImageView.loadImage(url: String?) {
    ImageLoaderManager.getInstance().displayImageForView(this, url)
}

@BindingAdapter("circleImgUrl")
fun ImageView.loadCircleImage(url: String?) {
    ImageLoaderManager.getInstance().displayImageForCircleView(this, url)
}
