/*
 * Holds one station's current values together with its measurement list, with most readings kept
 * as strings rather than numbers.
 */
package it.siag.weather.data.station

import java.util.Date

data class StationCurrentInfo(

        val altitude: Double,

        val categoryId: Int,

        val code: String,

        val dd: String,

        val ff: String,

        val hs: String,

        val id: Long,

        val lastUpdated: Date,

        val latitude: String,

        val longitude: String,

        val lwdType: Long?,

        val n: String,

        val name: String,

        val p: String,

        val q: String,

        val rh: String,

        val t: String,

        val vaxcode: String?,

        val w: String,

        val wMax: String,

        val sd: String,

        val visibility: Int,

        val zoomLevel: Int,

        val measurements: List<StationMeasurement>
) {
    /**
     * Replaces the data class's generated text; the output starts with the label StationInfo
     * instead of the class name.
     */
    override fun toString(): String {
        // Nullable lwdType and vaxcode print unquoted, so missing values show as null, and
        // measurements prints through StationMeasurement.toString.
        return "StationInfo(altitude=$altitude, categoryId=$categoryId, code='$code', dd='$dd', ff='$ff', hs='$hs', " +
                "id=$id, lastUpdated=$lastUpdated, latitude='$latitude', longitude='$longitude', lwdType=$lwdType, " +
                "n='$n', name='$name', p='$p', q='$q', rh='$rh', t='$t', vaxcode=$vaxcode, w='$w', wMax='$wMax', " +
                "sd='$sd', visibility=$visibility, zoomLevel=$zoomLevel, measurements=$measurements)"
    }
}
