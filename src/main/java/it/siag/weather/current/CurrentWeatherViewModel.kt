/*
 * Hands out the current-weather bulletin to its UI by passing the call straight to a
 * WeatherRepository. The nested Factory builds it with its Application and a new repository,
 * because the constructor needs a repository argument.
 */
package it.siag.weather.current

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.siag.weather.data.bulletin.BulletinData
import it.siag.weather.repository.WeatherRepository
import it.siag.weather.utils.Resource

class CurrentWeatherViewModel(
    app: Application,
    private val repository: WeatherRepository) : AndroidViewModel(app) {

    /**
     * Returns the repository's LiveData directly; this view model keeps no cache of its own.
     */
    fun getCurrentWeatherData(lang:String): LiveData<Resource<BulletinData>> {
        return repository.getCurrentWeatherData(lang)
    }

    class Factory(private val app: Application) : ViewModelProvider.AndroidViewModelFactory(app) {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts the requested class or any supertype of it; any other class falls through to
            // the exception.
            if (modelClass.isAssignableFrom(CurrentWeatherViewModel::class.java)) {
                return CurrentWeatherViewModel(app, WeatherRepository(app.baseContext)) as T
            }
            throw IllegalArgumentException("Unable to construct TempTrendViewModel")
        }
    }
}
