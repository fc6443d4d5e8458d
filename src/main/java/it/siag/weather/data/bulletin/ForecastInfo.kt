/*
 * Pairs a date with reliability, a SymbolInfo and two TempRange values, compared field by field.
 */
package it.siag.weather.data.bulletin

import java.util.Date

data class ForecastInfo(
    val date: Date,
    val reliability: Int,
    val symbol: SymbolInfo,
    val tempMin: TempRange,
    val tempMax: TempRange
)
