/*
 * onInterceptTouchEvent watches the children's gestures and takes over once a move is mostly
 * sideways and past the touch slop. From then on onTouchEvent gets the rest of the gesture and
 * checks the distance on release. Both methods write downX and downY, the down point of the
 * current gesture.
 */
package com.obrador.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A panel that reports a swipe to the left (further than a quarter of its width) to its
 * OnSlideListener; taps still reach its children.
 */
public class SlideView extends LinearLayout {

    public interface OnSlideListener {
        void onSlideListener();
    }

    private OnSlideListener slideListener;
    private final int touchSlop;
    private float downX, downY;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // A move is taken only if it is wider than the slop and than its vertical drift. A
                // 30 px sideways move with 10 px drift is claimed, while a vertical scroll is left
                // to the children and the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    // This stops an enclosing scrolling view from taking the gesture back for the
                    // rest of it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Only a leftward release counts: on a 400 px wide panel the finger must end more
                // than 100 px left of where it went down. A swipe to the right reports nothing.
                if (downX - event.getX() > getWidth() / 4f && slideListener != null) {
                    slideListener.onSlideListener();
                }
                return true;
        }
        // Every event is consumed here, so touches on empty parts of the panel go no further up.
        return true;
    }
}
