/*
 * Works out a municipality's alert level from an alert report and turns a level into a localized
 * label. getAlertReportLevel seeds every code from the resource array at GREEN, then walks each
 * phenomenon's warning levels and keeps the highest-severity level among those that list the
 * requested code.
 */
package it.siag.weather.municipality

import android.content.Context
import it.siag.weather.R
import it.siag.weather.data.alert.AlertReportData
import it.siag.weather.enums.AlertReportLevel

class AlertReportHelper {

    companion object {

        fun getAlertReportLevel(context: Context, data: AlertReportData, code: String): AlertReportLevel? {
            val municipalityList: HashMap<String, AlertReportLevel?> = this.createMunicipalityAlertReportList(context)
            data.phenomena.forEach { phenomenon ->
                phenomenon.warningLevels.forEach { warningLevel ->
                    warningLevel.municipalities.forEach {
                        // Codes are compared as integers, so "021" matches "21"; a non-numeric
                        // code in the report or in the argument throws NumberFormatException.
                        if (it.toInt() == code.toInt()) {
                            val currentLevel = municipalityList[code]
                            // The level is only ever raised by severity, never lowered, and an unlisted
                            // code stays null.
                            if (currentLevel != null && warningLevel.level.severity > currentLevel.severity)
                                municipalityList[code] = warningLevel.level
                        }
                    }
                }
            }
            // A listed code named by no warning level returns GREEN; when several name it, the one
            // of highest severity wins regardless of its order in the report.
            return municipalityList[code]
        }

        fun getLanguageString(context: Context, level: AlertReportLevel): String {
            return when (level) {
                AlertReportLevel.GREEN -> context.getString(R.string.label_green)
                AlertReportLevel.YELLOW -> context.getString(R.string.label_yellow)
                AlertReportLevel.ORANGE -> context.getString(R.string.label_orange)
                AlertReportLevel.RED -> context.getString(R.string.label_red)
            }
        }

        private fun createMunicipalityAlertReportList(context: Context): HashMap<String, AlertReportLevel?> {
            val municipalityList = context.resources.getStringArray(R.array.municipals_code_array)
            val hashMap = HashMap<String, AlertReportLevel?>()
            municipalityList.forEach {
                hashMap[it] = AlertReportLevel.GREEN
            }
            return hashMap
        }

    }

}
