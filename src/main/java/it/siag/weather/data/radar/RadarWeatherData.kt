/*
 * Gson fills list from the JSON "rows" field, alongside optional legend and background image URLs.
 */
package it.siag.weather.data.radar

import com.google.gson.annotations.SerializedName

data class RadarWeatherData(
    @SerializedName("rows")
    val list: List<RadarInfo>,
    val legendUrl: String?,
    val backgroundUrl: String?
)
