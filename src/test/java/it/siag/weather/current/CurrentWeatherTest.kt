/*
 * Opens the current weather tile and reads the texts in the pager behind the tab layout. The first
 * test walks the today, tomorrow and forecast tabs. The other two remove "tomorrow" from the
 * bulletin reply, one before launch and one just before recreating the activity while the second
 * tab is shown. Both then check that the pager falls back to two tabs with the forecasts second.
 * Expected weekday labels come from DateUtils and the current calendar, so they hold on any run
 * date.
 */
package it.siag.weather.current

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.content.ScreenDriver.openTile
import it.siag.weather.content.ScreenDriver.withAlteredBackend
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CurrentWeatherTest {

    private fun page(activity: MainActivity) = texts(activity.findViewById<ViewPager2>(R.id.view_pager))

    private fun tapTab(activity: MainActivity, index: Int) {
        activity.findViewById<TabLayout>(R.id.introTabLayout).getTabAt(index)!!.view.performClick()
        idle(300)
    }

    /**
     * Uses the same DateUtils.getWeekDay as the expected label. For example, daysAhead 2 run on a
     * Monday gives Wednesday's name in the activity's language.
     */
    private fun weekday(activity: MainActivity, daysAhead: Int): String =
        DateUtils.getWeekDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }.time, activity)

    @Test
    fun userReadsTodayTomorrowAndTheForecastCards() {
        val activity = openTile(HomeWidgetType.CURRENT_WEATHER)
        assertEquals(R.id.currentWeatherFragment, nav(activity).currentDestination?.id)
        assertTrue(until { page(activity).contains("Bolzano") })

        val today = page(activity)
        assertTrue(today[0], today[0].startsWith("Today, "))
        assertTrue(today.containsAll(listOf("Bolzano", "6°", "19°", "Brunico", "1°", "15°", "Reliability: 90%", "Weather today")))
        // Only the time suffix is fixed; the date part before it is left open.
        assertTrue(today.any { it.startsWith("Updated: ") && it.endsWith(", 07:00") })
        val symbol = activity.findViewById<ImageView>(R.id.imageViewMapMainForecastStation3Symbol)
        assertEquals(IconUtils.getWeatherIcon("b"), shadowOf(symbol.drawable).createdFromResId)

        tapTab(activity, 1)
        val tomorrow = page(activity)
        assertTrue(tomorrow[0], tomorrow[0].startsWith("Tomorrow, "))
        assertTrue(tomorrow.toString(), tomorrow.contains("Weather tomorrow"))

        tapTab(activity, 2)
        val forecasts = page(activity)
        assertTrue(forecasts.toString(), forecasts.containsAll(listOf(
            weekday(activity, 2), "Min 5 / 10°", "Max 15 / 21°", "Reliability: 70%",
            weekday(activity, 5), "Min -1 / 5°", "Max 14 / 19°", "Reliability: 50%")))
        // Four reliability lines must appear on the forecast tab; two of the cards are spelled out
        // above.
        assertEquals(4, forecasts.count { it.startsWith("Reliability") })
    }

    @Test
    fun withoutTomorrowTheSecondTabIsTheForecasts() {
        withAlteredBackend("/api/v2/bulletin", { body, _ ->
            JsonParser.parseString(body).asJsonObject.apply { remove("tomorrow") }.toString()
        }) {
            val activity = openTile(HomeWidgetType.CURRENT_WEATHER)
            assertTrue(until { page(activity).contains("Bolzano") })
            // Without tomorrow the pager holds only today and the forecasts.
            assertEquals(2, activity.findViewById<TabLayout>(R.id.introTabLayout).tabCount)

            tapTab(activity, 1)
            val second = page(activity)
            assertTrue(second.toString(), second.contains("Max 15 / 21°"))
            assertFalse(second.toString(), second.any { it.startsWith("Tomorrow") })
        }
    }

    @Test
    fun tomorrowDroppedAfterARotationWhileOnItsTabShowsTheForecastsThere() {
        // The alter lambda reads this on every call, so setting it just before recreate affects
        // only the reload after recreation.
        var dropTomorrow = false
        withAlteredBackend("/api/v2/bulletin", { body, _ ->
            if (!dropTomorrow) body else JsonParser.parseString(body).asJsonObject.apply { remove("tomorrow") }.toString()
        }) {
            AppDriver.returningUser(listOf("21008"), mapOf("Pos1" to HomeWidgetType.CURRENT_WEATHER))
            val controller = AppDriver.launch()
            // The click is retried inside until; the safe call avoids a throw while the tile is
            // missing, and the loop ends once performClick reports the click handled.
            assertTrue(until { controller.get().window.decorView.findViewWithTag<View>(HomeWidgetType.CURRENT_WEATHER.name)?.performClick() == true })
            idle()
            assertTrue(until { page(controller.get()).contains("Bolzano") })
            tapTab(controller.get(), 1)
            assertTrue(page(controller.get()).contains("Weather tomorrow"))

            dropTomorrow = true
            // recreate destroys and rebuilds the activity as a rotation would, so the activity is
            // fetched again from the controller below.
            controller.recreate()
            val activity = controller.get()
            assertTrue(until { activity.findViewById<TabLayout>(R.id.introTabLayout).tabCount == 2 })
            idle(300)
            // The pager keeps position 1, which now holds the forecasts instead of tomorrow.
            assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
            val second = page(activity)
            assertTrue(second.toString(), second.contains("Max 15 / 21°"))
            assertFalse(second.toString(), second.any { it.startsWith("Tomorrow") })
        }
    }
}
