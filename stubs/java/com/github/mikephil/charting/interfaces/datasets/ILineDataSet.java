package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart (not served): a line data set, as LineData holds it. */
public interface ILineDataSet {
}
