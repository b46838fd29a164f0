package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for LabelsView (com.donkingliang.labels, not served on Maven Central): shows a list of
 * short texts as labels, left to right, wrapping onto new lines.
 */
public class LabelsView extends ViewGroup {
    private final int gap = (int) (6 * getResources().getDisplayMetrics().density);

    public LabelsView(Context context) { super(context); }

    public LabelsView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) return;
        for (String s : labels) {
            TextView label = new TextView(getContext());
            label.setText(s);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setTextColor(Color.parseColor("#488EFC"));
            label.setBackgroundColor(Color.parseColor("#EAF2FF"));
            label.setPadding(gap, gap / 3, gap, gap / 3);
            addView(label);
        }
    }

    /** Gives the text a label shows for its item. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /** Told of a tap on a label, with the label's item and position. */
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener labelClickListener;

    /** Shows one label per item, its text given by the provider; a tap goes to the click listener. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            int position = i;
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(gap * 2, gap, gap * 2, gap);
            label.setText(provider.getLabelText(label, position, data));
            label.setOnClickListener(v -> {
                if (labelClickListener != null) labelClickListener.onLabelClick(label, data, position);
            });
            addView(label);
            showSelected(label, false);
        }
    }

    /** Marks the labels at these positions as selected (white on blue) and the others as not. */
    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = false;
            for (int p : positions) selected |= p == i;
            showSelected((TextView) getChildAt(i), selected);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    private void showSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? Color.WHITE : Color.parseColor("#488EFC"));
        label.setBackgroundColor(Color.parseColor(selected ? "#488EFC" : "#EAF2FF"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, line = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + c.getMeasuredWidth() > max) { x = 0; y += line + gap; line = 0; }
            x += c.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            line = Math.max(line, c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + line, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0, y = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > 0 && x + c.getMeasuredWidth() > r - l) { x = 0; y += line + gap; line = 0; }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            line = Math.max(line, c.getMeasuredHeight());
        }
    }
}
