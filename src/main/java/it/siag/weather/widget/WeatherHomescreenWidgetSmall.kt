/*
 * Implements the small home-screen widget and the function that draws it. The system's update
 * calls and this provider's refresh broadcast both run updateAppWidgetSmall for each widget id,
 * and deletion clears each id's stored widget data. updateAppWidgetSmall reads the id's
 * municipality code and transparency, then builds a single RemoteViews. Three observers share and
 * fill that RemoteViews from repository data: current values, the daily forecast and the alert
 * report. Each observer pushes the whole RemoteViews again, so anything set earlier is resent with
 * it. Before a refresh redraws, the stored language is applied so that the widget's strings are
 * localized.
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
import it.siag.weather.utils.Resource.Status
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The small widget: one day, drawn by updateAppWidgetSmall, refreshed by its refresh button.
 */
class WeatherHomescreenWidgetSmall : AppWidgetProvider() {

    /**
     * The system passes the ids that are due for an update, and each one is drawn independently.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetSmall(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Clears each removed widget's entry in WeatherSharedPreferences.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val weatherSharedPreferences = WeatherSharedPreferences(context)
        for (appWidgetId in appWidgetIds) {
            weatherSharedPreferences.deleteWidgetData(appWidgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Calling super first keeps the standard widget broadcasts reaching onUpdate and
        // onDeleted; only the refresh action is handled here.
        super.onReceive(context, intent)
        if (intent != null && intent.action == ACTION_REFRESH_WIDGET) {
            // The locale is set before drawing so that the getString calls in
            // updateAppWidgetSmall, including R.string.lang, return the chosen language.
            setLocal(context)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // The refresh PendingIntent carries no widget id, so every instance of this provider
            // is redrawn, not only the tapped one.
            for (appWidgetId in appWidgetManager.getAppWidgetIds(ComponentName(context, WeatherHomescreenWidgetSmall::class.java))) {
                updateAppWidgetSmall(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * The stored language wins; a missing or empty value falls back to R.string.lang.
     */
    private fun setLocal(context: Context) {
        val langId = context.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE).getString("key_settings_language", "")
        // An empty or missing stored value falls back to R.string.lang, and the result is
        // round-tripped through Language.toEnum and Language.toString before the Locale is built.
        val locale = Locale(Language.toString(Language.toEnum(if (langId.isNullOrEmpty()) context.getString(R.string.lang) else langId)))
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        // Both the default Locale and the resources configuration are changed, and
        // context.getString reads from the latter.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    companion object {
        const val ACTION_REFRESH_WIDGET = "ActionRefreshWidgetSmall"
    }
}

/**
 * All the work is inside the check below, so a widget with no stored code gets no views, no click
 * intents and no background.
 */
fun updateAppWidgetSmall(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    val weatherRepository = WeatherRepository(context)
    val weatherWidgetSharedPreferences = WeatherSharedPreferences(context)

    // The value is scaled by 2.55 at alfaInt, so 100 maps to the full alpha of 255.
    val alfa = weatherWidgetSharedPreferences.getWidgetTransparency(appWidgetId)

    val municipalCode = weatherWidgetSharedPreferences.getWidgetCode(appWidgetId)

    if (municipalCode != null && municipalCode.isNotEmpty()) {
        val views = RemoteViews(context.packageName, R.layout.weather_homescreen_widget_1d)

        // The current-values lookup prefixes the code with "V", while the forecast lookup below
        // uses the bare code.
        val homeMunicipalityInfoObservable = weatherRepository.getHomeMunicipalityWeatherData("V$municipalCode")
        homeMunicipalityInfoObservable.observeForever { resource ->
            when (resource.status) {
                Status.LOADING -> {
                }
                // An ERROR that still carries data is drawn the same way as SUCCESS.
                Status.ERROR, Status.SUCCESS -> {
                    if (resource.data != null) {
                        val municipalWeatherData = resource.data!!

                        // A null field leaves its previous text in place, because views is shared
                        // and is not reset.
                        municipalWeatherData.info.date?.run {
                            views.setTextViewText(R.id.textViewHomescreenWidgetUpdatedAt, DateUtils.getTime(this))
                        }
                        municipalWeatherData.info.t?.run {
                            // The temperature is rounded with roundToInt, so 12.5 shows as 13 and
                            // 12.4 shows as 12.
                            views.setTextViewText(R.id.textViewHomeScreenWidgetTemp, context.getString(R.string.temperature_degree, this.roundToInt()))
                        }
                        appWidgetManager.updateAppWidget(appWidgetId, views)
                    }
                }
            }
        }

        val municipalWeatherDataObservable = weatherRepository.getMunicipalityWeatherData(municipalCode)
        municipalWeatherDataObservable.observeForever { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // While the data loads, the refresh button is swapped for the progress bar,
                    // and the next branch swaps them back.
                    views.setViewVisibility(R.id.buttonHomescreenWidgetRefresh, View.GONE)
                    views.setViewVisibility(R.id.progressBarHomescreenWidget, View.VISIBLE)

                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
                Status.ERROR, Status.SUCCESS -> {
                    if (resource.data != null) {
                        val municipalWeatherData = resource.data!!

                        // The name language comes from R.string.lang, which follows the resources
                        // locale that setLocal sets on refresh.
                        views.setTextViewText(R.id.textViewHomescreenWidgetName, municipalWeatherData.municipality.getName(Language.toEnum(context.getString(R.string.lang))))

                        //retrieve current day weather
                        val tempMax24Data = municipalWeatherData.municipality.tempMax24.data
                        val tempMin24Data = municipalWeatherData.municipality.tempMin24.data
                        val symbols = municipalWeatherData.municipality.symbols24.data

                        // Only one day is shown: the first entry with a non-null symbol that is
                        // not before today, and the break ends the search there.
                        for (index in symbols.indices) {
                            if (symbols[index].value != null && !DateUtils.isDateBeforeToday(symbols[index].date) && index < symbols.size) {
                                val day = DateUtils.getWeekDay(symbols[index].date, context)
                                // The day is labelled "today" when its formatted date equals
                                // today's; otherwise the weekday name is used.
                                views.setTextViewText(R.id.textViewWeatherForecastDay1, if (DateUtils.getDateToFormat(symbols[index].date) == DateUtils.getDateToFormat(Date())) context.getString(R.string.label_today) else day)

                                views.setImageViewResource(R.id.imageViewWeatherForecastIcon1, IconUtils.getWeatherIcon(symbols[index].value!!))

                                // The maximum and minimum are read at the symbol's index, so the
                                // temperature lists must be aligned with symbols24 and be at least
                                // as long.
                                views.setTextViewText(R.id.textViewWeatherForecastTempMax1, context.getString(R.string.temperature_degree, tempMax24Data[index].value.roundToInt()))
                                views.setTextViewText(R.id.textViewWeatherForecastTempMin1, context.getString(R.string.temperature_degree, tempMin24Data[index].value.roundToInt()))

                                break
                            }
                        }
                    }

                    // This runs on ERROR and SUCCESS even without data, so the spinner never stays
                    // up after loading ends.
                    views.setViewVisibility(R.id.progressBarHomescreenWidget, View.GONE)
                    views.setViewVisibility(R.id.buttonHomescreenWidgetRefresh, View.VISIBLE)

                    appWidgetManager.updateAppWidget(appWidgetId, views)

                }
            }
        }

        // The alert report is requested for the current date and time.
        val alertReportData = weatherRepository.getAlertReportData(Date())
        alertReportData.observeForever {
            Log.d("WeatherApp", "HomeMunicipalityFragment:alertReportData ${it.status} ${it.message}")
            when (it.status) {

                Status.LOADING -> {
                }
                Status.ERROR -> {
                    // On an error the icon is tinted with the unknown-alert colour, and its
                    // visibility stays as it was.
                    views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertUnknown))
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
                Status.SUCCESS -> {
                    if (it.data != null && municipalCode.isNotEmpty()) {
                        // The level is looked up from the report for this widget's municipality
                        // code.
                        val municipalityAlertLevel = AlertReportHelper.getAlertReportLevel(context, it.data!!, municipalCode)

                        when (municipalityAlertLevel) {
                            AlertReportLevel.GREEN -> {
                                // GREEN hides the icon, while a null level changes nothing.
                                views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.GONE)
                            }
                            AlertReportLevel.YELLOW -> {
                                views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertYellow))
                                views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE)
                            }
                            AlertReportLevel.ORANGE -> {
                                views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertOrange))
                                views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE)
                            }
                            AlertReportLevel.RED -> {
                                views.setInt(R.id.imageViewHomescreenWidgetAlert, "setColorFilter", ContextCompat.getColor(context, R.color.alertRed))
                                views.setViewVisibility(R.id.imageViewHomescreenWidgetAlert, View.VISIBLE)
                            }
                            null -> {
                            }
                        }
                    }
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        }

        //add refresh intent
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE exists from API 23 and is added there; newer Android versions reject
        // PendingIntents that declare no mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or PendingIntent.FLAG_IMMUTABLE
        val refreshIntent = Intent(context, WeatherHomescreenWidgetSmall::class.java)
        refreshIntent.action = WeatherHomescreenWidgetSmall.ACTION_REFRESH_WIDGET
        // With request code 0 and FLAG_UPDATE_CURRENT, all small widgets share this one broadcast
        // PendingIntent, which matches the refresh of every instance.
        val pendingIntentRefresh = PendingIntent.getBroadcast(context, 0, refreshIntent, flags)

        views.setOnClickPendingIntent(R.id.buttonHomescreenWidgetRefresh, pendingIntentRefresh)

        // Main Activity
        val mainIntent = Intent(context, MainActivity::class.java)
        val pendingIntentMain = PendingIntent.getActivity(context, 0, mainIntent, flags)
        // Tapping the forecast area opens MainActivity.
        views.setOnClickPendingIntent(R.id.containerHomescreenWidgetForecast, pendingIntentMain)


        //check apps theme
        val nightModeFlags = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)

        // For example, an alfa of 40 gives an alpha of 102.
        val alfaInt = (alfa.times(2.55)).toInt()

        // An undefined night mode falls back to the same white background as NIGHT_NO.
        val backgroundColor = when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_NO -> {
                Color.argb(alfaInt, 255, 255, 255)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                Color.argb(alfaInt, 0, 0, 0)
            }
            else -> Color.argb(alfaInt, 255, 255, 255)
        }

        views.setInt(R.id.containerHomescreenWidget, "setBackgroundColor", backgroundColor)

        // This push delivers the click intents and the background color, and any observer that
        // fires later resends them because it pushes the same views.
        appWidgetManager.updateAppWidget(appWidgetId, views)


    }
}
