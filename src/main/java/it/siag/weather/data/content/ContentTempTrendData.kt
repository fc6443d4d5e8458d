/*
 * Holds temperature trend content: nested ContentInfo entries, an id and optional text fields.
 */
package it.siag.weather.data.content

/**
 * The generated equals compares the contents list element by element, along with the other four
 * properties.
 */
data class ContentTempTrendData(
    val contents: List<ContentInfo>,
    val id: String,
    val title: String?,
    val text: String?,
    val imageUrl: String?
) {
    override fun toString(): String {
        return "ContentTempTrendData(contents=$contents, id='$id', title=$title, text=$text, imageUrl=$imageUrl)"
    }
}
