package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): a part of a chart that can be switched off. */
public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    /** Space in dp between the axis labels and the chart. */
    public void setXOffset(float xOffset) { this.xOffset = xOffset; }
}
