/*
 * Tests the Home widgets, with every type placed at once, each in its own slot in the enum's order
 * without EMPTY. It also covers the webcam and offline behaviour, reloads on pull and on resume,
 * and radar replies with no frames. An image counts as loaded when its drawable did not come from
 * a resource. Drawing, a recording Canvas, captures the text and line heights drawn by the
 * mountain overlay. withAlteredBackend rewrites the replies under a path for the length of one
 * block.
 */
package it.siag.weather.home

import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.content.ScreenDriver.withAlteredBackend
import it.siag.weather.custom.ImageViewMountain
import it.siag.weather.custom.WebViewActivity
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.home.HomeScreen.drawableOf
import it.siag.weather.home.HomeScreen.loaded
import it.siag.weather.home.HomeScreen.widget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {

    /** Every widget type, in slot order: CURRENT_WEATHER in Pos1 ... PRECIPITATION_SUM in Pos16. */
    private val all = HomeWidgetType.values().filter { it != HomeWidgetType.EMPTY }
    /**
     * slot is the 1-based index in all, so the first non-EMPTY type gets slot 1. A type missing
     * from all would give 0.
     */
    private fun slot(type: HomeWidgetType) = all.indexOf(type) + 1

    @Test
    fun eachPlacedWidgetShowsItsDataAndATapOpensItsScreen() {
        // A webcam choice is stored before launch, so the webcam widget shows an image rather than
        // the empty prompt tested below.
        WeatherSharedPreferences(RuntimeEnvironment.getApplication()).insertWebcamSelected(3)
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(*all.toTypedArray()))
        // Both helpers look inside the type's slot and throw when that slot has no widget.
        fun image(type: HomeWidgetType, id: Int) = widget(activity, slot(type))!!.findViewById<ImageView>(id)
        fun text(type: HomeWidgetType, id: Int) = widget(activity, slot(type))!!.findViewById<TextView>(id).text.toString()

        val images = mapOf(
            HomeWidgetType.RADAR_WEATHER to listOf(R.id.imageViewRadarWeatherBackground, R.id.imageViewRadarWeatherForeground),
            HomeWidgetType.RADAR_LIGHTNING to listOf(R.id.imageViewRadarLightningBackground, R.id.imageViewRadarLightningForeground),
            HomeWidgetType.RADAR_SATELLITE to listOf(R.id.imageViewRadarSatelliteForeground),
            HomeWidgetType.RADAR_TEMPERATURE to listOf(R.id.imageViewRadarTemperatureForeground),
            HomeWidgetType.FORECAST to listOf(R.id.imageViewForecastForeground),
            HomeWidgetType.TEMP_TREND to listOf(R.id.imageViewTempTrendForeground),
            HomeWidgetType.FOEHN to listOf(R.id.imageViewFoehnChartForeground),
            HomeWidgetType.CLIMATE_CHART to listOf(R.id.imageViewClimateChartForeground),
            HomeWidgetType.PRECIPITATION_SUM to listOf(R.id.imageViewPrecipitationSumForeground),
            HomeWidgetType.WEBCAM to listOf(R.id.imageViewWebcamForeground))
        // Every listed image must be network-loaded. The weather and lightning radars each need
        // both a background and a foreground.
        assertTrue(until { images.all { (type, ids) -> ids.all { loaded(image(type, it)) } } })

        // The bulletin's six station symbols (a a b b b c), on both widgets that show them
        val stations = listOf(R.id.imageViewMapMainForecastStation1Symbol, R.id.imageViewMapMainForecastStation2Symbol,
            R.id.imageViewMapMainForecastStation3Symbol, R.id.imageViewMapMainForecastStation4Symbol,
            R.id.imageViewMapMainForecastStation5Symbol, R.id.imageViewMapMainForecastStation6Symbol)
        // The symbols follow the order of the station ids above, from station 1 to station 6.
        val symbols = listOf(R.drawable.ic_a, R.drawable.ic_a, R.drawable.ic_b, R.drawable.ic_b, R.drawable.ic_b, R.drawable.ic_c)
        // Both widgets must show the same six symbols in the same order.
        for (type in listOf(HomeWidgetType.CURRENT_WEATHER, HomeWidgetType.MUNICIPALITY_WEATHER)) {
            assertEquals(symbols, stations.map { drawableOf(image(type, it)) })
        }

        // Mountain weather: north/south/wind symbols, the four heights, the zero line at 2900 m
        val mountain = HomeWidgetType.CURRENT_MOUNTAIN_WEATHER
        assertEquals(listOf(R.drawable.ic_b, R.drawable.ic_a, R.drawable.ic_wind_2_so), listOf(
            R.id.imageViewMapMountainForecastMountainNorthSymbol, R.id.imageViewMapMountainForecastMountainSouthSymbol,
            R.id.imageViewMapMountainForecastMountainWindSymbol).map { drawableOf(image(mountain, it)) })
        assertEquals(listOf("12°", "5°", "-1°", "-7°"), listOf(R.id.textViewMapMountainTemp1000, R.id.textViewMapMountainTemp2000,
            R.id.textViewMapMountainTemp3000, R.id.textViewMapMountainTemp4000).map { text(mountain, it) })
        // The overlay is drawn onto the recording canvas, which keeps its texts and the y of each
        // line.
        val overlay = image(mountain, R.id.imageViewMapMountainOverlay) as ImageViewMountain
        val drawn = Drawing().also { overlay.draw(it) }
        assertEquals(listOf("0°"), drawn.texts)
        // The zero line is expected (4000 - 2900) * height / 3680 from the top. For a height of
        // 368 px that is 1100 * 368 / 3680 = 110. The check below allows one pixel either way.
        val zeroLine = ((4000 - 2900) * overlay.height / 3680.0).toFloat()
        // The message lists every recorded y, so a failure shows where the lines actually were.
        assertTrue(drawn.lineYs.toString(), drawn.lineYs.any { Math.abs(it - zeroLine) <= 1 })

        // Current stations: the six stations' temperatures
        assertEquals(listOf("15.8°", "17.2°", "18.4°", "12.9°", "15.1°", "13.6°"), listOf(
            R.id.imageViewMapStationCurrentTemp1, R.id.imageViewMapStationCurrentTemp2, R.id.imageViewMapStationCurrentTemp3,
            R.id.imageViewMapStationCurrentTemp4, R.id.imageViewMapStationCurrentTemp5, R.id.imageViewMapStationCurrentTemp6)
            .map { text(HomeWidgetType.CURRENT_STATIONS, it) })

        // A tap opens each widget's screen (the way back is the navigation's own)
        val screens = mapOf(
            HomeWidgetType.CURRENT_WEATHER to R.id.currentWeatherFragment,
            HomeWidgetType.CURRENT_MOUNTAIN_WEATHER to R.id.currentMountainWeatherFragment,
            HomeWidgetType.CURRENT_STATIONS to R.id.stationCurrentMainFragment,
            HomeWidgetType.RADAR_WEATHER to R.id.radarWeatherFragment,
            HomeWidgetType.RADAR_LIGHTNING to R.id.radarLightningFragment,
            HomeWidgetType.RADAR_SATELLITE to R.id.radarSatelliteFragment,
            HomeWidgetType.RADAR_TEMPERATURE to R.id.radarTemperatureFragment,
            HomeWidgetType.FORECAST to R.id.forecastFragment,
            HomeWidgetType.TEMP_TREND to R.id.tempTrendFragment,
            HomeWidgetType.WEBCAM to R.id.webcamListFragment,
            HomeWidgetType.FOEHN to R.id.foehnChartFragment,
            HomeWidgetType.MUNICIPALITY_WEATHER to R.id.municipalityTempWeatherListFragment,
            HomeWidgetType.CLIMATE_CHART to R.id.climateChartFragment,
            HomeWidgetType.PRECIPITATION_SUM to R.id.precipitationSumFragment)
        // Each click navigates away, and popBackStack returns to Home, so every widget is clicked
        // from Home.
        for ((type, screen) in screens) {
            widget(activity, slot(type))!!.performClick()
            assertEquals(type.name, screen, nav(activity).currentDestination?.id)
            nav(activity).popBackStack()
            idle()
        }
        // The two reports open their page in the web view
        for ((type, url) in mapOf(HomeWidgetType.AVALANCHE_REPORT to R.string.url_avalanche_report,
                HomeWidgetType.METEO_REPORT to R.string.url_meteo_report)) {
            widget(activity, slot(type))!!.performClick()
            // The reports don't navigate. They start WebViewActivity with the page URL in the
            // weather_web_view_url extra.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component?.className)
            assertEquals(activity.getString(url), started.getStringExtra("weather_web_view_url"))
        }
    }

    @Test
    fun theWebcamWidgetWithoutAChoiceOpensTheSelectScreenAndTheMunicipalityWidgetOfflineSaysSo() {
        // No webcam choice is stored here, so the webcam widget shows its empty container instead
        // of the image.
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(HomeWidgetType.WEBCAM, HomeWidgetType.MUNICIPALITY_WEATHER))
        val webcam = widget(activity, 1)!!
        assertTrue(webcam.findViewById<View>(R.id.containerWebcamHomeEmpty).isShown)
        assertFalse(webcam.findViewById<View>(R.id.containerWebcamHomeImage).isShown)

        // A null active network makes the device appear offline before the municipality widget is
        // tapped.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        widget(activity, 2)!!.performClick()
        assertEquals(activity.getString(R.string.msg_municipality_select_offline), ShadowToast.getTextOfLatestToast())
        // Offline, the tap only shows a toast and stays on Home.
        assertEquals(R.id.homeFragment, nav(activity).currentDestination?.id)

        webcam.performClick()
        assertEquals(R.id.webcamSelectListFragment, nav(activity).currentDestination?.id)
        idle()
        // Back from the select screen returns to Home and does not finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.homeFragment })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pullToRefreshAndEveryResumeReloadTheWidgetsAndTheTiles() {
        // The controller is kept so the lifecycle can be driven through pause, stop, restart and
        // resume later.
        val controller = HomeScreen.launchController(listOf("21008"), HomeScreen.slots(HomeWidgetType.CURRENT_STATIONS))
        val activity = controller.get()
        fun tileTemp() = HomeScreen.tile(activity, 0)?.findViewById<TextView>(R.id.textViewMunicipalityWeatherTemp)

        // Back from another screen, the shown values are wiped; a pull down on Home brings them back from the backend
        shadowOf(activity).clickMenuItem(R.id.nav_settings_home)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // Both values must be filled before they are wiped, or the reload check below could pass
        // on stale text.
        assertTrue(until { widget(activity, 1) != null && tileTemp()?.text == "18°" })
        val station = widget(activity, 1)!!.findViewById<TextView>(R.id.imageViewMapStationCurrentTemp1)
        // The values are blanked by hand, so only a reload can put them back.
        station.text = ""
        tileTemp()!!.text = ""
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshHome)
        // All events share one down time, as the events of a single gesture must.
        val down = SystemClock.uptimeMillis()
        // The gesture goes down at y = 10, makes ten moves in 80 px steps, and lifts at y = 810:
        // an 800 px drag straight down at x = 100.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f) + (1..10).map { MotionEvent.ACTION_MOVE to 10f + 80 * it } +
                listOf(MotionEvent.ACTION_UP to 810f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
        }
        // Robolectric draws no frames, so the spinner's animation, at whose end the refresh starts, is ended here
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.single { it.animation != null }
        // onAnimationEnd is protected on View, so reflection opens it to run the animation's end
        // at once.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        assertTrue(until { station.text == "15.8°" && tileTemp()!!.text == "18°" })
        // Once the reload is done, the refresh indicator must be off.
        assertFalse(swipe.isRefreshing)

        // And so does coming back to the app
        station.text = ""
        tileTemp()!!.text = ""
        // Pausing and stopping, then restarting and resuming, stands in for leaving the app and
        // coming back. The blanked values must return through that resume alone.
        controller.pause().stop()
        idle()
        controller.restart().resume()
        assertTrue(until { station.text == "15.8°" && tileTemp()!!.text == "18°" })
    }

    @Test
    fun radarWidgetsWhoseReplyHasNoFramesLeaveHomeShown() {
        val radars = listOf(HomeWidgetType.RADAR_WEATHER, HomeWidgetType.RADAR_LIGHTNING, HomeWidgetType.RADAR_TEMPERATURE,
            HomeWidgetType.RADAR_SATELLITE, HomeWidgetType.FORECAST)
        // Each "rows" array in replies under /api/v2/radar/ is emptied. The regex takes "rows":[
        // up to the first ], so "rows":[1,2] becomes "rows":[].
        withAlteredBackend("/api/v2/radar/", { body, _ -> body.replace(Regex("\"rows\":\\[[^]]*]"), "\"rows\":[]") }) {
            val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(*radars.toTypedArray(), HomeWidgetType.TEMP_TREND))
            // TEMP_TREND in slot 6 is not a radar and still loads. idle(1000) then gives the empty
            // radar replies time to be handled.
            assertTrue(until { loaded(widget(activity, 6)!!.findViewById(R.id.imageViewTempTrendForeground)) })
            idle(1000)
            // All five radar-fed slots keep their widgets shown despite the empty frame lists.
            assertTrue((1..5).all { widget(activity, it)!!.isShown })
        }
    }

    /** Keeps the texts and the heights of the lines drawn on it. */
    private class Drawing : Canvas() {
        val texts = mutableListOf<String>()
        val lineYs = mutableListOf<Float>()
        /**
         * Only the String overload of drawText is recorded, and a line is recorded by its start y.
         */
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { lineYs += startY }
    }
}
