/*
 * Robolectric tests for the screen where municipalities are added, removed and reordered, which is
 * reached from Home's edit mode, run on a fixed screen size. Each test launches Home with
 * `HomeScreen.launch`, long-presses a widget, taps the municipality overlay and waits with `until`
 * for the add-start destination. The private helpers `selected`, `tick` and `dragRow` then read
 * the chosen names, search for and tick a name, and drag rows with synthetic touch events. Results
 * are checked in the displayed list, in the codes that `WeatherSharedPreferences` stores, in the
 * alert preferences and in the FirebaseMessaging topics.
 */
package it.siag.weather.home

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.HomeWidgetType.FORECAST
import it.siag.weather.home.HomeScreen.tile
import it.siag.weather.home.HomeScreen.widget
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers give every run a 411 by 891 dp screen, so the row and tile positions that the
 * drags and tile lookups rely on come out the same each time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ManageMunicipalitiesTest {

    @Test
    fun inEditModeTheTilesLeadToTheMunicipalitiesToTickUntickAndReorderAndHomeFollows() {
        // The alert flag and the topic for 21008 are set up in advance, so that unticking Bozen
        // later can be shown to clear both of them.
        val alerts = RuntimeEnvironment.getApplication().getSharedPreferences("weather_alert_channel_data", Context.MODE_PRIVATE)
        alerts.edit().putBoolean("key_municipality_weather_alert_TV21008", true).commit()
        FirebaseMessaging.getInstance().subscribeToTopic("TV21008")
        // Home starts with two municipality codes and with the widget slots that
        // `HomeScreen.slots` builds from FORECAST.
        val activity = HomeScreen.launch(listOf("21008", "21051"), HomeScreen.slots(FORECAST))
        // Long-pressing widget 1 and then clicking the municipality overlay is the route into the
        // add-start screen.
        widget(activity, 1)!!.performLongClick()
        activity.findViewById<View>(R.id.overlayMunicipalityWeather).performClick()
        // Both conditions are polled because the destination can change before the selected list
        // has been filled.
        assertTrue(until { nav(activity).currentDestination?.id == R.id.addStartFragment && selected(activity).isNotEmpty() })
        // Page index 2 of the pager is the one expected when this screen opens from Home.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(listOf("Bozen - Bolzano", "Meran - Merano"), selected(activity))

        val list = activity.findViewById<RecyclerView>(R.id.recyclerviewAddMunicipals)
        // A device filters on a worker thread and publishes on the main one later; Robolectric does both at
        // once, so the worker's step runs here alone: the shown rows stay until the result is published
        val rows = list.adapter!!.itemCount
        // `performFiltering` is protected on `Filter`, so reflection makes it accessible and calls
        // it directly on the adapter's filter.
        Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
            .invoke((list.adapter as Filterable).filter, "Brixen")
        // An unchanged count shows that the worker step alone does not alter the rows the adapter
        // shows.
        assertEquals(rows, list.adapter!!.itemCount)
        // The newly ticked name is appended after the two names already chosen.
        tick(activity, "Brixen")
        assertEquals(listOf("Bozen - Bolzano", "Meran - Merano", "Brixen - Bressanone"), selected(activity))
        // Row 0 is dragged past the middle of row 1, which swaps the first two entries.
        dragRow(activity.findViewById(R.id.recyclerviewAddMunicipalsSelected), 0, 1)
        assertEquals(listOf("Meran - Merano", "Bozen - Bolzano", "Brixen - Bressanone"), selected(activity))
        // The stored codes follow the new on-screen order, so Meran's 21051 now comes first.
        assertEquals(listOf("21051", "21008", "21011"), WeatherSharedPreferences(activity).homeMunicipalityList)

        // Ticking a name that is already chosen unticks it and removes it from both the list and
        // the stored codes.
        tick(activity, "Bozen")
        assertEquals(listOf("Meran - Merano", "Brixen - Bressanone"), selected(activity))
        assertEquals(listOf("21051", "21011"), WeatherSharedPreferences(activity).homeMunicipalityList)
        // Removing a municipality also drops its alert topic. Because the default passed to
        // `getBoolean` is true, the next line passes only if false was actually written.
        assertFalse(FirebaseMessaging.getInstance().subscribedTopics.contains("TV21008"))
        assertFalse(alerts.getBoolean("key_municipality_weather_alert_TV21008", true))

        // Back on Home the tiles follow; a further back leaves the app
        activity.onBackPressedDispatcher.onBackPressed()
        // The tile shows the short name "Merano", while the list row shows "Meran - Merano".
        assertTrue(until { tile(activity, 0)?.findViewById<TextView>(R.id.textViewMunicipalityWeatherName)?.text == "Merano" })
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPagerHomeMunicipality).adapter!!.itemCount)
        activity.onBackPressedDispatcher.onBackPressed()
        // The second back press is handled by Home, which finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addStartCanBeLeftOnlyWithAMunicipalityChosen() {
        // With only one municipality chosen, unticking it leaves an empty stored list, and the
        // rest of the test checks how the screen reacts to that.
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(FORECAST))
        widget(activity, 1)!!.performLongClick()
        activity.findViewById<View>(R.id.overlayMunicipalityWeather).performClick()
        assertTrue(until { selected(activity).isNotEmpty() })
        tick(activity, "Bozen")
        assertEquals(emptyList<String>(), WeatherSharedPreferences(activity).homeMunicipalityList)

        // Both the back press and the up button are refused: the destination stays put and one
        // toast is shown for each attempt, two in all.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(R.id.addStartFragment, nav(activity).currentDestination?.id)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.msg_invalid_Municipality_list), ShadowToast.getTextOfLatestToast())

        // Once a municipality is ticked again, the up button is allowed to lead back to Home.
        tick(activity, "Meran")
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(until { nav(activity).currentDestination?.id == R.id.homeFragment })
    }

    /**
     * The lookup is nullable, so this returns an empty list whenever the selected list is not on
     * screen, for example before navigation finishes.
     */
    private fun selected(activity: MainActivity): List<String> =
        activity.findViewById<View?>(R.id.recyclerviewAddMunicipalsSelected)?.let { texts(it) }.orEmpty()

    /** Searches [name] and taps its check box. */
    private fun tick(activity: MainActivity, name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerviewAddMunicipals)
        activity.findViewById<SearchView>(R.id.editTextMunicipalsSearch).setQuery(name, false)
        // The wait requires exactly one row and no pending adapter updates, so child 0 is the
        // match. A query that matches zero names or several fails the assertion.
        assertTrue(until { list.childCount == 1 && !list.hasPendingAdapterUpdates() })
        list.getChildAt(0).findViewById<CheckBox>(R.id.checkboxMunicipalName).performClick()
        // Idling lets the click's effects on the lists and preferences run before the caller
        // checks them.
        idle()
    }

    /** Long-presses row [from] of [list] and drags it down past the middle of row [to]. */
    private fun dragRow(list: RecyclerView, from: Int, to: Int) {
        // Both rows must be laid out, or `!!` throws.
        val row = list.findViewHolderForAdapterPosition(from)!!.itemView
        val target = list.findViewHolderForAdapterPosition(to)!!.itemView
        // The touch stays in the horizontal centre of the source row. It starts at that row's
        // vertical middle and ends one pixel above the target's bottom edge, which is past the
        // target's middle.
        val x = row.left + row.width / 2f
        val y0 = row.top + row.height / 2f
        val y1 = target.bottom - 1f
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time, so the view sees the events as one gesture.
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, y0)
        // Holding for 1000 ms before moving lets the press become a long press, which is what
        // starts the drag.
        idle(1000)
        // The path is split into ten equal steps. For y0 = 50 and y1 = 199, each step moves 14.9
        // px, and the idle after each move lets it be processed.
        for (i in 1..10) {
            touch(MotionEvent.ACTION_MOVE, y0 + (y1 - y0) * i / 10)
            idle()
        }
        touch(MotionEvent.ACTION_UP, y1)
        // The pause after release gives the dropped row time to settle before the caller reads the
        // list.
        idle(500)
    }
}
