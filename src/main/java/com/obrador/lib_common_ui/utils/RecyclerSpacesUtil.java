/*
 * Spaces items in a two-column RecyclerView: every item gets a top gap of spece dp, and horizontal
 * gaps alternate by layout position.
 */
package com.obrador.lib_common_ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSpacesUtil extends RecyclerView.ItemDecoration {

    private int spece;

    public RecyclerSpacesUtil(int spece) {
        this.spece = spece;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = DensityUtil.dp2px(spece);
        int itemIndex = parent.getChildLayoutPosition(view);
        // 两列布局：左列外侧留整间距、内侧留半间距，右列相反
        if (itemIndex%2 == 0){
            outRect.left = DensityUtil.dp2px(spece);
            // spece/2 is integer division done before dp conversion, so a spacing of 5 gives 2 dp
            // inside.
            outRect.right = DensityUtil.dp2px(spece/2);
        }else {
            outRect.left = DensityUtil.dp2px(spece/2);
            outRect.right = DensityUtil.dp2px(spece);
        }

    }
}
