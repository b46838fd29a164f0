/*
 * Plays a looping frame animation: an ObjectAnimator drives the "animationFrame" property from 0
 * to 11 every 2000 ms, which calls setAnimationFrame, and each new index loads the matching mList
 * entry with Glide and sets it as the background. The animator is configured only in
 * onFinishInflate, so this works only when the view is inflated from a layout. mList must be
 * filled before start. start and stop pair the animator with resuming and pausing Glide requests.
 */
package com.obrador.lib_network;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载圈
 */

public class AnimView extends View {

    /**
     * -1 matches no index, so the first value the animator delivers is never skipped.
     */
    private int currentFrame = -1;

    private List<Integer> mList = new ArrayList<>();


    /**
     * Created empty here; its target, property and timing are set only in onFinishInflate.
     */
    private  ObjectAnimator animator = new ObjectAnimator();


    public void setmList(List<Integer> mList) {
        // Rejects null; the list is kept by reference, so later changes by the caller affect the
        // animation.
        if (null ==mList)throw new NullPointerException("onResume");
        this.mList = mList;
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        animator.setTarget(this);
        animator.setPropertyName("animationFrame");
        animator.setIntValues(0, 11);
        animator.setDuration(2000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * 开始动画，外部开发者访问
     */
    public void start() {
        Glide.with(getContext()).resumeRequests();
        animator.start();
    }

    /**
     * 停止动画，外部开发者访问
     */
    public void stop() {
        animator.cancel();
        // Glide.with returns the request manager for the whole context, so this pauses every Glide
        // load under it, not only this view's.
        Glide.with(getContext()).pauseRequests();
    }

    /**
     * 用于动画effect，外部开发者不需要访问
     */
    public void setAnimationFrame(final int index) {
        // The animator sets the property on every animation frame, but the integer value changes
        // far less often, so repeats are dropped to avoid reloading the same image.
        if (index == currentFrame)return;
        currentFrame = index;
        // Glide treats an Integer argument as a resource id; get throws when the index is past the
        // end of mList.
        Glide
                .with(getContext())
                .load(mList.get(currentFrame))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        setBackground(resource);
                    }
                });
    }

    /**
     * Static helper unrelated to the animation: true for a null, finishing or destroyed activity.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
