/*
 * Enumerates the home widget kinds, covering weather, radar, station, report and chart variants,
 * plus an EMPTY value.
 */
package it.siag.weather.enums

enum class HomeWidgetType {
    CURRENT_WEATHER,
    CURRENT_MOUNTAIN_WEATHER,
    CURRENT_STATIONS,
    RADAR_WEATHER,
    RADAR_LIGHTNING,
    RADAR_SATELLITE,
    RADAR_TEMPERATURE,
    FORECAST,
    TEMP_TREND,
    WEBCAM,
    FOEHN,
    AVALANCHE_REPORT,
    MUNICIPALITY_WEATHER,
    METEO_REPORT,
    CLIMATE_CHART,
    PRECIPITATION_SUM,
    EMPTY
}
