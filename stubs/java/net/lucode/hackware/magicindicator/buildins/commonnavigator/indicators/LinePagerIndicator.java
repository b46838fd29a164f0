/*
 * Draws a 3 dp bar along the bottom, its ends moved linearly from the current title's edges
 * towards the next one's by the scroll fraction.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator (not served): a line along the bottom under
 * the selected title, as wide as the title (MODE_MATCH_EDGE) or as its text (MODE_WRAP_CONTENT),
 * drawn in the first of the given colours.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private View from;
    private View to;
    private float fraction;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used; the library's indicator blends between the listed colours
        // as the pages scroll.
        if (colors.length > 0) paint.setColor(colors[0]);
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onPositionChanged(View from, View to, float fraction) {
        this.from = from;
        this.to = to;
        this.fraction = fraction;
        invalidate();
    }

    private float[] edges(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(String.valueOf(text.getText()));
            float centre = (left + right) / 2f;
            left = centre - width / 2f;
            right = centre + width / 2f;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (from == null || from.getWidth() == 0) return;
        float[] a = edges(from);
        if (to != null && fraction > 0f) {
            float[] b = edges(to);
            a[0] += (b[0] - a[0]) * fraction;
            a[1] += (b[1] - a[1]) * fraction;
        }
        canvas.drawRect(a[0], getHeight() - lineHeight, a[1], getHeight(), paint);
    }
}
