/*
 * Carries the single optional showMunicipalities flag for AddStartFragment, converting it to and
 * from a Bundle or a SavedStateHandle under the same key. Reading from either source gives false
 * when the key is absent.
 */
package it.siag.weather.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The flag survives a round trip: true goes through toBundle as showMunicipalities=true and comes
 * back from fromBundle as true.
 */
data class AddStartFragmentArgs(
    val showMunicipalities: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showMunicipalities", this.showMunicipalities)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showMunicipalities", this.showMunicipalities)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddStartFragmentArgs {
            bundle.classLoader = AddStartFragmentArgs::class.java.classLoader
            val __showMunicipalities : Boolean
            if (bundle.containsKey("showMunicipalities")) {
                __showMunicipalities = bundle.getBoolean("showMunicipalities")
            } else {
                // A missing key gives false, matching the constructor default.
                __showMunicipalities = false
            }
            return AddStartFragmentArgs(__showMunicipalities)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddStartFragmentArgs {
            val __showMunicipalities : Boolean?
            if (savedStateHandle.contains("showMunicipalities")) {
                __showMunicipalities = savedStateHandle["showMunicipalities"]
                // A key that is present but holds null is rejected instead of defaulted, because
                // the flag is a non-null Boolean.
                if (__showMunicipalities == null) {
                    throw IllegalArgumentException("Argument \"showMunicipalities\" of type boolean does not support null values")
                }
            } else {
                __showMunicipalities = false
            }
            return AddStartFragmentArgs(__showMunicipalities)
        }
    }
}
