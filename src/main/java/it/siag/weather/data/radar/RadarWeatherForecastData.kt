/*
 * Gson maps the JSON "rows" field onto this list of forecast radar entries.
 */
package it.siag.weather.data.radar

import com.google.gson.annotations.SerializedName

data class RadarWeatherForecastData(
    @SerializedName("rows")
    val list: List<RadarInfo>
)
