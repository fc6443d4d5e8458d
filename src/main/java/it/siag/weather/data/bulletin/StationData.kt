/*
 * Holds a SymbolInfo with integer min and max values, compared field by field.
 */
package it.siag.weather.data.bulletin

data class StationData(
    val symbol: SymbolInfo,
    val min: Int,
    val max: Int
)
