/*
 * Lays out radio buttons left to right and wraps them onto a new row when the next one would not
 * fit the parent's width. onMeasure and onLayout use the same wrap test, so the rows sized while
 * measuring match the positions set in layout. onLayout reads the sizes that onMeasure left on the
 * children, so it depends on measuring having run first.
 */
package com.obrador.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured first so that every size read in the loop below is ready. Each
        // child then counts with its left and right margins added to its width and its top and
        // bottom margins added to its height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // A row closes when this child would pass the width minus padding. For example, at
            // width 300 with padding 10 on each side and children 100 wide, two fit (220) but a
            // third gives 320 and opens a new row.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
                width = Math.max(lineWidth, width);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last row never meets the wrap test, so its width and height are added here. With
            // no children only the padding remains.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

        }
        width += (getPaddingLeft() + getPaddingRight());
        height += (getPaddingTop() + getPaddingBottom());
        // Under EXACTLY the parent's size wins; in any other mode the content size plus padding is
        // reported.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width;
        height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();

        int width = r - l;
        int cLeft = getPaddingLeft();
        int cTop = getPaddingTop();

        int lineHeight = 0;
        for (int i = 0; i < cCount; i++) {

            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child
                    .getLayoutParams();

            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            // This is the same test as in onMeasure, with the left padding already inside cLeft. A
            // wrap restarts at the left padding and moves down by the finished row's height.
            if (cLeft + lp.leftMargin + childW + lp.rightMargin + getPaddingRight() > width) {
                cLeft = getPaddingLeft();
                cTop += lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight()
                        + lp.topMargin + lp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, childH + lp.topMargin
                        + lp.bottomMargin);
            }

            child.layout(cLeft + lp.leftMargin, cTop + lp.topMargin, cLeft
                    + lp.leftMargin + childW, cTop + lp.topMargin + childH);

            cLeft += lp.leftMargin + childW + lp.rightMargin;

        }

    }

}
