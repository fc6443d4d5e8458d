/*
 * Builds the navigation action from the webcam list to the webcam details and passes the webcam id
 * as the "id" Bundle argument. The private data class can only be reached through the companion
 * factory, whose id defaults to 0.
 */
package it.siag.weather.webcam

import android.os.Bundle
import androidx.navigation.NavDirections
import it.siag.weather.R

class WebcamListFragmentDirections private constructor() {
    private data class ActionWebcamListFragmentToWebcamDetailsFragment(
        val id: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_webcamListFragment_to_webcamDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("id", this@ActionWebcamListFragmentToWebcamDetailsFragment.id)
            }
    }

    companion object {
        fun actionWebcamListFragmentToWebcamDetailsFragment(
            id: Int = 0,
        ): NavDirections = ActionWebcamListFragmentToWebcamDetailsFragment(id)
    }
}
