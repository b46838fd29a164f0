package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): the horizontal axis (labels drawn below the chart). */
public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) { this.position = position; }
}
