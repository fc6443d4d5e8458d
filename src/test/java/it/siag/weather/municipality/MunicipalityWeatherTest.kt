/*
 * Robolectric tests for the municipality weather screen, opened from a Home tile, from the current
 * GPS position or from the lookup list, and checked against the test backend's forecast data.
 * `launchFromHome` registers a returning user with one municipality, launches the app, taps the
 * first Home tile and asserts the destination. The extensions `loaded`, `row`, `page` and `badge`
 * wait for the screen and read its day rows, chart pages and alert badges. `cacheShifted` fetches
 * Bozen's bulletin from the backend, shifts every timestamp by whole days and stores the result
 * under another code in `WeatherDao`, so the screen shows a forecast that the backend does not
 * serve for that code. Tests cover values and colours, selection shared between the rows and the
 * chart pager, rotation, alert levels and the alert switch's permission and topic flow.
 */
package it.siag.weather.municipality

import android.Manifest
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.CombinedChart
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.custom.WebViewActivity
import it.siag.weather.dao.WeatherDao
import it.siag.weather.data.municipality.MunicipalData
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.IconUtils
import it.siag.weather.utils.Webservice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME
import java.time.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MunicipalityWeatherTest {

    /**
     * The getter fetches the application on every use instead of capturing it when the test object
     * is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These are the six day-row containers in on-screen order, so `row(i)` accepts values of i
     * from 0 to 5.
     */
    private val rows = listOf(R.id.containerMunicipalityWeatherForecast1, R.id.containerMunicipalityWeatherForecast2,
        R.id.containerMunicipalityWeatherForecast3, R.id.containerMunicipalityWeatherForecast4,
        R.id.containerMunicipalityWeatherForecast5, R.id.containerMunicipalityWeatherForecast6)

    /** A returning user with the municipality [code] on Home taps its tile. */
    private fun openFromHome(code: String): MainActivity = launchFromHome(code).get()

    private fun launchFromHome(code: String): ActivityController<MainActivity> {
        AppDriver.returningUser(listOf(code), emptyMap())
        val controller = AppDriver.launch()
        val activity = controller.get()
        // The first child of ViewPager2 is its internal RecyclerView, and the Home tiles are read
        // from it.
        val tiles = activity.findViewById<ViewPager2>(R.id.viewPagerHomeMunicipality).getChildAt(0) as RecyclerView
        // The wait lasts until the first page holds exactly one child, meaning the tile has been
        // inflated and can be clicked.
        assertTrue(until { (tiles.getChildAt(0) as? ViewGroup)?.childCount == 1 })
        (tiles.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        idle()
        assertEquals(R.id.municipalityWeatherFragment, nav(activity).currentDestination?.id)
        return controller
    }

    /**
     * `isShown` is true only when the container and all its ancestors are visible, so this waits
     * until the loaded content has replaced the progress state.
     */
    private fun MainActivity.loaded() = assertTrue(until { findViewById<View>(R.id.containerMunicipalityWeather).isShown })

    private fun MainActivity.row(i: Int) = findViewById<View>(rows[i])

    /** The chart page of day [i], once the pager shows it. */
    private fun MainActivity.page(i: Int): View {
        // Setting `currentItem` stands in for a swipe to that day.
        val pager = findViewById<ViewPager2>(R.id.viewPagerMunicipalityWeatherGraph)
        pager.currentItem = i
        val list = pager.getChildAt(0) as RecyclerView
        // A page counts as ready only when the layout manager has a view at position i whose alert
        // title is non-empty. If that never happens, the wait fails the test.
        assertTrue(until { list.layoutManager!!.findViewByPosition(i)?.findViewById<TextView>(R.id.textViewMunicipalityWeatherAlertTitle)?.text?.isNotEmpty() == true })
        return list.layoutManager!!.findViewByPosition(i)!!
    }

    /**
     * The full English weekday name, counted in days from today. On a Monday, `weekday(2)` gives
     * "Wednesday".
     */
    private fun weekday(days: Long) = LocalDate.now().plusDays(days).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

    /**
     * The badge is the alert title paired with the colour filter on the alert container's
     * background, so one equality checks both the text and the colour.
     */
    private fun View.badge() = findViewById<TextView>(R.id.textViewMunicipalityWeatherAlertTitle).text.toString() to
        findViewById<View>(R.id.containerMunicipalityWeatherAlert).background.colorFilter

    /**
     * The expected filter paints the given colour resource with SRC_IN and is compared with the
     * filter that `badge` reads.
     */
    private fun filter(color: Int) = PorterDuffColorFilter(app.getColor(color), PorterDuff.Mode.SRC_IN)

    /** Caches Bozen's forecast, its dates moved by [days], as the forecast of [code], which the backend doesn't know. */
    private fun cacheShifted(code: String, days: Long) {
        // The regex matches ISO date-times of the form yyyy-MM-ddTHH:mm:ss ending in Z or ±hh:mm.
        // Each match is parsed, moved by the given days and written back in ISO offset form.
        val json = URL(AppDriver.backend.baseUrl() + "api/v2/municipality/MunicipalityBulletin/21008").readText()
            .replace(Regex("\\d{4}-\\d\\d-\\d\\dT[\\d:]{8}(Z|[+-]\\d\\d:\\d\\d)")) { ISO_OFFSET_DATE_TIME.format(OffsetDateTime.parse(it.value).plusDays(days)) }
        // Gson uses `Webservice.DATE_FORMAT` so the shifted strings parse into the `MunicipalData`
        // date fields.
        val data = GsonBuilder().setDateFormat(Webservice.DATE_FORMAT).create().fromJson(json, MunicipalData::class.java)
        // Stored under the given code, this cached forecast is what the screen for that code then
        // displays.
        WeatherDao(app).insertMunicipalityWeatherData(data, code)
    }

    @Test
    fun homeTileOpensNameTemperatureAndSixColouredDayRows() {
        val activity = openFromHome("21008")
        activity.loaded()
        assertFalse(activity.findViewById<View>(R.id.progressBarMunicipalityWeather).isShown)
        // The current temperature must be an optional minus sign, digits and a degree sign, such
        // as "-3°" or "21°".
        assertTrue(until { activity.findViewById<TextView>(R.id.textViewMunicipalityWeatherTemp).text.matches(Regex("-?\\d+°")) })
        assertEquals("Bolzano", activity.findViewById<TextView>(R.id.textViewMunicipalityWeatherName).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.textViewMunicipalityWeatherUpdated).text.startsWith("Today, "))

        // Each row reads: day label, min|max temperature, then three further values as formatted
        // strings. Row 0 is labelled "Today", and row i carries `weekday(i)`.
        assertEquals(listOf("Today", "6°|19°", "10%", "0 mm", "9 h"), texts(activity.row(0)))
        assertEquals(listOf(weekday(2), "9°|21°", "70%", "12 mm", "4 h"), texts(activity.row(2)))
        assertEquals(listOf(weekday(5), "4°|18°", "5%", "0 mm", "10 h"), texts(activity.row(5)))
        assertEquals(R.drawable.ic_h, shadowOf(activity.row(2).findViewById<ImageView>(R.id.textViewMunicipalityForecastIcon).drawable).createdFromResId)
        // The min|max text is a Spanned. Its first and last characters are checked against the
        // minTemp and maxTemp colours, using the last ForegroundColorSpan found at each position.
        val minMax = activity.row(0).findViewById<TextView>(R.id.textViewMunicipalityForecastTemp).text as Spanned
        assertEquals(listOf(app.getColor(R.color.minTemp), app.getColor(R.color.maxTemp)),
            listOf(0, minMax.length - 1).map { minMax.getSpans(it, it + 1, ForegroundColorSpan::class.java).last().foregroundColor })
        assertEquals("Warnings for Bolzano", activity.findViewById<TextView>(R.id.switchMunicipalityWeatherAlert).text.toString())
    }

    @Test
    fun currentPositionLoadsWhereTheDeviceIsWithoutAlertSwitch() {
        // The location permissions are granted first, so the GPS entry can query the
        // LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        val activity = openFromHome("GPS")
        // The progress bar stays up until a location arrives.
        assertTrue(activity.findViewById<View>(R.id.progressBarMunicipalityWeather).isShown)

        // A fix at 46.67 N, 11.16 E is simulated, and the assertions expect it to resolve to
        // Merano with Merano's first-day values.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.67; longitude = 11.16; time = System.currentTimeMillis()
        })
        activity.loaded()
        assertEquals("Merano", activity.findViewById<TextView>(R.id.textViewMunicipalityWeatherName).text.toString())
        assertEquals(listOf("Today", "7°|20°", "5%", "0 mm", "10 h"), texts(activity.row(0)))
        // The position-based forecast has no alert switch.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.switchMunicipalityWeatherAlert).visibility)
    }

    @Test
    fun tappingARowOrSwipingTheChartSelectsThatDayInBoth() {
        val activity = openFromHome("21008")
        activity.loaded()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerMunicipalityWeatherGraph)
        // A row whose background is no longer a ColorDrawable is the selected, bordered row. At
        // the start only row 0 is bordered.
        fun bordered() = rows.indices.filter { activity.row(it).background !is ColorDrawable }
        assertEquals(listOf(0), bordered())

        // Tapping row 2 moves the chart pager to page 2 and moves the border to that row.
        activity.row(2).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(2), bordered())
        assertEquals(R.drawable.view_background_border, shadowOf(activity.row(2).background).createdFromResId)

        // Moving the pager to page 4 moves the border to row 4, and row 2 goes back to a plain
        // colorPrimary background.
        activity.page(4)
        assertEquals(listOf(4), bordered())
        assertEquals(app.getColor(R.color.colorPrimary), (activity.row(2).background as ColorDrawable).color)
    }

    @Test
    fun chartPageShowsTheDaysSymbolsRainAndCurvesFromNowOn() {
        val activity = openFromHome("21008")
        activity.loaded()
        val tomorrow = activity.page(1)
        assertEquals(weekday(1), tomorrow.findViewById<TextView>(R.id.textViewMunicipalityWeatherGraphTitle).text.toString())
        // Icons 1, 5 and 9 of the day's nine slots are compared with the drawables that
        // `IconUtils` maps for the symbol codes the assertion lists.
        val icons = listOf(R.id.imageViewMunicipalityWeatherIcon1, R.id.imageViewMunicipalityWeatherIcon5, R.id.imageViewMunicipalityWeatherIcon9)
            .map { shadowOf(tomorrow.findViewById<ImageView>(it).drawable).createdFromResId }
        assertEquals(listOf("b_n", "d", "c_n").map { IconUtils.getWeatherIcon(it) }, icons)
        // Index 0 of the page's texts is the title, so entries 1 to 9 are the nine rain
        // probabilities.
        assertEquals(listOf("18%", "15%", "15%", "21%", "27%", "30%", "27%", "21%", "42%"), texts(tomorrow).subList(1, 10))
        val chart = tomorrow.findViewById<CombinedChart>(R.id.chartMunicipalityWeather)
        // There are nine line points with x values 0, 2 and so on up to 16. The bar x values run
        // from -1 to 15, one unit to the left of each point.
        assertEquals((0..16 step 2).map { it.toFloat() }, chart.data.lineData.dataSets[0].entries.map { it.x })
        assertEquals(listOf(7.5f, 17f), chart.data.lineData.dataSets[0].entries.map { it.y }.let { listOf(it[1], it[5]) })
        assertEquals((-1..15 step 2).map { it.toFloat() }, chart.data.barData.dataSets[0].entries.map { it.x })
        // The left axis spans -5 to 30 and the right axis spans 0 to 6, as the assertion requires.
        assertEquals(listOf(-5f, 30f, 0f, 6f), listOf(chart.axisLeft.axisMinimum, chart.axisLeft.axisMaximum, chart.axisRight.axisMinimum, chart.axisRight.axisMaximum))

        // Today's points older than three hours are left out, their slots blank.
        val today = activity.page(0)
        val cut = LocalDateTime.now().minusHours(3)
        // Of the nine three-hour slots from midnight to the next midnight, only those later than
        // three hours ago are kept. At 10:30 the cut is 7:30, so the slots at 9, 12, 15, 18, 21
        // and 24 are kept: six of them.
        val kept = (0..24 step 3).filter { LocalDate.now().atStartOfDay().plusHours(it.toLong()).isAfter(cut) }
        // Each kept hour h sits at x = h / 1.5, so 9 maps to 6 and 24 maps to 16, the same scale
        // as tomorrow's 0 to 16.
        assertEquals(kept.map { it / 1.5f }, today.findViewById<CombinedChart>(R.id.chartMunicipalityWeather).data.lineData.dataSets[0].entries.map { it.x })
        // The probability ids are built from their number, and exactly one slot per dropped hour
        // is blank. With six hours kept, 9 - 6 = 3 probability texts are empty.
        assertEquals(9 - kept.size, (1..9).count { today.findViewById<TextView>(
            activity.resources.getIdentifier("textViewMunicipalityWeatherProbability$it", "id", activity.packageName)).text.isEmpty() })
    }

    @Test
    fun chartPagesKeepTheirDayOverARotationAndFollowANewPosition() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        fun moveTo(lat: Double, lon: Double) = shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
        fun MainActivity.curve(i: Int) = page(i).findViewById<CombinedChart>(R.id.chartMunicipalityWeather).data.lineData.dataSets[0].entries.map { it.y }
        // The controller is kept so the test can recreate the activity as a rotation does.
        val controller = launchFromHome("GPS")
        moveTo(46.67, 11.16)
        controller.get().loaded()
        // With Merano's forecast, tomorrow's curve has 8.5 at index 1 and 18 at index 5.
        assertEquals(listOf(8.5f, 18f), controller.get().curve(1).slice(listOf(1, 5)))

        // `recreate` rebuilds the activity, and page 1 must still show tomorrow's weekday.
        controller.recreate()
        val activity = controller.get()
        activity.loaded()
        assertEquals(weekday(1), activity.page(1).findViewById<TextView>(R.id.textViewMunicipalityWeatherGraphTitle).text.toString())

        // Bolzano: the restored page and a page first built after the move show its values.
        moveTo(46.4983, 11.3548)
        assertTrue(until { activity.findViewById<TextView>(R.id.textViewMunicipalityWeatherName).text.toString() == "Bolzano" })
        // After the move, page 1, restored from before the rotation, shows Bolzano's 7.5 and 17,
        // the same values the Bozen chart test expects.
        assertEquals(listOf(7.5f, 17f), activity.curve(1).slice(listOf(1, 5)))
        // Page 5 is first built after the move, and it also shows the new position's values.
        assertEquals(listOf(4.7f, 18f), activity.curve(5).slice(listOf(1, 5)))
    }

    @Test
    fun eachChartPageShowsItsDaysAlertLevelAndOpensTheReport() {
        // The assertions expect 21051 to have Green, Yellow and Red levels on its first three
        // days.
        val activity = openFromHome("21051")
        activity.loaded()
        assertEquals("Warning level: Green" to filter(R.color.alertGreen), activity.page(0).badge())
        assertEquals("Warning level: Yellow" to filter(R.color.alertYellow), activity.page(1).badge())
        // Thunderstorms at 3 and heavy rain at 2: the higher level counts.
        assertEquals("Warning level: Red" to filter(R.color.alertRed), activity.page(2).badge())

        // Tapping the badge starts `WebViewActivity` with the report URL passed in the
        // "weather_web_view_url" extra.
        activity.page(2).findViewById<View>(R.id.containerMunicipalityWeatherAlert).performClick()
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, report.component?.className)
        assertEquals(activity.getString(R.string.url_alert_report), report.getStringExtra("weather_web_view_url"))
    }

    @Test
    fun aDayWithoutAlertReportShowsGray() {
        // With the dates moved a day forward, day 0 still has a Green level, while page 5 is
        // expected to show Gray and the alertUnknown colour.
        cacheShifted("21006", 1)
        val activity = openFromHome("21006")
        activity.loaded()
        assertEquals("Warning level: Green" to filter(R.color.alertGreen), activity.page(0).badge())
        assertEquals("Warning level: Gray" to filter(R.color.alertUnknown), activity.page(5).badge())
    }

    @Test
    fun cachedForecastWithAPastDayShowsEachRowWithItsOwnDaysValues() {
        // Moving the dates back one day makes the cached first day yesterday. That day is dropped,
        // leaving five days, and row 5 is hidden.
        cacheShifted("21006", -1)
        val activity = openFromHome("21006")
        activity.loaded()
        assertEquals(listOf("Today", "7°|17°", "30%", "1 mm", "6 h"), texts(activity.row(0)))
        // Bozen's original day 5 ("4°|18°", "5%", "0 mm", "10 h") now appears as day 4.
        assertEquals(listOf(weekday(4), "4°|18°", "5%", "0 mm", "10 h"), texts(activity.row(4)))
        assertFalse(activity.row(5).isShown)
        // The chart pager also has exactly five pages, matching the rows.
        assertEquals(5, activity.findViewById<ViewPager2>(R.id.viewPagerMunicipalityWeatherGraph).adapter!!.itemCount)
    }

    @Test
    fun alertSwitchAsksForNotificationsThenSubscribesAndUnsubscribesTheTopic() {
        val push = FirebaseMessaging.getInstance()
        // The topic is removed first, so the test starts from an unsubscribed state.
        push.unsubscribeFromTopic("TV21008")
        val stored = app.getSharedPreferences("weather_alert_channel_data", Context.MODE_PRIVATE)
        val activity = openFromHome("21008")
        activity.loaded()
        val switch = activity.findViewById<SwitchCompat>(R.id.switchMunicipalityWeatherAlert)
        switch.performClick()
        idle()
        // The first click only requests POST_NOTIFICATIONS, which the shadow records.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // A result of -1 is PackageManager.PERMISSION_DENIED, and after it the switch stays off
        // and no topic is added.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idle()
        assertFalse(switch.isChecked)
        assertFalse("TV21008" in push.subscribedTopics)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Once the permission is granted, a click subscribes to the topic, stores true and shows a
        // confirmation toast.
        switch.performClick()
        idle()
        assertTrue(switch.isChecked)
        assertTrue("TV21008" in push.subscribedTopics)
        assertTrue(stored.getBoolean("key_municipality_weather_alert_TV21008", false))
        assertEquals("You will receive alerts for Bolzano.", ShadowToast.getTextOfLatestToast())

        // Clicking again unsubscribes. Because the default passed to `getBoolean` is true, the
        // check passes only if false was actually stored.
        switch.performClick()
        idle()
        assertFalse("TV21008" in push.subscribedTopics)
        assertFalse(stored.getBoolean("key_municipality_weather_alert_TV21008", true))
        assertEquals("You will no longer receive alerts for Bolzano.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lookupListFindsANameAndOpensItsForecastWithoutAlertSwitch() {
        // A returning user has the municipality weather widget in slot Pos1, and clicking that
        // widget opens the lookup list.
        AppDriver.returningUser(listOf("21008"), mapOf("Pos1" to HomeWidgetType.MUNICIPALITY_WEATHER))
        val activity = AppDriver.launch().get()
        (activity.findViewById<View>(R.id.textViewMunicipalityWeatherHomeTitle).parent as View).performClick()
        idle()
        assertEquals(R.id.municipalityTempWeatherListFragment, nav(activity).currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerviewMunicipalsTempWeather)
        // A device filters on a worker thread and publishes on the main one later; Robolectric does both at
        // once, so the worker's step runs here alone: the shown rows stay until the result is published
        val rows = list.adapter!!.itemCount
        // `performFiltering` is protected, so reflection calls it on the adapter's filter to run
        // the worker step alone.
        Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
            .invoke((list.adapter as Filterable).filter, "MERAN")
        assertEquals(rows, list.adapter!!.itemCount)
        activity.findViewById<SearchView>(R.id.editTextMunicipalsTempWeatherSearch).setQuery("MERAN", false)
        // The upper-case query "MERAN" is expected to leave exactly the row "Meran - Merano".
        assertTrue(until { texts(list) == listOf("Meran - Merano") })

        // Tapping the name label opens the forecast for that municipality.
        list.getChildAt(0).findViewById<View>(R.id.labelMunicipalName).performClick()
        idle()
        assertEquals(R.id.municipalityWeatherFragment, nav(activity).currentDestination?.id)
        activity.loaded()
        assertEquals("Merano", activity.findViewById<TextView>(R.id.textViewMunicipalityWeatherName).text.toString())
        // A forecast opened from the lookup list has no alert switch.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.switchMunicipalityWeatherAlert).visibility)
    }
}
