// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves. It keeps only
// the members municipality/MunicipalityWeatherChartFragment.kt calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns axis values into label text; by default the number, without a zero fraction. */
public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
