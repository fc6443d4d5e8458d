/*
 * Holds the single required details string for StationCurrentDetailsFragment and converts it to
 * and from a Bundle or a SavedStateHandle. Every direction uses the same "details" key, so values
 * round-trip.
 */
package it.siag.weather.station

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("unused")
data class StationCurrentDetailsFragmentArgs(
    val details: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Produces exactly the shape fromBundle accepts.
        result.putString("details", this.details)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("details", this.details)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StationCurrentDetailsFragmentArgs {
            // Lets the bundle unmarshal its contents with this app's class loader.
            bundle.classLoader = StationCurrentDetailsFragmentArgs::class.java.classLoader
            val __details : String?
            if (bundle.containsKey("details")) {
                __details = bundle.getString("details")
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            return StationCurrentDetailsFragmentArgs(__details)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StationCurrentDetailsFragmentArgs {
            val __details : String?
            if (savedStateHandle.contains("details")) {
                __details = savedStateHandle["details"]
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            return StationCurrentDetailsFragmentArgs(__details)
        }
    }
}
