/*
 * Lists three weather choices: today, tomorrow and forecasts.
 */
package it.siag.weather.enums

enum class CurrentWeatherType {
    TODAY,
    TOMORROW,
    FORECASTS
}
