/*
 * Binds each string in the list, used as an image path or URL, into the item's upload_card_z view
 * through Glide. The item's delete view is registered for child clicks, so the owning activity's
 * child-click listener receives them.
 */
package com.obrador.module_signature;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UploadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    UploadAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        addChildClickViewIds(R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.upload_card_z);
        // Skipping both the memory cache and the disk cache forces a fresh load from the path on
        // every bind.
        Glide.with(context).asBitmap()
                .load(s)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}
