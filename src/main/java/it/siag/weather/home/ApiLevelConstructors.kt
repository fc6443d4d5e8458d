/*
 * Wraps the constructors of RemoteViews, NotificationChannel and BlendModeColorFilter in static
 * methods that pass their arguments straight through and return the new object; @JvmStatic lets
 * Java call each one as a plain static method.
 */
package it.siag.weather.home

import android.app.NotificationChannel
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.util.SizeF
import android.widget.RemoteViews

object ApiLevelConstructors {
    @JvmStatic
    fun createRemoteViews(map: Map<SizeF, RemoteViews>): RemoteViews {
        // Builds one RemoteViews that holds a layout for each size key in the caller's map.
        return RemoteViews(map)
    }

    @JvmStatic
    fun createNotificationChannel(
        id: String,
        name: CharSequence?,
        importance: Int,
    ): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun createBlendModeColorFilter(color: Int, mode: BlendMode): BlendModeColorFilter {
        return BlendModeColorFilter(color, mode)
    }

    @JvmStatic
    fun outline() {}

    @JvmStatic
    fun outline1() {}
}
