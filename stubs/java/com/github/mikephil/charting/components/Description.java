package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): the chart's description text (drawn only when enabled; none is set). */
public class Description extends ComponentBase {
}
