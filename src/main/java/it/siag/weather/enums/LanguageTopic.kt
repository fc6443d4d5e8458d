/*
 * Topic names, each paired one to one with a Language value.
 */
package it.siag.weather.enums

enum class LanguageTopic(val language: String) {
    LDE("LDE"),
    LIT("LIT"),
    LEN("LEN"),
    LRM("LRM");

    companion object {
        /**
         * Upper-cases the input before matching, so "lde" gives LDE; anything unrecognised falls
         * back to LEN.
         */
        fun toEnum(lang: String) = when (lang.uppercase()) {
            "LDE" -> LDE
            "LIT" -> LIT
            "LEN" -> LEN
            "LRM" -> LRM
            else -> LEN
        }

        fun toString(topic: LanguageTopic) = when (topic) {
            LDE -> "LDE"
            LIT -> "LIT"
            LEN -> "LEN"
            LRM -> "LRM"
        }

        /**
         * This when is exhaustive over Language, so adding a language without a matching topic
         * fails to compile.
         */
        fun topicFromLanguage(language: Language) = when(language) {
            Language.DE -> LDE
            Language.IT -> LIT
            Language.EN -> LEN
            Language.RM -> LRM
        }
    }
}
