package com.obrador.lib_base.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a two-column grid, in dp: a full gap above each cell and on the outer sides, half a gap
 * between the columns.
 */
public class RecyclerSpacesUtil extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerSpacesUtil(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = DensityUtil.dp2px(space);
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = DensityUtil.dp2px(space);
            outRect.right = DensityUtil.dp2px(space / 2f);
        } else {
            outRect.left = DensityUtil.dp2px(space / 2f);
            outRect.right = DensityUtil.dp2px(space);
        }
    }
}
