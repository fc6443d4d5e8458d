/*
 * Tests the standard home screen widget: configuring it, how the placed widget draws, refreshing
 * and the repeating refresh alarm. Placing goes either through the configure activity via
 * Launcher.open and add, or directly through Launcher.placed, which binds the id and writes the
 * settings the configure screen would. The widget is then driven with system broadcasts built by
 * Launcher.system and read back from the shadow AppWidgetManager. The alarm tests read
 * Robolectric's scheduled alarms, so they see exactly what the provider and UpdateHandler
 * scheduled or cancelled.
 */
package it.siag.weather.widget

import android.app.Activity
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.Filter
import android.widget.ImageView
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.widget.Launcher.STANDARD
import it.siag.weather.widget.Launcher.add
import it.siag.weather.widget.Launcher.alarms
import it.siag.weather.widget.Launcher.app
import it.siag.weather.widget.Launcher.atWidth
import it.siag.weather.widget.Launcher.bind
import it.siag.weather.widget.Launcher.language
import it.siag.weather.widget.Launcher.open
import it.siag.weather.widget.Launcher.placed
import it.siag.weather.widget.Launcher.shown
import it.siag.weather.widget.Launcher.system
import it.siag.weather.widget.Launcher.view
import it.siag.weather.widget.Launcher.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StandardWidgetTest {

    /**
     * Provider class used by Launcher's bind and placed calls in this class.
     */
    private val standard = WeatherHomescreenWidget::class.java
    private val settings get() = app.getSharedPreferences("weather_widget_data", Context.MODE_PRIVATE)

    /**
     * Whole days of 86,400,000 ms ahead, formatted as the English weekday shown for days after
     * Today.
     */
    private fun weekday(days: Int) = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(System.currentTimeMillis() + days * 86_400_000L))

    @Test
    fun placingTheWidgetStoresTheTickedMunicipalityAndTransparencyDrawsItAndReturnsOk() {
        // Started without a widget id, the configure activity finishes at once.
        assertTrue(Robolectric.buildActivity(STANDARD.activity).setup().get().isFinishing)

        bind(3, standard)
        val activity = open(STANDARD, 3)
        // The list offers one entry fewer than the municipals string array holds.
        assertEquals(app.resources.getStringArray(R.array.municipals_array).size - 1,
            activity.findViewById<RecyclerView>(R.id.recyclerviewConfigWidgetMunicipals).adapter!!.itemCount)
        activity.findViewById<Button>(R.id.buttonConfigWidgetAdd).performClick()
        assertEquals(app.getString(R.string.msg_invalid_Municipality_list), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Without a ticked row, no result is set, so the launcher would drop the widget.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

        // Mixed case still finds Merano; progress 30 stores transparency 70.
        add(STANDARD, activity, "mERAN", 30)
        assertEquals("21051", settings.getString("weather_widget_code_3", null))
        assertEquals(70, settings.getInt("weather_widget_transparency_3", -1))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
        // After OK, the widget is drawn with six texts including the municipality's name.
        assertTrue(waitFor(3, "Merano", 6))
    }

    @Test
    fun theTickStaysWithItsMunicipalityWhileTheSearchFilters() {
        bind(4, standard)
        val activity = open(STANDARD, 4)
        val list = activity.findViewById<RecyclerView>(STANDARD.list)
        val adapter = list.adapter as WeatherWidgetMunicipalListAdapter
        val box = { i: Int -> list.getChildAt(i).findViewById<CheckBox>(R.id.checkboxMunicipalName) }
        // Names of all ticked rows now on screen, used to check where the tick has gone.
        val ticked = { (0 until list.childCount).map { box(it) }.filter { it.isChecked }.map { it.text.toString() } }
        box(0).performClick()
        val chosen = adapter.selectedItem!!.second
        // With "meran" the ticked row is hidden, so no tick shows; clearing the query brings it
        // back, ticked alone.
        for ((query, shown) in listOf("meran" to emptyList(), "" to listOf(chosen))) {
            activity.findViewById<SearchView>(STANDARD.search).setQuery(query, false)
            assertTrue(until { !list.hasPendingAdapterUpdates() })
            assertEquals(shown, ticked())
        }

        // A device filters on a worker thread and publishes on the main one later; Robolectric
        // does both at once, so the worker's step runs here alone
        Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
            .invoke(adapter.filter, "meran")
        // Row 2 still shows the unfiltered entry, and the selection must be the name drawn on it.
        box(2).performClick()
        assertEquals(box(2).text.toString(), adapter.selectedItem?.second)

        // A tap before the filtered rows are laid out has no entry to choose
        val before = adapter.selectedItem
        activity.findViewById<SearchView>(STANDARD.search).setQuery("bozen", false)
        box(0).performClick()
        assertTrue(until { !list.hasPendingAdapterUpdates() })
        // The tap made before the "bozen" rows were laid out left the selection unchanged.
        assertEquals(before, adapter.selectedItem)
    }

    @Test
    fun theWidgetShowsNameNowDaysAndTodaysAlertOnItsBackgroundAndMoreDaysWhenWider() {
        placed(1, standard, "21008", 70)
        placed(2, standard, "21051", 100)
        // One update broadcast carries both ids, and both widgets must be drawn.
        system(WeatherHomescreenWidget(), AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1, 2)
        assertTrue(waitFor(1, "Bolzano", 6) && waitFor(2, "Merano", 6))
        val bozen = view(1)!!
        val alert = bozen.findViewById<ImageView>(R.id.imageViewHomescreenWidgetAlert)
        // The alert tint is applied after the data arrives, so it is waited for.
        assertTrue(until { alert.colorFilter != null })

        val texts = shown(bozen)
        assertEquals(listOf("Bolzano", "18°"), texts.take(2))
        // The third text is a time whose minutes end in zero, for example 10:20.
        assertTrue(texts[2].matches(Regex("\\d\\d:\\d0")))
        assertEquals(listOf("Today", "19°", "6°"), texts.drop(3))
        assertEquals(R.drawable.ic_b, shadowOf(bozen.findViewById<ImageView>(R.id.imageViewWeatherForecastIcon1).drawable).createdFromResId)
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals(PorterDuffColorFilter(app.getColor(R.color.alertYellow), PorterDuff.Mode.SRC_ATOP), alert.colorFilter)
        // Transparency 70 gives alpha 178 (70 × 255 / 100 = 178.5, truncated) on a white
        // background.
        assertEquals(Color.argb(178, 255, 255, 255), (bozen.background as ColorDrawable).color)

        // The second widget has no alert and hides the icon instead of leaving a blank one.
        assertEquals(View.GONE, view(2)!!.findViewById<View>(R.id.imageViewHomescreenWidgetAlert).visibility)

        // Redrawn at 203 dp wide, the widget shows two days; at 360 dp, four.
        assertEquals(listOf("Today", "19°", "6°", weekday(1), "17°", "7°"), shown(atWidth(1, 203f)).drop(3))
        assertEquals(listOf("Today", "19°", "6°", weekday(1), "17°", "7°", weekday(2), "21°", "9°", weekday(3), "13°", "8°"),
            shown(atWidth(1, 360f)).drop(3))
    }

    @Test
    @Config(qualifiers = "night")
    fun atNightTheBackgroundIsBlackAtTheStoredTransparency() {
        placed(1, standard, "21008", 50)
        system(WeatherHomescreenWidget(), AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1)
        // At night the background is black; transparency 50 gives alpha 127 (127.5 truncated).
        assertEquals(Color.argb(127, 0, 0, 0), (view(1)!!.background as ColorDrawable).color)
    }

    @Test
    fun refreshRedrawsEveryStandardWidgetInTheStoredLanguage() {
        placed(1, standard, "21008", 70)
        placed(2, standard, "21051", 70)
        system(WeatherHomescreenWidget(), AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1, 2)
        assertTrue(waitFor(1, "Bolzano", 6) && waitFor(2, "Merano", 6))

        language("de")
        // A refresh from one widget redraws both, and both use the German setting stored just
        // before.
        view(1)!!.findViewById<View>(R.id.buttonHomescreenWidgetRefresh).performClick()
        assertTrue(waitFor(1, "Bozen", 6) && waitFor(2, "Meran", 6))
        assertTrue(shown(view(2)).contains("Heute"))
    }

    @Test
    fun theAlarmComesWithTheFirstWidgetStaysWhileOthersRemainAndGoesWithTheLast() {
        placed(1, standard, "21008", 70)
        system(WeatherHomescreenWidget(), AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        // ENABLED comes with the first widget and schedules exactly one alarm.
        val alarm = alarms.single()
        assertEquals(AlarmManager.RTC, alarm.type)
        // The RTC alarm repeats every 20 minutes and does not wake the device.
        assertEquals(20 * 60_000L, alarm.interval)
        val fires = shadowOf(alarm.operation).savedIntent
        assertEquals(ComponentName(app, standard), fires.component)
        // The alarm sends the provider its own refresh action rather than a system update.
        assertEquals(WeatherHomescreenWidget.ACTION_REFRESH_WIDGET, fires.action)

        placed(2, standard, "21051", 70)
        // Deleting one widget removes only its two settings, and the alarm stays because widget 2
        // remains.
        system(WeatherHomescreenWidget(), AppWidgetManager.ACTION_APPWIDGET_DELETED, 1)
        assertFalse(settings.contains("weather_widget_code_1") || settings.contains("weather_widget_transparency_1"))
        assertTrue(settings.contains("weather_widget_code_2"))
        assertEquals(1, alarms.size)

        // DISABLED, sent when the last widget goes, cancels the alarm.
        system(WeatherHomescreenWidget(), AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun bootAndAppUpdateSetTheAlarmOnlyWhenWidgetsArePlaced() {
        // Boot with no widget bound schedules nothing.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertTrue(alarms.isEmpty())

        placed(1, standard, "21008", 70)
        // A replaced package that is not this app is ignored.
        UpdateHandler().onReceive(app, Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.other.app")))
        assertTrue(alarms.isEmpty())
        // This app's own update reschedules the alarm, since widget 1 is placed.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        idle()
        assertEquals(1, alarms.size)

        system(WeatherHomescreenWidget(), AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // DISABLED cleared the alarm, but widget 1 is still bound, so boot schedules it again.
        assertEquals(1, alarms.size)
    }
}
