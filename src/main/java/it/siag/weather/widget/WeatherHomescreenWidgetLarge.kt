/*
 * Drives a large home-screen weather widget: the provider reacts to system update, delete and
 * refresh broadcasts, and every update path ends in updateAppWidgetLarge for one widget id. That
 * function reads the widget's stored municipality code and transparency and builds one
 * RemoteViews. It registers three observers on repository data (latest measurement, daily
 * forecast, alert level), and each one edits that same RemoteViews and pushes it again. Because
 * RemoteViews keeps every action applied so far, each push carries all earlier edits. The refresh
 * button sends a broadcast back to the provider, which re-applies the saved language and rebuilds
 * every instance of this widget class.
 */
package it.siag.weather.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.AlertReportLevel
import it.siag.weather.enums.Language
import it.siag.weather.main.MainActivity
import it.siag.weather.municipality.AlertReportHelper
import it.siag.weather.repository.WeatherRepository
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils
import it.siag.weather.utils.Resource
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implementation of App Widget functionality.
 */
class WeatherHomescreenWidgetLarge : AppWidgetProvider() {
    /**
     * Called with the ids the system wants refreshed; each is rebuilt on its own, so one widget
     * without a municipality code does not stop the others.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetLarge(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Settings are stored per widget id, so each removed id has its entry cleared.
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

    /**
     * super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted, onEnabled
     * and onDisabled before the custom refresh action is checked.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent != null && intent.action == ACTION_REFRESH_WIDGET) {
            // Refresh data in widget
            refreshContent(context)
        }
        refreshContent(context)
    }

    /**
     * A null context does nothing. Otherwise the saved language is applied first, then every id
     * bound to this provider class is rebuilt, so strings read through the same context follow
     * that language.
     */
    private fun refreshContent(context: Context?) {
        context?.let { localContext ->
            setLocal(context)
            val thisAppWidget = ComponentName(
                localContext,
                this::class.java
            )
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(localContext)
            val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidgetLarge(localContext, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * The language comes from the stored setting, and a missing or empty value falls back to the
     * app's R.string.lang resource. Locale.setDefault changes the process-wide default, and
     * updateConfiguration changes this context's resources in place, which later getString calls
     * on the same context read.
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
        Locale.setDefault(locale)
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            context.createConfigurationContext(config)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    companion object {

        /**
         * Used both to tag the refresh PendingIntent and to recognise it in onReceive, so the two
         * uses must stay equal.
         */
        const val ACTION_REFRESH_WIDGET = "ActionRefreshWidgetLarge"
    }
}


/**
 * Rebuilds one widget. Returns without touching it when no municipality code is stored for the id,
 * so an unconfigured widget keeps its current content.
 */
fun updateAppWidgetLarge(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    val weatherRepository = WeatherRepository(context)
    val preferences = WeatherSharedPreferences(context)
    val widgetTransparency = preferences.getWidgetTransparency(appWidgetId)
    val municipalCode = preferences.getWidgetCode(appWidgetId)
    if (municipalCode.isNullOrEmpty()) return
    // This single RemoteViews is shared by all three observers below and by the final setup, so
    // every updateAppWidget call sends the accumulated state.
    val views = RemoteViews(context.packageName, R.layout.weather_homescreen_widget_3d)

    val lastMeasureDataLiveData = weatherRepository.getHomeMunicipalityWeatherData("V" + municipalCode)
    // LOADING is ignored. SUCCESS and ERROR both show whatever data came with the response. For
    // example, a t of 12.6 is rounded to 13 before formatting with R.string.temperature_degree.
    lastMeasureDataLiveData.observeForever { response ->
        val data = response.data
        when (response.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS, Resource.Status.ERROR -> if (data != null) {
                data.info.date?.let {
                    views.setTextViewText(R.id.textViewHomescreenWidgetUpdatedAt, DateUtils.getTime(it))
                }
                data.info.t?.let {
                    views.setTextViewText(R.id.textViewHomeScreenWidgetTemp, context.getString(R.string.temperature_degree, it.toDouble().roundToInt()))
                }
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    val municipalityWeatherDataLiveData = weatherRepository.getMunicipalityWeatherData(municipalCode)
    municipalityWeatherDataLiveData.observeForever { response ->
        val data = response.data
        when (response.status) {
            // While the forecast loads, the refresh button is swapped for the progress bar. The
            // SUCCESS/ERROR branch swaps them back even when data is null, so the spinner does not
            // stay visible.
            Resource.Status.LOADING -> {
                views.setViewVisibility(R.id.buttonHomescreenWidgetRefresh, View.GONE)
                views.setViewVisibility(R.id.progressBarHomescreenWidget, View.VISIBLE)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
            Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                if (data != null) {
                    views.setTextViewText(R.id.textViewHomescreenWidgetName, data.municipality.getName(Language.toEnum(context.getString(R.string.lang))))
                    val weatherTitle = arrayListOf(
                        R.id.textViewWeatherForecastDay1,
                        R.id.textViewWeatherForecastDay2,
                        R.id.textViewWeatherForecastDay3
                    )
                    val weatherIcon = arrayListOf(
                        R.id.imageViewWeatherForecastIcon1,
                        R.id.imageViewWeatherForecastIcon2,
                        R.id.imageViewWeatherForecastIcon3
                    )
                    val weatherTempMax = arrayListOf(
                        R.id.textViewWeatherForecastTempMax1,
                        R.id.textViewWeatherForecastTempMax2,
                        R.id.textViewWeatherForecastTempMax3
                    )
                    val weatherTempMin = arrayListOf(
                        R.id.textViewWeatherForecastTempMin1,
                        R.id.textViewWeatherForecastTempMin2,
                        R.id.textViewWeatherForecastTempMin3
                    )
                    // cnt counts filled slots while i walks symbols24. tempMax24 and tempMin24 are
                    // read at the same i, so they must have an entry at every index that qualifies
                    // here.
                    var cnt = 0
                    // Entries with no symbol value or a date before today are skipped, and only
                    // the first three remaining ones are shown. Example: with entries for
                    // yesterday, today and the next three days, yesterday is skipped, the slots
                    // get today and the next two days, and the last entry is ignored once cnt
                    // reaches 3.
                    for (i in 0 until data.municipality.symbols24.data.size) {
                        if (data.municipality.symbols24.data[i].value != null && !DateUtils.isDateBeforeToday(
                                data.municipality.symbols24.data[i].date
                            ) && cnt < weatherTitle.size
                        ) {
                            var day = DateUtils.getWeekDay(data.municipality.symbols24.data[i].date!!, context)
                            // An entry whose date formats the same as now through
                            // DateUtils.getDateToFormat is labelled with R.string.label_today
                            // instead of its weekday.
                            if (DateUtils.getDateToFormat(data.municipality.symbols24.data[i].date!!) == DateUtils.getDateToFormat(
                                    Date()
                                )
                            ) day = context.getString(R.string.label_today)
                            views.setTextViewText(weatherTitle[cnt], day)
                            views.setImageViewResource(
                                weatherIcon[cnt],
                                IconUtils.getWeatherIcon(data.municipality.symbols24.data[i].value!!)
                            )
                            views.setTextViewText(
                                weatherTempMax[cnt], context.getString(
                                    R.string.temperature_degree,
                                    data.municipality.tempMax24.data[i].value.roundToInt()
                                )
                            )
                            views.setTextViewText(
                                weatherTempMin[cnt], context.getString(
                                    R.string.temperature_degree,
                                    data.municipality.tempMin24.data[i].value.roundToInt()
                                )
                            )
                            cnt += 1
                        }
                    }
                }
                views.setViewVisibility(R.id.progressBarHomescreenWidget, View.GONE)
                views.setViewVisibility(R.id.buttonHomescreenWidgetRefresh, View.VISIBLE)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    // The alert level for the current date decides whether the warning icon shows and in which
    // colour.
    val alertReportDataLiveData = weatherRepository.getAlertReportData(Date())
    alertReportDataLiveData.observeForever { response ->
        val status = response.status
        val message = response.message
        Log.d("WeatherApp", "HomeMunicipalityFragment:alertReportData $status $message")
        when (response.status) {
            // This branch only records the tint on views. It reaches the screen with the next
            // updateAppWidget call that sends views.
            Resource.Status.ERROR -> views.setInt(
                R.id.imageViewHomescreenWidgetAlert,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.alertUnknown)
            )
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> {
                val data = response.data
                if (data != null && municipalCode.isNotEmpty()) {
                    when (AlertReportHelper.getAlertReportLevel(context, data, municipalCode)) {
                        // GREEN hides the icon, and the other levels show it tinted with the
                        // matching colour. A null level leaves the icon as it was.
                        AlertReportLevel.GREEN -> views.setViewVisibility(
                            R.id.imageViewHomescreenWidgetAlert,
                            View.GONE
                        )
                        AlertReportLevel.YELLOW -> {
                            views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE)
                            views.setInt(
                                R.id.imageViewHomescreenWidgetAlert,
                                "setColorFilter",
                                ContextCompat.getColor(context, R.color.alertYellow)
                            )
                        }
                        AlertReportLevel.ORANGE -> {
                            views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE)
                            views.setInt(
                                R.id.imageViewHomescreenWidgetAlert,
                                "setColorFilter",
                                ContextCompat.getColor(context, R.color.alertOrange)
                            )
                        }
                        AlertReportLevel.RED -> {
                            views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE)
                            views.setInt(
                                R.id.imageViewHomescreenWidgetAlert,
                                "setColorFilter",
                                ContextCompat.getColor(context, R.color.alertRed)
                            )
                        }
                        null -> {}
                    }
                }
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    // FLAG_IMMUTABLE exists only from API 23 on. FLAG_UPDATE_CURRENT reuses an existing matching
    // PendingIntent and replaces its extras.
    val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
    // An explicit broadcast to this provider. onReceive matches its action and refreshes all
    // instances of the widget, not only the one that was tapped.
    val refreshIntent = Intent(context, WeatherHomescreenWidgetLarge::class.java)
    refreshIntent.action = WeatherHomescreenWidgetLarge.ACTION_REFRESH_WIDGET
    val pendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, flags)
    views.setOnClickPendingIntent(R.id.buttonHomescreenWidgetRefresh, pendingIntent)

    val mainIntent = Intent(
        context, MainActivity::class.java
    )
    // Tapping the forecast area opens MainActivity. Request code 0 is also used by the refresh
    // intent, but broadcast and activity PendingIntents are kept apart by their kind.
    val pendingIntentMain = PendingIntent.getActivity(context, 0, mainIntent, flags)
    views.setOnClickPendingIntent(R.id.containerHomescreenWidgetForecast, pendingIntentMain)

    val darkModeFlag =
        context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    // toInt truncates after scaling by 2.55, so a transparency of 50 gives an alpha of 127 and 0
    // gives a fully transparent background.
    val alpha = (widgetTransparency * 2.55).toInt()
    // In night mode the background is black with that alpha; otherwise it is white.
    val backgroundColor = if (darkModeFlag == Configuration.UI_MODE_NIGHT_YES)
        Color.argb(alpha, 0, 0, 0)  // dark mode
    else
        Color.argb(alpha, 255, 255, 255)  // light mode
    views.setInt(R.id.containerHomescreenWidget, "setBackgroundColor", backgroundColor)

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
