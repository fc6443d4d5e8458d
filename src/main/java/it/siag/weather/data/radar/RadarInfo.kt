/*
 * Holds an index, a number and optional foreground and background image URLs for one radar entry.
 */
package it.siag.weather.data.radar

data class RadarInfo(
    val index: Int,
    val num: Int,
    val foregroundUrl: String?,
    val backgroundUrl: String?
)
