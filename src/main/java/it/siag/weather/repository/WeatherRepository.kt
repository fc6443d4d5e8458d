/*
 * Builds a LiveData stream of Resource values for each kind of weather content. Each stream pairs
 * a Retrofit-backed API call with a WeatherDao cache. Each public method creates a fresh anonymous
 * NetworkBoundResource on the repository's executor and returns its asLiveData(). The subclass
 * supplies four hooks: the network request, the save into the DAO, the DAO read, and the fetch
 * decision. Every shouldFetch here returns true, so the fetch decision never looks at the cached
 * value. Parameters such as lang, darkMode and coordinates reach only the request, while code,
 * category and the formatted date also key the DAO save and read.
 */
package it.siag.weather.repository

import android.content.Context

import androidx.lifecycle.LiveData

import it.siag.weather.dao.WeatherDao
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
import it.siag.weather.utils.ApiCalls
import it.siag.weather.utils.ApiResponse
import it.siag.weather.utils.AppExecutors
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.NetworkBoundResource
import it.siag.weather.utils.Resource
import it.siag.weather.utils.Webservice

import java.util.Date

/**
 * The Context is used only to build the WeatherDao, and the class keeps no other state. Each
 * getter builds its own NetworkBoundResource object, so two calls for the same content produce two
 * independent streams.
 */
class WeatherRepository(app: Context) {

    /**
     * Source of every createCall below. Its methods already return LiveData of ApiResponse, which
     * is the type the createCall hooks must hand back.
     */
    private val webservice: ApiCalls = Webservice.retrofitService()
    /**
     * Built once per repository and passed to every NetworkBoundResource created here, so all
     * resources from one repository share this AppExecutors instance.
     */
    private val executor: AppExecutors = AppExecutors()
    /**
     * The only storage the repository touches. For a saved result to be read back, each resource's
     * saveCallResult and loadFromDb must call matching DAO methods with the same key arguments.
     */
    private val dao: WeatherDao = WeatherDao(app)

    // ### Bulletin ###
    fun getCurrentWeatherData(lang: String): LiveData<Resource<BulletinData>> =
            object : NetworkBoundResource<BulletinData, BulletinData>(executor) {

                // Called to save the result of the API response into the database.
                override fun saveCallResult(item: BulletinData) {
                    // Stored with no language argument, and getWeatherData takes none either, so
                    // the cached bulletin read back does not vary with lang.
                    dao.insertWeatherData(item)
                }

                // Called with the data in the database to decide whether it should be fetched from network.
                override fun shouldFetch(data: BulletinData?): Boolean = true

                // Called to get the cached data from the database.
                override fun loadFromDb(): LiveData<BulletinData?> = dao.getWeatherData()

                // Called to create the API call
                override fun createCall(): LiveData<ApiResponse<BulletinData>> = webservice.getWeatherData(lang)

            }.asLiveData()

    // ### Forecast ###
    fun getForecastData(darkMode: Boolean): LiveData<Resource<RadarWeatherForecastData>> =
        object : NetworkBoundResource<RadarWeatherForecastData, RadarWeatherForecastData>(executor) {

            // The forecast is saved and read with no darkMode argument. darkMode only changes the
            // request made in createCall.
            override fun saveCallResult(item: RadarWeatherForecastData) {
                dao.insertForecastData(item)
            }

            // Returns true for any cached value, null included, so what is cached has no say in
            // whether the request is made.
            override fun shouldFetch(data: RadarWeatherForecastData?): Boolean = true

            override fun loadFromDb(): LiveData<RadarWeatherForecastData?> = dao.getForecastData()

            // The only place darkMode is used in this resource.
            override fun createCall(): LiveData<ApiResponse<RadarWeatherForecastData>> = webservice.getWeatherForecastRadar(darkMode)
        }.asLiveData()


    // ### Radar ###
    // Lightning
    fun getLightningRadarData(lang: String): LiveData<Resource<RadarLightningData>> =
            object : NetworkBoundResource<RadarLightningData, RadarLightningData>(executor) {

                // Called to save the result of the API response into the database.
                override fun saveCallResult(item: RadarLightningData) {
                    // Lightning uses its own insert and get pair, distinct from the weather,
                    // temperature and satellite radar pairs below, so each radar screen reads
                    // through its own DAO methods.
                    dao.insertRadarLightningData(item)
                }

                // Called with the data in the database to decide whether it should be fetched from network.
                override fun shouldFetch(data: RadarLightningData?): Boolean = true

                // Called to get the cached data from the database.
                override fun loadFromDb(): LiveData<RadarLightningData?> = dao.getRadarLightningData()

                // Called to create the API call
                override fun createCall(): LiveData<ApiResponse<RadarLightningData>> =
                        webservice.getLightningRadar(lang)

            }.asLiveData()

    // Weather
    fun getWeatherRadarData(lang: String): LiveData<Resource<RadarWeatherData>> =
            object : NetworkBoundResource<RadarWeatherData, RadarWeatherData>(executor) {
                override fun saveCallResult(item: RadarWeatherData) {
                    // Saved and read without lang, which only selects the request.
                    dao.insertRadarWeatherData(item)
                }

                override fun shouldFetch(data: RadarWeatherData?): Boolean = true

                // Reads through the weather-radar getter that matches insertRadarWeatherData
                // above. Mixing it with another radar pair would read data that this resource
                // never saved.
                override fun loadFromDb(): LiveData<RadarWeatherData?> = dao.getRadarWeatherData()

                override fun createCall(): LiveData<ApiResponse<RadarWeatherData>> =
                        webservice.getWeatherRadar(lang)

            }.asLiveData()

    // Temperature
    fun getTemperatureRadarData(lang: String, darkMode: Boolean): LiveData<Resource<RadarTemperatureData>> =
            object : NetworkBoundResource<RadarTemperatureData, RadarTemperatureData>(executor) {
                override fun saveCallResult(item: RadarTemperatureData) {
                    // lang and darkMode both shape the request only. Neither
                    // insertRadarTemperatureData nor getRadarTemperatureData receives them.
                    dao.insertRadarTemperatureData(item)
                }

                override fun shouldFetch(data: RadarTemperatureData?): Boolean = true

                override fun loadFromDb(): LiveData<RadarTemperatureData?> = dao.getRadarTemperatureData()

                override fun createCall(): LiveData<ApiResponse<RadarTemperatureData>> =
                        webservice.getTemperatureRadar(lang, darkMode)

            }.asLiveData()

    // Satellite
    fun getSatelliteRadarData(): LiveData<Resource<SatelliteData>> =
            object : NetworkBoundResource<SatelliteData, SatelliteData>(executor) {
                // Satellite data takes no parameters, so the request, the save and the read are
                // the same for every caller.
                override fun saveCallResult(item: SatelliteData) {
                    dao.insertRadarSatelliteData(item)
                }

                override fun shouldFetch(data: SatelliteData?): Boolean = true

                override fun loadFromDb(): LiveData<SatelliteData?> = dao.getRadarSatelliteData()

                // The only request in this file called without arguments.
                override fun createCall(): LiveData<ApiResponse<SatelliteData>> =
                        webservice.getSatellite()

            }.asLiveData()

    // ### Municipality ###
    fun getMunicipalityWeatherData(code: String): LiveData<Resource<MunicipalData>> =
            object : NetworkBoundResource<MunicipalData, MunicipalData>(executor) {
                override fun saveCallResult(item: MunicipalData) {
                    // The same code is passed to the insert here and to the read below, so a
                    // result is read back under the code it was requested with.
                    dao.insertMunicipalityWeatherData(item, code)
                }

                override fun shouldFetch(data: MunicipalData?): Boolean = true

                // Keyed by code, unlike the bulletin and radar reads, which take no key.
                override fun loadFromDb(): LiveData<MunicipalData?> = dao.getMunicipalityWeatherData(code)

                override fun createCall(): LiveData<ApiResponse<MunicipalData>> =
                        webservice.getMunicipalityWeatherData(code)

            }.asLiveData()

    /**
     * Requests by coordinates but saves and reads under the caller's code, so the code must belong
     * to those coordinates. For example, passing code A with the position of municipality B saves
     * B's data under A, and later reads of A return it.
     */
    fun getCurrentPositionMunicipalityWeatherData(
        code: String,
        longitude: Double,
        latitude: Double
    ): LiveData<Resource<MunicipalData>> =
            object : NetworkBoundResource<MunicipalData, MunicipalData>(executor) {
                override fun saveCallResult(item: MunicipalData) {
                    // The key comes from the code argument, not from anything in the response.
                    // That is what lets loadFromDb, which also uses code, find the saved item.
                    dao.insertMunicipalityWeatherData(item, code)
                }

                override fun shouldFetch(data: MunicipalData?): Boolean = true

                // Uses the same DAO pair as getMunicipalityWeatherData. Entries saved by either
                // method under one code are therefore read back by both.
                override fun loadFromDb(): LiveData<MunicipalData?> = dao.getMunicipalityWeatherData(code)

                override fun createCall(): LiveData<ApiResponse<MunicipalData>> =
                        webservice.getCurrentPositionMunicipalityWeatherData(longitude, latitude)

            }.asLiveData()

    /**
     * Same shape as getMunicipalityWeatherData, but with HomeMunicipalityData and the home DAO
     * pair, so home data and municipality data for one code go through different DAO methods.
     */
    fun getHomeMunicipalityWeatherData(code: String): LiveData<Resource<HomeMunicipalityData>> =
            object : NetworkBoundResource<HomeMunicipalityData, HomeMunicipalityData>(executor) {
                override fun saveCallResult(item: HomeMunicipalityData) {
                    dao.insertHomeMunicipalityWeatherData(item, code)
                }

                override fun shouldFetch(data: HomeMunicipalityData?): Boolean = true

                override fun loadFromDb(): LiveData<HomeMunicipalityData?> = dao.getHomeMunicipalityWeatherData(code)

                override fun createCall(): LiveData<ApiResponse<HomeMunicipalityData>> =
                        webservice.getHomeMunicipalityWeatherData(code)

            }.asLiveData()

    /**
     * As with the non-home position variant, the coordinates choose the request while code keys
     * the save and the read. The code must therefore match the position.
     */
    fun getCurrentPositionHomeMunicipalityWeatherData(
        code: String,
        longitude: Double,
        latitude: Double
    ): LiveData<Resource<HomeMunicipalityData>> =
            object : NetworkBoundResource<HomeMunicipalityData, HomeMunicipalityData>(executor) {
                override fun saveCallResult(item: HomeMunicipalityData) {
                    // Saved under code, so getHomeMunicipalityWeatherData(code) reads through the
                    // same key as this position-based fetch.
                    dao.insertHomeMunicipalityWeatherData(item, code)
                }

                override fun shouldFetch(data: HomeMunicipalityData?): Boolean = true

                override fun loadFromDb(): LiveData<HomeMunicipalityData?> = dao.getHomeMunicipalityWeatherData(code)

                // Only this hook sees the coordinates. The response is then stored as if it had
                // been requested by code.
                override fun createCall(): LiveData<ApiResponse<HomeMunicipalityData>> =
                        webservice.getCurrentPositionHomeMunicipalityWeatherData(longitude, latitude)

            }.asLiveData()


    //### Station ###
    // Stations of one category
    fun getCurrentStationData(category: Int, lang: String): LiveData<Resource<StationCurrentData>> =
            object : NetworkBoundResource<StationCurrentData, StationCurrentData>(executor) {

                // Called to save the result of the API response into the database.
                override fun saveCallResult(item: StationCurrentData) {
                    // category is passed to both insert and read, which ties this overload's cache
                    // to one category. The overload below calls DAO methods that take no category.
                    dao.insertStationCurrentData(category, item)
                }

                // Called with the data in the database to decide whether it should be fetched from network.
                override fun shouldFetch(data: StationCurrentData?): Boolean = true

                // Called to get the cached data from the database.
                override fun loadFromDb(): LiveData<StationCurrentData?> = dao.getStationCurrentData(category)

                // Called to create the API call
                override fun createCall(): LiveData<ApiResponse<StationCurrentData>> =
                        webservice.getStationCurrentData(category, lang)
            }.asLiveData()

    // Stations without a category
    fun getCurrentStationData(lang: String): LiveData<Resource<StationCurrentData>> =
            object : NetworkBoundResource<StationCurrentData, StationCurrentData>(executor) {

                // Called to save the result of the API response into the database.
                override fun saveCallResult(item: StationCurrentData) {
                    // Uses the category-less insert and get, which pair with each other and not
                    // with the per-category methods above.
                    dao.insertStationCurrentData(item)
                }

                // Called with the data in the database to decide whether it should be fetched from network.
                override fun shouldFetch(data: StationCurrentData?): Boolean = true

                // Called to get the cached data from the database.
                override fun loadFromDb(): LiveData<StationCurrentData?> = dao.getStationCurrentData()

                // Called to create the API call
                override fun createCall(): LiveData<ApiResponse<StationCurrentData>> =
                        webservice.getStationCurrentData(lang)

            }.asLiveData()

    // ### Webcam ###----------------------------------------------------------------------------------
    fun getWebcamData(lang: String): LiveData<Resource<WebcamData>> =
            object : NetworkBoundResource<WebcamData, WebcamData>(executor) {
                override fun saveCallResult(item: WebcamData) {
                    // The webcam list is saved and read with no lang, while the request depends on
                    // it.
                    dao.insertWebcamData(item)
                }

                override fun shouldFetch(data: WebcamData?): Boolean = true

                override fun loadFromDb(): LiveData<WebcamData?> = dao.getWebcamData()

                override fun createCall(): LiveData<ApiResponse<WebcamData>> =
                    webservice.getWebcam(lang)

            }.asLiveData()

    // ### Alert ###-----------------------------------
    fun getAlertReportData(date: Date): LiveData<Resource<AlertReportData>> =
            object : NetworkBoundResource<AlertReportData, AlertReportData>(executor) {
                override fun saveCallResult(item: AlertReportData) {
                    // The date is formatted again in each hook. Since the same formatter and date
                    // are used, the save, the read and the requested file name all refer to the
                    // same formatted string.
                    dao.insertAlertReportData(item, DateUtils.getAlertReportDateToFormat(date))
                }

                override fun shouldFetch(data: AlertReportData?): Boolean = true

                // Keyed by the formatted date. Two Date values that format to the same string
                // share one cache entry, and values that format differently read separate entries.
                override fun loadFromDb(): LiveData<AlertReportData?> = dao.getAlertReportData(DateUtils.getAlertReportDateToFormat(date))

                // The date shapes the requested file name, "risk_potential_" plus the formatted
                // date plus ".json", and the key the report is stored under, so each date reads
                // back its own report.
                override fun createCall(): LiveData<ApiResponse<AlertReportData>> =
                        webservice.getAlertReport("risk_potential_" + DateUtils.getAlertReportDateToFormat(date) + ".json")

            }.asLiveData()

    // ### Content ###----------------------------------------------------------------------------
    // Temp Trend
    fun getTempTrendData(lang: String, darkMode: Boolean): LiveData<Resource<ContentTempTrendData>> =
            object : NetworkBoundResource<ContentTempTrendData, ContentTempTrendData>(executor) {
                override fun saveCallResult(item: ContentTempTrendData) {
                    // Saved with no lang or darkMode, which affect only the request.
                    dao.insertTempTrendData(item)
                }

                override fun shouldFetch(data: ContentTempTrendData?): Boolean = true

                override fun loadFromDb(): LiveData<ContentTempTrendData?> = dao.getTempTrendData()

                // Both lang and darkMode reach the request, so the content that gets saved depends
                // on them even though the cache key does not.
                override fun createCall(): LiveData<ApiResponse<ContentTempTrendData>> =
                        webservice.getTempTrend(lang, darkMode)

            }.asLiveData()

    // Foehn Chart
    fun getFoehnChartData(lang: String, darkMode: Boolean): LiveData<Resource<ContentFoehnData>> =
            object : NetworkBoundResource<ContentFoehnData, ContentFoehnData>(executor) {
                override fun saveCallResult(item: ContentFoehnData) {
                    // Uses the Foehn chart DAO pair. It takes no arguments, like the other content
                    // caches in this section.
                    dao.insertFoehnChartData(item)
                }

                override fun shouldFetch(data: ContentFoehnData?): Boolean = true

                override fun loadFromDb(): LiveData<ContentFoehnData?> = dao.getFoehnChartData()

                // lang and darkMode choose the chart variant to request, and only this hook
                // receives them.
                override fun createCall(): LiveData<ApiResponse<ContentFoehnData>> =
                        webservice.getFoehnChart(lang, darkMode)

            }.asLiveData()

    // Climate Chart
    fun getClimateChartData(lang: String, darkMode: Boolean): LiveData<Resource<ContentClimateChartData>> =
            object : NetworkBoundResource<ContentClimateChartData, ContentClimateChartData>(executor) {
                override fun saveCallResult(item: ContentClimateChartData) {
                    // Saved and read through the climate chart pair without arguments, so the read
                    // does not depend on the lang or darkMode of the request.
                    dao.insertClimateChartData(item)
                }

                override fun shouldFetch(data: ContentClimateChartData?): Boolean = true

                override fun loadFromDb(): LiveData<ContentClimateChartData?> = dao.getClimateChartData()

                // The request method is the plural getClimateCharts, while the DAO pair is named
                // for ClimateChartData.
                override fun createCall(): LiveData<ApiResponse<ContentClimateChartData>> =
                        webservice.getClimateCharts(lang, darkMode)

            }.asLiveData()

    // Precipitation Sum
    fun getPrecipitationSumData(lang: String, darkMode: Boolean): LiveData<Resource<ContentPrecipitationSumData>> =
        object : NetworkBoundResource<ContentPrecipitationSumData, ContentPrecipitationSumData>(executor) {
            override fun saveCallResult(item: ContentPrecipitationSumData) {
                // The last content resource follows the same pattern. The save and the read carry
                // no arguments, and lang and darkMode go only to the request.
                dao.insertPrecipitationSumData(item)
            }

            // Returns true for any cached value, null included, as every shouldFetch in this
            // repository does.
            override fun shouldFetch(data: ContentPrecipitationSumData?): Boolean = true

            override fun loadFromDb(): LiveData<ContentPrecipitationSumData?> = dao.getPrecipitationSumData()

            // The only hook that varies with lang and darkMode. Changing either one changes what
            // is requested, not where it is stored.
            override fun createCall(): LiveData<ApiResponse<ContentPrecipitationSumData>> =
                webservice.getPrecipitationSum(lang, darkMode)

        }.asLiveData()

}
