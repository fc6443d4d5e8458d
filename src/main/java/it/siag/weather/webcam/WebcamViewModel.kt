package it.siag.weather.webcam

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import it.siag.weather.data.webcam.WebcamData
import it.siag.weather.repository.WeatherRepository
import it.siag.weather.utils.Resource

class WebcamViewModel(app: Application, repository: WeatherRepository) : AndroidViewModel(app) {

    private val reloadTriggerWebcamData = MutableLiveData<String>()

    /**
     * Each language value starts a new request and drops the previous source.
     */
    val webcamData: LiveData<Resource<WebcamData>> =
        reloadTriggerWebcamData.switchMap { repository.getWebcamData(it) }

    /**
     * Setting the same language again still triggers a reload; must run on the main thread.
     */
    fun refreshWebcamData(lang: String) {
        reloadTriggerWebcamData.value = lang
    }

    class Factory(private val app: Application) : ViewModelProvider.AndroidViewModelFactory(app) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WebcamViewModel::class.java)) {
                return WebcamViewModel(app, WeatherRepository(app)) as T
            }
            throw IllegalArgumentException("Unable to construct WebcamViewModel")
        }
    }
}
