/*
 * Builds the navigation action from the main station screen to the details screen: the companion
 * factory wraps a details string, and each read of arguments puts it into a new Bundle under the
 * key "details".
 */
package it.siag.weather.station

import android.os.Bundle

import androidx.navigation.NavDirections

import it.siag.weather.R

class StationCurrentMainFragmentDirections private constructor() {
    private data class ActionStationCurrentMainFragmentToStationCurrentDetailsFragment(
        val details: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_stationCurrentMainFragment_to_stationCurrentDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("details", details)
            }
    }

    companion object {
        fun actionStationCurrentMainFragmentToStationCurrentDetailsFragment(
            details: String
        ): NavDirections = ActionStationCurrentMainFragmentToStationCurrentDetailsFragment(details)
    }
}
