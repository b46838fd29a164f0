/*
 * The picture is fitted to the view, then the user's zoom and drag are applied on top.
 * ScaleGestureDetector updates the scale and the zoom matrix. onTouchEvent adds one-finger drags
 * to the same matrix. applyZoom sets both as the image matrix. Setting a new drawable resets the
 * zoom.
 */
package com.obrador.lib_common_ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that two fingers zoom (1x to 4x of its fitted size) and one finger drags while it is
 * zoomed in. A new picture starts fitted to the view.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * Only the user's zoom and drag, relative to the fitted picture; the fit itself is rebuilt in
     * applyZoom.
     */
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Total zoom factor since the last reset, kept in [1, 4].
     */
    private float scale = 1f;
    private float lastX, lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Limits the step so scale stays in range. At scale 3, a factor of 2 becomes 4/3
                // and reaches 4. At scale 1.2, a factor of 0.5 becomes 1/1.2 and reaches 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale <= 1f) {
                    // Back at 1x, the reset also drops any drag, so the picture returns to its
                    // fitted place.
                    zoom.reset();
                }
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can call this for a src attribute before the fields are set; the
        // null check skips the reset then, while zoom is still null.
        if (scaleDetector != null) {
            scale = 1f;
            zoom.reset();
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // With two fingers down, the one not lifting becomes the drag origin, so the picture
            // does not jump toward the lifted finger.
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            lastX = event.getX();
            lastY = event.getY();
            applyZoom();
        }
        // Always consumes the event, so this view receives the rest of every gesture.
        return true;
    }

    /** The fitted picture, then the user's zoom and drag on top. */
    private void applyZoom() {
        if (getDrawable() == null) return;
        Matrix fit = new Matrix();
        // The fit is worked out from the view's current size each time, so a resize is picked up
        // on the next zoom or drag.
        fit.setRectToRect(new android.graphics.RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                new android.graphics.RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fit.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(fit);
    }
}
