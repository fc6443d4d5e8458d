/*
 * Holds a municipality code with an optional date and optional value t.
 */
package it.siag.weather.data.home

import java.util.Date

data class HomeMunicipalityInfo(
    val date: Date?,
    val code: String,
    val t: Double?
) {
    override fun toString(): String = "HomeMunicipalityInfo(date=$date, code='$code', t=$t)"
}
