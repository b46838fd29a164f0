/*
 * A FrameLayout row that lays out its first child to fill the row and lines every other child up
 * past its right edge, so they only come into sight when the row scrolls left. The row's scrollX
 * is its only open state: 0 is closed, and getMenuWidth() is fully open. open and close animate
 * that value. OnSwipeItemTouchListener, added to the RecyclerView, drives it. On a down event it
 * remembers the row under the finger. It takes over a horizontal drag and moves that row's scrollX
 * with the finger. On release it snaps the row open or shut, and it tracks the one open row so
 * that the next touch elsewhere closes it.
 */
package com.obrador.lib_base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose other children are buttons hidden to
 * its right; swiping the row left (OnSwipeItemTouchListener on the list) shows them.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children after the first sit side by side from x = width. For example, in a 300 px wide row
     * with 80 and 60 px buttons, they take x 300–380 and 380–440.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top, x = width;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                child.layout(0, 0, width, height);
            } else {
                child.layout(x, 0, x + child.getMeasuredWidth(), height);
                x += child.getMeasuredWidth();
            }
        }
    }

    /**
     * The sum of the measured widths of every child but the first, which is how far the row must
     * scroll to show them all; it is 0 with one child.
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    /**
     * Animates the "scrollX" property, which goes through View.setScrollX, over 150 ms.
     */
    public void open() {
        ObjectAnimator.ofInt(this, "scrollX", getMenuWidth()).setDuration(150).start();
    }

    public void close() {
        ObjectAnimator.ofInt(this, "scrollX", 0).setDuration(150).start();
    }

    /** Lets the rows of a RecyclerView be swiped open and closes an open row on the next touch. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * The row under the current gesture's down event, or null when that touch is not on a
         * SwipeItemLayout; onTouchEvent does nothing while it is null.
         */
        private SwipeItemLayout row;
        /**
         * The row last snapped open by this listener, closed on the next down event that lands on
         * another row.
         */
        private SwipeItemLayout openRow;
        private float downX, downY;
        private int startScroll;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    row = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    downX = e.getX();
                    downY = e.getY();
                    startScroll = row != null ? row.getScrollX() : 0;
                    // Returning true intercepts the whole gesture for onTouchEvent, so this touch
                    // only closes the open row and does not reach the list item under it.
                    if (openRow != null && openRow != row) {
                        openRow.close();
                        openRow = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // Takes over only a drag that has passed the touch slop and is more horizontal
                    // than vertical; vertical drags are left to the list's scrolling.
                    return row != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY);
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (row == null) return;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Dragging left makes dx negative and scroll larger. From startScroll 0, a
                    // finger moved 80 px left gives scroll 80, then the row clamps it to [0, menu
                    // width].
                    int scroll = (int) (startScroll - (e.getX() - downX));
                    row.setScrollX(Math.max(0, Math.min(row.getMenuWidth(), scroll)));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps by the halfway point: with a 200 px menu, scrollX 120 > 100 opens, and
                    // 90 closes.
                    if (row.getScrollX() > row.getMenuWidth() / 2) {
                        row.open();
                        openRow = row;
                    } else {
                        row.close();
                        if (openRow == row) openRow = null;
                    }
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
