/*
 * Holds satellite entries that Gson reads from the JSON "rows" array.
 */
package it.siag.weather.data.satellite

import com.google.gson.annotations.SerializedName
import it.siag.weather.data.radar.RadarInfo

data class SatelliteData(
        @SerializedName("rows")
        val list: List<RadarInfo>
)
