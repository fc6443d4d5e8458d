/*
 * Wraps current station readings that Gson reads from the JSON "rows" array.
 */
package it.siag.weather.data.station

import com.google.gson.annotations.SerializedName

data class StationCurrentData(
        @SerializedName("rows")
        val list: List<StationCurrentInfo>
)
