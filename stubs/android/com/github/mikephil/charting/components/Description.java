// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves. It keeps only
// the members municipality/MunicipalityWeatherChartFragment.kt calls.
package com.github.mikephil.charting.components;

/** The chart description; the stand-in draws none, so only its switch is kept. */
public class Description extends ComponentBase {
}
