package it.siag.weather.data.bulletin

/**
 * A forecast temperature range in whole degrees, e.g. the lowest and highest minimum of a day.
 */
data class TempRange(
    val min: Int,
    val max: Int
)
