/*
 * Describes one home widget by title, two image resource ids, and type.
 */
package it.siag.weather.data.home

import it.siag.weather.enums.HomeWidgetType

data class HomeWidgetInfo(
    val title: String,
    val imageRes: Int,
    val imageButtonRes: Int,
    val type: HomeWidgetType
)
