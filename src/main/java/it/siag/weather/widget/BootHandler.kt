/*
 * Schedules the widget update again after the device finishes booting, through WidgetNotification;
 * any exception is logged instead of being thrown.
 */
package it.siag.weather.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class BootHandler : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // A null context or action, or any action other than boot completed, does nothing.
            if (intent?.action != null && context != null) {
                if (intent.action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                    WidgetNotification.scheduleWidgetUpdate(context)
                }
            }
        } catch (e: Exception) {
            Log.e("WeatherApp", "BootHandler:onReceive", e)
        }
    }
}
