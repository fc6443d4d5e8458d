/*
 * Carries the webcam id argument for the details screen and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "id". Each conversion falls back to the default 0 when
 * the key is missing, so the code that writes the id and the code that reads it must agree on that
 * key.
 */
package it.siag.weather.webcam

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebcamDetailsMainFragmentArgs(
    val id: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebcamDetailsMainFragmentArgs {
            bundle.classLoader = WebcamDetailsMainFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                // An absent key is not an error: the id falls back to 0, which matches the
                // constructor default.
                __id = 0
            }
            return WebcamDetailsMainFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WebcamDetailsMainFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // A present but null entry is rejected, because the id is a non-null Int.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer " +
                            "does not support null values")
                }
            } else {
                __id = 0
            }
            return WebcamDetailsMainFragmentArgs(__id)
        }
    }
}
