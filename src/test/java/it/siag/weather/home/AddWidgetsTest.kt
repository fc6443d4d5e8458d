/*
 * Drives the add-widget screen from Home at a fixed 411×891 dp screen size. Each test seeds a
 * returning user's slots with HomeScreen.launch, opens the add screen with the add button, and
 * reads the shown tab's page through page and shownPage. Those two reach into the ViewPager2's
 * inner RecyclerView for the view holder at the current item. tap clicks the parent of the one
 * shown TextView whose text equals the title, so a title that appears twice, or not at all, fails
 * the test.
 */
package it.siag.weather.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.HomeWidgetType.CURRENT_WEATHER
import it.siag.weather.enums.HomeWidgetType.EMPTY
import it.siag.weather.enums.HomeWidgetType.FOEHN
import it.siag.weather.enums.HomeWidgetType.FORECAST
import it.siag.weather.enums.HomeWidgetType.CLIMATE_CHART
import it.siag.weather.enums.HomeWidgetType.PRECIPITATION_SUM
import it.siag.weather.enums.HomeWidgetType.RADAR_LIGHTNING
import it.siag.weather.enums.HomeWidgetType.RADAR_SATELLITE
import it.siag.weather.enums.HomeWidgetType.RADAR_TEMPERATURE
import it.siag.weather.enums.HomeWidgetType.RADAR_WEATHER
import it.siag.weather.home.HomeScreen.widget
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddWidgetsTest {

    @Test
    fun theAddButtonOpensTheTabsWhereATapPutsAWidgetIntoTheFirstEmptySlot() {
        // The slots are Pos1 CURRENT_WEATHER, Pos2 EMPTY and Pos3 FORECAST, so Pos2 is the first
        // empty slot and is where the added widget must land.
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(CURRENT_WEATHER, EMPTY, FORECAST))
        activity.findViewById<View>(R.id.buttonAddWidget).performClick()
        // The tab page is bound later than the navigation, so the wait also requires a non-empty
        // page before its texts are compared.
        assertTrue(until { nav(activity).currentDestination?.id == R.id.addStartFragment && page(activity).isNotEmpty() })
        assertEquals(listOf("Forecast", "Radar", "Municipalities", "Info"), texts(activity.findViewById(R.id.tab_layout)))
        assertEquals(listOf("Mountain weather", "Foehn", "Temperature trend", "Municipality weather"), page(activity))

        tap(activity, "Foehn")
        assertEquals(activity.getString(R.string.msg_widget_home_added, "Foehn"), ShadowToast.getTextOfLatestToast())
        assertEquals(FOEHN, WeatherSharedPreferences(activity).homeScreenWidgets["Pos2"])
        // The placed Foehn entry drops out of the list, and the other three keep their order.
        assertEquals(listOf("Mountain weather", "Temperature trend", "Municipality weather"), page(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        // Back on Home, the widget view in slot 2 carries its type's name as its tag.
        assertTrue(until { widget(activity, 2)?.tag == FOEHN.name })
    }

    @Test
    fun aTabWithAllItsWidgetsPlacedSaysSoAndTheWebcamIsChosenOnItsOwnScreen() {
        // The six slots hold the radar and chart widgets, so the Radar tab at index 1 has nothing
        // left to offer.
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(
            RADAR_WEATHER, RADAR_SATELLITE, RADAR_LIGHTNING, RADAR_TEMPERATURE, CLIMATE_CHART, PRECIPITATION_SUM))
        activity.findViewById<View>(R.id.buttonAddWidget).performClick()
        assertTrue(until { page(activity).isNotEmpty() })
        // The first tab still lists widgets, so its empty-list text must stay hidden.
        assertFalse(activity.findViewById<ViewPager2>(R.id.view_pager).findViewById<View>(R.id.textViewEmptyWidgetList).isShown)

        selectTab(activity, 1)
        assertTrue(until { page(activity) == listOf(activity.getString(R.string.label_empty_widget_list)) })

        selectTab(activity, 3)
        // Index 3 is the Info tab, by the tab labels asserted in the first test.
        assertTrue(until { page(activity).first() == "Current values" })
        tap(activity, "Webcams")
        // Webcams does not place a widget directly; it navigates to the webcam selection screen.
        assertEquals(R.id.webcamSelectListFragment, nav(activity).currentDestination?.id)
    }

    private fun selectTab(activity: MainActivity, index: Int) {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.view.performClick()
        idle(300)
    }

    /** The texts the shown tab's page shows. */
    private fun page(activity: MainActivity): List<String> = shownPage(activity)?.let { texts(it) }.orEmpty()

    /**
     * A ViewPager2's first child is its RecyclerView. The holder for currentItem is null until
     * that page is bound, and page turns that null into an empty list.
     */
    private fun shownPage(activity: MainActivity): View? = activity.findViewById<ViewPager2?>(R.id.view_pager)
        ?.let { pager -> (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView }

    /** Taps the widget with [title] in the shown tab. */
    private fun tap(activity: MainActivity, title: String) {
        // Only shown TextViews whose text equals the title count, and single throws on zero or
        // several matches. The click goes to the text's parent view, not to the text itself.
        HomeScreen.views<TextView>(shownPage(activity)!!) { it is TextView && it.isShown && it.text == title }
            .single().let { (it.parent as ViewGroup).performClick() }
        idle()
    }
}
