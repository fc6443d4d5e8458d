// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves. It keeps only
// the members municipality/MunicipalityWeatherChartFragment.kt calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** A series drawn as one line through its entries, straight or smoothed. */
public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private float lineWidth = 1f;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Width in dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** The stand-in draws no circles on the points. */
    public void setDrawCircles(boolean enabled) {
    }
}
