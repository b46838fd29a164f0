/*
 * expand measures the view's full height at its parent's width and grows it from zero. collapse
 * shrinks it from its current height to zero and then hides it. Both go through animate, which
 * rewrites the layout height on every frame for 300 ms.
 */
package com.obrador.lib_base.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens and closes a view by animating its height.
 */
public class AnimUtil {

    private static final long DURATION = 300;

    public static void expand(final View view) {
        // An EXACTLY parent width with an UNSPECIFIED height yields the content's natural height.
        // The parent must already be laid out, or the width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        // Set to zero before becoming visible, so the view does not show at full size for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animate(view, 0, target, false);
    }

    public static void collapse(final View view) {
        animate(view, view.getHeight(), 0, true);
    }

    private static void animate(final View view, final int from, final int to, final boolean goneAtEnd) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation transformation) {
                if (t >= 1f) {
                    // At the end, expand switches to WRAP_CONTENT so later content changes resize
                    // the view. collapse puts back its starting height while going GONE.
                    view.getLayoutParams().height = goneAtEnd ? from : ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (goneAtEnd) view.setVisibility(View.GONE);
                } else {
                    // From 0 to 200, a t of 0.25 gives a height of 50.
                    view.getLayoutParams().height = (int) (from + (to - from) * t);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
