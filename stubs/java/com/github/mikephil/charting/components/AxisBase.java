package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Stand-in for MPAndroidChart (not served): grid lines and labels of an axis. */
public abstract class AxisBase extends ComponentBase {
    public int gridColor = Color.GRAY, labelCount = 6;
    public boolean forceLabels;
    public DashPathEffect gridDashPathEffect;
    public ValueFormatter valueFormatter;
    public Float axisMinimum;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGridColor(int color) { gridColor = color; }

    /** force: exactly count labels, evenly from the lowest to the highest value. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public String label(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value);
    }
}
