/*
 * Holds one bulletin's values: header fields, the evolution text and title, general and mountain
 * info for today and, where present, tomorrow, plus a list of day forecasts.
 */
package it.siag.weather.data.bulletin

import java.util.Date

data class BulletinData(
    val id: Int,
    val date: Date,
    val hour: String,
    val bulletinStatus: Int,
    val type: String,
    val evolution: String,
    val evolutionTitle: String,
    val today: BulletinWeatherInfo,
    val tomorrow: BulletinWeatherInfo?,
    val mountainToday: BulletinMountainWeatherInfo,
    val mountainTomorrow: BulletinMountainWeatherInfo?,
    val dayForecasts: List<ForecastInfo>
) {
    /**
     * Replaces the generated toString with the same layout but String fields in single quotes;
     * nested objects print through their own toString.
     */
    override fun toString(): String {
        return "BulletinData(id=$id, date=$date, hour='$hour', bulletinStatus=$bulletinStatus, " +
            "type='$type', evolution='$evolution', evolutionTitle='$evolutionTitle', " +
            "today=$today, tomorrow=$tomorrow, mountainToday=$mountainToday, " +
            "mountainTomorrow=$mountainTomorrow, dayForecasts=$dayForecasts)"
    }
}
