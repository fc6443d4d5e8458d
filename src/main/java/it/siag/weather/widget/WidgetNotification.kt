/*
 * Schedules and cancels a repeating alarm that broadcasts a refresh action to
 * WeatherHomescreenWidget, carrying the ids of the widgets currently placed. Scheduling and
 * cancelling both build their PendingIntent through getWidgetAlarmIntent, so clearWidgetUpdate
 * matches the alarm scheduleWidgetUpdate set.
 */
package it.siag.weather.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import java.util.Calendar

class WidgetNotification {

    companion object {
        const val WIDGET_REQUEST_CODE = 1404
        const val ACTION_REFRESH_WIDGET = "it.siag.weather.ActionRefreshWidget"

        private fun getActiveWidgetIds(context: Context): IntArray {
            val widget = ComponentName(context, WeatherHomescreenWidget::class.java)
            return AppWidgetManager.getInstance(context).getAppWidgetIds(widget)
        }

        fun scheduleWidgetUpdate(context: Context) {
            val widgetIds = getActiveWidgetIds(context)
            // When no widgets are placed, nothing is scheduled, and any earlier alarm stays as it
            // is.
            if (widgetIds.isNotEmpty()) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                // First trigger right away.
                val calendar: Calendar = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                }

                // Repeat roughly every 20 minutes.
                val updateWidgetWorkTime = 1000 * 60 * 20L
                // The interval is 1,200,000 ms; setInexactRepeating lets the system shift each
                // firing, and RTC does not wake a sleeping device.
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC,
                    calendar.timeInMillis,
                    updateWidgetWorkTime,
                    getWidgetAlarmIntent(context)
                )
            }
        }

        fun clearWidgetUpdate(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(getWidgetAlarmIntent(context))
        }

        private fun getWidgetAlarmIntent(context: Context): PendingIntent {
            val intent = Intent(context, WeatherHomescreenWidget::class.java)
                .setAction(ACTION_REFRESH_WIDGET)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, getActiveWidgetIds(context))

            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent with the current
            // widget ids. Matching ignores extras, so the request code, target and action alone
            // identify the alarm.
            return PendingIntent.getBroadcast(
                context, WIDGET_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
