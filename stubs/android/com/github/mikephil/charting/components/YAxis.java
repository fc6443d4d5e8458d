// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves. It keeps only
// the members municipality/MunicipalityWeatherChartFragment.kt calls.
package com.github.mikephil.charting.components;

/** A vertical axis on the left or the right side of the chart. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    /** The stand-in always draws the labels outside the plot. */
    public void setPosition(YAxisLabelPosition position) {
    }
}
