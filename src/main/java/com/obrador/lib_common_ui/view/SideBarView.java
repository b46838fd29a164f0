/*
 * Extends the letter bar with a listener type of its own and an optional text view. The letter
 * listener puts each touched letter into that text view and shows it before calling the caller's
 * listener. onTouchEvent hides the text view again when the gesture ends.
 */
package com.obrador.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.obrador.lib_base.widget.AZSideBarView;

/**
 * The letter bar beside an A-Z list: com.obrador.lib_base.widget.AZSideBarView with the older
 * screens' listener, and a text view that shows the touched letter until the finger lifts.
 */
public class SideBarView extends AZSideBarView {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private TextView textView;

    public SideBarView(Context context) {
        super(context);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any letter listener set before; a null listener fails when the first letter is
     * touched.
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        setOnLetterChangeListener(s -> {
            if (textView != null) {
                textView.setText(s);
                textView.setVisibility(VISIBLE);
            }
            listener.onTouchingLetterChanged(s);
        });
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
        // The text view is shown as soon as it is attached, before any touch.
        textView.setVisibility(VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base class handles the event first; only the text view's visibility is adjusted
        // afterwards.
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        if (textView != null && action == MotionEvent.ACTION_DOWN) {
            textView.setVisibility(VISIBLE);
        }
        // Compares the raw action, so only the last finger lifting, or a cancel, hides the text
        // view.
        if (textView != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            textView.setVisibility(GONE);
        }
        return handled;
    }
}
