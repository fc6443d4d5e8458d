/*
 * Opens the mountain weather tile and reads each pager page's texts, its icons and what its
 * mountain overlay draws. Drawn is a Canvas that the overlay draws into directly. It keeps no
 * pixels, only the heights of red lines and of cyan stroked rectangles, converted from y to
 * metres. That lets the tests assert where the freezing level and snow line are drawn. The second
 * test nulls limits and times in the bulletin reply and checks that their labels stay empty, that
 * no red line is drawn and that no "null" text appears.
 */
package it.siag.weather.current

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.content.ScreenDriver.openTile
import it.siag.weather.content.ScreenDriver.withAlteredBackend
import it.siag.weather.custom.ImageViewMountain
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.IconUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class CurrentMountainWeatherTest {

    /** Heights (m) at which the mountain overlay draws its red lines and cyan outlines. */
    private class Drawn(val viewHeight: Int) : Canvas() {
        val red = mutableListOf<Int>()
        val cyan = mutableListOf<Int>()
        /**
         * Maps y 0 to 4000 m and the bottom edge to 320 m; in a 368 px view each pixel is 10 m, so
         * y 110 gives 2900.
         */
        private fun metres(y: Float) = (4000 - y * 3680.0 / viewHeight).roundToInt()
        /** Whether [drawn] holds [metres], to a pixel. */
        fun has(drawn: List<Int>, metres: Int) = drawn.any { abs(it - metres) <= 3680 / viewHeight + 1 }
        override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, paint: Paint) {
            // Colours must match exactly and any other paint is ignored; only y0 is recorded, so
            // each line counts at its starting height.
            if (paint.color == Color.RED) red += metres(y0) else if (paint.color == Color.CYAN) cyan += metres(y0)
        }
        override fun drawRect(rect: RectF, paint: Paint) {
            // One stroked cyan rectangle adds both its bottom and its top, so a single band yields
            // both bounds, such as 2200 and 2600.
            if (paint.color == Color.CYAN && paint.style == Paint.Style.STROKE) cyan += listOf(metres(rect.bottom), metres(rect.top))
        }
    }

    /** The page the pager shows, once laid out. */
    private fun pageView(activity: MainActivity): View? {
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // ViewPager2 keeps its pages in the RecyclerView at child 0. findViewByPosition gives null
        // until the current page is laid out, hence the nullable result.
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)
    }

    /**
     * Gives an empty list rather than null, so contains checks inside until simply fail while
     * loading.
     */
    private fun page(activity: MainActivity) = pageView(activity)?.let { texts(it) } ?: emptyList()

    private fun drawn(activity: MainActivity): Drawn {
        val overlay = pageView(activity)!!.findViewById<ImageViewMountain>(R.id.imageViewMapMountainOverlay)
        // Both conversions in Drawn divide by the height, so a page not yet laid out is rejected
        // here.
        assertTrue(overlay.height > 0)
        // Draws the overlay straight into the recording canvas instead of waiting for a frame.
        return Drawn(overlay.height).also { overlay.draw(it) }
    }

    private fun tapTab(activity: MainActivity, index: Int) {
        activity.findViewById<TabLayout>(R.id.introTabLayout).getTabAt(index)!!.view.performClick()
        // The 300 ms let the pager settle on the tapped page before it is read.
        idle(300)
    }

    @Test
    fun userReadsTodayAndTomorrowWithTheLimitsDrawnOnTheMountain() {
        val activity = openTile(HomeWidgetType.CURRENT_MOUNTAIN_WEATHER)
        assertEquals(R.id.currentMountainWeatherFragment, nav(activity).currentDestination?.id)
        assertTrue(until { page(activity).contains("Freezing level: 2900 m") })

        val today = page(activity)
        assertTrue(today[0], today[0].startsWith("Today, "))
        assertTrue(today.toString(), today.containsAll(listOf("-7°", "-1°", "5°", "12°", "Wind: moderate south-east wind",
            "Reliability: 90%", "Sunrise: 06:12", "Sunset: 19:48", "Moonrise: 21:05", "Moonset: 07:31")))
        // Today's reply gives no snow line, so there is no label and no cyan drawing, as checked
        // below.
        assertFalse(today.any { it.startsWith("Snow line") })
        val north = pageView(activity)!!.findViewById<ImageView>(R.id.imageViewMapMountainForecastMountainNorthSymbol)
        assertEquals(IconUtils.getWeatherIcon("b"), shadowOf(north.drawable).createdFromResId)
        val wind = pageView(activity)!!.findViewById<ImageView>(R.id.imageViewMapMountainForecastMountainWindSymbol)
        assertEquals(IconUtils.getWindIcon("2_so"), shadowOf(wind.drawable).createdFromResId)
        drawn(activity).let { assertTrue(it.red.toString(), it.has(it.red, 2900)); assertTrue(it.cyan.isEmpty()) }

        tapTab(activity, 1)
        val tomorrow = page(activity)
        assertTrue(tomorrow[0], tomorrow[0].startsWith("Tomorrow, "))
        assertTrue(tomorrow.toString(), tomorrow.containsAll(listOf("Freezing level: 2600 m", "Snow line: 2200-2600 m",
            "-9°", "10°", "Reliability: 70%", "Sunrise: 06:10", "Moonset: 08:20")))
        // Tomorrow's snow line band from 2200 to 2600 m must be drawn cyan and its 2600 m freezing
        // level red.
        drawn(activity).let { assertTrue(it.cyan.toString(), it.has(it.cyan, 2200) && it.has(it.cyan, 2600) && it.has(it.red, 2600)) }
    }

    @Test
    fun missingLimitsAndTimesLeaveTheirLabelsEmpty() {
        withAlteredBackend("/api/v2/bulletin", { body, _ ->
            JsonParser.parseString(body).asJsonObject.apply {
                // The fields are set to JSON null rather than removed, so it is the explicit null
                // that is being handled.
                getAsJsonObject("mountainToday").add("zeroLimit", JsonNull.INSTANCE)
                getAsJsonObject("mountainTomorrow").apply { add("moonRise", JsonNull.INSTANCE); add("sunSet", JsonNull.INSTANCE) }
            }.toString()
        }) {
            val activity = openTile(HomeWidgetType.CURRENT_MOUNTAIN_WEATHER)
            assertTrue(until { page(activity).contains("Sunrise: 06:12") })
            assertFalse(page(activity).any { it.startsWith("Freezing level") })
            assertTrue(drawn(activity).red.isEmpty())

            tapTab(activity, 1)
            val tomorrow = page(activity)
            assertTrue(tomorrow.toString(), tomorrow.containsAll(listOf("Moonrise: ", "Sunset: ", "Sunrise: 06:10")))
            // Labels must end right after the colon, with no "null" text formatted in.
            assertFalse(tomorrow.toString(), tomorrow.any { it.contains("null") })
        }
    }
}
