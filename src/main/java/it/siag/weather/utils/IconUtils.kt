package it.siag.weather.utils

import androidx.annotation.DrawableRes
import it.siag.weather.R

/**
 * Maps the symbol codes of the data to their drawables: a weather code such as "a", or "c_n" at
 * night, to ic_a or ic_c_n; a wind code such as "2_so" to ic_wind_2_so. An unknown code gives
 * ic_dummy.
 */
object IconUtils {

    @DrawableRes
    fun getWeatherIcon(code: String): Int = drawable("ic_$code")

    @DrawableRes
    fun getWindIcon(code: String): Int = drawable("ic_wind_$code")

    private fun drawable(name: String): Int = try {
        R.drawable::class.java.getField(name.lowercase()).getInt(null)
    } catch (e: NoSuchFieldException) {
        R.drawable.ic_dummy
    }
}
