/*
 * Drives the webcam screens through the running app under Robolectric: each test sets up a
 * returning user with a webcam widget on Home, launches MainActivity, taps the widget, then checks
 * navigation destinations, list texts, stored preferences and toasts. Every helper reads the
 * lateinit activity, so openWebcamWidget or a direct launch must run before any view lookup.
 * Conditions are wrapped in AppDriver.until and its Boolean result is asserted, so they are
 * written to tolerate views that are not there yet. Where Robolectric's timing differs from a
 * device (filter publishing, the refresh spinner's animation end), private framework methods are
 * invoked by reflection.
 */
package it.siag.weather.webcam

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.HomeWidgetType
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

/** The webcam screens (issue 13), opened from the home widget as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class WebcamScreensTest {

    /**
     * Set by openWebcamWidget or by a test's own launch; every view helper below reads it.
     */
    private lateinit var activity: MainActivity

    /**
     * Toast text expected after choosing a webcam, both from the widget and from the add-start
     * screen.
     */
    private val added = "Webcams was added to the home screen."

    @Test
    fun webcamListShowsTilesUnderLocationHeadersAndReloads() {
        // Starting with webcam 1 stored opens the list of all webcams rather than the chooser.
        openWebcamWidget(selected = 1)
        // Both the destination and the RecyclerView are required, since the destination can change
        // before the fragment's views are attached.
        assertTrue(until { nav(activity).currentDestination?.id == R.id.webcamListFragment && present(R.id.recyclerviewWebcamList) })
        val grid = view<RecyclerView>(R.id.recyclerviewWebcamList)
        // Nine texts are three location headers plus six tiles, in the order Bolzano, Dolomites,
        // Merano.
        assertTrue(until { texts(grid).size == 9 })
        assertEquals(listOf("Bolzano", "Walther Square 262 m", "View from the Renon 980 m", "Dolomites", "Sella Pass 2240 m",
            "Gardena Pass 2121 m", "Merano", "Spa promenade 325 m", "Merano 2000 1500 m"), texts(grid))
        // Headers fill the row, tiles sit two by two
        assertTrue(grid.getChildAt(0).width > grid.width * 3 / 4 && grid.getChildAt(1).width <= grid.width / 2)
        // Equal tops for the first two tiles prove they share one row of the grid.
        assertEquals(grid.getChildAt(1).top, grid.getChildAt(2).top)
        // The image loads asynchronously, so the first tile's drawable is waited for instead of
        // checked once.
        assertTrue(until { grid.getChildAt(1).findViewById<ImageView>(R.id.imageViewWebcam).drawable != null })

        // The pull gesture goes to the SwipeRefreshLayout itself, whose non-RecyclerView child is
        // the spinner that pullDown finishes by hand.
        val swipe = view<SwipeRefreshLayout>(R.id.swipeRefreshWebcamList)
        // Removing the cached entry first means cached() only turns true again if the pull really
        // reloaded and stored the data.
        dropCache()
        pullDown(swipe)
        // Waiting also for isRefreshing to clear shows the spinner was stopped after the reload.
        assertTrue(until { cached() && !swipe.isRefreshing })

        // Drops the cache again so the menu refresh is tested separately from the pull.
        dropCache()
        shadowOf(activity).clickMenuItem(R.id.action_refresh)
        assertTrue(until { cached() && !swipe.isRefreshing })
        // The reload keeps the same nine rows, with no duplicates from appending.
        assertEquals(9, texts(grid).size)
    }

    @Test
    fun tappingATileOpensTheDetailsPagerThatSwipesThroughTheWebcams() {
        // Child 2 below is the second tile, "View from the Renon", because child 0 is the Bolzano
        // header.
        openWebcamWidget(selected = 1)
        assertTrue(until { present(R.id.recyclerviewWebcamList) })
        val grid = view<RecyclerView>(R.id.recyclerviewWebcamList)
        assertTrue(until { texts(grid).size == 9 })
        grid.getChildAt(2).performClick()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.webcamDetailsFragment && present(R.id.viewPagerWebcamDetails) })
        // The pager page shows only the webcam's title; pageImage waits for its photo as well.
        assertTrue(until { page()?.let { texts(it) } == listOf("View from the Renon 980 m") && pageImage() })

        // The next page is "Spa promenade", not "Sella Pass": the pager runs Bolzano, Merano,
        // Dolomites, unlike the grid's order.
        swipe(-1)
        assertTrue(until { page()?.let { texts(it) } == listOf("Spa promenade 325 m") && pageImage() })
        // Two steps back: first to "View from the Renon", then to "Walther Square".
        swipe(1)
        swipe(1)
        assertTrue(until { page()?.let { texts(it) } == listOf("Walther Square 262 m") && pageImage() })
    }

    @Test
    fun choosingTheHomeWebcamStoresItAndHomeShowsIt() {
        // With nothing stored, tapping the widget goes straight to the chooser.
        openWebcamWidget(selected = 0)
        assertTrue(until { nav(activity).currentDestination?.id == R.id.webcamSelectListFragment })
        // Back returns to Home
        activity.onBackPressedDispatcher.onBackPressed()
        // The activity must still be alive after Back, so Back pops to Home and does not leave the
        // app.
        assertTrue(until { nav(activity).currentDestination?.id == R.id.homeFragment && present(R.id.textViewWebcamHomeTitle) })
        // Fails if Back closed the app instead of popping to Home.
        assertFalse(activity.isFinishing)
        (view<View>(R.id.textViewWebcamHomeTitle).parent as View).performClick()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.webcamSelectListFragment && present(R.id.recyclerviewConfigWebcam) })
        val list = view<RecyclerView>(R.id.recyclerviewConfigWebcam)
        // Six rows, one per webcam, with no location headers; the chooser orders them Bolzano,
        // Merano, Dolomites.
        assertTrue(until { list.childCount == 6 })
        assertEquals(listOf("Bolzano - Walther Square - 262", "Bolzano - View from the Renon - 980", "Merano - Spa promenade - 325",
            "Merano - Merano 2000 - 1500", "Dolomites - Sella Pass - 2240", "Dolomites - Gardena Pass - 2121"), texts(list))

        view<SearchView>(R.id.editTextConfigWebcamSearch).setQuery("sella", false)
        // The query matches case-insensitively, since "sella" finds "Sella Pass".
        assertTrue(until { texts(list) == listOf("Dolomites - Sella Pass - 2240") })
        list.getChildAt(0).performClick()
        assertEquals(added, ShadowToast.getTextOfLatestToast())
        assertTrue(until { nav(activity).currentDestination?.id == R.id.homeFragment })
        // In these tests the stored number is the row's place in the unfiltered chooser plus one:
        // Sella Pass, fifth, stores 5.
        assertEquals(5, WeatherSharedPreferences(activity).webcamSelected)
        // The widget stays in the one slot it already had rather than gaining a second one.
        assertEquals(listOf("Pos1"), widgetSlots(HomeWidgetType.WEBCAM))
        // Home must now draw the chosen webcam's image, and the container must really be on
        // screen, not only in the hierarchy.
        assertTrue(until { present(R.id.containerWebcamHomeImage) && view<View>(R.id.containerWebcamHomeImage).isShown &&
            view<ImageView>(R.id.imageViewWebcamForeground).drawable != null })
    }

    @Test
    fun choosingAWebcamFromAddStartPlacesTheWidgetInTheFirstEmptySlot() {
        // Pos1 and Pos3 are taken, so Pos2 is the first free slot.
        AppDriver.returningUser(listOf("21008"), mapOf("Pos1" to HomeWidgetType.CURRENT_STATIONS, "Pos3" to HomeWidgetType.FORECAST))
        activity = AppDriver.launch().get()
        assertTrue(until { present(R.id.buttonAddWidget) })
        view<View>(R.id.buttonAddWidget).performClick()
        assertTrue(until { present(R.id.tab_layout) })
        // Tab index 3 is the tab that lists the Webcams entry.
        view<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        // The entry is found by its text among visible containers, because several tabs may keep
        // their pages laid out.
        assertTrue(until { addStartEntry("Webcams") != null })
        addStartEntry("Webcams")!!.performClick()

        assertTrue(until { present(R.id.recyclerviewConfigWebcam) })
        val list = view<RecyclerView>(R.id.recyclerviewConfigWebcam)
        assertTrue(until { list.childCount == 6 })
        // Row 1 is "View from the Renon", so 2 is stored.
        list.getChildAt(1).performClick()
        assertEquals(added, ShadowToast.getTextOfLatestToast())
        // Choosing from add-start returns to add-start, not to Home.
        assertTrue(until { nav(activity).currentDestination?.id == R.id.addStartFragment })
        assertEquals(2, WeatherSharedPreferences(activity).webcamSelected)
        assertEquals(listOf("Pos2"), widgetSlots(HomeWidgetType.WEBCAM))
    }

    @Test
    fun aRowTappedWhileTheSearchIsFilteringChoosesTheWebcamItShows() {
        openWebcamWidget(selected = 0)
        // The tap below only makes sense once the unfiltered six rows are laid out.
        assertTrue(until { present(R.id.recyclerviewConfigWebcam) && view<RecyclerView>(R.id.recyclerviewConfigWebcam).childCount == 6 })
        val list = view<RecyclerView>(R.id.recyclerviewConfigWebcam)
        // A tap before the filtered rows are laid out has no webcam to choose
        view<SearchView>(R.id.editTextConfigWebcamSearch).setQuery("sella", false)
        // This tap happens before the filter result is laid out.
        list.getChildAt(0).performClick()
        view<SearchView>(R.id.editTextConfigWebcamSearch).setQuery("", false)
        // Clearing the query and waiting for the adapter to settle shows whether the earlier tap
        // navigated away.
        assertTrue(until { list.childCount == 6 && !list.hasPendingAdapterUpdates() })
        assertEquals(R.id.webcamSelectListFragment, nav(activity).currentDestination?.id)

        // A device filters on a worker thread and publishes on the main one later; Robolectric
        // does both at once, so the worker's step runs here alone
        Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
            .invoke((list.adapter as WebcamSelectListAdapter).filter, "sella")
        // Only the worker step ran, so the screen still shows the unfiltered rows while the
        // adapter's filtered data differs.
        assertEquals("Merano - Spa promenade - 325", texts(list.getChildAt(2))[0])
        list.getChildAt(2).performClick()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.homeFragment })
        // The tap must choose the webcam drawn in the row (3, Spa promenade), not the filtered
        // entry at that position.
        assertEquals(3, WeatherSharedPreferences(activity).webcamSelected)
    }

    @Test
    fun theWebcamListKeepsNoBindingOfItsViewWhileDetailsAreShown() {
        openWebcamWidget(selected = 1)
        assertTrue(until { present(R.id.recyclerviewWebcamList) && texts(view(R.id.recyclerviewWebcamList)).size == 9 })
        // The list fragment is captured while it is the primary navigation fragment, before
        // details replace it.
        val webcams = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        view<RecyclerView>(R.id.recyclerviewWebcamList).getChildAt(2).performClick()
        // A null view means the list fragment's view was destroyed while it stayed on the back
        // stack.
        assertTrue(until { nav(activity).currentDestination?.id == R.id.webcamDetailsFragment && webcams.view == null })
        // Every declared field is read by reflection; any field still holding a ViewBinding would
        // keep the destroyed views alive.
        assertEquals(emptyList<String>(), WebcamListFragment::class.java.declaredFields
            .filter { it.isAccessible = true; it.get(webcams) is ViewBinding }.map { it.name })
    }

    // ---- helpers ----

    /** Home with the webcam widget, [selected] the webcam chosen before (0: none); taps the widget. */
    private fun openWebcamWidget(selected: Int) {
        AppDriver.returningUser(listOf("21008"), mapOf("Pos1" to HomeWidgetType.WEBCAM))
        // Stored before launch, so the choice already exists when the activity starts; 0 is never
        // written.
        if (selected > 0) WeatherSharedPreferences(RuntimeEnvironment.getApplication()).insertWebcamSelected(selected)
        activity = AppDriver.launch().get()
        assertTrue(until { present(R.id.textViewWebcamHomeTitle) })
        (view<View>(R.id.textViewWebcamHomeTitle).parent as View).performClick()
        // Lets the navigation started by the tap finish before the caller looks for the next
        // screen.
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Nullable lookup, for use inside until where the view may not exist yet.
     */
    private fun present(id: Int) = activity.findViewById<View?>(id) != null

    /**
     * Keys are slot names such as "Pos1"; only the slots holding the given widget type are kept.
     */
    private fun widgetSlots(type: HomeWidgetType) =
        WeatherSharedPreferences(activity).homeScreenWidgets.filterValues { it == type }.keys.toList()

    private fun webcamCache() = activity.getSharedPreferences("weather_webcam_data", Context.MODE_PRIVATE)

    /**
     * commit writes at once, so the next cached() check already sees the removal.
     */
    private fun dropCache() = webcamCache().edit().remove("key_webcam").commit()

    private fun cached() = webcamCache().contains("key_webcam")

    private fun addStartEntry(title: String): View? {
        fun find(v: View): View? = when {
            // A container matches only if it is shown and its sole text is the title.
            v.id == R.id.containerAddStart && v.isShown && texts(v) == listOf(title) -> v
            // Searches children depth-first and returns the first match.
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /** The page the details pager shows. */
    private fun page(): View? {
        val pager = view<ViewPager2>(R.id.viewPagerWebcamDetails)
        // The pager's first child is its internal RecyclerView; a page not yet laid out gives
        // null, which until retries.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
    }

    private fun pageImage() = page()?.findViewById<ImageView>(R.id.imageViewWebcamDetails)?.drawable != null

    /** A finger drag across the pager: -1 towards the next page, 1 towards the previous one. */
    private fun swipe(direction: Int) {
        val pager = view<ViewPager2>(R.id.viewPagerWebcamDetails)
        pager.beginFakeDrag()
        // Ten drags of 6% each move the finger 60% of the pager's width, enough to change page.
        for (i in 1..10) pager.fakeDragBy(direction * pager.width * 0.06f)
        pager.endFakeDrag()
        // Gives the settling animation time to finish before the page is read.
        idle(500)
    }

    /** A finger pulls the list down from its top. */
    private fun pullDown(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20f, 0))
        // Twenty moves 10 ms apart carry the finger from y=20 down 40 px each, to y=820.
        for (i in 1..20) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 20f + i * 40f, 0))
        // The finger is lifted at the last move's point, 220 ms after the down event.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 820f, 0))
        idle(500)
        // Robolectric runs the spinner's animation but, drawing no frames, never tells the view
        // of its end, which is where the spinner starts the refresh: tell it as a frame would
        val spinner = (0 until (view as ViewGroup).childCount).map { view.getChildAt(it) }.first { it !is RecyclerView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }
}
