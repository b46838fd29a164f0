/*
 * Draws the chart as a plain view, scaling all entries into the plot area; unlike the library, the
 * right axis, legend and description are never drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is not served on Maven Central): a plain
 * view that draws the given lines with their points and value texts, the left axis labels and
 * grid, and the x labels below. Touch, drag and zoom stay off (the callers switch them off);
 * animateX draws at once.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis(YAxis.AxisDependency.LEFT), right = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    /**
     * Stored but never read, so gestures stay off whatever is set, unlike the library.
     */
    private boolean drawGridBackground, touch, drag, scaleX, scaleY, pinchZoom;
    private LineData data;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public Description getDescription() { return description; }

    public void setTouchEnabled(boolean enabled) { touch = enabled; }

    public void setDragEnabled(boolean enabled) { drag = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleX = scaleY = enabled; }

    public void setScaleXEnabled(boolean enabled) { scaleX = enabled; }

    public void setScaleYEnabled(boolean enabled) { scaleY = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxis(YAxis.AxisDependency side) { return side == YAxis.AxisDependency.LEFT ? left : right; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Redraws at once; the library animates the lines in along x over the duration.
     */
    public void animateX(int durationMillis) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Empty data draws nothing, where the library shows a no-data text.
        if (data == null || data.getDataSets().isEmpty()) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets())
            for (Entry e : ((LineDataSet) set).entries) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        if (minX > maxX) return;
        if (left.axisMinimum != null) minY = left.axisMinimum;
        if (maxY <= minY) maxY = minY + 1;
        if (maxX <= minX) maxX = minX + 1;
        paint.setTextSize(10 * dp);
        float labelWidth = 0;
        // Left labels always sit at labelCount even steps, forced or not; the library picks
        // rounded steps unless forced.
        for (int i = 0; i < left.labelCount; i++)
            labelWidth = Math.max(labelWidth, paint.measureText(left.label(minY + (maxY - minY) * i / (left.labelCount - 1))));
        float l = (left.isEnabled() ? labelWidth + leftOffset() : 0) + 8 * dp, r = getWidth() - 12 * dp;
        float t = 12 * dp, b = getHeight() - (xAxis.isEnabled() ? 20 * dp : 8 * dp);
        if (drawGridBackground) { paint.setStyle(Paint.Style.FILL); paint.setColor(Color.rgb(240, 240, 240)); canvas.drawRect(l, t, r, b, paint); }
        // left axis: grid lines and labels
        paint.setStrokeWidth(dp);
        for (int i = 0; left.isEnabled() && i < left.labelCount; i++) {
            float v = minY + (maxY - minY) * i / (left.labelCount - 1), y = b - (b - t) * i / (left.labelCount - 1);
            grid(canvas, left.gridColor, left.gridDashPathEffect, l, y, r, y);
            text(canvas, left.label(v), l - leftOffset(), y + 4 * dp, Paint.Align.RIGHT);
        }
        // x axis: one label for each whole x value
        int xs = (int) (maxX - minX) + 1;
        // One x label per whole x value, ignoring labelCount.
        for (int i = 0; xAxis.isEnabled() && i < xs; i++) {
            float x = l + (r - l) * i / Math.max(1, xs - 1);
            grid(canvas, xAxis.gridColor, xAxis.gridDashPathEffect, x, t, x, b);
            text(canvas, xAxis.label(minX + i), x, b + 14 * dp, Paint.Align.CENTER);
        }
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            Path path = new Path();
            for (int i = 0; i < set.entries.size(); i++) {
                Entry e = set.entries.get(i);
                float x = l + (r - l) * (e.getX() - minX) / (maxX - minX), y = b - (b - t) * (e.getY() - minY) / (maxY - minY);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.color);
            paint.setStrokeWidth(Math.max(1, set.lineWidth * dp));
            paint.setPathEffect(set.dashPathEffect);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            paint.setTextSize(set.valueTextSize * dp);
            for (Entry e : set.entries) {
                float x = l + (r - l) * (e.getX() - minX) / (maxX - minX), y = b - (b - t) * (e.getY() - minY) / (maxY - minY);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, set.circleRadius * dp, paint);
                if (set.drawCircleHole) { paint.setColor(Color.WHITE); canvas.drawCircle(x, y, set.circleRadius * dp / 2, paint); }
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(set.valueFormatter == null ? String.valueOf(e.getY()) : set.valueFormatter.getFormattedValue(e.getY()), x, y - 4 * dp, paint);
            }
            paint.setTextSize(10 * dp);
        }
    }

    private float leftOffset() { return left.isEnabled() ? left.xOffset * dp : 0; }

    private void grid(Canvas canvas, int color, android.graphics.PathEffect dash, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setPathEffect(dash);
        Path p = new Path();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);
        canvas.drawPath(p, paint);
        paint.setPathEffect(null);
    }

    private void text(Canvas canvas, String s, float x, float y, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(align);
        canvas.drawText(s, x, y, paint);
    }
}
