/*
 * Opens the climate chart, temperature trend, foehn and precipitation sum screens from a Home
 * tile. It checks that each shows its expected images, identifying every image by the colour of
 * its top-left pixel through colourOf and shownColour. A tap on any image must open the dialog
 * fragment tagged "zoomable_image", whose ImageView counts as shown only once it has a drawable.
 * The last test sends pinch and pan gestures into that dialog and compares image matrices before
 * and after. It then closes the dialog and checks that navigation stayed on the chart screen.
 */
package it.siag.weather.content

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.content.ScreenDriver.colourOf
import it.siag.weather.content.ScreenDriver.matrixOf
import it.siag.weather.content.ScreenDriver.openTile
import it.siag.weather.content.ScreenDriver.pan
import it.siag.weather.content.ScreenDriver.pinch
import it.siag.weather.content.ScreenDriver.shownColour
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentChartsTest {

    /**
     * Returns null while no fragment carries the tag; the nullable cast keeps that from throwing.
     */
    private fun dialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("zoomable_image") as DialogFragment?

    /** The image the zoomable dialog shows, once loaded. */
    private fun dialogImage(activity: MainActivity): ImageView? =
        dialog(activity)?.view?.findViewById<ImageView>(R.id.zoomableImageView)?.takeIf { it.drawable != null }

    /** The colours of the images [list] shows, once each is loaded. */
    private fun listColours(list: RecyclerView) = (0 until list.childCount).mapNotNull { shownColour(list.getChildAt(it) as ImageView) }

    @Test
    fun climateChartsListTheirImagesAndATapOpensOneZoomable() {
        // Without the tall screen fewer than four rows could be laid out, and listColours could
        // never equal all four charts.
        RuntimeEnvironment.setQualifiers("h1400dp") // a screen that holds the whole list
        val activity = openTile(HomeWidgetType.CLIMATE_CHART)
        assertEquals(R.id.climateChartFragment, nav(activity).currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerviewClimateChart)
        val charts = listOf("climate_bozen.png", "climate_meran.png", "climate_brixen.png", "climate_bruneck.png").map { colourOf(it) }
        assertTrue(until { listColours(list) == charts })
        // Passes whether the progress bar is gone or invisible, as long as it no longer shows.
        assertTrue(activity.findViewById<View>(R.id.progressBarClimateChart).visibility != View.VISIBLE)

        // Index 3 is the last chart, so the dialog's colour is compared with charts[3].
        list.getChildAt(3).performClick()
        assertTrue(until { dialogImage(activity) != null })
        assertEquals(charts[3], shownColour(dialogImage(activity)!!))
    }

    @Test
    fun tempTrendFoehnAndPrecipitationSumShowTheirImagesAndATapOpensOneZoomable() {
        val trend = openTile(HomeWidgetType.TEMP_TREND)
        assertEquals(R.id.tempTrendFragment, nav(trend).currentDestination?.id)
        val list = trend.findViewById<RecyclerView>(R.id.recyclerviewTempTrend)
        assertTrue(until { listColours(list) == listOf(colourOf("temptrend_valley.png"), colourOf("temptrend_mountain.png")) })
        assertTrue(texts(trend.window.decorView).contains(trend.getString(R.string.label_temp_trend)))
        list.getChildAt(1).performClick()
        assertTrue(until { dialogImage(trend) != null })
        assertEquals(colourOf("temptrend_mountain.png"), shownColour(dialogImage(trend)!!))

        // Foehn and precipitation sum each show a single ImageView rather than a list, so one loop
        // covers both as (tile, view id, image) triples; every pass launches a fresh activity
        // through openTile.
        for ((tile, image, chart) in listOf(
            Triple(HomeWidgetType.FOEHN, R.id.imageViewFoehnChart, "foehn_north.png"),
            Triple(HomeWidgetType.PRECIPITATION_SUM, R.id.imageViewPrecipitationSum, "precipitation_24h.png"))) {
            val activity = openTile(tile)
            val view = activity.findViewById<ImageView>(image)
            assertTrue(until { shownColour(view) == colourOf(chart) })
            view.performClick()
            assertTrue(until { dialogImage(activity) != null })
            assertEquals(colourOf(chart), shownColour(dialogImage(activity)!!))
        }
    }

    @Test
    fun theZoomableDialogZoomsPansAndCloses() {
        val activity = openTile(HomeWidgetType.CLIMATE_CHART)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerviewClimateChart)
        assertTrue(until { list.childCount > 0 })
        list.getChildAt(0).performClick()
        assertTrue(until { dialogImage(activity) != null })
        val image = dialogImage(activity)!!
        // Lets the dialog settle for 100 ms before the fitted matrix is read as the baseline.
        idle(100)

        val fitted = matrixOf(image)
        pinch(image)
        val zoomed = matrixOf(image)
        // matrixOf gives scale x at index 0 and translation x at index 1. pinch spreads the
        // fingers from 200 to 300 px, so the scale must grow by more than a factor of 1.2. The
        // message prints both matrices if it does not.
        assertTrue("$fitted -> $zoomed", zoomed[0] > fitted[0] * 1.2f)
        pan(image, 80f, 0f)
        // An 80 px horizontal drag of the zoomed image must move its x translation.
        assertNotEquals(zoomed[1], matrixOf(image)[1])

        dialog(activity)!!.view!!.findViewById<View>(R.id.buttonCloseDialog).performClick()
        idle()
        // Once closed, the tag no longer resolves to a fragment, and the chart screen is still the
        // current destination.
        assertNull(dialog(activity))
        assertEquals(R.id.climateChartFragment, nav(activity).currentDestination?.id)
    }
}
