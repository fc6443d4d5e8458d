/*
 * Checks Home's settings menu item and how the messageType extra of the launch intent routes the
 * app. storm opens the weather radar. bis starts an ACTION_VIEW intent for the civil protection
 * URL, while Home stays the current navigation destination.
 */
package it.siag.weather.home

import android.content.Intent
import android.net.Uri
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.enums.HomeWidgetType.FORECAST
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMenuAndNotificationTest {

    @Test
    fun theSettingsMenuItemOpensSettings() {
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(FORECAST))
        shadowOf(activity).clickMenuItem(R.id.nav_settings_home)
        assertTrue(until { nav(activity).currentDestination?.id == R.id.settingsFragment })
    }

    @Test
    fun aStormNotificationOpensTheWeatherRadar() {
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(FORECAST), mapOf("messageType" to "storm"))
        assertEquals(R.id.radarWeatherFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun aCivilProtectionNotificationOpensItsPageInTheBrowser() {
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(FORECAST), mapOf("messageType" to "bis"))
        // The browser launch is read from Robolectric's record of started activities, since it
        // never appears in the navigation.
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals(Uri.parse(activity.getString(R.string.url_civil_protection)), browse.data)
        assertEquals(R.id.homeFragment, nav(activity).currentDestination?.id)
    }
}
