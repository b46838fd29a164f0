/*
 * Plays a looping frame-by-frame background animation. An ObjectAnimator, set up after inflation,
 * drives the int property "animationFrame" from 0 to 11 every 2000 ms, and the animator resolves
 * that property to setAnimationFrame. Each new index loads the matching drawable resource from the
 * list through Glide and sets it as the view background, while start and stop simply start and
 * cancel that animator.
 */
package com.obrador.lib_common_ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

//逐帧背景动画
public class AnimView extends View {

    /**
     * Starts at -1 so that the first frame index, 0, is never skipped as a repeat.
     */
    private int currentFrame = -1;
    private List<Integer> mList = new ArrayList<>();
    private ObjectAnimator animator = new ObjectAnimator();

    /**
     * The list must hold at least 12 entries, since the animator asks for indexes 0 through 11; a
     * null list is rejected here.
     */
    public void setmList(List<Integer> list){
        if(list==null){
            throw new NullPointerException("onResume");
        }
        mList=list;
    }

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        animator.setTarget(this);
        //反射
        animator.setPropertyName("animationFrame");
        animator.setIntValues(0, 11);
        animator.setDuration(2000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void start() {
        animator.start();

    }

    public void stop() {
        animator.cancel();
    }

    /**
     * Called on every animator update, and int values repeat across several updates, so a repeated
     * index returns early and Glide loads only when the frame changes.
     */
    public void setAnimationFrame(final int index) {
        if (index == currentFrame) {
            return;
        }
        currentFrame = index;
        Glide.with(getContext())
                .load(mList.get(index))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        setBackground(resource);
                    }
                });
    }


}
