/*
 * Supplies a home screen with weather, radar, chart, municipality, station, webcam and alert data
 * as LiveData streams of Resource values. Each public stream is built once in init by switchMap
 * over a private trigger, so pushing a value into a trigger makes the repository load again and
 * observers switch to the new source. Chart and radar streams pair their trigger with darkMode
 * through DoubleTrigger, and the two municipality streams combine code, currentPosition and a Unit
 * trigger through TripleTrigger. Those combined streams stay empty until every input they check
 * has been set, so callers must set dark mode or code as well as calling refresh.
 */
package it.siag.weather.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import it.siag.weather.custom.DoubleTrigger
import it.siag.weather.custom.TripleTrigger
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
import it.siag.weather.repository.WeatherRepository
import it.siag.weather.utils.Resource
import java.util.Date

/**
 * Receives its repository from the nested Factory, which creates a new WeatherRepository for each
 * view model it builds.
 */
class HomeViewModel(app: Application, private val repository: WeatherRepository) : AndroidViewModel(app) {

    //region declaration
    private val code = MutableLiveData<String>()
    /**
     * Stays null until setCurrentPosition is called, and is only read when code equals "GPS".
     */
    private val currentPosition = MutableLiveData<Pair<Double, Double>?>()
    /**
     * Holds the second input of every DoubleTrigger stream; those streams load nothing until this
     * has been set.
     */
    private val darkMode = MutableLiveData<Boolean>()

    val currentWeatherData : LiveData<Resource<BulletinData>>
    /**
     * Each reload trigger carries a language string. Setting the same string again still makes
     * switchMap call the repository, because MutableLiveData dispatches every assignment.
     */
    private val reloadTriggerCurrentWeatherData = MutableLiveData<String>()

    val lightningRadarData : LiveData<Resource<RadarLightningData>>
    private val reloadTriggerLightningData = MutableLiveData<String>()

    val weatherRadarData : LiveData<Resource<RadarWeatherData>>
    private val reloadTriggerWeatherRadarData = MutableLiveData<String>()

    val temperatureRadarData : LiveData<Resource<RadarTemperatureData>>
    private val reloadTriggerTemperatureData = MutableLiveData<String>()

    val satelliteRadarData : LiveData<Resource<SatelliteData>>
    private val reloadTriggerSatelliteData = MutableLiveData<String>()

    val tempTrendData : LiveData<Resource<ContentTempTrendData>>
    private val reloadTriggerTempTrendData = MutableLiveData<String>()

    val climateChartData : LiveData<Resource<ContentClimateChartData>>
    private val reloadTriggerClimateChartData = MutableLiveData<String>()

    val precipitationSumData : LiveData<Resource<ContentPrecipitationSumData>>
    private val reloadTriggerPrecipitationSumData = MutableLiveData<String>()

    val foehnChartData : LiveData<Resource<ContentFoehnData>>
    private val reloadTriggerFoehnChartData = MutableLiveData<String>()

    val forecastData: LiveData<Resource<RadarWeatherForecastData>>
    private val reloadTriggerForecastData = MutableLiveData<String>()

    val dataMunicipalityWeather : LiveData<Resource<MunicipalData>>
    /**
     * Carries no data: setting Unit only forces TripleTrigger to emit again with the current code
     * and position.
     */
    private val reloadTriggerMunicipalityWeatherData = MutableLiveData<Unit>()

    val dataHomeMunicipalityWeather : LiveData<Resource<HomeMunicipalityData>>
    private val reloadTriggerHomeMunicipalityWeatherData = MutableLiveData<Unit>()

    //Station data
    val currentStationData : LiveData<Resource<StationCurrentData>>
    private val reloadTriggerCurrentStationData = MutableLiveData<String>()

    //Webcam data
    val webcamData : LiveData<Resource<WebcamData>>
    private val reloadTriggerWebcamData = MutableLiveData<String>()

    //Warnings report
    val alertReportData : LiveData<Resource<AlertReportData>>
    private val reloadTriggerAlertReportData = MutableLiveData<String>()
    //endregion

    init {
        //Weather data
        currentWeatherData = reloadTriggerCurrentWeatherData.switchMap { language ->
            repository.getCurrentWeatherData(language)
        }
        // Each simple stream calls its repository loader once per trigger assignment. The LiveData
        // that the repository returns replaces the previous source.
        lightningRadarData = reloadTriggerLightningData.switchMap { language ->
            repository.getLightningRadarData(language)
        }
        weatherRadarData = reloadTriggerWeatherRadarData.switchMap { language ->
            repository.getWeatherRadarData(language)
        }
        // The language sent by refreshSatelliteRadarData only fires the load; the repository call
        // takes no argument.
        satelliteRadarData = reloadTriggerSatelliteData.switchMap { _ ->
            repository.getSatelliteRadarData()
        }
        // Returning null from switchMap detaches any earlier repository source, so observers keep
        // their last value and get no new one. For example, refreshTempTrendData("de") before
        // setDarkMode leaves the pair incomplete. A later setDarkMode(true) then loads with "de"
        // and true.
        tempTrendData = DoubleTrigger(reloadTriggerTempTrendData, darkMode).switchMap { value ->
            if (value.first == null || value.second == null) {
                null
            } else {
                repository.getTempTrendData(value.first!!, value.second!!)
            }
        }
        climateChartData = DoubleTrigger(reloadTriggerClimateChartData, darkMode).switchMap { value ->
            if (value.first == null || value.second == null) {
                null
            } else {
                repository.getClimateChartData(value.first!!, value.second!!)
            }
        }
        precipitationSumData = DoubleTrigger(reloadTriggerPrecipitationSumData, darkMode).switchMap { value ->
            if (value.first == null || value.second == null) {
                null
            } else {
                repository.getPrecipitationSumData(value.first!!, value.second!!)
            }
        }
        foehnChartData = DoubleTrigger(reloadTriggerFoehnChartData, darkMode).switchMap { value ->
            if (value.first == null || value.second == null) {
                null
            } else {
                repository.getFoehnChartData(value.first!!, value.second!!)
            }
        }
        // The trigger's language must be present even though only the darkMode element reaches
        // getForecastData.
        forecastData = DoubleTrigger(reloadTriggerForecastData, darkMode).switchMap { value ->
            if (value.first == null || value.second == null) {
                null
            } else {
                repository.getForecastData(value.second!!)
            }
        }
        temperatureRadarData = DoubleTrigger(reloadTriggerTemperatureData, darkMode).switchMap { value ->
            if (value.first == null || value.second == null) {
                null
            } else {
                repository.getTemperatureRadarData(value.first!!, value.second!!)
            }
        }
        //In Comune data
        dataMunicipalityWeather = TripleTrigger(code, currentPosition, reloadTriggerMunicipalityWeatherData).switchMap {
            // A position is used only when the code is exactly "GPS". Code "GPS" with position
            // (46.5, 11.3) calls the position loader with "GPS", 46.5 and 11.3, passing the pair's
            // components in order.
            if (it.second != null && it.first == "GPS") {
                val current = it.second
                repository.getCurrentPositionMunicipalityWeatherData("GPS", current!!.first, current.second)
            } else if (it.first.isNullOrEmpty() || it.first == "GPS") {
                null
            } else {
                // Any other code is passed unchanged, whereas the home stream below adds a prefix.
                repository.getMunicipalityWeatherData(it.first!!)
            }
        }
        //Home Comune data
        dataHomeMunicipalityWeather = TripleTrigger(code, currentPosition, reloadTriggerHomeMunicipalityWeatherData).switchMap {
            if (it.second != null && it.first == "GPS") {
                val current = it.second
                repository.getCurrentPositionHomeMunicipalityWeatherData("GPS", current!!.first, current.second)
            } else if (it.first.isNullOrEmpty() || it.first == "GPS") {
                null
            } else {
                // The code gets a "V" prefix, so code "123" requests "V123".
                repository.getHomeMunicipalityWeatherData("V${it.first!!}")
            }
        }
        //Current station data
        currentStationData = reloadTriggerCurrentStationData.switchMap { language ->
            repository.getCurrentStationData(language)
        }
        //Current webcam data
        webcamData = reloadTriggerWebcamData.switchMap { language ->
            repository.getWebcamData(language)
        }
        //Warning Report data
        alertReportData = reloadTriggerAlertReportData.switchMap {
            // The trigger's value is ignored; each refresh passes the Date at the moment the
            // switchMap function runs.
            repository.getAlertReportData(Date())
        }
    }

    //region getter/setter
    fun setCode(code: String) {
        // All setters assign through value, which LiveData only allows on the main thread.
        this.code.value = code
    }

    /**
     * A new position re-evaluates both municipality streams, but only has an effect while code is
     * "GPS".
     */
    fun setCurrentPosition(position: Pair<Double, Double>) {
        this.currentPosition.value = position
    }

    /**
     * Changing the mode reloads every DoubleTrigger stream that already has a language, because
     * each of them observes this same LiveData.
     */
    fun setDarkMode(mode: Boolean) {
        this.darkMode.value = mode
    }

    fun refreshCurrentWeatherData(lang: String) {
        this.reloadTriggerCurrentWeatherData.value = lang    }

    fun refreshWeatherRadarData(lang: String) {
        this.reloadTriggerWeatherRadarData.value = lang
    }

    fun refreshLightningRadarData(lang: String) {
        this.reloadTriggerLightningData.value = lang
    }

    fun refreshTemperatureRadarData(lang: String) {
        this.reloadTriggerTemperatureData.value = lang
    }

    fun refreshSatelliteRadarData(lang: String) {
        this.reloadTriggerSatelliteData.value = lang
    }

    fun refreshTempTrendData(lang: String) {
        this.reloadTriggerTempTrendData.value = lang
    }

    fun refreshClimateChartData(lang: String) {
        this.reloadTriggerClimateChartData.value = lang
    }

    fun refreshPrecipitationSumData(lang: String) {
        this.reloadTriggerPrecipitationSumData.value = lang
    }

    fun refreshFoehnChartData(lang: String) {
        this.reloadTriggerFoehnChartData.value = lang
    }

    fun refreshForecastData(lang: String) {
        this.reloadTriggerForecastData.value = lang
    }

    fun refreshMunicipalityWeatherData() {
        this.reloadTriggerMunicipalityWeatherData.value = Unit    }

    fun refreshHomeMunicipalityWeatherData() {
        this.reloadTriggerHomeMunicipalityWeatherData.value = Unit    }

    fun refreshCurrentStationData(lang: String) {
        this.reloadTriggerCurrentStationData.value = lang    }

    fun refreshWebcamData(lang: String) {
        this.reloadTriggerWebcamData.value = lang    }

    /**
     * The argument only fires the alert load; the repository receives the current date instead.
     */
    fun refreshAlertReportData(gpsCode: String) {
        this.reloadTriggerAlertReportData.value = gpsCode    }
    //endregion

    class Factory(private val app: Application) : ViewModelProvider.AndroidViewModelFactory(app) {
        /**
         * Builds only HomeViewModel and its subclasses' supertype match, wiring in a freshly
         * created WeatherRepository for the given Application.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                val repository = WeatherRepository(app)
                @Suppress("UNCHECKED_CAST")
                return HomeViewModel(app, repository) as T
            }
            // Any other requested class fails here instead of falling back to the parent factory.
            throw IllegalArgumentException("Unable to construct HomeViewModel")
        }

    }
}
