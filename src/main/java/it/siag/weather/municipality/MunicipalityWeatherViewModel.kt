/*
 * Holds the inputs of the municipality weather screen as LiveData and turns them into repository
 * queries through switchMap. setCode and setCurrentPosition feed both weather streams. The code
 * "GPS" with a known position asks for data at that position, any other non-empty code asks for
 * that municipality, and otherwise the stream yields nothing. refreshAlertReportData feeds the
 * alert report stream, and Factory builds the model with its own WeatherRepository.
 */
package it.siag.weather.municipality

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import it.siag.weather.custom.DoubleTrigger
import it.siag.weather.repository.WeatherRepository
import java.util.Date

class MunicipalityWeatherViewModel(app: Application, repository: WeatherRepository) : AndroidViewModel(app) {
    private var code = MutableLiveData<String>()
    private var currentPosition = MutableLiveData<Pair<Double, Double>>()
    private val reloadTriggerAlertReportDataDate = MutableLiveData<Date>()
    private val reloadTriggerAlertReportDataCode = MutableLiveData<String>()

    //municipality weather
    val dataMunicipalityWeather = DoubleTrigger(
        this.code,
        currentPosition
    ).switchMap {
        // For "GPS" with no position yet, the else branch also returns null, so no query runs
        // until setCurrentPosition is called.
        if (it.second != null && it.first == "GPS") {
            repository.getCurrentPositionMunicipalityWeatherData(
                "GPS", (it.second as Pair<Double, Double>).first,
                (it.second as Pair<Double, Double>).second
            )
        } else {
            if (!it.first.isNullOrEmpty() && it.first != "GPS")
                repository.getMunicipalityWeatherData(
                    it.first!!
                )
            else
                null
        }
    }

    //home municipality weather
    val dataHomeMunicipalityWeather = DoubleTrigger(
        this.code,
        currentPosition
    ).switchMap {
        if (it.second != null && it.first == "GPS") {
            repository.getCurrentPositionHomeMunicipalityWeatherData(
                "GPS", (it.second as Pair<Double, Double>).first,
                (it.second as Pair<Double, Double>).second
            )
        } else {
            if (!it.first.isNullOrEmpty() && it.first != "GPS")
                // Unlike dataMunicipalityWeather, the home query prefixes the code with "V", so
                // code "123" is requested as "V123".
                repository.getHomeMunicipalityWeatherData("V" + it.first!!)
            else null
        }
    }

    val alertReportData =
        DoubleTrigger(
            this.reloadTriggerAlertReportDataCode,
            this.reloadTriggerAlertReportDataDate
        ).switchMap {
            // Only the date starts a query, and the code acts as a trigger but is never passed to
            // the repository. The date is read from its LiveData rather than from the pair.
            if (it.second != null) {
                val date = this.reloadTriggerAlertReportDataDate.value!!
                repository.getAlertReportData(date)
            } else {
                null
            }
        }

    class Factory(private val app: Application) :
        ViewModelProvider.AndroidViewModelFactory(app) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MunicipalityWeatherViewModel::class.java)) {
                val repository = WeatherRepository(app)
                @Suppress("UNCHECKED_CAST")
                return MunicipalityWeatherViewModel(
                    app, repository
                ) as T
            }
            throw IllegalArgumentException("Unable to construct MunicipalityWeatherViewModel")
        }
    }

    /**
     * These setters assign LiveData.value, which must happen on the main thread.
     */
    fun setCode(code: String) {
        this.code.value = code
    }

    fun setCurrentPosition(position: Pair<Double, Double>) {
        this.currentPosition.value = position
    }

    fun refreshAlertReportData(gpsCode: String, date: Date) {
        this.reloadTriggerAlertReportDataCode.value = gpsCode
        this.reloadTriggerAlertReportDataDate.value = date
    }
}
