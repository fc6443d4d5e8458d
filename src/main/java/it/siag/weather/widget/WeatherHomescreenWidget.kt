package it.siag.weather.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.Language
import java.util.Locale

class WeatherHomescreenWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val pref = WeatherSharedPreferences(context)
        for (appWidgetId in appWidgetIds) {
            pref.deleteWidgetData(appWidgetId)
        }
        /*
         * Unschedule widget update
         */
        WidgetNotification.clearWidgetUpdate(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        /*
         * Schedule the widget update when the first widget is created
         */
        WidgetNotification.scheduleWidgetUpdate(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        /*
         * Unschedule the widget update when the last widget is disabled
         */
        WidgetNotification.clearWidgetUpdate(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class must run first so the standard widget broadcasts still reach onUpdate,
        // onDeleted, onEnabled and onDisabled.
        super.onReceive(context, intent)

        // The custom refresh action redraws every active widget, whatever extras the intent
        // carries.
        if (intent != null && intent.action == ACTION_REFRESH_WIDGET) {
            refreshContent(context)
        }
    }

    override fun onAppWidgetOptionsChanged(
            context: Context?,
            appWidgetManager: AppWidgetManager?,
            appWidgetId: Int,
            newOptions: Bundle?
    ) {
        // Sizes are read from the options stored in the manager, not from newOptions.
        val bundle = appWidgetManager!!.getAppWidgetOptions(appWidgetId)
        val minWidth = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minHeight = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        getRemoteViews(minWidth, minHeight)

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    private fun refreshContent(context: Context?) {
        /*
         * Set local language
         */
        if (context != null) {
            // The locale is applied before redrawing so the widget strings resolve in the chosen
            // language.
            setLocal(context)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            for (appWidgetId in getActiveWidgetIds(context)) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    private fun getActiveWidgetIds(context: Context): IntArray {
        // The ids come from the manager for this provider, not from stored preferences.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WeatherHomescreenWidget::class.java))
    }

    private fun setLocal(context: Context) {
        val pref = context.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
        var langId = pref.getString("key_settings_language", "")
        // A missing or empty setting falls back to the language string of the current resources.
        if (langId.isNullOrEmpty()) {
            langId = context.getString(R.string.lang)
        }
        val language = Language.toEnum(langId)
        val res = context.resources
        val conf = res.configuration
        val loc = Locale(Language.toString(language))
        // This changes the default locale for the whole process, not just this widget.
        Locale.setDefault(loc)
        conf.setLocale(loc)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(conf)
        }
        res.updateConfiguration(conf, res.displayMetrics)
    }

    private fun getRemoteViews(minWidth: Int, minHeight: Int) {
        val cellHeight = getCellsForSize(minHeight)
        val cellWidth = getCellsForSize(minWidth)

        Log.d("WeatherApp", "Widget Size (CxR) ${cellWidth}x$cellHeight")

    }

    private fun getCellsForSize(size: Int): Int {
        var n = 2
        // Returns the largest n - 1 where 70 * (n - 1) - 30 < size, with a minimum of 1. For
        // example, 110 gives 1, 111 gives 2 and 180 gives 2.
        while (70 * n - 30 < size) {
            ++n
        }
        return n - 1
    }

    companion object {
        const val ACTION_REFRESH_WIDGET = "it.siag.weather.ActionRefreshWidget"
    }
}
