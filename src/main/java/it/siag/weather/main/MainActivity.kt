/*
 * Sets up the app's single host activity: it locks portrait, inflates the view binding, then pins
 * the font scale and applies the saved night mode. initTheme reads a stored theme name and passes
 * it to changeTheme, which maps it onto AppCompat's process-wide night mode. setLocale is public
 * so callers can switch language at runtime through the same resources object.
 */
package it.siag.weather.main

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import it.siag.weather.databinding.ActivityMainBinding
import it.siag.weather.enums.Theme
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFontScale()
        initTheme()
    }

    fun setLocale(languageCode: String) {
        val config = this.resources.configuration
        val locale = Locale(languageCode)
        // This also changes the JVM-wide default locale, not only the locale of the resources.
        Locale.setDefault(locale)
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.createConfigurationContext(config)
        }
        this.resources.updateConfiguration(config, this.resources.displayMetrics)
    }

    private fun initFontScale() {
        val configuration = this.resources.configuration
        configuration.fontScale = 1f
        val metrics = DisplayMetrics()
        this.createConfigurationContext(configuration)
        metrics.setTo(this.resources.displayMetrics)
        // With fontScale forced to 1, scaledDensity equals density (e.g. 2.0 stays 2.0), so sp
        // text ignores the user's font size setting.
        metrics.scaledDensity = configuration.fontScale.times(metrics.density)
        this.resources.updateConfiguration(configuration, metrics)
    }

    private fun initTheme() {
        val sharedPreferences = this.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
        val theme = sharedPreferences.getString("key_settings_theme", "")
        // A missing or empty value falls back to LIGHT; a stored name that isn't a Theme constant
        // makes valueOf throw.
        if (!theme.isNullOrEmpty()) {
            val themeEnum = Theme.valueOf(theme)
            this.changeTheme(themeEnum)
        } else {
            this.changeTheme(Theme.LIGHT)
        }
    }

    private fun changeTheme(theme: Theme) {
        when (theme) {
            Theme.AUTO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Theme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

}
