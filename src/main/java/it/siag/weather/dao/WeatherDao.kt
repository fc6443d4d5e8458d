/*
 * Caches weather payloads as JSON strings in Android SharedPreferences and reads them back wrapped
 * in LiveData. Each insert method converts one data object to JSON with Gson and writes it into a
 * named preference file. The key is either fixed or built from a code, category or day suffix.
 * Each get method opens the same file, reads the same key and parses the string back into the same
 * type. An insert and its get pair up only by matching file name and key string, so changing
 * either on one side breaks the other. Nothing is kept between calls except the Context.
 */
package it.siag.weather.dao

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import it.siag.weather.data.alert.AlertReportData
import it.siag.weather.data.bulletin.BulletinData
import it.siag.weather.data.content.ContentClimateChartData
import it.siag.weather.data.content.ContentFoehnData
import it.siag.weather.data.content.ContentPrecipitationSumData
import it.siag.weather.data.content.ContentTempTrendData
import it.siag.weather.data.home.HomeMunicipalityData
import it.siag.weather.data.municipality.MunicipalData
import it.siag.weather.data.radar.RadarLightningData
import it.siag.weather.data.radar.RadarTemperatureData
import it.siag.weather.data.radar.RadarWeatherData
import it.siag.weather.data.radar.RadarWeatherForecastData
import it.siag.weather.data.satellite.SatelliteData
import it.siag.weather.data.station.StationCurrentData
import it.siag.weather.data.webcam.WebcamData

/**
 * Holds only the Context and opens the preference file anew on every call, so two instances built
 * on the same Context read and write the same stored entries.
 */
class WeatherDao(private val context: Context) {

    /**
     * Stores radar weather JSON in weather_radar_data, a file that also holds the lightning,
     * temperature and satellite entries under their own keys. commit() writes synchronously on the
     * calling thread. Its result is not used, so the method returns true in every case. A later
     * call overwrites the earlier entry, because the key is fixed.
     */
    fun insertRadarWeatherData(item: RadarWeatherData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_radar_weather", data)
            commit()
        }
        return true
    }

    /**
     * Bulletin data has its own file, weather_bulletin_data, with a single key, so each call
     * replaces the one stored bulletin.
     */
    fun insertWeatherData(item: BulletinData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_bulletin_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_bulletin_weather", data)
            commit()
        }
        return true
    }

    /**
     * Shares weather_radar_data with the radar weather entry but writes key_radar_lightning, so
     * the two entries never overwrite each other.
     */
    fun insertRadarLightningData(item: RadarLightningData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_radar_lightning", data)
            commit()
        }
        return true
    }

    /**
     * The code is appended to the key, so each code keeps its own entry: code A1 is stored under
     * key_municipality_weather_A1. WeatherSharedPreferences also writes this
     * weather_municipality_data file, under key_home_municipality_widget, a key that this prefix
     * never produces.
     */
    fun insertMunicipalityWeatherData(item: MunicipalData, code: String): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_municipality_weather_" + code, data)
            commit()
        }
        return true
    }

    /**
     * Uses the same file as the plain municipality entries. The key_home_municipality_weather_
     * prefix keeps the home data for a code apart from the plain data for that code, so code A1
     * gives two separate entries.
     */
    fun insertHomeMunicipalityWeatherData(item: HomeMunicipalityData, code: String): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_home_municipality_weather_" + code, data)
            commit()
        }
        return true
    }

    /**
     * Replaces only the temperature entry in weather_radar_data and leaves the other radar keys
     * untouched.
     */
    fun insertRadarTemperatureData(item: RadarTemperatureData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_radar_temperature", data)
            commit()
        }
        return true
    }

    /**
     * Satellite data is kept in the radar file under key_radar_satellite, next to the radar,
     * lightning and temperature entries.
     */
    fun insertRadarSatelliteData(item: SatelliteData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_radar_satellite", data)
            commit()
        }
        return true
    }

    /**
     * The temperature trend, foehn, forecast, climate chart and precipitation sum entries share
     * weather_content_data, each under its own fixed key.
     */
    fun insertTempTrendData(item: ContentTempTrendData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_temp_trend", data)
            commit()
        }
        return true
    }

    /**
     * Overwrites only key_foehn_chart. The other content entries in the same file stay as they
     * were.
     */
    fun insertFoehnChartData(item: ContentFoehnData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_foehn_chart", data)
            commit()
        }
        return true
    }

    /**
     * Unlike the radar, lightning, temperature and satellite data, the forecast goes into
     * weather_content_data. getForecastData reads it from that file.
     */
    fun insertForecastData(item: RadarWeatherForecastData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_forecast", data)
            commit()
        }
        return true
    }

    /**
     * A single climate chart is kept; each call replaces the previous one.
     */
    fun insertClimateChartData(item: ContentClimateChartData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_climate_chart", data)
            commit()
        }
        return true
    }

    /**
     * Like the other content entries, this key has no suffix, so only the latest precipitation sum
     * survives.
     */
    fun insertPrecipitationSumData(item: ContentPrecipitationSumData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_precipitation_sum", data)
            commit()
        }
        return true
    }

    /**
     * The category is appended to the key: category 3 gives key_station_current_3. This entry is
     * separate from the one written by the overload without a category, which uses
     * key_station_current with no suffix.
     */
    fun insertStationCurrentData(category: Int, item: StationCurrentData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_station_current_" + category, data)
            commit()
        }
        return true
    }

    /**
     * Writes the entry without a category. It sits in weather_station_data next to the
     * per-category entries and the favourites list stored there by WeatherSharedPreferences.
     */
    fun insertStationCurrentData(item: StationCurrentData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_station_current", data)
            commit()
        }
        return true
    }

    /**
     * weather_webcam_data also holds the selected webcam id, which WeatherSharedPreferences stores
     * as an Int under key_selected_webcam.
     */
    fun insertWebcamData(item: WebcamData): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_webcam_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_webcam", data)
            commit()
        }
        return true
    }

    /**
     * The day string is placed into the key as given: day "2" gives key_alert_report_2. Entries
     * for different days coexist, and a repeated day overwrites its entry.
     */
    fun insertAlertReportData(item: AlertReportData, day: String): Boolean {
        val gson = Gson()
        val data = gson.toJson(item)
        val sharedPreferences = context.getSharedPreferences("weather_alert_report_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("key_alert_report_$day", data)
            commit()
        }
        return true
    }

    /**
     * Reads the string with "" as the default, so a missing entry gives an empty string. Gson's
     * fromJson returns null for that instead of throwing, while malformed JSON throws
     * JsonSyntaxException. setting value calls setValue, which LiveData allows only on the main
     * thread. Each call builds a new MutableLiveData that holds a one-time snapshot, so later
     * inserts do not update it.
     */
    fun getRadarWeatherData(): LiveData<RadarWeatherData?> {
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_radar_weather", "")

        val returnData = MutableLiveData<RadarWeatherData?>()
        val gson = Gson()
        val item = gson.fromJson(data, RadarWeatherData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Returns the bulletin saved by insertWeatherData, or a LiveData holding null if none was
     * saved.
     */
    fun getWeatherData(): LiveData<BulletinData?> {
        val sharedPreferences = context.getSharedPreferences("weather_bulletin_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_bulletin_weather", "")

        val returnData = MutableLiveData<BulletinData?>()
        val gson = Gson()
        val item = gson.fromJson(data, BulletinData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Reads key_radar_lightning from the radar file and gives null until insertRadarLightningData
     * has run.
     */
    fun getRadarLightningData(): LiveData<RadarLightningData?> {
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_radar_lightning", "")

        val returnData = MutableLiveData<RadarLightningData?>()
        val gson = Gson()
        val item = gson.fromJson(data, RadarLightningData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Needs the same code that was used at insert time. A code that was never stored finds no key
     * and gives null.
     */
    fun getMunicipalityWeatherData(code: String): LiveData<MunicipalData?> {
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_municipality_weather_" + code, "")

        val returnData = MutableLiveData<MunicipalData?>()
        val gson = Gson()
        val item = gson.fromJson(data, MunicipalData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Reads the key_home_municipality_weather_ entry, never the plain municipality entry for the
     * same code.
     */
    fun getHomeMunicipalityWeatherData(code: String): LiveData<HomeMunicipalityData?> {
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_home_municipality_weather_" + code, "")

        val returnData = MutableLiveData<HomeMunicipalityData?>()
        val gson = Gson()
        val item = gson.fromJson(data, HomeMunicipalityData::class.java)
        returnData.value = item

        return returnData
    }

    //TEMPERATURE
    fun getRadarTemperatureData(): LiveData<RadarTemperatureData?> {
        // Reads the entry written by insertRadarTemperatureData from weather_radar_data.
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_radar_temperature", "")

        val returnData = MutableLiveData<RadarTemperatureData?>()
        val gson = Gson()
        val item = gson.fromJson(data, RadarTemperatureData::class.java)
        returnData.value = item

        return returnData
    }

    //SATELLITE
    fun getRadarSatelliteData(): LiveData<SatelliteData?> {
        // Matches insertRadarSatelliteData on file and key, so the stored SatelliteData comes back
        // unchanged in type.
        val sharedPreferences = context.getSharedPreferences("weather_radar_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_radar_satellite", "")

        val returnData = MutableLiveData<SatelliteData?>()
        val gson = Gson()
        val item = gson.fromJson(data, SatelliteData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Reads key_temp_trend from weather_content_data and gives null if nothing was stored.
     */
    fun getTempTrendData(): LiveData<ContentTempTrendData?> {
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_temp_trend", "")

        val returnData = MutableLiveData<ContentTempTrendData?>()
        val gson = Gson()
        val item = gson.fromJson(data, ContentTempTrendData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Pairs with insertFoehnChartData through key_foehn_chart.
     */
    fun getFoehnChartData(): LiveData<ContentFoehnData?> {
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_foehn_chart", "")

        val returnData = MutableLiveData<ContentFoehnData?>()
        val gson = Gson()
        val item = gson.fromJson(data, ContentFoehnData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Reads from weather_content_data, the file insertForecastData writes, not from the radar
     * file.
     */
    fun getForecastData(): LiveData<RadarWeatherForecastData?> {
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_forecast", "")

        val returnData = MutableLiveData<RadarWeatherForecastData?>()
        val gson = Gson()
        val item = gson.fromJson(data, RadarWeatherForecastData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Gives null until a climate chart has been stored.
     */
    fun getClimateChartData(): LiveData<ContentClimateChartData?> {
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_climate_chart", "")

        val returnData = MutableLiveData<ContentClimateChartData?>()
        val gson = Gson()
        val item = gson.fromJson(data, ContentClimateChartData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Pairs with insertPrecipitationSumData through key_precipitation_sum.
     */
    fun getPrecipitationSumData(): LiveData<ContentPrecipitationSumData?> {
        val sharedPreferences = context.getSharedPreferences("weather_content_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_precipitation_sum", "")

        val returnData = MutableLiveData<ContentPrecipitationSumData?>()
        val gson = Gson()
        val item = gson.fromJson(data, ContentPrecipitationSumData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Category 3 reads key_station_current_3. A category that was never stored gives null; the
     * method does not fall back to the entry without a category.
     */
    fun getStationCurrentData(category: Int): LiveData<StationCurrentData?> {
        val sharedPreferences = context.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_station_current_" + category, "")

        val returnData = MutableLiveData<StationCurrentData?>()
        val gson = Gson()
        val item = gson.fromJson(data, StationCurrentData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Reads only the entry without a category written by the one-argument insert.
     */
    fun getStationCurrentData(): LiveData<StationCurrentData?> {
        val sharedPreferences = context.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_station_current", "")

        val returnData = MutableLiveData<StationCurrentData?>()
        val gson = Gson()
        val item = gson.fromJson(data, StationCurrentData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * Reads the webcam JSON. The Int under key_selected_webcam in the same file is a different key
     * and is not touched.
     */
    fun getWebcamData(): LiveData<WebcamData?> {
        val sharedPreferences = context.getSharedPreferences("weather_webcam_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_webcam", "")

        val returnData = MutableLiveData<WebcamData?>()
        val gson = Gson()
        val item = gson.fromJson(data, WebcamData::class.java)
        returnData.value = item

        return returnData
    }

    /**
     * The day must match the string used at insert, for example "2" reads key_alert_report_2.
     */
    fun getAlertReportData(day: String): LiveData<AlertReportData?> {
        val sharedPreferences = context.getSharedPreferences("weather_alert_report_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_alert_report_$day", "")

        val returnData = MutableLiveData<AlertReportData?>()
        val gson = Gson()
        val item = gson.fromJson(data, AlertReportData::class.java)
        returnData.value = item

        return returnData
    }

}
