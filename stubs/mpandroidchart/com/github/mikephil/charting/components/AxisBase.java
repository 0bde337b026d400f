// Stand-in for MPAndroidChart (not served by the package registries here): only the members the
// app calls, keeping what it is given and drawing nothing.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private float axisMinimum;
    private float axisMaximum;
    private float axisLineWidth;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean enabled = true;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /**
     * Gives 0 until setAxisMaximum is called; the library computes it from the chart data.
     */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
