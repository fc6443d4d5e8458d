/*
 * Exercises the station screens under Robolectric with native graphics and a fixed 411x891 dp
 * xhdpi screen, reaching them as a user would. openStations seeds a returning user whose first
 * home slot is CURRENT_STATIONS, launches, taps the widget and waits for list rows. It also stores
 * the activity that every helper reads from. Lists are read as rows of view texts with the station
 * name first, and only the shown ViewPager2 page and its attached children are seen. Map markers
 * are found by drawing the screen, tapping a grid and reading the name the overlay binds, while
 * pinch zooms in with synthetic two-finger events. Preferences persist across a relaunch within
 * one test.
 */
package it.siag.weather.station

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The station screens (issue 12), opened from the home widget as a user does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StationScreensTest {

    /**
     * Set by each openStations call and replaced on relaunch, so helpers look at the newest
     * activity.
     */
    private lateinit var activity: MainActivity

    /**
     * The valley stations in A to Z order, the list's default order for a new user.
     */
    private val valley = listOf("Bozen", "Brixen", "Bruneck", "Meran", "Schlanders", "Sterzing")

    @Test
    fun homeWidgetOpensTheStationTabsListMapAndFavourites() {
        openStations()
        assertEquals(R.id.stationCurrentMainFragment, nav(activity).currentDestination?.id)
        assertEquals(R.id.stationCurrentListOverviewFragment, stationTab())
        assertEquals(valley, rows().map { it[0] })

        tap(R.id.stationCurrentMapFragment)
        assertEquals(R.id.stationCurrentMapFragment, stationTab())
        assertTrue(view<View>(R.id.mapView).isShown)

        tap(R.id.stationCurrentFavouritesFragment)
        assertEquals(R.id.stationCurrentFavouritesFragment, stationTab())
        // No favourite has been ticked yet, so the favourites tab starts with an empty list.
        assertEquals(0, view<RecyclerView>(R.id.recyclerviewCurrentStation).adapter!!.itemCount)
    }

    @Test
    fun mapShowsStationsByZoomLevelAndTheToggleLoadsMountainStations() {
        openStations()
        tap(R.id.stationCurrentMapFragment)
        // The result of until is not asserted here; the exact set below fails if no markers
        // appeared.
        until { markersShown().isNotEmpty() }
        // The whole region fits at zoom 8: stations of zoom level 7 show
        assertEquals(setOf("Bozen", "Bruneck", "Meran"), markersShown())
        pinch()
        assertTrue(markersShown().containsAll(listOf("Bozen", "Bruneck", "Meran", "Brixen", "Sterzing")))

        // The right toolbar button loads mountain stations. None of them show at the starting
        // zoom, so the scan must come back empty before the next pinch.
        tap(R.id.buttonToolbarRight)
        until { markersShown().isEmpty() }
        assertEquals(emptySet<String>(), markersShown())
        pinch()
        // Zoom 10: Rittner Horn (level 9) shows; Plose and Seiser Alm (level 10) stay hidden
        assertEquals(setOf("Rittner Horn"), markersShown())
    }

    @Test
    fun markerOverlayShowsTheValuesClosesByXBackAndUpAndOpensDetails() {
        openStations()
        tap(R.id.stationCurrentMapFragment)
        until { markersShown().isNotEmpty() }
        val overlay = view<View>(R.id.mapOverlay)

        tapMarker("Bozen")
        val shown = texts(overlay)
        // The overlay lists name, altitude and an HH:MM time first, then the readings. "--" stands
        // where Bozen has no value, as in the snow depth column of the lists.
        assertEquals(listOf("Bozen", "254m"), shown.take(2))
        assertTrue(shown[2].matches(Regex("\\d\\d:\\d\\d")))
        assertTrue(shown.containsAll(listOf("18.4", "45", "2.2", "200", "6.7", "1016.1", "60", "--")))
        // Close, back and up each hide the overlay. Back must also leave the main station screen
        // in place rather than navigate away.
        view<View>(R.id.imageViewStationCurrentClose).performClick()
        idle(400)
        assertFalse(overlay.isShown)

        tapMarker("Meran")
        activity.onBackPressedDispatcher.onBackPressed()
        idle(400)
        assertFalse(overlay.isShown)
        assertEquals(R.id.stationCurrentMainFragment, nav(activity).currentDestination?.id)

        tapMarker("Meran")
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle(400)
        assertFalse(overlay.isShown)

        tapMarker("Bruneck")
        // Tapping the overlay itself opens the details of the station it shows.
        overlay.performClick()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.stationCurrentDetailsFragment })
        assertTrue(until { texts(activity.window.decorView).contains("Air temperature") })
    }

    @Test
    fun valueListsShowEightFormattedPagesAndTheToggleLoadsMountainStations() {
        openStations()
        // Titles and Bozen's formatted values by tab index, so page i is checked against titles[i]
        // and bozen[i].
        val titles = listOf("Temperature", "Precipitation", "Humidity", "Wind speed", "Gusts", "Air pressure", "Sunshine", "Snow depth")
        val bozen = listOf("18.4 °C", "0.0 mm", "45 %", "2.2 km/h", "6.7 km/h", "1016.1 hPa", "60 h", "-- cm")
        val tabs = view<TabLayout>(R.id.tabLayoutCurrentStationsList)
        assertEquals(8, tabs.tabCount)
        for (i in 0 until 8) {
            tabs.getTabAt(i)!!.select()
            // Pages are bound as the pager settles, so each check waits until the shown page has
            // the right title and rows.
            assertTrue(until { pageTitle() == titles[i] && rows().isNotEmpty() })
            val row = rows().first { it[0] == "Bozen" }
            assertEquals(listOf("Bozen", "254m", bozen[i]), row.take(3))
            // Only wind rows add the direction
            assertEquals(if (i == 3) listOf("200") else emptyList<String>(), row.drop(3))
        }

        tap(R.id.buttonToolbarRight)
        // Mountain stations also come in A to Z order, and the left button brings the valley list
        // back.
        assertTrue(until { rows().map { it[0] } == listOf("Plose", "Rittner Horn", "Schöntaufspitze", "Seiser Alm") })
        tap(R.id.buttonToolbarLeft)
        assertTrue(until { rows().map { it[0] } == valley })
    }

    @Test
    fun sortMenuSortsTheListsAndTheChoiceIsKeptAcrossStarts() {
        val first = openStations()
        shadowOf(activity).clickMenuItem(R.id.stationCurrentSortZA)
        // Z to A reverses the valley list. Value up on the first page, Temperature, puts Sterzing
        // first and Bozen last.
        assertTrue(until { rows().map { it[0] } == valley.reversed() })
        shadowOf(activity).clickMenuItem(R.id.stationCurrentSortValUp)
        assertTrue(until { rows().map { it[0] } == listOf("Sterzing", "Bruneck", "Brixen", "Schlanders", "Meran", "Bozen") })
        // A value sort follows the value of the page shown
        view<TabLayout>(R.id.tabLayoutCurrentStationsList).getTabAt(6)!!.select()
        // Column 2 of a row is the value. So on the Sunshine page the ascending sort reads 20 h up
        // to 60 h, with two stations tied at 60 h.
        assertTrue(until { pageTitle() == "Sunshine" && rows().map { it[2] } == listOf("20 h", "30 h", "40 h", "50 h", "60 h", "60 h") })
        shadowOf(activity).clickMenuItem(R.id.stationCurrentSortValDown)
        assertTrue(until { rows().map { it[2] } == listOf("60 h", "60 h", "50 h", "40 h", "30 h", "20 h") })
        // The stored sort is the menu item's id itself, kept under key_station_sort in
        // weather_settings_data.
        assertEquals(R.id.stationCurrentSortValDown,
            activity.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE).getInt("key_station_sort", 0))

        // The first activity is destroyed and the app launched again without seeding a user, so
        // the stored preferences stay.
        first.pause().stop().destroy()
        openStations(newUser = false)
        // The stored value-down sort applies to the first page, Temperature. The order is
        // therefore the exact reverse of the value-up order seen above.
        assertTrue(until { rows().map { it[0] } == listOf("Bozen", "Meran", "Schlanders", "Brixen", "Bruneck", "Sterzing") })
    }

    @Test
    fun favouriteCheckboxesFillTheFavouritesTabWithCards() {
        openStations()
        favourite("Meran").performClick()
        favourite("Bozen").performClick()
        // Favourites are stored as a JSON array string of station codes in weather_station_data.
        assertEquals("[\"23200MS\",\"83200MS\"]", activity.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
            .getString("key_station_favourites", ""))
        // A re-sorted list still shows the ticks
        shadowOf(activity).clickMenuItem(R.id.stationCurrentSortZA)
        assertTrue(until { rows().first()[0] == "Sterzing" })
        // After Z to A the rows have moved, yet Bozen and Meran stay ticked and Brixen does not.
        assertTrue(favourite("Bozen").isChecked && favourite("Meran").isChecked && !favourite("Brixen").isChecked)

        tap(R.id.stationCurrentFavouritesFragment)
        assertTrue(until { cards().size == 2 })
        assertEquals(listOf("Bozen", "Meran"), cards().map { it[0] })
        assertTrue(cards()[0].containsAll(listOf("254m", "Temperature", "18.4", "Snow depth", "Sunshine", "1016.1")))

        tap(R.id.stationCurrentListOverviewFragment)
        assertTrue(until { rows().isNotEmpty() })
        // Unticking Meran in the list removes its card, leaving Bozen alone.
        favourite("Meran").performClick()
        tap(R.id.stationCurrentFavouritesFragment)
        assertTrue(until { cards().map { it[0] } == listOf("Bozen") })
    }

    @Test
    fun detailsFromARowAndACardShowChartsAndATapOpensTheZoomDialog() {
        openStations()
        // Brixen is ticked so that exactly one card waits on the favourites tab after the details.
        favourite("Brixen").performClick()
        // With the default A to Z order the first row is Bozen, and its details open.
        list().getChildAt(0).performClick()
        assertTrue(until { activity.findViewById<View>(R.id.recyclerviewCurrentStationDetails) != null })
        val details = view<RecyclerView>(R.id.recyclerviewCurrentStationDetails)
        assertTrue(until { details.childCount > 0 && details.getChildAt(0).findViewById<ImageView>(R.id.imageViewStationCurrentDetails).drawable != null })
        // Bozen sends no snow depth, so it has no snow chart
        assertEquals(listOf("Air temperature", "Relative humidity", "Precipitation", "Wind speed", "Wind gusts", "Air pressure", "Sunshine duration", "Discharge"),
            (0 until details.adapter!!.itemCount).map { details.scrollToPosition(it); idle(); texts(details.findViewHolderForAdapterPosition(it)!!.itemView)[0] })
        details.scrollToPosition(0)
        idle()
        details.getChildAt(0).performClick()
        // The zoom dialog is found by its fragment tag. It counts as closed once the fragment
        // manager no longer holds it.
        val zoom = { activity.supportFragmentManager.findFragmentByTag("zoomable_image") as DialogFragment? }
        assertTrue(until { zoom()?.dialog?.findViewById<ImageView>(R.id.zoomableImageView)?.drawable != null })
        zoom()!!.dialog!!.findViewById<View>(R.id.buttonCloseDialog).performClick()
        assertTrue(until { zoom() == null })

        // Back returns to the station tabs, and the favourites card must open the same details
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { activity.findViewById<View>(R.id.stationCurrentFavouritesFragment) != null })
        tap(R.id.stationCurrentFavouritesFragment)
        assertTrue(until { cards().size == 1 })
        view<RecyclerView>(R.id.recyclerviewCurrentStation).getChildAt(0).performClick()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.stationCurrentDetailsFragment })
        assertTrue(until { texts(activity.window.decorView).contains("Air temperature") })
    }

    @Test
    fun aTapWhileASortWaitsForLayoutIsDroppedAndAStoredSortOfNoMenuItemSortsAToZ() {
        val first = openStations()
        // The rows keep their places, without positions, until the next layout
        shadowOf(activity).clickMenuItem(R.id.stationCurrentSortZA)
        // Both taps land before the Z to A layout, so neither counts. Meran ends unticked and no
        // details open, which is checked once Sterzing heads the list.
        favourite("Meran").performClick()
        list().getChildAt(0).performClick()
        assertTrue(until { rows().first()[0] == "Sterzing" })
        assertFalse(favourite("Meran").isChecked)
        assertEquals(R.id.stationCurrentMainFragment, nav(activity).currentDestination?.id)

        // An id that an earlier build gave a sort item
        activity.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE).edit().putInt("key_station_sort", 0x7f0a0330).commit()
        first.pause().stop().destroy()
        openStations(newUser = false)
        // The stored id matches no menu item, so the list falls back to A to Z.
        assertEquals(valley, rows().map { it[0] })
    }

    @Test
    fun theStationScreensKeepNoBindingOfTheirViewsWhileDetailsAreShown() {
        openStations()
        // The primary navigation fragment of the main nav host is the station tabs screen, whose
        // view is destroyed while details are shown.
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        list().getChildAt(0).performClick()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.stationCurrentDetailsFragment && main.view == null })
        // keptBindings walks child fragments and, through reflection, reads every field declared
        // by each fragment's own class; inherited fields are not covered. It names the fields
        // holding a ViewBinding. An empty list means no such field keeps the destroyed views
        // reachable.
        assertEquals(emptyList<String>(), keptBindings(main))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { activity.findViewById<View>(R.id.stationCurrentMapFragment) != null })
        tap(R.id.stationCurrentMapFragment)
        until { markersShown().isNotEmpty() }
        tapMarker("Bozen")
        view<View>(R.id.mapOverlay).performClick()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.stationCurrentDetailsFragment && main.view == null })
        assertEquals(emptyList<String>(), keptBindings(main))
    }

    // ---- helpers ----

    /** The fields of [f] and of the fragments under it that hold a binding. */
    private fun keptBindings(f: Fragment): List<String> = f.childFragmentManager.fragments.flatMap { keptBindings(it) } +
        f.javaClass.declaredFields.filter { it.isAccessible = true; it.get(f) is ViewBinding }.map { "${f.javaClass.simpleName}.${it.name}" }

    /** Starts the app with the station widget on Home and taps it. */
    private fun openStations(newUser: Boolean = true) = AppDriver.run {
        // With newUser false no user is seeded, so a relaunch keeps whatever the earlier run
        // stored.
        if (newUser) returningUser(listOf("21008"), mapOf("Pos1" to HomeWidgetType.CURRENT_STATIONS))
        // Returns what launch() gives, which tests later pause, stop and destroy.
        launch().also {
            activity = it.get()
            assertTrue(until { activity.findViewById<View>(R.id.textViewCurrentStationsHomeTitle) != null })
            (activity.findViewById<View>(R.id.textViewCurrentStationsHomeTitle).parent as View).performClick()
            assertTrue(until { rows().isNotEmpty() })
        }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun tap(id: Int) {
        view<View>(id).performClick()
        idle(400)
    }

    /**
     * The tabs live in a nested nav host, so their destination is read from it and not from the
     * main controller.
     */
    private fun stationTab() = Navigation.findNavController(activity, R.id.nav_host_station_fragment).currentDestination?.id

    /** The shown page of the value lists. */
    private fun page(): View? {
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerCurrentStationsList) ?: return null
        // A ViewPager2's first child is its internal RecyclerView. The page is the holder at
        // currentItem, which is null until that page is laid out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
    }

    /**
     * Falls back to a new empty RecyclerView, so rows() gives an empty list while no page is
     * shown.
     */
    private fun list(): RecyclerView = page()?.findViewById(R.id.recyclerviewCurrentStation) ?: RecyclerView(activity)

    private fun pageTitle() = page()?.findViewById<TextView>(R.id.textViewCurrentStationPageTitle)?.text?.toString()

    /**
     * Only attached children count, so rows scrolled off screen are not part of the result.
     */
    private fun rows(): List<List<String>> = list().let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)) } }

    /**
     * Looked up from the activity rather than from a pager page, so it gives the first view with
     * this id in the hierarchy.
     */
    private fun cards(): List<List<String>> = view<RecyclerView>(R.id.recyclerviewCurrentStation)
        .let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)) } }

    /**
     * first throws if no attached row carries the name, so only rows on screen can be ticked.
     */
    private fun favourite(name: String): CheckBox = list().let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.first { texts(it)[0] == name }
            .findViewById(R.id.checkboxStationCurrentFavourite)
    }

    /**
     * Taps all over the drawn map; each tap that opens the overlay hands [hit] the name it shows
     * (the overlay's bindings run as on the next frame) until [hit] says stop.
     */
    private fun scanMap(hit: (String) -> Boolean) {
        val map = view<View>(R.id.mapView)
        val overlay = view<View>(R.id.mapOverlay)
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(overlay)!!
        // The screen is drawn once before the scan, not between taps.
        drawScreen()
        // Taps every 20 px across the map. At xhdpi a map 411 dp wide is 822 px, which gives 42
        // columns from 0 to 820.
        for (y in 0 until map.height step 20) for (x in 0 until map.width step 20) {
            // Hiding the overlay before each tap means a visible overlay can only come from this
            // tap.
            overlay.visibility = View.GONE
            click(map, x.toFloat(), y.toFloat())
            if (overlay.visibility == View.VISIBLE) {
                binding.executePendingBindings()
                if (hit(view<TextView>(R.id.textViewItemStationCurrentName).text.toString())) return
            }
        }
        // Reached only when no tap stopped the scan, and the overlay is left hidden here. A
        // stopping tap leaves it shown, which tapMarker relies on. markersShown never stops the
        // scan, so its set collects every name hit once.
        overlay.visibility = View.GONE
    }

    /** The stations whose markers are shown. */
    private fun markersShown() = HashSet<String>().also { names -> scanMap { names.add(it); false } }

    private fun tapMarker(station: String) {
        // Stops at the first tap that shows the station, then checks the overlay and the name, so
        // a missing marker fails here.
        scanMap { it == station }
        idle(400)
        assertTrue(view<View>(R.id.mapOverlay).isShown)
        assertEquals(station, view<TextView>(R.id.textViewItemStationCurrentName).text.toString())
    }

    /** Draws the screen as a frame does, which places the map's markers. */
    private fun drawScreen() = activity.window.decorView.let {
        // The bitmap is full decor size in ARGB_8888 and is thrown away; only the drawing matters.
        it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)))
    }

    private fun click(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down and up at the same instant and point make a tap the map can take as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Two fingers spread apart in the middle of the map: about one zoom level in. */
    private fun pinch() {
        val map = view<View>(R.id.mapView)
        // Both fingers sit on the map's horizontal centre line, each half the span away from the
        // centre.
        val cx = map.width / 2f
        val cy = map.height / 2f
        val t = SystemClock.uptimeMillis()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // props.copyOf(n) keeps the first n pointer ids, so one-finger events carry only pointer
        // 0. requireNoNulls turns the copy back into a non-null array.
        fun event(action: Int, span: Float, n: Int) = MotionEvent.obtain(t, t, action, n, props.copyOf(n).requireNoNulls(),
            Array(n) { MotionEvent.PointerCoords().apply { x = cx + (if (it == 0) -span else span) / 2; y = cy; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, 0, 0)
        // Pointer index 1 is packed into the action's pointer-index bits, marking the second
        // finger as the one going down or up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        map.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 400f, 1))
        map.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, 400f, 2))
        // The span grows 60 px per move, from 400 through 460 to 1000 after ten moves. Each finger
        // thus goes from 200 to 500 px off centre.
        for (i in 1..10) map.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 400f + 60f * i, 2))
        // The second finger lifts first, and the final up event carries only one pointer.
        map.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, 1000f, 2))
        map.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1000f, 1))
        idle(400)
    }
}
