/*
 * Supported languages, each with its lowercase code.
 */
package it.siag.weather.enums

enum class Language(val language: String) {
    DE("de"),
    IT("it"),
    EN("en"),
    RM("rm");

    companion object {
        /**
         * Matching ignores case, so "DE" gives DE; any unknown code such as "fr" falls back to EN.
         */
        fun toEnum(lang: String) = when (lang.lowercase()) {
            "de" -> DE
            "it" -> IT
            "en" -> EN
            "rm" -> RM
            else -> EN
        }

        fun toString(language: Language) = when (language) {
            DE -> "de"
            IT -> "it"
            EN -> "en"
            RM -> "rm"
        }
    }
}
