/*
 * Passes chart and forecast data from WeatherRepository to the content screens. The four chart
 * getters forward language and dark mode directly and return the repository's LiveData from each
 * call. Forecast data is a single LiveData held by the view model and driven by two inputs. Both
 * setDarkMode and refreshForecastData must have set a value before the repository is queried.
 */
package it.siag.weather.content

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import it.siag.weather.custom.DoubleTrigger
import it.siag.weather.data.content.ContentClimateChartData
import it.siag.weather.data.content.ContentFoehnData
import it.siag.weather.data.content.ContentPrecipitationSumData
import it.siag.weather.data.content.ContentTempTrendData
import it.siag.weather.data.radar.RadarWeatherForecastData
import it.siag.weather.repository.WeatherRepository
import it.siag.weather.utils.Resource

class ContentViewModel(app: Application, private val repository: WeatherRepository) : AndroidViewModel(app) {
    private var darkMode: MutableLiveData<Boolean> = MutableLiveData()
    private val reloadTriggerForecastData: MutableLiveData<String> = MutableLiveData()

    // Reloads the forecast once both the language trigger and the dark mode flag are set
    private val forecastData: LiveData<Resource<RadarWeatherForecastData>> =
        DoubleTrigger(reloadTriggerForecastData, darkMode).switchMap {
            // The language acts only as a trigger and is not passed to the repository. Returning
            // null leaves the switchMap result without a source, so nothing is emitted until both
            // values exist.
            if (it.first == null || it.second == null) null
            else repository.getForecastData(it.second!!)
        }

    fun getTempTrendData(lang: String, darkMode: Boolean): LiveData<Resource<ContentTempTrendData>> {
        return repository.getTempTrendData(lang, darkMode)
    }

    fun getFoehnChartData(lang: String, darkMode: Boolean): LiveData<Resource<ContentFoehnData>> {
        return repository.getFoehnChartData(lang, darkMode)
    }

    fun getClimateChartData(lang: String, darkMode: Boolean): LiveData<Resource<ContentClimateChartData>> {
        return repository.getClimateChartData(lang, darkMode)
    }

    fun getPrecipitationSumData(lang: String, darkMode: Boolean): LiveData<Resource<ContentPrecipitationSumData>> {
        return repository.getPrecipitationSumData(lang, darkMode)
    }

    fun getForecastData(): LiveData<Resource<RadarWeatherForecastData>> = forecastData

    fun setDarkMode(mode: Boolean) {
        darkMode.value = mode
    }

    fun refreshForecastData(lang: String) {
        reloadTriggerForecastData.value = lang
    }

    /**
     * Each view model created here gets its own new WeatherRepository built from the application.
     * Any other model class is rejected with an IllegalArgumentException.
     */
    class Factory(private val app: Application) : ViewModelProvider.AndroidViewModelFactory(app) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ContentViewModel::class.java)) {
                val repository = WeatherRepository(app)
                @Suppress("UNCHECKED_CAST")
                return ContentViewModel(app, repository) as T
            } else {
                throw IllegalArgumentException("Unable to construct TempTrendViewModel")
            }
        }
    }
}
