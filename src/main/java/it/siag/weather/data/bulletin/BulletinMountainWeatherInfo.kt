/*
 * Holds one day's mountain forecast as immutable values: text descriptions, four temperature
 * fields, snow and zero limits, three symbols, a reliability number, optional rise and set times
 * and an image URL.
 */
package it.siag.weather.data.bulletin

import java.util.Date

data class BulletinMountainWeatherInfo(
    val date: Date,
    val title: String,
    val weather: String,
    val conditions: String,
    val temp1000: Double,
    val temp2000: Double,
    val temp3000: Double,
    val temp4000: Double,
    val snowLimit: List<Double>,
    val zeroLimit: Double?,
    val north: SymbolInfo,
    val south: SymbolInfo,
    val wind: SymbolInfo,
    val reliability: Int,
    val moonRise: String?,
    val moonSet: String?,
    val sunRise: String?,
    val sunSet: String?,
    val imageUrl: String
) {
    /**
     * Every String field is wrapped in single quotes, so a null moonRise, moonSet, sunRise or
     * sunSet prints as 'null', while a null zeroLimit prints unquoted.
     */
    override fun toString(): String {
        return "BulletinMountainWeatherInfo(date=$date, title='$title', weather='$weather', " +
            "conditions='$conditions', temp1000=$temp1000, temp2000=$temp2000, temp3000=$temp3000, " +
            "temp4000=$temp4000, snowLimit=$snowLimit, zeroLimit=$zeroLimit, north=$north, " +
            "south=$south, wind=$wind, reliability=$reliability, moonRise='$moonRise', " +
            "moonSet='$moonSet', sunRise='$sunRise', sunSet='$sunSet', imageUrl='$imageUrl')"
    }
}
