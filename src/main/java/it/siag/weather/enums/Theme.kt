/*
 * Three theme settings, AUTO, LIGHT and DARK, with no extra data.
 */
package it.siag.weather.enums

enum class Theme {
    AUTO, LIGHT, DARK
}
