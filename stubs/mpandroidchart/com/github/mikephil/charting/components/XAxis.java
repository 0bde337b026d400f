// Stand-in for MPAndroidChart (not served by the package registries here): only the members the
// app calls, keeping what it is given and drawing nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Unlike the library enum, only BOTTOM here.
     */
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }
}
