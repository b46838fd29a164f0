/*
 * Feeds a banner carousel with image strings. onCreateHolder builds a full-size, center-cropped
 * ImageView in code, with no layout file. onBindView then has Glide load each item's string into
 * that view, and the holder keeps the view so binding needs no lookup.
 */
package com.obrador.business.ui.mainfragment.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    public ImageAdapter(List<String> mDataList) {
        super(mDataList);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Match-parent on both axes makes the image fill the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }
    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        //用Glide加载图片
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            // The item view is the ImageView itself, so the same reference serves as both itemView
            // and imageView.
            this.imageView = view;
        }
    }
}
