/*
 * Tests the municipality tiles, the pager of per-municipality weather on Home. Each test launches
 * with tile codes only and no widget slots, and reads a tile through HomeScreen.tile once it is
 * laid out. A GPS entry makes the app request location permission. answer grants or denies that
 * request and feeds the result back through onRequestPermissionsResult. After that, the tile
 * either shows the municipality at the simulated position or is left out of the pager.
 */
package it.siag.weather.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.home.HomeScreen.drawableOf
import it.siag.weather.home.HomeScreen.tile
import it.siag.weather.home.HomeScreen.views
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {

    @Test
    fun eachTileShowsItsMunicipalitysWeatherAndAlertAndATapOpensIt() {
        val activity = HomeScreen.launch(listOf("21008", "21051"), HomeScreen.slots())
        // The wait needs all four forecast temperatures, the current temperature and a shown alert
        // icon, so that every value read below is already in place.
        assertTrue(until { texts(tile(activity, 0), R.id.textViewWeatherForecastTemp).size == 4 &&
            tile(activity, 0)?.let { text(it, R.id.textViewMunicipalityWeatherTemp) }.orEmpty().isNotEmpty() &&
            tile(activity, 0)!!.findViewById<View>(R.id.imageViewMunicipalityWeatherAlert).isShown })
        val bolzano = tile(activity, 0)!!
        assertEquals("Bolzano", text(bolzano, R.id.textViewMunicipalityWeatherName))
        assertEquals("18°", text(bolzano, R.id.textViewMunicipalityWeatherTemp))
        // The update time is either "Today, " or a dd.MM.yyyy date, followed by an HH:mm time.
        assertTrue(Regex("(Today, |\\d\\d\\.\\d\\d\\.\\d{4}, )\\d\\d:\\d\\d").matches(text(bolzano, R.id.textViewMunicipalityWeatherUpdated)))
        val days = texts(bolzano, R.id.textViewWeatherForecastDay)
        assertEquals("Today", days[0])
        // Four distinct labels means no day is repeated across the forecast row.
        assertEquals(4, days.toSet().size)
        assertEquals(listOf("6°|19°", "7°|17°", "9°|21°", "8°|13°"), texts(bolzano, R.id.textViewWeatherForecastTemp))
        assertEquals(listOf(R.drawable.ic_b, R.drawable.ic_c, R.drawable.ic_h, R.drawable.ic_g),
            views<ImageView>(bolzano) { it.id == R.id.imageViewWeatherForecastIcon }.map { drawableOf(it) })
        // Bolzano has a yellow alert today
        assertEquals(PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.alertYellow), PorterDuff.Mode.SRC_IN),
            bolzano.findViewById<ImageView>(R.id.imageViewMunicipalityWeatherAlert).colorFilter)

        // The second tile: Merano, with no alert today
        activity.findViewById<TabLayout>(R.id.tabLayoutHomeMunicipality).getTabAt(1)!!.view.performClick()
        // Tile 1 is bound only after its tab is selected. idle(300) then lets it settle before its
        // alert visibility is read.
        assertTrue(until { tile(activity, 1)?.let { text(it, R.id.textViewMunicipalityWeatherName) } == "Merano" })
        idle(300)
        assertEquals(View.GONE, tile(activity, 1)!!.findViewById<View>(R.id.imageViewMunicipalityWeatherAlert).visibility)

        bolzano.performClick()
        assertEquals(R.id.municipalityWeatherFragment, nav(activity).currentDestination?.id)
        // The tap passes the tile's municipality code as the code argument of the destination.
        assertEquals("21008", nav(activity).currentBackStackEntry?.arguments?.getString("code"))
    }

    @Test
    fun theGpsTileAsksForTheLocationAndShowsTheMunicipalityWhereTheDeviceIs() {
        val activity = HomeScreen.launch(listOf("GPS"), HomeScreen.slots())
        val request = shadowOf(activity).lastRequestedPermission
        // Coarse and fine location are requested together; comparing them as sets ignores their
        // order.
        assertEquals(setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toSet())

        // The device is in Merano; the user allows the location
        val merano = Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.67; longitude = 11.16; time = System.currentTimeMillis() }
        // The position is simulated before the permission answer, so it is already set when the
        // grant arrives.
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(merano)
        answer(activity, request, PackageManager.PERMISSION_GRANTED)
        assertTrue(until { tile(activity, 0)?.let { listOf(text(it, R.id.textViewMunicipalityWeatherName), text(it, R.id.textViewMunicipalityWeatherTemp)) } ==
            listOf("Merano", "17°") })
    }

    @Test
    fun refusingTheLocationLeavesOutTheGpsTile() {
        val activity = HomeScreen.launch(listOf("GPS", "21051"), HomeScreen.slots())
        answer(activity, shadowOf(activity).lastRequestedPermission, PackageManager.PERMISSION_DENIED)
        assertTrue(until { tile(activity, 0)?.let { text(it, R.id.textViewMunicipalityWeatherName) } == "Merano" })
        // With GPS refused, only Merano remains, so the pager adapter holds a single page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPagerHomeMunicipality).adapter!!.itemCount)
    }

    private fun answer(activity: MainActivity, request: org.robolectric.shadows.ShadowActivity.PermissionsRequest, result: Int) {
        // On a grant, the permissions are granted app-wide as well, so a later permission check
        // agrees with the callback. On a denial, nothing is granted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // Every requested permission receives the same result code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    /**
     * Empty texts are dropped, so views not yet filled don't count toward the size of four waited
     * for above.
     */
    private fun texts(view: View?, id: Int) = view?.let { v -> views<TextView>(v) { it.id == id }.map { it.text.toString() }.filter { it.isNotEmpty() } }.orEmpty()
}
