/*
 * Carries foehn content: nested ContentInfo entries plus an id and an optional title, text and
 * image URL.
 */
package it.siag.weather.data.content

data class ContentFoehnData(
    val contents: List<ContentInfo>,
    val id: String,
    val title: String?,
    val text: String?,
    val imageUrl: String?
) {
    override fun toString(): String {
        // Nested contents print through ContentInfo.toString.
        return "ContentFoehnData(contents=$contents, id='$id', title=$title, text=$text, imageUrl=$imageUrl)"
    }
}
