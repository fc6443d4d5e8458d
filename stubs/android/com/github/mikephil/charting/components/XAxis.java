// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves. It keeps only
// the members municipality/MunicipalityWeatherChartFragment.kt calls.
package com.github.mikephil.charting.components;

/** The horizontal axis; its labels are drawn at the top or the bottom. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
