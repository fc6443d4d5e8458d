/*
 * Holds precipitation sum content: nested ContentInfo entries plus its own id and an optional
 * title, text and image URL.
 */
package it.siag.weather.data.content

data class ContentPrecipitationSumData(
    val contents: List<ContentInfo>,
    val id: String,
    val title: String?,
    val text: String?,
    val imageUrl: String?
) {
    override fun toString(): String {
        // Only id is quoted; null fields print as null.
        return "ContentPrecipitationSumData(contents=$contents, id='$id', title=$title, text=$text, imageUrl=$imageUrl)"
    }
}
