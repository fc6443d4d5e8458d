// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves. It keeps only
// the members municipality/MunicipalityWeatherChartFragment.kt calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** A series drawn as one bar per entry. */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
