package com.obrador.business.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.obrador.lib_imageloader.app.ImageLoaderManager

/**
 * Used in layouts as "url". The parameter is non-null, so a null bound value fails Kotlin's
 * parameter check.
 */
@BindingAdapter("url")
fun ImageView.loadImage(url: String) {
    ImageLoaderManager.getInstance().displayImageForView(this, url)
}

@BindingAdapter("circleImgUrl")
fun ImageView.loadCircleImage(url: String) {
    ImageLoaderManager.getInstance().displayImageForCircleView(this, url)
}
