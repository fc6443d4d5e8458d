/*
 * Wraps a HomeMunicipalityInfo that Gson reads from the JSON key "station".
 */
package it.siag.weather.data.home

import com.google.gson.annotations.SerializedName

data class HomeMunicipalityData(
    @SerializedName("station")
    val info: HomeMunicipalityInfo
)
