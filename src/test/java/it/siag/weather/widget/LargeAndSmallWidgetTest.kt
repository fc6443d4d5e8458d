/*
 * Places the large and small home screen widgets the way a launcher does, and checks their
 * manifest declarations. Each placing test binds a widget id, opens that provider's configure
 * activity through Launcher, searches, ticks a municipality, sets transparency, presses Add, then
 * waits for the widget's RemoteViews to show the expected texts. A German language setting
 * followed by the refresh button checks that the redraw reads the stored language. Stored values
 * are read straight from the "weather_widget_data" preferences, keyed by the widget id.
 */
package it.siag.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import it.siag.weather.R
import it.siag.weather.widget.Launcher.LARGE
import it.siag.weather.widget.Launcher.SMALL
import it.siag.weather.widget.Launcher.STANDARD
import it.siag.weather.widget.Launcher.add
import it.siag.weather.widget.Launcher.app
import it.siag.weather.widget.Launcher.bind
import it.siag.weather.widget.Launcher.language
import it.siag.weather.widget.Launcher.open
import it.siag.weather.widget.Launcher.shown
import it.siag.weather.widget.Launcher.view
import it.siag.weather.widget.Launcher.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LargeAndSmallWidgetTest {

    /**
     * A getter, so every read gets the preferences of the current test's application.
     */
    private val settings get() = app.getSharedPreferences("weather_widget_data", Context.MODE_PRIVATE)

    /**
     * Adds whole days of 86,400,000 ms and formats the English weekday name, matching the widget's
     * labels after Today.
     */
    private fun weekday(days: Int) = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(System.currentTimeMillis() + days * 86_400_000L))

    @Test
    fun theLargeWidgetIsPlacedShowsThreeDaysAndRefreshes() {
        bind(5, WeatherHomescreenWidgetLarge::class.java)
        val activity = open(LARGE, 5)
        // Seek bar progress 0 stores transparency 100; the stored value is 100 minus the progress.
        add(LARGE, activity, "bozen", 0)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("21008", settings.getString("weather_widget_code_5", null))
        assertEquals(100, settings.getInt("weather_widget_transparency_5", -1))
        // Twelve texts: three at the top, then name, high and low for three days.
        assertTrue(waitFor(5, "Bolzano", 12))
        // Dropping the first three leaves the day rows; tomorrow and the day after are named by
        // weekday.
        assertEquals(listOf("Today", "19°", "6°", weekday(1), "17°", "7°", weekday(2), "21°", "9°"), shown(view(5)).drop(3))

        language("de")
        // The refresh button redraws the widget, which must now use the German name.
        view(5)!!.findViewById<View>(R.id.buttonHomescreenWidgetRefresh).performClick()
        assertTrue(waitFor(5, "Bozen", 12))
    }

    @Test
    fun theSmallWidgetIsPlacedShowsTodayAndRefreshes() {
        bind(6, WeatherHomescreenWidgetSmall::class.java)
        val activity = open(SMALL, 6)
        // Add with no ticked row only shows a toast.
        activity.findViewById<Button>(R.id.buttonConfigWidgetSmallAdd).performClick()
        assertEquals(app.getString(R.string.msg_invalid_Municipality_list), ShadowToast.getTextOfLatestToast())

        // Progress 40 stores transparency 60.
        add(SMALL, activity, "brixen", 40)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries the widget id back, as the launcher needs to keep the widget.
        assertEquals(6, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals("21011", settings.getString("weather_widget_code_6", null))
        assertEquals(60, settings.getInt("weather_widget_transparency_6", -1))
        // Six texts: name, current temperature, a third text, then Today with its high and low.
        assertTrue(waitFor(6, "Bressanone", 6))
        assertEquals(listOf("Bressanone", "15°"), shown(view(6)).take(2))
        assertEquals(listOf("Today", "17°", "3°"), shown(view(6)).drop(3))

        language("de")
        view(6)!!.findViewById<View>(R.id.buttonHomescreenWidgetRefresh).performClick()
        assertTrue(waitFor(6, "Brixen", 6))
        assertTrue(shown(view(6)).contains("Heute"))
    }

    @Test
    fun eachWidgetIsDeclaredWithItsInfoConfigureScreenLayoutPreviewAndDescription() {
        val pm = app.packageManager
        val ns = "http://schemas.android.com/apk/res/android"
        // Each Declared is taken apart by its generated component functions; large and standard
        // share the three-day layout and preview.
        for ((provider, info, screen, layout, preview) in listOf(
            Declared(WeatherHomescreenWidget::class.java, R.xml.weather_homescreen_widget_info, STANDARD.activity, R.layout.weather_homescreen_widget_3d, R.drawable.preview_weather_widget),
            Declared(WeatherHomescreenWidgetLarge::class.java, R.xml.weather_homescreen_widget_large_info, LARGE.activity, R.layout.weather_homescreen_widget_3d, R.drawable.preview_weather_widget),
            Declared(WeatherHomescreenWidgetSmall::class.java, R.xml.weather_homescreen_widget_small_info, SMALL.activity, R.layout.weather_homescreen_widget_1d, R.drawable.preview_weather_widget_small))) {
            // GET_META_DATA is needed, otherwise metaData would be empty.
            val receiver = pm.getReceiverInfo(ComponentName(app, provider), PackageManager.GET_META_DATA)
            assertEquals(info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
            assertTrue(pm.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
                .any { it.activityInfo.name == provider.name })
            // The configure activity must be exported, so the launcher is allowed to start it.
            assertTrue(pm.queryIntentActivities(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.packageName), 0)
                .any { it.activityInfo.name == screen.name && it.activityInfo.exported })

            val xml = app.resources.getXml(info)
            // Skips to the root element, whose attributes describe the widget.
            while (xml.next() != XmlPullParser.START_TAG) continue
            assertEquals(screen.name, xml.getAttributeValue(ns, "configure"))
            assertEquals(layout, xml.getAttributeResourceValue(ns, "initialLayout", 0))
            assertEquals(preview, xml.getAttributeResourceValue(ns, "previewImage", 0))
            assertEquals(R.string.label_widget_description, xml.getAttributeResourceValue(ns, "description", 0))
        }
    }

    /**
     * Expected declaration of one provider: its info XML, configure activity, initial layout and
     * preview image.
     */
    private data class Declared(val provider: Class<*>, val info: Int, val screen: Class<*>, val layout: Int, val preview: Int)
}
