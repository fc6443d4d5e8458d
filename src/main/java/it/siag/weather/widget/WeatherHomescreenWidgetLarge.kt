package it.siag.weather.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.Language
import java.util.Locale

/**
 * Implementation of App Widget functionality.
 */
class WeatherHomescreenWidgetLarge : AppWidgetProvider() {
    /**
     * Every id passed in gets its own update and data requests.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetLarge(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * The stored settings of each removed widget are deleted so they do not outlive it.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Remove the stored settings of the deleted widgets
        val weatherSharedPreferences = WeatherSharedPreferences(context)
        for (appWidgetId in appWidgetIds) {
            weatherSharedPreferences.deleteWidgetData(appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // The action is compared with ACTION_REFRESH_WIDGET, which differs from the action string
        // used by the smaller widget.
        if (intent != null && intent.action == ACTION_REFRESH_WIDGET) {
            // Refresh data in widget
            refreshContent(context)
        }
        // This runs for every broadcast the provider receives, including the standard widget
        // broadcasts handled by super.
        refreshContent(context)
    }

    private fun refreshContent(context: Context?) {
        context?.let { localContext ->
            setLocal(context)
            val thisAppWidget = ComponentName(
                localContext,
                this::class.java
            )
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(localContext)
            // Only the ids bound to this provider class are returned, so the smaller widget's
            // instances are not touched.
            val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidgetLarge(localContext, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Applies the chosen language before the widgets are rebuilt. The stored setting wins, and a
     * missing or empty value falls back to R.string.lang.
     */
    private fun setLocal(context: Context) {

        val sharedPref = context.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
        var language: Language
        val stringLanguage = sharedPref.getString("key_settings_language", "")
        if (!stringLanguage.isNullOrEmpty()) {
            language = Language.toEnum(stringLanguage)
        } else {
            language = Language.toEnum(context.getString(R.string.lang))
        }

        val config = context.resources.configuration
        val locale = Locale(Language.toString(language))
        // The default locale is changed for the whole process, not only for this widget.
        Locale.setDefault(locale)
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            context.createConfigurationContext(config)
        // Updating the context's own resources makes later getString calls use the chosen
        // language.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    companion object {

        const val ACTION_REFRESH_WIDGET = "ActionRefreshWidgetLarge"
    }
}
