/*
 * Schedules the widget update again after this app is replaced by a package update, through
 * WidgetNotification; any exception is logged instead of being thrown.
 */
package it.siag.weather.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class UpdateHandler : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent?.action != null && context != null) {
                /*
                 * Reschedule the widget update after package update
                 */
                if (intent.action.equals(Intent.ACTION_MY_PACKAGE_REPLACED) || (intent.action == Intent.ACTION_PACKAGE_REPLACED && intent.data!!.schemeSpecificPart == context.packageName)) {
                    WidgetNotification.scheduleWidgetUpdate(context)
                }
            }
        } catch (e: Exception) {
            Log.e("WeatherApp", "UpdateHandler:onReceive", e)
        }
    }
}
