/*
 * Exposes the one navigation action from AddStartFragment to the webcam select list, with no
 * arguments.
 */
package it.siag.weather.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.siag.weather.R

class AddStartFragmentDirections private constructor() {
    companion object {
        fun actionAddStartFragmentToWebcamSelectListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addStartFragment_to_webcamSelectListFragment)
    }
}
