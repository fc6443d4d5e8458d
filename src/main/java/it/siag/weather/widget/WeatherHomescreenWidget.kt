/*
 * Drives the home-screen weather widget. The provider turns lifecycle broadcasts into work: update
 * and refresh broadcasts call updateAppWidget for each widget id, enabling and disabling the first
 * and last widget schedule or clear the periodic update, and deletion removes the widget's stored
 * data. updateAppWidget reads the municipality code and transparency stored for one id and fills
 * four size-specific RemoteViews. It starts three LiveData observations (current values, daily
 * forecast, alert level), and each one changes the shared views and pushes them when it delivers.
 * It also sets the click intents and the background, then pushes the views once at the end.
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
import android.os.Bundle
import android.util.Log
import android.util.SizeF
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
 * Each widget instance is known only by its id; its municipality code and transparency live in
 * WeatherSharedPreferences, written by the configure activity.
 */
class WeatherHomescreenWidget : AppWidgetProvider() {

    /**
     * Each id is handled on its own; ids that have no stored code yet are skipped inside
     * updateAppWidget.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Drops the preference data kept for each removed id, so a reused id does not show an old
     * municipality.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val pref = WeatherSharedPreferences(context)
        for (appWidgetId in appWidgetIds) {
            pref.deleteWidgetData(appWidgetId)
        }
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

    /**
     * super.onReceive sends the standard widget broadcasts to the callbacks above. The refresh
     * action is sent by the refresh button's pending intent built in updateAppWidget, and it
     * refreshes every placed widget.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (intent != null && intent.action == ACTION_REFRESH_WIDGET) {
            refreshContent(context)
        }
    }

    /**
     * The size is read back from the manager instead of newOptions, and it is only logged. A null
     * manager makes `!!` throw.
     */
    override fun onAppWidgetOptionsChanged(
            context: Context?,
            appWidgetManager: AppWidgetManager?,
            appWidgetId: Int,
            newOptions: Bundle?
    ) {
        val bundle = appWidgetManager!!.getAppWidgetOptions(appWidgetId)
        val minWidth = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minHeight = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        logWidgetSize(minWidth, minHeight)

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * The locale is set before updating, so the strings that updateAppWidget fetches (day labels,
     * temperature format, municipality name language) follow the chosen language.
     */
    private fun refreshContent(context: Context?) {
        /*
         * Set local language
         */
        if (context != null) {
            setLocal(context)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            for (appWidgetId in getActiveWidgetIds(context)) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Asks the manager for all ids bound to this provider, not only the ids carried by a
     * broadcast.
     */
    private fun getActiveWidgetIds(context: Context): IntArray {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WeatherHomescreenWidget::class.java))
    }

    /**
     * The language comes from the app settings file, or from the R.string.lang resource when that
     * setting is missing or empty. It replaces the JVM default locale and the resource
     * configuration, so it affects the whole process, not just the widget.
     */
    private fun setLocal(context: Context) {
        val pref = context.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
        var langId = pref.getString("key_settings_language", "")
        if (langId.isNullOrEmpty()) {
            langId = context.getString(R.string.lang)
        }
        val language = Language.toEnum(langId)
        val res = context.resources
        val conf = res.configuration
        val loc = Locale(Language.toString(language))
        Locale.setDefault(loc)
        conf.setLocale(loc)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(conf)
        }
        res.updateConfiguration(conf, res.displayMetrics)
    }

    /**
     * Only logs the size in cells; nothing is changed.
     */
    private fun logWidgetSize(minWidth: Int, minHeight: Int) {
        val cellHeight = getCellsForSize(minHeight)
        val cellWidth = getCellsForSize(minWidth)

        Log.d("WeatherApp", "Widget Size (CxR) ${cellWidth}x$cellHeight")

    }

    /**
     * Returns the smallest r ≥ 1 for which 70·(r+1) − 30 ≥ size. For example, 110 gives 1, 180
     * gives 2 and 181 gives 3; zero or a negative size gives 1.
     */
    private fun getCellsForSize(size: Int): Int {
        var n = 2
        while (70 * n - 30 < size) {
            ++n
        }
        return n - 1
    }

    companion object {
        /**
         * The same constant must be used both for the refresh intent's action and for the check in
         * onReceive, or refresh taps are ignored.
         */
        const val ACTION_REFRESH_WIDGET = "it.siag.weather.ActionRefreshWidget"
    }
}


/**
 * Called by the provider and by the configure activity. The view objects are mutated by all three
 * observers and by the code after them, so each push carries every change made so far. Every call
 * creates new views and registers new observers.
 */
fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

    val weatherRepository = WeatherRepository(context)
    val weatherSharedPreferences = WeatherSharedPreferences(context)

    val widgetTransparency = weatherSharedPreferences.getWidgetTransparency(appWidgetId)
    val widgetCode = weatherSharedPreferences.getWidgetCode(appWidgetId)

    // A widget whose code is not stored yet, for example while its configure screen is still open,
    // is left as the system drew it.
    if (widgetCode == null || widgetCode.isEmpty()) return

    // One layout per width; every later change is applied to all four so that any of them can be
    // shown.
    val views1d = RemoteViews(context.packageName, R.layout.weather_homescreen_widget_1d)
    val views2d = RemoteViews(context.packageName, R.layout.weather_homescreen_widget_2d)
    val views3d = RemoteViews(context.packageName, R.layout.weather_homescreen_widget_3d)
    val views4d = RemoteViews(context.packageName, R.layout.weather_homescreen_widget_4d)

    // Keys are sizes in dp. The height is the same for all, so only the width decides which layout
    // the system shows from Android 12 on.
    val mapSizeWidgetViews = mapOf(
        SizeF(102f,57f) to views1d,
        SizeF(203f,57f) to views2d,
        SizeF(276f,57f) to views3d,
        SizeF(360f,57f) to views4d
    )

    // Responsive layouts are only supported from Android 12 on; before, the 3d views are pushed
    val viewsSizeWidget =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RemoteViews(mapSizeWidgetViews)
        } else {
            views3d
        }

    // The code is passed with a "V" prefix here, while the forecast call below uses it bare. ERROR
    // is handled like SUCCESS, so any data it still carries is shown. With no data, nothing is
    // changed or pushed.
    weatherRepository.getHomeMunicipalityWeatherData("V${widgetCode}").observeForever { iResource ->
        when (iResource.status) {
            Resource.Status.LOADING -> {
            }
            Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                val homeMunicipalityData = iResource.data
                if (homeMunicipalityData != null) {
                    // A missing date or temperature keeps whatever text the layout already had.
                    if (homeMunicipalityData.info.date != null) {
                        mapSizeWidgetViews.forEach { (k, views) ->
                            views.setTextViewText(R.id.textViewHomescreenWidgetUpdatedAt, DateUtils.getTime(homeMunicipalityData.info.date))
                        }
                    }
                    // The temperature is rounded before formatting: 12.5 gives 13 and -0.4 gives
                    // 0.
                    if (homeMunicipalityData.info.t != null) {
                        mapSizeWidgetViews.forEach { (k, views) ->
                            views.setTextViewText(
                                R.id.textViewHomeScreenWidgetTemp, context.getString(
                                    R.string.temperature_degree,
                                    homeMunicipalityData.info.t.roundToInt()
                                )
                            )
                        }
                    }
                    // This push happens only when data arrived; the forecast and alert observers
                    // push on their own.
                    appWidgetManager.updateAppWidget(appWidgetId, viewsSizeWidget)
                }
            }
        }
    }


    // LOADING swaps the refresh button for the progress bar and pushes at once, so the user sees
    // the refresh start.
    weatherRepository.getMunicipalityWeatherData(widgetCode).observeForever{ weatherData ->
        when (weatherData.status) {
            Resource.Status.LOADING -> {
                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.buttonHomescreenWidgetRefresh, View.GONE) }
                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.progressBarHomescreenWidget, View.VISIBLE) }
                appWidgetManager.updateAppWidget(appWidgetId, viewsSizeWidget)
            }
            // ERROR still fills the forecast from any data it carries. In both cases the progress
            // bar is hidden again below, even without data.
            Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                if (weatherData.data != null) {

                    // The name's language comes from R.string.lang, which follows the locale set
                    // by setLocal when a refresh runs.
                    mapSizeWidgetViews.forEach { (k, views) ->
                        views.setTextViewText(R.id.textViewHomescreenWidgetName, weatherData.data.municipality.getName(Language.toEnum(context.getString(R.string.lang))))
                    }

                    // Forecast day views
                    val textViewWeatherForecastDays: ArrayList<Int> = arrayListOf(
                        R.id.textViewWeatherForecastDay1,
                        R.id.textViewWeatherForecastDay2,
                        R.id.textViewWeatherForecastDay3,
                        R.id.textViewWeatherForecastDay4
                    )
                    // The four id lists run in parallel: slot index iDay picks the same column in
                    // the day, icon, maximum and minimum rows.
                    val imageViewWeatherForecastIcons: ArrayList<Int> = arrayListOf(
                        R.id.imageViewWeatherForecastIcon1,
                        R.id.imageViewWeatherForecastIcon2,
                        R.id.imageViewWeatherForecastIcon3,
                        R.id.imageViewWeatherForecastIcon4
                    )
                    val textViewWeatherForecastTempMax: ArrayList<Int> = arrayListOf(
                        R.id.textViewWeatherForecastTempMax1,
                        R.id.textViewWeatherForecastTempMax2,
                        R.id.textViewWeatherForecastTempMax3,
                        R.id.textViewWeatherForecastTempMax4
                    )
                    val textViewWeatherForecastTempMin: ArrayList<Int> = arrayListOf(
                        R.id.textViewWeatherForecastTempMin1,
                        R.id.textViewWeatherForecastTempMin2,
                        R.id.textViewWeatherForecastTempMin3,
                        R.id.textViewWeatherForecastTempMin4
                    )
                    // iDay counts filled slots, and k walks the source data. For data starting
                    // [yesterday, today, tomorrow], k=0 is skipped, k=1 fills slot 0 with "today"
                    // and k=2 fills slot 1.
                    var iDay = 0
                    for (k in weatherData.data.municipality.symbols24.data.indices) {
                        // A day is used only if it has a symbol, is not before today, and a slot
                        // is still free, so at most four days are shown. Slots with no matching
                        // day keep their old content.
                        if (weatherData.data.municipality.symbols24.data[k].value != null &&
                            !DateUtils.isDateBeforeToday(weatherData.data.municipality.symbols24.data[k].date) &&
                            iDay < textViewWeatherForecastDays.size) {
                            // The weekday label is computed for every day but is used only when
                            // the day is not today.
                            val date = DateUtils.getWeekDay(
                                weatherData.data.municipality.symbols24.data[k].date, context)
                            // Both sides are formatted to the same date string, so the time of day
                            // does not affect the "today" check.
                            if (DateUtils.getDateToFormat(
                                    weatherData.data.municipality.symbols24.data[k].date) ==
                                DateUtils.getDateToFormat(Date())
                            ) {
                                mapSizeWidgetViews.forEach { (key, views) ->
                                    views.setTextViewText(
                                        textViewWeatherForecastDays[iDay],
                                        context.getString(R.string.label_today)
                                    )
                                }
                            } else {
                                mapSizeWidgetViews.forEach { (key, views) ->
                                    views.setTextViewText(
                                        textViewWeatherForecastDays[iDay],
                                        date
                                    )
                                }
                            }
                            mapSizeWidgetViews.forEach { (key, views) ->
                                views.setImageViewResource(
                                    imageViewWeatherForecastIcons[iDay],
                                    IconUtils.getWeatherIcon(weatherData.data.municipality.symbols24.data[k].value!!)
                                )
                            }
                            // tempMax24 and tempMin24 are indexed with the same k as symbols24, so
                            // the three series must line up by position; a shorter list throws
                            // here.
                            mapSizeWidgetViews.forEach { (key, views) ->
                                views.setTextViewText(
                                    textViewWeatherForecastTempMax[iDay],
                                    context.getString(
                                        R.string.temperature_degree,
                                        weatherData.data.municipality.tempMax24.data[k].value.roundToInt()
                                    )
                                )
                            }
                            mapSizeWidgetViews.forEach { (key, views) ->
                                views.setTextViewText(
                                    textViewWeatherForecastTempMin[iDay],
                                    context.getString(
                                        R.string.temperature_degree,
                                        weatherData.data.municipality.tempMin24.data[k].value.roundToInt()
                                    )
                                )
                            }
                            iDay++
                        }
                    }
                }
                // Runs for SUCCESS and ERROR, with or without data, so the progress bar never
                // stays on after loading ends.
                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.progressBarHomescreenWidget, View.GONE) }
                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.buttonHomescreenWidgetRefresh, View.VISIBLE) }
                appWidgetManager.updateAppWidget(appWidgetId, viewsSizeWidget)
            }
        }
    }

    // Alerts are requested for the current date. On SUCCESS the views are pushed even when no data
    // arrived.
    weatherRepository.getAlertReportData(Date()).observeForever { iResource ->
        Log.d("WeatherApp", "HomeMunicipalityFragment:alertReportData ${iResource.status} ${iResource.message}")
        when (iResource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> {
                val alertReportData = iResource.data
                if (alertReportData != null) {
                    if (widgetCode.isNotEmpty()) {
                        // GREEN hides the alert icon, and the other levels tint it with their
                        // color and show it. A null level leaves the icon as it was, including a
                        // tint from an earlier delivery.
                        val level = AlertReportHelper.getAlertReportLevel(
                            context, alertReportData, widgetCode
                        )
                        when (level) {
                            AlertReportLevel.GREEN -> {
                                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.GONE) }
                            }
                            AlertReportLevel.YELLOW -> {
                                mapSizeWidgetViews.forEach { (k, views) -> views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertYellow)) }
                                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE) }
                            }
                            AlertReportLevel.ORANGE -> {
                                mapSizeWidgetViews.forEach { (k, views) -> views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertOrange)) }
                                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE) }
                            }
                            AlertReportLevel.RED -> {
                                mapSizeWidgetViews.forEach { (k, views) -> views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertRed)) }
                                mapSizeWidgetViews.forEach { (k, views) -> views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE) }
                            }
                            null -> {}
                        }
                    }
                }
                appWidgetManager.updateAppWidget(appWidgetId, viewsSizeWidget)
            }
            // ERROR only tints the icon and does not push. The tint reaches the screen with the
            // next updateAppWidget from another observer or a later push.
            Resource.Status.ERROR ->
                mapSizeWidgetViews.forEach { (k, views) -> views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertUnknown)) }
        }
    }

    // From Android 6 on, the pending intents are also made immutable; FLAG_UPDATE_CURRENT keeps
    // one intent per request code up to date.
    val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    // Set the refresh button
    val intentRefresh = Intent(context, WeatherHomescreenWidget::class.java)
    intentRefresh.action = WeatherHomescreenWidget.ACTION_REFRESH_WIDGET
    // Request code 0 is shared by every widget. That is enough here because the refresh broadcast
    // carries no widget id and refreshes all placed widgets.
    val pendingIntentRefresh = PendingIntent.getBroadcast(context, 0, intentRefresh, pendingIntentFlags)
    mapSizeWidgetViews.forEach { (k, views) -> views.setOnClickPendingIntent(R.id.buttonHomescreenWidgetRefresh, pendingIntentRefresh) }

    // Open app
    val intent = Intent(context, MainActivity::class.java)
    // Tapping the forecast area opens the main activity.
    val pendingIntentOpenApp = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags)
    mapSizeWidgetViews.forEach { (k, views) -> views.setOnClickPendingIntent(R.id.containerHomescreenWidgetForecast, pendingIntentOpenApp) }

    // Keeps only the night-mode bits; it is null when resources are unavailable, which falls to
    // the light branch below.
    val nightModeFlags: Int? = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    var backgroundColor: Int
    when (nightModeFlags) {
        Configuration.UI_MODE_NIGHT_NO -> {
            // The stored transparency is treated as a percentage and scaled to an alpha of 0–255,
            // with toInt dropping the fraction: 0 gives a fully transparent background and 50
            // gives 127.
            backgroundColor = Color.argb((widgetTransparency * 2.55).toInt(), 255, 255, 255)
        }
        Configuration.UI_MODE_NIGHT_YES -> {
            backgroundColor = Color.argb((widgetTransparency * 2.55).toInt(), 0, 0, 0)
        }
        else -> {
            backgroundColor = Color.argb((widgetTransparency * 2.55).toInt(), 255, 255, 255)
        }
    }

    // The same background color goes to all four layouts.
    mapSizeWidgetViews.forEach { (k, views) -> views.setInt(R.id.containerHomescreenWidget, "setBackgroundColor", backgroundColor) }

    // This final push carries the click intents and the background. If an observer fires while it
    // is being registered, because its LiveData already holds a value, that observer's push comes
    // before this one.
    appWidgetManager.updateAppWidget(appWidgetId, viewsSizeWidget)
}
