package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): a vertical axis, left or right of the chart. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public final AxisDependency side;

    public YAxis(AxisDependency side) { this.side = side; }
}
