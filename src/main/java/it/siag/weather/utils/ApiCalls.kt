/*
 * Declares the GET endpoints of the weather backend as a Retrofit service interface, with Retrofit
 * binding query and path values from the method arguments. Every method returns LiveData of
 * ApiResponse rather than Call, so the Retrofit instance that builds it needs a call adapter that
 * produces that type. Relative paths resolve against the Retrofit base URL, while getAlertReport
 * gives an absolute URL that Retrofit uses in place of the base. Some paths are shared by two
 * methods that differ only in which parameters they send.
 */
package it.siag.weather.utils

import androidx.lifecycle.LiveData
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
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCalls {

    /* ------------------------------------------------------------------------------------------ */
    /* CONTENT                                                                                    */
    /* ------------------------------------------------------------------------------------------ */

    @GET("v2/contents//landPrecipitationSum?format=json")
    fun getPrecipitationSum(
        @Query("lang") lang: String,
        @Query("darkmode") darkMode: Boolean,
    ): LiveData<ApiResponse<ContentPrecipitationSumData>>

    /**
     * Unlike the precipitation and climate chart calls, the path carries no format=json, so only
     * lang and darkmode are sent; Retrofit writes the Boolean as true or false.
     */
    @GET("v2/contents/temptrend")
    fun getTempTrend(
        @Query("lang") lang: String,
        @Query("darkmode") darkMode: Boolean,
    ): LiveData<ApiResponse<ContentTempTrendData>>

    /**
     * Takes the same two query values as the other content calls, lang first and then darkmode.
     */
    @GET("v2/contents/foehn")
    fun getFoehnChart(
        @Query("lang") lang: String,
        @Query("darkmode") darkMode: Boolean,
    ): LiveData<ApiResponse<ContentFoehnData>>

    /**
     * Retrofit appends the annotated queries after the query already in the path, e.g.
     * v2/contents/climateCharts?format=json&lang=de&darkmode=false.
     */
    @GET("v2/contents/climateCharts?format=json")
    fun getClimateCharts(
        @Query("lang") lang: String,
        @Query("darkmode") darkMode: Boolean,
    ): LiveData<ApiResponse<ContentClimateChartData>>

    /* ------------------------------------------------------------------------------------------ */
    /* BULLETIN                                                                                   */
    /* ------------------------------------------------------------------------------------------ */

    @GET("v2/bulletin")
    fun getWeatherData(
        @Query("lang") lang: String,
    ): LiveData<ApiResponse<BulletinData>>

    /* ------------------------------------------------------------------------------------------ */
    /* HOME-SCREEN                                                                                */
    /* ------------------------------------------------------------------------------------------ */

    @GET("v2/mobilehome")
    fun getHomeMunicipalityWeatherData(
        @Query("code") mid: String,
    ): LiveData<ApiResponse<HomeMunicipalityData>>

    /**
     * Same path as getHomeMunicipalityWeatherData but keyed by coordinates instead of a code, with
     * longitude sent before latitude in declaration order, e.g.
     * v2/mobilehome?longitude=11.3&latitude=46.5.
     */
    @GET("v2/mobilehome")
    fun getCurrentPositionHomeMunicipalityWeatherData(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
    ): LiveData<ApiResponse<HomeMunicipalityData>>

    /* ------------------------------------------------------------------------------------------ */
    /* STATIONS                                                                                    */
    /* ------------------------------------------------------------------------------------------ */

    @GET("v2/station")
    fun getStationCurrentData(
        @Query("lang") lang: String,
    ): LiveData<ApiResponse<StationCurrentData>>

    /**
     * Kotlin overload of the call above: same path and result type, plus an Int sent as
     * categoryId, e.g. v2/station?categoryId=3&lang=it.
     */
    @GET("v2/station")
    fun getStationCurrentData(
        @Query("categoryId") category: Int,
        @Query("lang") lang: String,
    ): LiveData<ApiResponse<StationCurrentData>>

    /* ------------------------------------------------------------------------------------------ */
    /* ALERT-REPORT                                                                               */
    /* ------------------------------------------------------------------------------------------ */

    @GET("https://reports.example/fileadmin/export/{report}")
    fun getAlertReport(
        @Path("report") report: String,
    ): LiveData<ApiResponse<AlertReportData>>

    /* ------------------------------------------------------------------------------------------ */
    /* RADAR                                                                                      */
    /* ------------------------------------------------------------------------------------------ */

    @GET("v2/radar/satellite/gif")
    fun getSatellite(): LiveData<ApiResponse<SatelliteData>>

    /**
     * The weather radar sends only the language and has no darkmode flag.
     */
    @GET("v2/radar/weatherHD")
    fun getWeatherRadar(
        @Query("lang") lang: String,
    ): LiveData<ApiResponse<RadarWeatherData>>

    /**
     * Of the radar calls, this is the only one that sends both lang and darkmode.
     */
    @GET("v2/radar/temperature")
    fun getTemperatureRadar(
        @Query("lang") lang: String,
        @Query("darkmode") darkMode: Boolean,
    ): LiveData<ApiResponse<RadarTemperatureData>>

    /**
     * Like the weather radar, takes the language alone.
     */
    @GET("v2/radar/lightningHD")
    fun getLightningRadar(
        @Query("lang") lang: String,
    ): LiveData<ApiResponse<RadarLightningData>>

    /**
     * Sends only the darkmode flag and no language.
     */
    @GET("v2/radar/weatherForecast")
    fun getWeatherForecastRadar(
        @Query("darkmode") darkMode: Boolean,
    ): LiveData<ApiResponse<RadarWeatherForecastData>>

    /* ------------------------------------------------------------------------------------------ */
    /* MUNICIPALITY                                                                               */
    /* ------------------------------------------------------------------------------------------ */

    @GET("v2/municipality/NearMe")
    fun getCurrentPositionMunicipalityWeatherData(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
    ): LiveData<ApiResponse<MunicipalData>>

    /**
     * Retrofit puts mid into the path segment and URL-encodes it by default, so a slash inside mid
     * is encoded and does not start a new segment.
     */
    @GET("v2/municipality/MunicipalityBulletin/{mid}")
    fun getMunicipalityWeatherData(
        @Path("mid") mid: String,
    ): LiveData<ApiResponse<MunicipalData>>

    /* ------------------------------------------------------------------------------------------ */
    /* WEBCAM                                                                                     */
    /* ------------------------------------------------------------------------------------------ */

    @GET("v2/radar/webcam")
    fun getWebcam(
        @Query("lang") lang: String,
    ): LiveData<ApiResponse<WebcamData>>

}
