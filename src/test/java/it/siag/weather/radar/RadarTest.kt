/*
 * Robolectric tests for the weather, lightning, temperature and satellite screens, each opened
 * from its Home tile with `ScreenDriver.openTile` against a test backend. `withAlteredBackend` can
 * rewrite that backend's replies for one block. A `Radar` holds one screen's view ids. `loaded`
 * waits for the progress bar to go and the data container to appear, and `frame` reads the colour
 * of the frame currently shown. Each image is told apart by colour, comparing `colourOf(name)`
 * with what a view shows, so frame order, refreshes and fallbacks can be checked without reading
 * URLs. `animates` bundles the shared checks of the seek bar, play and pause, and pinch zoom. The
 * other tests cover refresh, bad or missing frames, night mode, garbage collection and recreation.
 */
package it.siag.weather.radar

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.content.ScreenDriver.colourOf
import it.siag.weather.content.ScreenDriver.frameColour
import it.siag.weather.content.ScreenDriver.matrixOf
import it.siag.weather.content.ScreenDriver.openTile
import it.siag.weather.content.ScreenDriver.pan
import it.siag.weather.content.ScreenDriver.pinch
import it.siag.weather.content.ScreenDriver.shownColour
import it.siag.weather.content.ScreenDriver.tapSeekBar
import it.siag.weather.content.ScreenDriver.tick
import it.siag.weather.content.ScreenDriver.withAlteredBackend
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadarTest {

    /** The ids of one radar screen's views. */
    private class Radar(val progress: Int, val container: Int, val frames: Int, val seekBar: Int, val play: Int, val refresh: Int)

    private val weather = Radar(R.id.progressBarRadarWeather, R.id.containerRadarWeatherData, R.id.imageViewRadarWeatherForeground,
        R.id.seekBarRadarWeather, R.id.imageButtonRadarWeatherPlayPause, R.id.imageButtonRadarWeatherRefresh)
    private val lightning = Radar(R.id.progressBarRadarLightning, R.id.containerRadarLightningData, R.id.imageViewRadarLightningForeground,
        R.id.seekBarRadarLightning, R.id.imageButtonRadarLightningPlayPause, R.id.imageButtonRadarLightningRefresh)
    private val temperature = Radar(R.id.progressBarRadarTemperature, R.id.containerRadarTemperatureData, R.id.imageViewRadarTemperatureForeground,
        R.id.seekBarRadarTemperature, R.id.imageButtonRadarTemperaturePlayPause, R.id.imageButtonRadarTemperatureRefresh)

    /**
     * This returns whether the screen reached the loaded state before `until` gave up. Callers
     * decide whether to assert it.
     */
    private fun loaded(activity: MainActivity, radar: Radar) = until {
        activity.findViewById<View>(radar.progress).visibility != View.VISIBLE &&
            activity.findViewById<View>(radar.container).visibility == View.VISIBLE
    }

    /**
     * The colour of the image the frame switcher currently shows.
     */
    private fun frame(activity: MainActivity, radar: Radar) = frameColour(activity.findViewById(radar.frames))

    /**
     * Frames [names] load and the last shows; a tap on the seek bar picks one; play steps on (and
     * wraps) every 750 ms, pause stops; a pinch zooms [zoomed] and the frames with it.
     */
    private fun animates(activity: MainActivity, radar: Radar, names: List<String>, zoomed: ImageView?) {
        assertTrue(loaded(activity, radar))
        val seekBar = activity.findViewById<SeekBar>(radar.seekBar)
        // One seek-bar position exists per frame, so 6 frames give a maximum of 5, and the newest,
        // last frame is shown first.
        assertEquals(names.size - 1, seekBar.max)
        assertEquals(colourOf(names.last()), frame(activity, radar))
        tapSeekBar(seekBar, 1)
        assertEquals(colourOf(names[1]), frame(activity, radar))

        val play = activity.findViewById<ImageButton>(radar.play)
        // The first step comes within 100 ms of pressing play and moves from frame 1 to frame 2.
        // The button then shows the pause icon.
        play.performClick()
        tick(100)
        assertEquals(colourOf(names[2]), frame(activity, radar))
        assertEquals(R.drawable.ic_baseline_pause_24, shadowOf(play.drawable).createdFromResId)
        // From frame 2, n - 2 further steps of 750 ms wrap around to 0. For six frames the steps
        // go 3, 4, 5, 0, which is 4 steps, or 3050 ms including the 50 ms margin.
        tick(750L * (names.size - 2) + 50)
        assertEquals(0, seekBar.progress)
        // Pressing again pauses playback: two full periods later, the frame is still 0.
        play.performClick()
        tick(1500)
        assertEquals(0, seekBar.progress)
        assertEquals(colourOf(names[0]), frame(activity, radar))

        val switcher = activity.findViewById<ImageSwitcher>(radar.frames)
        // The frame that is not showing (`nextView`) is measured, so the zoom must also reach the
        // hidden frame.
        val before = matrixOf(switcher.nextView as ImageView)
        pinch(zoomed ?: switcher)
        val after = matrixOf(switcher.nextView as ImageView)
        // The first value from `matrixOf` must grow by more than 20 % after the pinch.
        assertTrue("$before -> $after", after[0] > before[0] * 1.2f)
        // When a background is given, the pinch is made on it and the frames must end up with
        // exactly its matrix, so both stay aligned.
        zoomed?.let { assertEquals(after, matrixOf(it)) }
    }

    @Test
    fun weatherRadarShowsBackgroundLegendAndFramesThatTheUserPlaysZoomsAndRefreshes() {
        var refreshed = false
        // After `refreshed` is set, the reply swaps the newest frame's image for frame 1's, so the
        // refresh can be seen by colour alone.
        withAlteredBackend("/api/v2/radar/weatherHD", { body, _ -> if (refreshed) body.replace("radar_weather_6.png", "radar_weather_1.png") else body }) {
            val activity = openTile(HomeWidgetType.RADAR_WEATHER)
            assertEquals(R.id.radarWeatherFragment, nav(activity).currentDestination?.id)
            val background = activity.findViewById<ImageView>(R.id.imageViewRadarWeatherBackground)
            animates(activity, weather, (1..6).map { "radar_weather_$it.png" }, background)
            assertEquals(colourOf("radar_weather_background.png"), shownColour(background))
            assertEquals(colourOf("radar_weather_legend_en.png"), shownColour(activity.findViewById(R.id.imageViewRadarWeatherLegend)))

            val page = activity.findViewById<View>(R.id.scrollViewRadarWeather)
            val scrolled = page.scrollY
            // A vertical pan on the background must leave the page's scroll position unchanged.
            pan(background, 0f, -150f)
            assertEquals(scrolled, page.scrollY)

            refreshed = true
            activity.findViewById<View>(weather.refresh).performClick()
            // After the refresh the seek bar is at 5 again, the newest position, now showing frame
            // 1's colour.
            assertTrue(until { frame(activity, weather) == colourOf("radar_weather_1.png") && activity.findViewById<SeekBar>(weather.seekBar).progress == 5 })
        }
    }

    @Test
    fun lightningRadarShowsItsBackgroundFramesAndLegend() {
        val activity = openTile(HomeWidgetType.RADAR_LIGHTNING)
        assertEquals(R.id.radarLightningFragment, nav(activity).currentDestination?.id)
        val background = activity.findViewById<ImageView>(R.id.imageViewRadarLightningBackground)
        animates(activity, lightning, (1..5).map { "radar_lightning_$it.png" }, background)
        assertEquals(colourOf("radar_lightning_background.png"), shownColour(background))
        // The lightning legend is checked as text, using the strings resolved from the listed
        // resources.
        assertTrue(texts(activity.window.decorView).containsAll(listOf(R.string.text_radar_lightning_legend_red,
            R.string.text_radar_lightning_legend_green, R.string.text_radar_lightning_1).map { activity.getString(it) }))

        activity.findViewById<View>(lightning.refresh).performClick()
        // A refresh brings the progress bar back before the screen loads again.
        assertTrue(until { activity.findViewById<View>(lightning.progress).visibility == View.VISIBLE })
        assertTrue(loaded(activity, lightning))
    }

    @Test
    fun temperatureRadarInNightModeShowsTheDarkFrames() {
        // A user whose theme follows the system (as a new process starts) on a system in night mode
        RuntimeEnvironment.setQualifiers("+night")
        // With the system in night mode and the theme set to AUTO, the dark variants of the
        // temperature frames are expected.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        RuntimeEnvironment.getApplication().getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE).edit()
            .putString("key_settings_theme", "AUTO").commit()
        val activity = openTile(HomeWidgetType.RADAR_TEMPERATURE)
        assertEquals(R.id.radarTemperatureFragment, nav(activity).currentDestination?.id)
        // There is no separate background here, so `animates` pinches the frame switcher itself.
        animates(activity, temperature, (1..5).map { "radar_temperature_${it}_dark.png" }, null)
    }

    @Test
    fun satelliteShowsTheAlpsAndEuropeImagesWhichZoomAndTheRefreshItemReloads() {
        var refreshed = false
        // After `refreshed` is set, the Alps image URL is answered with the Europe image, so a
        // reload shows Europe's colour in the Alps view.
        withAlteredBackend("/api/v2/radar/satellite", { body, _ -> if (refreshed) body.replace("satellite_alps.gif", "satellite_europe.gif") else body }) {
            val activity = openTile(HomeWidgetType.RADAR_SATELLITE)
            assertEquals(R.id.radarSatelliteFragment, nav(activity).currentDestination?.id)
            val alps = activity.findViewById<ImageView>(R.id.imageViewRadarSatelliteAlps)
            val europe = activity.findViewById<ImageView>(R.id.imageViewRadarSatelliteEurope)
            assertTrue(until { shownColour(alps) == colourOf("satellite_alps.gif") && shownColour(europe) == colourOf("satellite_europe.gif") })
            // The two images must have different colours, or the refresh check below could not
            // tell them apart.
            assertNotEquals(colourOf("satellite_alps.gif"), colourOf("satellite_europe.gif"))
            // Both progress bars end up INVISIBLE, while both images are VISIBLE.
            assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE),
                listOf(R.id.progressBarRadarSatelliteAlps, R.id.progressBarRadarSatelliteDataEurope).map { activity.findViewById<View>(it).visibility } +
                    listOf(alps.visibility, europe.visibility))

            val fitted = matrixOf(alps)
            pinch(alps)
            val zoomed = matrixOf(alps)
            assertTrue("$fitted -> $zoomed", zoomed[0] > fitted[0] * 1.2f)
            pan(alps, -80f, 0f)
            // A horizontal pan of the zoomed Alps image must change element 1 of its matrix
            // values.
            assertNotEquals(zoomed[1], matrixOf(alps)[1])
            // A vertical pan over the second title comes before the Europe image is pinched.
            pan(activity.findViewById(R.id.textViewRadarSatelliteTitle2), 0f, -300f)
            val europeFitted = matrixOf(europe)
            pinch(europe)
            assertTrue(matrixOf(europe)[0] > europeFitted[0] * 1.2f)

            refreshed = true
            shadowOf(activity).clickMenuItem(R.id.action_refresh)
            assertTrue(until { shownColour(alps) == colourOf("satellite_europe.gif") })
        }
    }

    @Test
    fun imagesThatArriveAfterAGarbageCollectionStillShow() {
        // The regex captures the file names of the weather background and the Europe image. The
        // rewrite then points both at the altered backend itself (`self`), which is given an image
        // delay of 1500 ms.
        val slow = Regex("http://[^\"]*/images/(radar_weather_background.png|satellite_europe.gif)")
        withAlteredBackend("/api/v2/radar/", { body, self -> body.replace(slow, "${self}images/$1") }, imageDelay = 1500) {
            for ((tile, ready, image) in listOf(
                Triple(HomeWidgetType.RADAR_WEATHER, R.id.imageViewRadarWeatherLegend, R.id.imageViewRadarWeatherBackground),
                Triple(HomeWidgetType.RADAR_SATELLITE, R.id.imageViewRadarSatelliteAlps, R.id.imageViewRadarSatelliteEurope))) {
                val activity = openTile(tile)
                // The undelayed image shows first, while the delayed one is still empty.
                assertTrue(until { shownColour(activity.findViewById(ready)) != null })
                assertEquals(null, shownColour(activity.findViewById(image)))
                // Three garbage collections run while the delayed load is pending, and the delayed
                // image must still appear afterwards.
                repeat(3) { System.gc(); idle(100) }
                assertTrue(until { shownColour(activity.findViewById(image)) != null })
            }
        }
    }

    @Test
    fun aFrameWhoseImageFailsIsLeftOutAndTheRestPlay() {
        // Frame 5 points at an image that does not exist.
        withAlteredBackend("/api/v2/radar/weatherHD", { body, _ ->
            body.replace("radar_weather_5.png", "missing.png")
        }) {
            val activity = openTile(HomeWidgetType.RADAR_WEATHER)
            assertTrue(loaded(activity, weather))
            val seekBar = activity.findViewById<SeekBar>(weather.seekBar)
            // That frame is dropped, leaving frames 1, 2, 3, 4 and 6, so the maximum is 4. Index 2
            // is then frame 3, as the tap below shows.
            assertEquals(4, seekBar.max)
            assertEquals(colourOf("radar_weather_6.png"), frame(activity, weather))
            tapSeekBar(seekBar, 2)
            assertEquals(colourOf("radar_weather_3.png"), frame(activity, weather))
        }
    }

    @Test
    fun aRadarReplyWithoutDataOrFramesStillShowsTheRefreshButton() {
        // The lambda is read on every request, so changing `reply` switches the backend's answer
        // from malformed JSON to a reply with empty rows.
        var reply: (String) -> String = { "{" }
        withAlteredBackend("/api/v2/radar/", { body, _ -> reply(body) }) {
            val shown = listOf(HomeWidgetType.RADAR_WEATHER to weather, HomeWidgetType.RADAR_LIGHTNING to lightning,
                HomeWidgetType.RADAR_TEMPERATURE to temperature).map { (tile, radar) ->
                reply = { "{" }
                val activity = openTile(tile)
                val failed = loaded(activity, radar)
                // The regex empties the "rows" array, giving a well-formed reply that has no
                // frames.
                reply = { it.replace(Regex("\"rows\":\\[[^]]*]"), "\"rows\":[]") }
                activity.findViewById<View>(radar.refresh).performClick()
                failed to loaded(activity, radar)
            }
            // All three screens must reach the loaded state both after the malformed reply and
            // after the refresh with no frames.
            assertEquals(List(3) { true to true }, shown)
        }
    }

    @Test
    fun aFrameWithoutUrlIsLeftOutAndTheRestPlay() {
        // The quoted URL of frame 2 on each radar, dark variant included, becomes an empty string.
        withAlteredBackend("/api/v2/radar/", { body, _ -> body.replace(Regex("\"[^\"]*radar_[a-z]+_2(_dark)?.png\""), "\"\"") }) {
            val frames = listOf(HomeWidgetType.RADAR_WEATHER to weather, HomeWidgetType.RADAR_LIGHTNING to lightning,
                HomeWidgetType.RADAR_TEMPERATURE to temperature).map { (tile, radar) ->
                val activity = openTile(tile)
                loaded(activity, radar)
                activity.findViewById<SeekBar>(radar.seekBar).max + 1
            }
            // Dropping frame 2 leaves 5 of the 6 weather frames, 4 of 5 lightning frames and 4 of
            // 5 temperature frames.
            assertEquals(listOf(5, 4, 4), frames)
        }
    }

    @Test
    fun aSatelliteReplyWithoutTheEuropeImageStillShowsTheAlps() {
        // The Europe URL is replaced once with JSON null and once with an empty string, and the
        // Alps image must show in both cases.
        for (europe in listOf("null", "\"\"")) {
            withAlteredBackend("/api/v2/radar/satellite", { body, _ -> body.replace(Regex("\"[^\"]*satellite_europe.gif\""), europe) }) {
                val alps = openTile(HomeWidgetType.RADAR_SATELLITE).findViewById<ImageView>(R.id.imageViewRadarSatelliteAlps)
                assertTrue(until { shownColour(alps) == colourOf("satellite_alps.gif") })
            }
        }
    }

    @Test
    fun afterTheDeviceTurnsTheNewFramesLoadAlone() {
        val loadedAlone = listOf(Triple(HomeWidgetType.RADAR_WEATHER, weather, "radar_weather_6"),
            Triple(HomeWidgetType.RADAR_LIGHTNING, lightning, "radar_lightning_5")).map { (tile, radar, newest) ->
            var turned = false
            // The name of the first frame image, built from the newest one: "radar_weather_6"
            // becomes "radar_weather_1.png".
            val first = newest.dropLast(1) + "1.png"
            withAlteredBackend("/api/v2/radar/", { body, _ -> if (turned) body.replace("$newest.png", first) else body }) {
                AppDriver.returningUser(listOf("21008"), mapOf("Pos1" to tile))
                val controller = AppDriver.launch()
                // The tile is found by the tag set to its type's name, and the lookup runs against
                // whatever activity the controller currently holds.
                val tileView = { controller.get().window.decorView.findViewWithTag<View>(tile.name) }
                assertTrue(until { tileView() != null })
                tileView().performClick()
                idle()
                assertTrue(loaded(controller.get(), radar))
                // This is the seek-bar position of the newest frame before the rotation.
                val last = controller.get().findViewById<SeekBar>(radar.seekBar).max
                // From here on, the backend answers the newest frame with frame 1's image, so a
                // reload after the rotation can be seen by colour.
                turned = true
                controller.recreate()
                val activity = controller.get()
                // The reload counts only when the progress bar is gone, the last position is
                // selected and it shows the new image. The result of each run is collected instead
                // of asserted on the spot.
                until { activity.findViewById<View>(radar.progress).visibility != View.VISIBLE &&
                    frame(activity, radar) == colourOf(first) && activity.findViewById<SeekBar>(radar.seekBar).progress == last }
            }
        }
        // Both the weather and the lightning radars must satisfy the wait.
        assertEquals(listOf(true, true), loadedAlone)
    }
}
