/*
 * Drives the municipality alert settings as a user would and checks each switch against the app's
 * stored state. Before launch it unsubscribes one push topic and stores a true flag for another
 * municipality. The test then opens the alerts list from the settings menu and uses the search
 * view to bring each row up. It toggles one switch on and then off. After each click it checks
 * three results together: the Firebase topic subscription, the shared-preference flag with the
 * same suffix, and the toast text.
 */
package it.siag.weather.alerts

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MunicipalityAlertsTest {

    @Test
    fun searchableSwitchesShowAndChangeEachMunicipalitysStoredAlert() {
        val push = FirebaseMessaging.getInstance()
        // Starts from a known unsubscribed state, so the subscribedTopics checks below reflect
        // only the clicks.
        push.unsubscribeFromTopic("TV21051")
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("weather_alert_channel_data", Context.MODE_PRIVATE)
        // commit writes synchronously, so the flag is stored before the activity reads it; the
        // bozen row is later expected checked because of it.
        stored.edit().putBoolean("key_municipality_weather_alert_TV21008", true).commit()
        AppDriver.returningUser(listOf("21008"), emptyMap())
        val activity = AppDriver.launch().get()
        shadowOf(activity).clickMenuItem(R.id.nav_settings_home)
        idle()
        activity.findViewById<View>(R.id.containerSettingsItemMunicipalityStormAlerts).performClick()
        idle()
        assertEquals(R.id.municipalityAlertsFragment, nav(activity).currentDestination?.id)

        val search = activity.findViewById<SearchView>(R.id.editTextMunicipalsSearch)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerviewMunicipalsAlerts)
        fun find(name: String): SwitchCompat {
            search.setQuery(name, false)
            // Waits until the filter has left exactly one row and the adapter has no pending
            // updates; otherwise getChildAt(0) could return a stale row from before the query.
            assertTrue(until { list.childCount == 1 && !list.hasPendingAdapterUpdates() })
            return list.getChildAt(0).findViewById(R.id.switchMunicipalName)
        }
        // A device filters on a worker thread and publishes on the main one later; Robolectric does both at
        // once, so the worker's step runs here alone: the shown rows stay until the result is published
        val rows = list.adapter!!.itemCount
        // Runs only performFiltering, reached reflectively because it is protected; the unchanged
        // itemCount that follows shows the adapter keeps its rows until results are published.
        Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
            .invoke((list.adapter as Filterable).filter, "meran")
        assertEquals(rows, list.adapter!!.itemCount)
        assertTrue(find("bozen").isChecked)
        // The queries differ in case, "bozen" and "MERAN", so the filter must match regardless of
        // case.
        val meran = find("MERAN")
        assertEquals(listOf("Meran - Merano"), texts(list))
        assertFalse(meran.isChecked)

        meran.performClick()
        idle()
        assertTrue("TV21051" in push.subscribedTopics)
        assertTrue(stored.getBoolean("key_municipality_weather_alert_TV21051", false))
        assertEquals("You will receive alerts for Meran - Merano.", ShadowToast.getTextOfLatestToast())

        // The second click must undo both effects. The getBoolean default of true means the check
        // below passes only if false is actually stored, not if the key is simply absent.
        meran.performClick()
        idle()
        assertFalse("TV21051" in push.subscribedTopics)
        assertFalse(stored.getBoolean("key_municipality_weather_alert_TV21051", true))
        // Filtering back to bozen shows that toggling another municipality left its stored alert
        // untouched.
        assertTrue(find("bozen").isChecked)
    }
}
