/*
 * Builds the NavDirections the home screen hands to navigation. Each companion factory returns an
 * action id, and for two destinations also a Bundle of arguments. Actions without arguments use
 * ActionOnlyNavDirections, which carries an empty argument bundle. The two actions with arguments
 * use private data classes, so callers only ever see NavDirections. The bundle keys written here
 * are the argument names a destination reads them under.
 */
package it.siag.weather.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.siag.weather.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Carries one flag to the add-start destination; as a data class, two instances with the same
     * flag are equal.
     */
    private data class ActionHomeFragmentToAddStartFragment(
        val showMunicipalities: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_homeFragment_to_addStartFragment

        /**
         * Builds a fresh bundle on each read, so a caller that changes the returned bundle doesn't
         * affect later reads. The flag is always written, as false when not given.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showMunicipalities", this.showMunicipalities)
                return result
            }
    }

    /**
     * Carries the municipality code and the tempWeather flag to the municipality-weather
     * destination.
     */
    private data class ActionHomeFragmentToMunicipalityWeatherFragment(
        val code: String,
        val tempWeather: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_homeFragment_to_municipalityWeatherFragment

        /**
         * Writes both arguments on every read. For example, code "A" with the default flag gives a
         * bundle with code="A" and tempWeather=false.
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
        /**
         * Defaults showMunicipalities to false, matching the data class default.
         */
        fun actionHomeFragmentToAddStartFragment(showMunicipalities: Boolean = false):
                NavDirections = ActionHomeFragmentToAddStartFragment(showMunicipalities)

        /**
         * This action and the other argument-free ones carry only their action id from R.id.
         */
        fun actionHomeFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)

        fun actionHomeFragmentToCurrentWeatherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_currentWeatherFragment)

        fun actionHomeFragmentToRadarWeatherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_radarWeatherFragment)

        fun actionHomeFragmentToCurrentMountainWeatherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_currentMountainWeatherFragment)

        /**
         * The code has no default and must be given; tempWeather falls back to false.
         */
        fun actionHomeFragmentToMunicipalityWeatherFragment(code: String, tempWeather: Boolean = false):
                NavDirections = ActionHomeFragmentToMunicipalityWeatherFragment(code, tempWeather)

        fun actionHomeFragmentToRadarTemperatureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_radarTemperatureFragment)

        fun actionHomeFragmentToRadarSatelliteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_radarSatelliteFragment)

        fun actionHomeFragmentToRadarLightningFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_radarLightningFragment)

        fun actionHomeFragmentToForecastFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_forecastFragment)

        fun actionHomeFragmentToFoehnChartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_foehnChartFragment)

        fun actionHomeFragmentToTempTrendFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_tempTrendFragment)

        fun actionHomeFragmentToStartupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_startupFragment)

        fun actionHomeFragmentToStationCurrentMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_stationCurrentMainFragment)

        fun actionHomeFragmentToWebcamListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_webcamListFragment)

        fun actionHomeFragmentToMunicipalityTempWeatherListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_municipalityTempWeatherListFragment)

        fun actionHomeFragmentToWebcamSelectListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_webcamSelectListFragment)

        fun actionHomeFragmentToTutorialFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialFragment)

        fun actionHomeFragmentToClimateChartFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_climateChartFragment)

        fun actionHomeFragmentToPrecipitationSumFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_precipitationSumFragment)
    }
}
