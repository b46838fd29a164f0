/*
 * getItemOffsets reserves room right of and below each cell, and onDraw paints the divider into
 * that room. Both use the drawable's intrinsic height as the line thickness and spanCount to find
 * the last column, so the two must agree for the lines to sit in the gaps.
 */
package com.obrador.lib_base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_base.R;

/**
 * Grid lines between the cells of a grid list (the divider drawable, right of and under each
 * cell except the last column).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public GridItemDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    /**
     * Any layout manager other than a GridLayoutManager counts as one column. Every item is then
     * in the last column and gets only a bottom line.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = divider.getIntrinsicHeight();
        // The column test uses the layout position. With 3 spans, positions 2, 5 and 8 give (p+1)
        // % 3 == 0 and get no right gap, which holds only while each item takes one span.
        boolean lastColumn = (parent.getChildLayoutPosition(view) + 1) % spanCount(parent) == 0;
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = divider.getIntrinsicHeight();
        int span = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs size past the right edge, so it also fills the corner where the
            // right and bottom gaps meet.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
            divider.draw(c);
            if ((parent.getChildLayoutPosition(child) + 1) % span != 0) {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                divider.draw(c);
            }
        }
    }
}
