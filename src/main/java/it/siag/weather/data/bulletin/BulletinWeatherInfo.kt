/*
 * Holds one bulletin entry: its date and hour, text fields, per-station StationData, an image URL,
 * status and type codes, and the integer bounds tMinMin, tMinMax, tMaxMin and tMaxMax plus
 * reliability. Only toString is overridden, so equality and copy are the generated ones.
 */
package it.siag.weather.data.bulletin

import java.util.Date

/**
 * Equality includes stationData, so two entries are equal only when their station lists match
 * element by element, in order.
 */
data class BulletinWeatherInfo(
    val date: Date,
    val hour: String,
    val title: String,
    val conditions: String,
    val temperatures: String,
    val stationData: List<StationData>,
    val imageUrl: String,
    val weather: String,
    val bulletinStatus: Int,
    val type: String,
    val tMinMin: Int,
    val tMinMax: Int,
    val tMaxMin: Int,
    val tMaxMax: Int,
    val reliability: Int
) {
    // String fields are quoted, unlike the generated data class format
    override fun toString(): String =
        "BulletinWeatherInfo(date=$date, hour='$hour', title='$title', conditions='$conditions', " +
            "temperatures='$temperatures', stationData=$stationData, imageUrl='$imageUrl', " +
            "weather='$weather', bulletinStatus=$bulletinStatus, type='$type', tMinMin=$tMinMin, " +
            "tMinMax=$tMinMax, tMaxMin=$tMaxMin, tMaxMax=$tMaxMax, reliability=$reliability)"
}
