package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): the chart's legend; the callers only switch it off. */
public class Legend extends ComponentBase {
}
