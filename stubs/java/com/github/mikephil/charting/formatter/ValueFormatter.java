package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart (not served on Maven Central): turns a value into the text drawn for
 * it; callers override getFormattedValue.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
