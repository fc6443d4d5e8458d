/*
 * Follows a new user from the startup screen, where municipalities are chosen and saved, through
 * the tutorial to Home. It then relaunches to check that the stored layout survives. State passes
 * between the steps through the app's shared preference files, which the test reads directly by
 * file name and key. A second test saves with nothing chosen.
 */
package it.siag.weather.home

import android.content.Context
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.HomeWidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Test
    fun newUserChoosesMunicipalitiesSeesTheTutorialThenHome() {
        val first = AppDriver.launch()
        val activity = first.get()
        assertEquals(R.id.startupFragment, nav(activity).currentDestination?.id)

        // Bozen and Meran are stored as codes 21008 and 21051, as checked below, and the first
        // tile shows the name Bolzano.
        AppDriver.chooseMunicipalities(activity, "Bozen", "Meran")
        shadowOf(activity).clickMenuItem(R.id.action_save)
        assertTrue(until { nav(activity).currentDestination?.id == R.id.tutorialFragment })

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { nav(activity).currentDestination?.id == R.id.homeFragment })
        // The default passed here is true, so a missing first-start key fails this check just as a
        // true value does.
        assertFalse(activity.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
            .getBoolean("key_first_start", true))
        assertTrue(until { texts(activity.window.decorView).contains("Bolzano") })
        // The stored value is a bracketed list of quoted codes. Stripping the brackets and quotes
        // and splitting on commas gives the codes in the order chosen, for example 21008 then
        // 21051.
        assertEquals(listOf("21008", "21051"),
            activity.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
                .getString("key_home_municipality_widget", "")!!.removeSurrounding("[", "]").replace("\"", "").split(","))

        // The second start keeps Startup's layout: its one Weather report, and no toast adding another.
        first.pause().stop().destroy()
        val again = AppDriver.launch().get()
        assertTrue(until { nav(again).currentDestination?.id == R.id.homeFragment && texts(again.window.decorView).contains("Bolzano") })
        // Exactly one METEO_REPORT entry may exist among the stored slots after the relaunch.
        assertEquals(1, WeatherSharedPreferences(again).homeScreenWidgets.values.count { it == HomeWidgetType.METEO_REPORT })
        assertFalse(ShadowToast.showedToast(again.getString(R.string.msg_widget_home_added,
            AddStartHelper.getWidgetName(again, HomeWidgetType.METEO_REPORT))))
    }

    @Test
    fun savingAnEmptySelectionStaysOnStartupWithTheMessage() {
        val activity = AppDriver.launch().get()
        AppDriver.dismissPlayServicesDialog()

        shadowOf(activity).clickMenuItem(R.id.action_save)
        idle()

        assertEquals(R.id.startupFragment, nav(activity).currentDestination?.id)
        // Navigation stays on the startup screen, and the latest toast is the invalid-list
        // message.
        assertEquals(activity.getString(R.string.msg_invalid_Municipality_list), ShadowToast.getTextOfLatestToast())
    }
}
