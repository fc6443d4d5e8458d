/*
 * Exposes current station data from WeatherRepository as LiveData through two triggers: a language
 * on its own, or a language combined with a station category through DoubleTrigger. Each refresh
 * or category change pushes a value, and switchMap swaps to a fresh repository LiveData for it.
 * sort holds the chosen sort method for screens to observe or read. Factory builds the model with
 * its own repository.
 */
package it.siag.weather.station

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap

import it.siag.weather.custom.DoubleTrigger
import it.siag.weather.data.station.StationCurrentData
import it.siag.weather.repository.WeatherRepository
import it.siag.weather.utils.Resource

class StationCurrentViewModel(
    app: Application,
    repository: WeatherRepository
) : AndroidViewModel(app) {

    private val reloadTriggerCurrentStationData = MutableLiveData<String>()
    private val reloadTriggerCurrentStationDataWithCategory = MutableLiveData<String>()
    private val stationCategory = MutableLiveData<Int>()
    var sort = MutableLiveData<Int>()

    // Without a category set, category 1 is requested
    val currentStationDataWithCategory: LiveData<Resource<StationCurrentData>> =
        DoubleTrigger(
            stationCategory,
            reloadTriggerCurrentStationDataWithCategory
        ).switchMap {
            // first is read as the category and second as the language, in the order they are
            // passed to DoubleTrigger.
            if (it.first != null && it.second != null) {
                return@switchMap repository.getCurrentStationData(it.first!!, it.second!!)
            } else if (it.first == null) {
                return@switchMap repository.getCurrentStationData(1, it.second!!)
            } else return@switchMap null
        }

    /**
     * Language-only path: each new language replaces the previous repository source.
     */
    val currentStationData: LiveData<Resource<StationCurrentData>> =
        reloadTriggerCurrentStationData
            .switchMap { repository.getCurrentStationData(it) }

    /**
     * These setters use LiveData.setValue, so they must be called on the main thread.
     */
    fun refreshCurrentStationData(lang: String) {
        reloadTriggerCurrentStationData.value = lang
    }

    fun refreshCurrentStationDataWithCategory(lang: String) {
        reloadTriggerCurrentStationDataWithCategory.value = lang
    }

    fun setStationCategory(category: Int) {
        stationCategory.value = category
    }

    fun setSortMethod(sortMethod: Int) {
        sort.value = sortMethod
    }

    /**
     * Returns null until setSortMethod has been called once.
     */
    fun getSortMethod(): Int? {
        return sort.value
    }

    /**
     * Every create call makes a new WeatherRepository from the application. Any other ViewModel
     * class is refused with an IllegalArgumentException.
     */
    class Factory(private val app: Application) : ViewModelProvider.AndroidViewModelFactory(app) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(StationCurrentViewModel::class.java)) {
                val repository = WeatherRepository(app)
                return StationCurrentViewModel(app, repository) as T
            }
            throw IllegalArgumentException("Unable to construct StationCurrentViewModel")
        }
    }
}
