/*
 * Holds one text in German, Italian and English, one field per language.
 */
package it.siag.weather.data.alert

data class LanguageString(
    val de: String,
    val it: String,
    val en: String
) {
    override fun toString(): String {
        return "LanguageString(de='$de', it='$it', en='$en')"
    }
}
