/*
 * Two notification sources, carrying the wire strings "storm" and "bis".
 */
package it.siag.weather.enums

enum class NotificationType(val enum: String) {
    WEATHER_SERVICE("storm"), CIVIL_PROTECTION("bis");

    companion object {
        /**
         * Matching ignores case; any other string is treated as WEATHER_SERVICE.
         */
        fun toEnum(enum: String) = when (enum.lowercase()) {
            "storm" -> WEATHER_SERVICE
            "bis" -> CIVIL_PROTECTION
            else -> WEATHER_SERVICE
        }

        fun toString(type: NotificationType) = when (type) {
            WEATHER_SERVICE -> "storm"
            CIVIL_PROTECTION -> "bis"
        }
    }
}
