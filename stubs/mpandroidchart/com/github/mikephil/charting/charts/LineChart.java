// Stand-in for MPAndroidChart (not served by the package registries here): only the members the
// app calls, keeping what it is given and drawing nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private float visibleXRangeMaximum;
    private float lowestVisibleX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    /**
     * Only stored in this stub; the library also recomputes the axis ranges from the data and
     * redraws.
     */
    public void setData(LineData data) {
        this.data = data;
    }

    /** Drops the data, as the library does; the axes keep their settings. */
    public void clear() {
        data = null;
    }

    /**
     * Only stored in this stub; the library also rescales the chart's viewport.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
    }
}
