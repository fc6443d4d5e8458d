/*
 * Holds the two arguments of the municipality weather screen: a required code and a tempWeather
 * flag that defaults to false. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "code" and "tempWeather". Each from* function reverses the matching to* function, and
 * both throw IllegalArgumentException when the code is missing or null.
 */
package it.siag.weather.municipality

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MunicipalityWeatherFragmentArgs(
  val code: String,
  val tempWeather: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", this.code)
    result.putBoolean("tempWeather", this.tempWeather)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("code", this.code)
    result.set("tempWeather", this.tempWeather)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MunicipalityWeatherFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(MunicipalityWeatherFragmentArgs::class.java.classLoader)
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __tempWeather : Boolean
      // A missing flag falls back to false, matching the constructor default, and getBoolean
      // cannot yield null here.
      if (bundle.containsKey("tempWeather")) {
        __tempWeather = bundle.getBoolean("tempWeather")
      } else {
        __tempWeather = false
      }
      return MunicipalityWeatherFragmentArgs(__code, __tempWeather)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MunicipalityWeatherFragmentArgs {
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a tempWeather key that is present but holds null is rejected here
      // instead of being read as false.
      val __tempWeather : Boolean?
      if (savedStateHandle.contains("tempWeather")) {
        __tempWeather = savedStateHandle["tempWeather"]
        if (__tempWeather == null) {
          throw IllegalArgumentException("Argument \"tempWeather\" of type boolean does not support null values")
        }
      } else {
        __tempWeather = false
      }
      return MunicipalityWeatherFragmentArgs(__code, __tempWeather)
    }
  }
}
