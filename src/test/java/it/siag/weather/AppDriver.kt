package it.siag.weather

import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.Webservice
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import weatherstub.WeatherBackend
import java.time.Duration

/** Drives the app as a user would: the stand-in backend, MainActivity, the main looper. */
object AppDriver {

    /** The stand-in backend, started once and pointed at by the app's backend setting. */
    val backend: WeatherBackend by lazy {
        WeatherBackend.start(0).also { System.setProperty(Webservice.BACKEND_PROPERTY, it.baseUrl()) }
    }

    /**
     * Starts MainActivity as the launcher does (or a notification, with its [extras]). Robolectric doesn't create the manifest's content
     * providers at the app's start as Android does (Picasso needs its own), so this does it first.
     */
    fun launch(extras: Map<String, String> = emptyMap()): ActivityController<MainActivity> {
        backend
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * Stores what a user who chose [codes] on Startup and closed the tutorial has stored, with
     * [widgets] (slot "Pos1".."Pos18" to type) placed on Home; launch() then opens Home.
     */
    fun returningUser(codes: List<String>, widgets: Map<String, HomeWidgetType>) {
        val app = RuntimeEnvironment.getApplication()
        val dao = WeatherSharedPreferences(app)
        codes.forEach { dao.addHomeMunicipality(it) }
        dao.insertHomeScreenWidgets((1..18).associate { "Pos$it" to (widgets["Pos$it"] ?: HomeWidgetType.EMPTY) })
        app.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE).edit()
            .putBoolean("key_first_start", false).putInt("key_last_version_number", 300072).commit()
    }

    /**
     * Runs the main looper, its clock going along, for [millis], so frames are drawn and network
     * replies and images arrive.
     */
    fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper until [done] holds, for at most thirty seconds. */
    fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) idle(20)
        return done()
    }

    fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** Ticks, on Startup, the municipality that a search for each name finds. */
    fun chooseMunicipalities(activity: MainActivity, vararg names: String) {
        dismissPlayServicesDialog()
        val search = activity.findViewById<SearchView>(R.id.editTextStartupMunicipalsSearch)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerviewStartupMunicipals)
        for (name in names) {
            search.setQuery(name, false)
            until { list.childCount == 1 && !list.hasPendingAdapterUpdates() }
            list.getChildAt(0).findViewById<CheckBox>(R.id.checkboxMunicipalName).performClick()
        }
        search.setQuery("", false)
        idle()
    }

    /** These machines have no Google Play services, so Startup says so first; the user taps OK. */
    fun dismissPlayServicesDialog() {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.getButton(DialogInterface.BUTTON_NEUTRAL)?.performClick()
        idle()
    }

    /** The texts of the shown TextViews (buttons and check boxes too) under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
