/*
 * A single shared loader that hands each URL to Glide. It loads the picture as-is, cropped with 10
 * px rounded corners, or cropped to a circle.
 */
package com.obrador.lib_imageloader.app;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）：原图、圆角 10px、圆形三种显示方式
 */
public class ImageLoaderManager {

    private static final ImageLoaderManager instance = new ImageLoaderManager();

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    public void displayImageForView(ImageView imageView, String url) {
        // A null view is ignored; Glide.with(imageView) ties the request to that view's lifecycle.
        if (imageView == null) return;
        Glide.with(imageView).load(url).into(imageView);
    }

    public void displayImageFor10View(ImageView imageView, String url) {
        if (imageView == null) return;
        // CenterCrop comes first, so the 10 px corners are rounded on the cropped picture that
        // fills the view.
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(imageView);
    }

    public void displayImageForCircleView(ImageView imageView, String url) {
        if (imageView == null) return;
        // Glide's shared circle-crop options crop the picture to a circle.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
