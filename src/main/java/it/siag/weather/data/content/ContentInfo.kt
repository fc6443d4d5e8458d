/*
 * Describes one content item: a required id with an optional title, text and image URL.
 */
package it.siag.weather.data.content

data class ContentInfo(
     val id: String,
     val title: String?,
     val text: String?,
     val imageUrl: String?
) {
     override fun toString(): String {
          return "ContentInfo(id='$id', title=$title, text=$text, imageUrl=$imageUrl)"
     }
}
