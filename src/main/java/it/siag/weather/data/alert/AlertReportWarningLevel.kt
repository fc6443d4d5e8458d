/*
 * Holds one warning level of a phenomenon: its AlertReportLevel, a localized title and
 * description, and the municipalities it applies to, given as Int values.
 */
package it.siag.weather.data.alert

import it.siag.weather.enums.AlertReportLevel

data class AlertReportWarningLevel (
    val description: LanguageString,
    val identifier: String,
    val level: AlertReportLevel,
    val title: LanguageString,
    val municipalities: List<Int>
) {
    /**
     * Quotes only identifier, because the other fields print through their own toString.
     */
    override fun toString(): String {
        return "AlertWarningLevel(description=$description, identifier='$identifier', level=$level, " +
                "title=$title, municipalities=$municipalities)"
    }
}
