/*
 * Lays out radio buttons in rows that wrap like flowing text instead of in a single line.
 * onMeasure measures every child and simulates the wrapping to find the widest row and the sum of
 * row heights, which it uses when a dimension is not EXACTLY. onLayout repeats the same wrapping
 * against the final width and places each child with its margins. Both passes cast child layout
 * params to MarginLayoutParams and add padding on every side.
 */
package com.obrador.lib_common_ui.view;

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
        /**
         * 获得此ViewGroup上级容器为其推荐的宽和高，以及计算模式
         */
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 记录如果是WRAP_CONTENT，此容器的大小
        int height = 0;
        int width = 0;
        // 每一行的高度和宽度
        int lineHeight = 0;
        int lineWidth = 0;
        // 子视图数量
        int cCount = getChildCount();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // 遍历子视图
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // 子视图的宽和高（含外边距）
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            int childw = lp.leftMargin + childView.getMeasuredWidth() + lp.rightMargin;
            int childh = lp.topMargin + childView.getMeasuredHeight() + lp.bottomMargin;
            // A row wraps when padding plus the current row plus this child would exceed the
            // offered width; with width 300, no padding and three 120 px children, the third gives
            // 360 and starts a new row, so the widest row is 240. An oversized first child wraps
            // against an empty row of height 0, so no blank row is added.
            if (getPaddingLeft() + lineWidth + childw + getPaddingRight() > sizeWidth) { // 需要换行
                width = Math.max(lineWidth, width);
                height += lineHeight;
                // 重置行高和行宽
                lineWidth = childw;
                lineHeight = childh;
            } else { // 不需要换行
                // 叠加当前行宽和高
                lineWidth += childw;
                lineHeight = Math.max(lineHeight, childh);
            }
            // The last row is never closed by a wrap, so it is added here; with no children the
            // measured size is padding only.
            if (i == (cCount - 1)) {
                height += lineHeight;
                width = Math.max(lineWidth, width);
            }
        }

        // 如果是wrap_content，设置为计算的宽度和高度，否则设置为父容器指定的宽度,不考虑其他测量模式
        int tmpWidth = getPaddingLeft() + width + getPaddingRight();
        int tmpHeight = getPaddingTop() + height + getPaddingBottom();
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : tmpWidth,
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : tmpHeight);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        int lineWidth = getPaddingLeft();
        int lineHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            // 根据child的宽度判断是否需要换行
            if (lineWidth + lp.leftMargin + childView.getMeasuredWidth() + lp.rightMargin
                    + getPaddingRight() > (r - l)) { // 需要换行
                top += lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight()
                        + lp.topMargin + lp.bottomMargin;
                lineWidth = getPaddingLeft();
            } else { // 不需要换行
                lineHeight = Math.max(lineHeight,
                        childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            // 摆放Child
            int lc = lineWidth + lp.leftMargin;
            int tc = top + lp.topMargin;
            int rc = lc + childView.getMeasuredWidth();
            int bc = tc + childView.getMeasuredHeight();
            childView.layout(lc, tc, rc, bc);

            // Advances the x cursor by the child's full width, including both margins.
            lineWidth += lp.leftMargin + childView.getMeasuredWidth() + lp.rightMargin;
        }
    }
}
