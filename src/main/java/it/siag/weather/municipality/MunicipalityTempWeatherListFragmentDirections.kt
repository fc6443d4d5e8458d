/*
 * Describes the navigation step from the temporary-weather list to the municipality weather
 * screen. The companion function is the only way to build it, and its bundle holds the code and
 * the tempWeather flag under the keys MunicipalityWeatherFragmentArgs reads back.
 */
package it.siag.weather.municipality

import android.os.Bundle
import androidx.navigation.NavDirections
import it.siag.weather.R

class MunicipalityTempWeatherListFragmentDirections private constructor() {
  private data class ActionMunicipalityTempWeatherListFragmentToMunicipalityWeatherFragment(
      val code: String,
      val tempWeather: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_municipalityTempWeatherListFragment_to_municipalityWeatherFragment

    /**
     * A new Bundle is built on each read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        result.putBoolean("tempWeather", this.tempWeather)
        return result
      }
  }

  companion object {
    fun actionMunicipalityTempWeatherListFragmentToMunicipalityWeatherFragment(
      code: String,
      tempWeather: Boolean = false
    ): NavDirections =
        ActionMunicipalityTempWeatherListFragmentToMunicipalityWeatherFragment(code, tempWeather)
  }
}
