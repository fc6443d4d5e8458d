/*
 * Drives the settings screen of MainActivity under Robolectric. Every test goes through
 * openSettings, which sets up a returning user via AppDriver, launches, clicks the settings menu
 * item and checks the navigation destination. Tests first seed the preference files
 * "weather_settings_data" and "weather_alert_channel_data" and the FirebaseMessaging topics. They
 * then assert on stored preferences, night mode, topics, toasts and started intents. The tap and
 * back helpers call idle() after each action, so navigation and posted work have run before the
 * next assertion. Topics are emptied before each test and the default locale is reset to English
 * after it.
 */
package it.siag.weather.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.nav
import it.siag.weather.AppDriver.texts
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.custom.WebViewActivity
import it.siag.weather.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val push get() = FirebaseMessaging.getInstance()
    /**
     * Seeds are written with commit(), so the values are on disk before the activity is launched
     * and reads them.
     */
    private fun settings(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The push stand-in keeps its topics for the whole run, and setLocale the default locale. */
    @Before
    fun clearTopics() = push.subscribedTopics.forEach { push.unsubscribeFromTopic(it) }

    @After
    fun restoreLocale() = Locale.setDefault(Locale.ENGLISH)

    /**
     * Shared entry point of these tests, with no home widgets configured. The destination check
     * makes a failed navigation fail here rather than in a later view lookup.
     */
    private fun openSettings(): MainActivity {
        AppDriver.returningUser(listOf("21008"), emptyMap())
        val activity = AppDriver.launch().get()
        shadowOf(activity).clickMenuItem(R.id.nav_settings_home)
        idle()
        assertEquals(R.id.settingsFragment, nav(activity).currentDestination?.id)
        return activity
    }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun eachRowOpensItsScreenPrivacyAndContactLeaveTheApp() {
        val activity = openSettings()
        assertTrue(texts(activity.window.decorView).contains("v 3.1.21"))
        // Each row is tapped from the settings screen and back must return there, so every pair
        // starts from the same place.
        for ((row, destination) in listOf(
            R.id.containerSettingsItemLanguage to R.id.languageFragment,
            R.id.containerSettingsItemMunicipalityStormAlerts to R.id.municipalityAlertsFragment,
            R.id.containerSettingsItemTheme to R.id.themeFragment,
            R.id.containerSettingsItemTutorial to R.id.tutorialFragment,
            R.id.containerSettingsItemImprint to R.id.imprintFragment,
        )) {
            activity.tap(row)
            assertEquals(destination, nav(activity).currentDestination?.id)
            activity.back()
            assertEquals(R.id.settingsFragment, nav(activity).currentDestination?.id)
        }

        activity.tap(R.id.containerSettingsItemPrivacy)
        // nextStartedActivity hands over the recorded intents in order, so privacy and contact
        // each read their own. Privacy opens WebViewActivity with the privacy URL in the
        // weather_web_view_url extra. Contact opens a send intent with the app name as subject.
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, privacy.component?.className)
        assertEquals(activity.getString(R.string.url_privacy), privacy.getStringExtra("weather_web_view_url"))

        activity.tap(R.id.containerSettingsItemContact)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("contact@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun pickedLanguageIsStoredAppliedAndMovesTheLanguageTopic() {
        // Seeding "it" and the topic "LIT" lets the test see the switch to German replace the
        // topic with "LDE". In these tests the language topic is an L followed by the upper-case
        // language code.
        settings("weather_settings_data").edit().putString("key_settings_language", "it").commit()
        push.subscribeToTopic("LIT")
        val activity = openSettings()
        // Italian text on the settings screen shows that the stored language is applied when the
        // activity starts.
        assertTrue(texts(activity.window.decorView).contains("Impostazioni"))
        activity.tap(R.id.containerSettingsItemLanguage)
        assertTrue(activity.findViewById<RadioButton>(R.id.radio_button_it).isChecked)

        activity.tap(R.id.radio_button_de)
        // The checks follow back, so they cover what holds after leaving the language screen: the
        // stored code, the resource locale, the German labels and exactly one topic.
        activity.back()

        assertEquals("de", settings("weather_settings_data").getString("key_settings_language", ""))
        assertEquals("de", activity.getString(R.string.lang))
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Einstellungen", "Sprache", "Impressum")))
        assertEquals(setOf("LDE"), push.subscribedTopics)
    }

    @Test
    fun pickedThemeIsStoredAppliedOnLeavingAndOnTheNextStart() {
        settings("weather_settings_data").edit().putString("key_settings_theme", "DARK").commit()
        val activity = openSettings()
        activity.tap(R.id.containerSettingsItemTheme)
        assertTrue(activity.findViewById<RadioButton>(R.id.radio_button_theme_dark).isChecked)

        // Picking AUTO does not yet change the night mode, which still reflects the seeded DARK.
        // Only leaving through the home menu item stores "AUTO" and switches to follow-system.
        activity.tap(R.id.radio_button_theme_auto)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(R.id.settingsFragment, nav(activity).currentDestination?.id)
        assertEquals("AUTO", settings("weather_settings_data").getString("key_settings_theme", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // LIGHT is written straight to preferences, and a fresh launch must apply it. So the theme
        // is read at start as well as on leaving the theme screen.
        settings("weather_settings_data").edit().putString("key_settings_theme", "LIGHT").commit()
        AppDriver.launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun civilProtectionSwitchSubscribesBisAndTheLanguageTopic() {
        // With the notification permission granted, the switch can subscribe at once without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openSettings()
        val switch = activity.findViewById<SwitchCompat>(R.id.switchCivilProtectionAlert)
        assertFalse(switch.isChecked)

        switch.performClick()
        idle()
        // Turning alerts on subscribes "BIS" and the language topic, here "LEN" because the
        // default locale is English. The flag is stored in weather_alert_channel_data.
        assertEquals(setOf("BIS", "LEN"), push.subscribedTopics)
        assertTrue(settings("weather_alert_channel_data").getBoolean("key_civil_protection_alert", false))
        assertEquals(activity.getString(R.string.msg_subscribe_topic_civil_protection), ShadowToast.getTextOfLatestToast())

        // For turning alerts off, only "BIS" and the stored flag are checked; whether the language
        // topic stays is not asserted.
        switch.performClick()
        idle()
        assertFalse("BIS" in push.subscribedTopics)
        assertFalse(settings("weather_alert_channel_data").getBoolean("key_civil_protection_alert", true))
        assertEquals(activity.getString(R.string.msg_unsubscribe_topic_civil_protection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutNotificationPermissionTheStoredAlertIsDroppedAndAskingIsDenied() {
        // No permission is granted in this test, so opening the screen must drop both the seeded
        // flag and the "BIS" subscription.
        settings("weather_alert_channel_data").edit().putBoolean("key_civil_protection_alert", true).commit()
        push.subscribeToTopic("BIS")
        val activity = openSettings()
        assertFalse("BIS" in push.subscribedTopics)
        assertFalse(settings("weather_alert_channel_data").getBoolean("key_civil_protection_alert", true))

        val switch = activity.findViewById<SwitchCompat>(R.id.switchCivilProtectionAlert)
        assertFalse(switch.isChecked)
        switch.performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // A result of -1 is PackageManager.PERMISSION_DENIED. After it the switch stays off and no
        // topic at all is subscribed.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idle()
        assertFalse(switch.isChecked)
        assertTrue(push.subscribedTopics.isEmpty())
    }

    @Test
    fun tutorialFromSettingsShowsItsPagesAndReturns() {
        val activity = openSettings()
        activity.tap(R.id.containerSettingsItemTutorial)
        // The tutorial title is awaited with until rather than checked once after idle.
        assertTrue(until { texts(activity.window.decorView).contains(activity.getString(R.string.title_tutorial_1)) })
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(R.id.settingsFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun imprintShowsItsTexts() {
        val activity = openSettings()
        activity.tap(R.id.containerSettingsItemImprint)
        assertTrue(texts(activity.window.decorView).containsAll(listOf(
            activity.getString(R.string.label_imprint), activity.getString(R.string.label_weather_service_de),
            activity.getString(R.string.label_backend_company), activity.getString(R.string.label_copyright))))
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(R.id.settingsFragment, nav(activity).currentDestination?.id)
    }
}
