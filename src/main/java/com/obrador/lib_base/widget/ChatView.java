/*
 * The constructor inflates the layout, adds the view to the activity's content frame 10 dp from
 * the left and 80 dp from the top, and hides it. Dragging moves it by translation, not by layout
 * position, so getLeft and getRight keep the original place and the snap on release works its
 * target out from them. Only the horizontal position snaps; the vertical translation stays where
 * the drag left it.
 */
package com.obrador.lib_base.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obrador.lib_base.R;
import com.obrador.lib_base.utils.DensityUtil;

/**
 * The floating help button over a screen: it can be dragged and snaps to the nearer side edge;
 * a tap calls the OnItemClickListener. It starts hidden (show()); destory() takes it away.
 */
public class ChatView extends LinearLayout {

    public interface OnItemClickListener {
        void onClick();
    }

    private OnItemClickListener onClickListener;
    private final int touchSlop;
    /**
     * These are the raw screen coordinates at the press and the translation at that moment; each
     * move is applied relative to them.
     */
    private float downX, downY, startX, startY;
    /**
     * This is set once a move passes the touch slop, and on release it decides between a drag and
     * a tap.
     */
    private boolean dragging;

    public ChatView(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.base_chat_view, this);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.leftMargin = DensityUtil.dp2px(10);
        params.topMargin = DensityUtil.dp2px(80);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, params);
        hide();
    }

    public void show() {
        setVisibility(VISIBLE);
        // This raises it above views added to the content frame after it.
        bringToFront();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void destory() {
        hide();
        // Once removed, show alone no longer displays it; a new ChatView must be built to add it
        // again.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because the view moves under the finger, which would
                // skew coordinates relative to the view.
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Once dragging starts it stays on even if the finger comes back within the slop,
                // so the button keeps following the finger.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setTranslationX(startX + dx);
                    setTranslationY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    ViewGroup parent = (ViewGroup) getParent();
                    boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                    // These translations put the left edge 10 dp from the parent's left, or the
                    // right edge 10 dp from its right. With getLeft 27 px at density 2.7, leftEdge
                    // = -27 + 27 = 0.
                    float leftEdge = -getLeft() + DensityUtil.dp2px(10);
                    float rightEdge = parent.getWidth() - getRight() - DensityUtil.dp2px(10);
                    animate().translationX(left ? leftEdge : rightEdge).setDuration(150).start();
                } else if (onClickListener != null) {
                    onClickListener.onClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
