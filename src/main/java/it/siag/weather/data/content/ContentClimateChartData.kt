/*
 * Groups nested ContentInfo entries under one id, with an optional title, text and image URL.
 */
package it.siag.weather.data.content

data class ContentClimateChartData(
     val contents: List<ContentInfo>,
     val id: String,
     val title: String?,
     val text: String?,
     val imageUrl: String?
) {
     override fun toString(): String {
          // Only id is quoted; any null field prints as null.
          return "ContentClimateChartData(contents=$contents, id='$id', title=$title, text=$text, imageUrl=$imageUrl)"
     }
}
