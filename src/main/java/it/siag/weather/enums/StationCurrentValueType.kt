/*
 * Measured station quantities, from temperatures to snow depth.
 */
package it.siag.weather.enums

enum class StationCurrentValueType() {
    TEMPERATURES,
    PRECIPITATION,
    HUMIDITY,
    WIND_SPEED,
    GUST_SPEED,
    PRESSURE,
    SUNSHINE_DURATION,
    SNOW_DEPTH
}
