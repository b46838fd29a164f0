/*
 * titleOf decides whether the row at an adapter position starts a new letter group. getItemOffsets
 * pushes such rows down by itemHeight, and onDraw paints the bar in that space. Both read the
 * letters from the RecyclerView's adapter, so with any adapter other than an AZBaseAdapter no
 * titles or gaps appear.
 */
package com.obrador.lib_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_base.utils.DensityUtil;

/**
 * Section titles of a letter-indexed list (an AZBaseAdapter): a bar with the letter above the
 * first row of each letter.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /** Looks of the title bar. */
    public static class TitleAttributes {
        /**
         * Heights, padding and text size are in pixels, converted from dp in the constructor.
         */
        int itemHeight;
        int textPadding;
        float textSize;
        int textColor = 0xFF666666;
        int backgroundColor = 0xFFF2F2F2;

        public TitleAttributes(Context context) {
            itemHeight = DensityUtil.dp2px(24);
            textPadding = DensityUtil.dp2px(16);
            textSize = DensityUtil.dp2px(14);
        }
    }

    private final TitleAttributes attributes;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        background.setColor(attributes.backgroundColor);
        text.setColor(attributes.textColor);
        text.setTextSize(attributes.textSize);
    }

    private String titleOf(RecyclerView parent, int position) {
        // Views being removed or not yet bound report NO_POSITION and get no title.
        if (!(parent.getAdapter() instanceof AZBaseAdapter) || position == RecyclerView.NO_POSITION) return null;
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) parent.getAdapter();
        String letters = adapter.getSortLetters(position);
        if (letters == null) return null;
        // A row gets a title when it is first or its letters differ from the row before. With
        // letters A, A, B, rows 0 and 2 get titles, so an unsorted list would show a letter more
        // than once.
        return position == 0 || !letters.equals(adapter.getSortLetters(position - 1)) ? letters : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, titleOf(parent, parent.getChildAdapterPosition(view)) != null ? attributes.itemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = titleOf(parent, parent.getChildAdapterPosition(child));
            if (title == null) continue;
            // The bar fills the gap above the child's top margin, up by itemHeight, which is
            // exactly the space getItemOffsets reserved.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - attributes.itemHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, background);
            Paint.FontMetrics fm = text.getFontMetrics();
            // This centers the text vertically. fm.top is negative, so with itemHeight 66, fm.top
            // -30 and fm.bottom 8 the baseline is top + (66 - 8 + 30) / 2 = top + 44.
            float baseline = top + (attributes.itemHeight - fm.bottom - fm.top) / 2;
            c.drawText(title, parent.getPaddingLeft() + attributes.textPadding, baseline, text);
        }
    }
}
