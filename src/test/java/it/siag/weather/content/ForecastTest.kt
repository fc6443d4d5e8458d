/*
 * Drives the forecast radar screen through withAlteredBackend, which rewrites replies for the
 * weatherForecast path so each test can swap, break or remove frame images. loaded waits until the
 * progress bar is hidden and the data container is shown, and returns the outcome instead of
 * asserting it. shown reads the colour of the frame the ImageSwitcher last displayed. The first
 * test scrubs, plays, pauses, zooms, pans and refreshes. The others check that loading still ends
 * and the remaining frames still play when an image fails, the body is unparsable, no frame has a
 * URL, or one URL is empty.
 */
package it.siag.weather.content

import android.view.View
import android.widget.ImageButton
import android.widget.ImageSwitcher
import android.widget.SeekBar
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.content.ScreenDriver.colourOf
import it.siag.weather.content.ScreenDriver.frameColour
import it.siag.weather.content.ScreenDriver.matrixOf
import it.siag.weather.content.ScreenDriver.openTile
import it.siag.weather.content.ScreenDriver.pan
import it.siag.weather.content.ScreenDriver.pinch
import it.siag.weather.content.ScreenDriver.tapSeekBar
import it.siag.weather.content.ScreenDriver.tick
import it.siag.weather.content.ScreenDriver.withAlteredBackend
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForecastTest {

    private fun shown(activity: MainActivity) = frameColour(activity.findViewById(R.id.imageViewForecastForeground))

    /**
     * Returns until's result rather than asserting it, so the third test can collect one outcome
     * per load.
     */
    private fun loaded(activity: MainActivity) = until {
        activity.findViewById<View>(R.id.progressBarForecast).visibility != View.VISIBLE &&
            activity.findViewById<View>(R.id.containerForecastData).visibility == View.VISIBLE
    }

    @Test
    fun framesLoadAndTheUserScrubsPlaysPausesZoomsAndRefreshes() {
        var refreshed = false
        // The alter lambda reads refreshed on every call, so flipping it later changes only the
        // replies fetched after that; before then the body passes through unchanged.
        withAlteredBackend("/api/v2/radar/weatherForecast", { body, _ -> if (refreshed) body.replace("forecast_1.png", "forecast_5.png") else body }) {
            val activity = openTile(HomeWidgetType.FORECAST)
            assertEquals(R.id.forecastFragment, nav(activity).currentDestination?.id)
            val seekBar = activity.findViewById<SeekBar>(R.id.seekBarForecast)
            assertTrue(loaded(activity))
            // A max of 4 means five frames at progress 0 to 4, forecast_1 to forecast_5.
            assertEquals(4, seekBar.max)
            assertEquals(colourOf("forecast_1.png"), shown(activity))

            // Progress 2 is the third frame, so forecast_3 must show.
            tapSeekBar(seekBar, 2)
            assertEquals(colourOf("forecast_3.png"), shown(activity))

            val play = activity.findViewById<ImageButton>(R.id.imageButtonForecastPlayPause)
            play.performClick()
            // After play, 100 ms of main-looper time advances one frame, from 2 to 3, and the
            // button switches to the pause icon.
            tick(100)
            assertEquals(3, seekBar.progress)
            assertEquals(colourOf("forecast_4.png"), shown(activity))
            assertEquals(R.drawable.ic_baseline_pause_24, shadowOf(play.drawable).createdFromResId)
            // A further 2050 ms carries playback past the last frame, 4, and wraps it back to 0.
            tick(2050)
            assertEquals(0, seekBar.progress)
            assertEquals(colourOf("forecast_1.png"), shown(activity))
            play.performClick()
            // Once paused, 2000 ms of clock leaves progress at 0 and the icon back on play.
            tick(2000)
            assertEquals(0, seekBar.progress)
            assertEquals(R.drawable.ic_baseline_play_arrow_24, shadowOf(play.drawable).createdFromResId)

            val switcher = activity.findViewById<ImageSwitcher>(R.id.imageViewForecastForeground)
            // The zoom is measured on nextView, the same child frameColour reads the shown frame
            // from.
            val before = matrixOf(switcher.nextView as android.widget.ImageView)
            pinch(switcher)
            assertTrue(matrixOf(switcher.nextView as android.widget.ImageView)[0] > before[0] * 1.2f)
            val page = activity.findViewById<View>(R.id.scrollViewRadarForecast)
            val scrolled = page.scrollY
            pan(switcher, 0f, -150f)
            // A vertical drag on the zoomable image is kept by the image and leaves the page
            // unscrolled, while the same drag on the title scrolls the page.
            assertEquals(scrolled, page.scrollY)
            pan(activity.findViewById(R.id.textViewForecastPageTitle), 0f, -150f)
            assertTrue(page.scrollY > scrolled)

            refreshed = true
            activity.findViewById<View>(R.id.imageButtonForecastRefresh).performClick()
            // After refresh the first frame's name is replaced, so the first frame now shows
            // forecast_5 and progress is back at 0.
            assertTrue(until { shown(activity) == colourOf("forecast_5.png") && seekBar.progress == 0 })
        }
    }

    @Test
    fun aFrameWhoseImageFailsIsLeftOutAndTheRestPlay() {
        // forecast_4 is renamed to an image the backend lacks, so that frame's download fails.
        withAlteredBackend("/api/v2/radar/weatherForecast", { body, _ ->
            body.replace("forecast_4.png", "missing.png")
        }) {
            val activity = openTile(HomeWidgetType.FORECAST)
            assertTrue(loaded(activity))
            val seekBar = activity.findViewById<SeekBar>(R.id.seekBarForecast)
            // Dropping one of five frames leaves four, max 3, so progress 3 now shows forecast_5.
            assertEquals(3, seekBar.max)
            assertEquals(colourOf("forecast_1.png"), shown(activity))
            tapSeekBar(seekBar, 2)
            assertEquals(colourOf("forecast_3.png"), shown(activity))
            tapSeekBar(seekBar, 3)
            assertEquals(colourOf("forecast_5.png"), shown(activity))
        }
    }

    @Test
    fun aFailedLoadWithoutDataAForecastWithoutFramesAndAFrameWithoutUrlAllEndTheLoading() {
        // "{" is not valid JSON, so the first load fails without any data.
        var reply: (String) -> String = { "{" }
        withAlteredBackend("/api/v2/radar/weatherForecast", { body, _ -> reply(body) }) {
            val activity = openTile(HomeWidgetType.FORECAST)
            val ended = mutableListOf(loaded(activity))
            // The second reply turns every quoted string containing forecast_ followed by a digit
            // into null, leaving a forecast with no frame URLs; the third blanks only forecast_2's
            // URL.
            for (next in listOf<(String) -> String>({ it.replace(Regex("\"[^\"]*forecast_\\d.png\""), "null") },
                    { it.replace(Regex("\"[^\"]*forecast_2.png\""), "\"\"") })) {
                reply = next
                activity.findViewById<View>(R.id.imageButtonForecastRefresh).performClick()
                ended += loaded(activity)
            }
            // Holds one entry per reply: the failed load, the load without frames, and the load
            // with an empty URL.
            assertEquals(listOf(true, true, true), ended)
            val seekBar = activity.findViewById<SeekBar>(R.id.seekBarForecast)
            // The empty-URL frame is dropped, leaving four frames, max 3; progress 1 is then
            // forecast_3.
            assertEquals(3, seekBar.max)
            tapSeekBar(seekBar, 1)
            assertEquals(colourOf("forecast_3.png"), shown(activity))
        }
    }
}
