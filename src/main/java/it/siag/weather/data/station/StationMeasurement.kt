/*
 * Holds a measurement code, description and image URL as mutable fields; toString quotes each.
 */
package it.siag.weather.data.station

data class StationMeasurement(
        var code: String,

        var description: String,

        var imageUrl: String
) {
    override fun toString(): String {
        return "StationMeasurement(code='$code', description='$description', imageUrl='$imageUrl')"
    }
}
