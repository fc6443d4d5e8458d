/*
 * Exposes lightning, weather radar, temperature and satellite data to the UI as LiveData, each fed
 * by a repository call. Each stream has its own private trigger: a refresh method writes a
 * language string into it, and switchMap swaps in the repository LiveData for that value. The
 * temperature stream also needs setDarkMode, so callers must supply both dark mode and language
 * before it loads. Factory builds the view model with a repository created from the application.
 */
package it.siag.weather.radar

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap

import it.siag.weather.custom.DoubleTrigger
import it.siag.weather.data.radar.RadarLightningData
import it.siag.weather.data.radar.RadarTemperatureData
import it.siag.weather.data.radar.RadarWeatherData
import it.siag.weather.data.satellite.SatelliteData
import it.siag.weather.repository.WeatherRepository
import it.siag.weather.utils.Resource

class RadarViewModel(app: Application, private val repository: WeatherRepository) : AndroidViewModel(app) {

    /**
     * Input only for the temperature stream; it has no value until setDarkMode is called.
     */
    private var darkMode = MutableLiveData<Boolean>()
    private val reloadTriggerWeatherData = MutableLiveData<String>()
    private val reloadTriggerLightningData = MutableLiveData<String>()
    private val reloadTriggerTemperatureData = MutableLiveData<String>()
    private val reloadTriggerSatelliteData = MutableLiveData<String>()

    /**
     * Setting the same language again still makes switchMap run, so each refresh call starts a new
     * repository request.
     */
    val lightningRadarData: LiveData<Resource<RadarLightningData>> = reloadTriggerLightningData.switchMap { lang ->
        repository.getLightningRadarData(lang)
    }

    val weatherRadarData: LiveData<Resource<RadarWeatherData>> = reloadTriggerWeatherData.switchMap { lang ->
        repository.getWeatherRadarData(lang)
    }

    // Loads only once both the language and the dark mode flag are known
    val temperatureRadarData: LiveData<Resource<RadarTemperatureData>> = DoubleTrigger(reloadTriggerTemperatureData, darkMode).switchMap { (lang, dark) ->
        if (lang != null && dark != null) {
            repository.getTemperatureRadarData(lang, dark)
        } else {
            // Returning null from switchMap adds no new source, so the stream keeps its last value
            // instead of emitting.
            null
        }
    }

    /**
     * The trigger value is ignored; it only signals when to reload.
     */
    val satelliteRadarData: LiveData<Resource<SatelliteData>> = reloadTriggerSatelliteData.switchMap { _ ->
        repository.getSatelliteRadarData()
    }

    fun setDarkMode(mode: Boolean) {
        // setValue must run on the main thread, as in the refresh methods below.
        darkMode.value = mode
    }

    fun refreshWeatherRadarData(lang: String) {
        reloadTriggerWeatherData.value = lang
    }

    fun refreshLightningRadarData(lang: String) {
        reloadTriggerLightningData.value = lang
    }

    fun refreshTemperatureRadarData(lang: String) {
        reloadTriggerTemperatureData.value = lang
    }

    fun refreshSatelliteRadarData(lang: String) {
        reloadTriggerSatelliteData.value = lang
    }

    class Factory(private val app: Application) : ViewModelProvider.AndroidViewModelFactory(app) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for supertypes of RadarViewModel.
            if (modelClass.isAssignableFrom(RadarViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return RadarViewModel(app, WeatherRepository(app)) as T
            } else {
                throw IllegalArgumentException("Unable to construct TempTrendViewModel")
            }
        }
    }
}
