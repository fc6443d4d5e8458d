/*
 * Gson fills this from a JSON "rows" array of RadarInfo entries.
 */
package it.siag.weather.data.satellite

import com.google.gson.annotations.SerializedName
import it.siag.weather.data.radar.RadarInfo

data class SatelliteGifData(
        @SerializedName("rows")
        val list: List<RadarInfo>
)
