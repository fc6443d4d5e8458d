/*
 * Holds one alert report: its list of phenomena and a date kept as a plain string.
 */
package it.siag.weather.data.alert

data class AlertReportData (
    val phenomena: List<AlertReportInfo>,
    val date: String
) {
    override fun toString(): String {
        return "AlertData(phenomena=$phenomena, date='$date')"
    }
}
