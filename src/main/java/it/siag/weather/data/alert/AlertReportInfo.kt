/*
 * Describes one alert phenomenon with a localized title and description, a snowfall range, a sort
 * key and its warning levels, each level carrying its own municipalities.
 */
package it.siag.weather.data.alert

data class AlertReportInfo (
    val description: LanguageString,
    val icon: String,
    val identifier: String,
    val reportType: String,
    val snowfallFrom: Int,
    val snowfallTo: Int,
    val sorting: Int,
    val title: LanguageString,
    val warningLevels: List<AlertReportWarningLevel>

) {
    /**
     * Prints every field in declaration order, quoting only the plain strings, while nested
     * LanguageString and list values print through their own toString.
     */
    override fun toString(): String {
        return "AlertInfo(description=$description, icon='$icon', identifier='$identifier', " +
                "reportType='$reportType', snowfallFrom=$snowfallFrom, snowfallTo=$snowfallTo, " +
                "sorting=$sorting, title=$title, warningLevels=$warningLevels)"
    }
}
