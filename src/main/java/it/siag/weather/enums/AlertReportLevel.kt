/*
 * Alert levels with a numeric severity; Gson maps the JSON values "0" to "3" onto them.
 */
package it.siag.weather.enums

import com.google.gson.annotations.SerializedName

enum class AlertReportLevel(val severity: Int) {
    @SerializedName("0")
    GREEN(0),

    @SerializedName("1")
    YELLOW(1),

    @SerializedName("2")
    ORANGE(2),

    @SerializedName("3")
    RED(3)

}
