package it.siag.weather.widget

import android.app.Activity
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.RemoteViews
import android.widget.SearchView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.until
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's side of app widgets: binds ids, starts configure screens, shows the views. */
object Launcher {

    val app: Context get() = RuntimeEnvironment.getApplication()
    val manager: AppWidgetManager get() = AppWidgetManager.getInstance(app)
    val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /** Binds [id] to [provider], as the home screen does when the user drops a widget. */
    fun bind(id: Int, provider: Class<*>) {
        AppDriver.backend
        shadowOf(manager).bindAppWidgetId(id, ComponentName(app, provider))
    }

    /** A configure screen and the ids of its search field, list, seek bar and Add button. */
    class Screen(val activity: Class<out Activity>, val search: Int, val list: Int, val seekBar: Int, val add: Int)

    val STANDARD = Screen(WeatherHomescreenWidgetConfigureActivity::class.java, R.id.editTextConfigWidgetMunicipalsSearch,
        R.id.recyclerviewConfigWidgetMunicipals, R.id.seekBarConfigWidgetTransparency, R.id.buttonConfigWidgetAdd)
    val LARGE = Screen(WeatherHomescreenWidgetLargeConfigureActivity::class.java, R.id.editTextConfigWidgetLargeMunicipalsSearch,
        R.id.recyclerviewConfigWidgetLargeMunicipals, R.id.seekBarConfigWidgetLargeTransparency, R.id.buttonConfigWidgetLargeAdd)
    val SMALL = Screen(WeatherHomescreenWidgetSmallConfigureActivity::class.java, R.id.editTextConfigWidgetSmallMunicipalsSearch,
        R.id.recyclerviewConfigWidgetSmallMunicipals, R.id.seekBarConfigWidgetSmallTransparency, R.id.buttonConfigWidgetSmallAdd)

    /** Starts [screen] for widget [id] as the home screen does. */
    fun open(screen: Screen, id: Int): Activity =
        Robolectric.buildActivity(screen.activity, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()

    /** Searches for [search], ticks the one row found, sets the seek bar to [progress] and presses Add. */
    fun add(screen: Screen, activity: Activity, search: String, progress: Int) {
        val list = activity.findViewById<RecyclerView>(screen.list)
        activity.findViewById<SearchView>(screen.search).setQuery(search, false)
        until { list.childCount == 1 && !list.hasPendingAdapterUpdates() }
        list.getChildAt(0).findViewById<CheckBox>(R.id.checkboxMunicipalName).performClick()
        activity.findViewById<SeekBar>(screen.seekBar).progress = progress
        activity.findViewById<Button>(screen.add).performClick()
    }

    /** Widget [id] bound to [provider] with the settings its configure screen stores. */
    fun placed(id: Int, provider: Class<*>, code: String, transparency: Int) {
        bind(id, provider)
        WeatherSharedPreferences(app).insertWidgetData(id, code, transparency)
    }

    /** Sends [action] for [ids] to [receiver], as the system does. */
    fun system(receiver: BroadcastReceiver, action: String, vararg ids: Int) = receiver.onReceive(app, Intent(action)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids.firstOrNull() ?: 0))

    /** Stores the app language setting. */
    fun language(lang: String) = app.getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE).edit()
        .putString("key_settings_language", lang).commit()

    fun view(id: Int): View? = shadowOf(manager).getViewFor(id)

    /** The texts of the visible views under [v]. */
    fun shown(v: View?): List<String> = when {
        v == null || v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until widget [id] shows [text] among [count] texts. */
    fun waitFor(id: Int, text: String, count: Int) = until { shown(view(id)).let { it.contains(text) && it.size == count } }

    /** Widget [id] as a home screen draws it at [width] x 57 dp. */
    fun atWidth(id: Int, width: Float): View {
        val infos = shadowOf(manager).javaClass.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(shadowOf(manager)) as Map<*, *>
        val info = infos[id]!!
        val views = info.javaClass.getDeclaredField("lastRemoteViews").apply { isAccessible = true }.get(info) as RemoteViews
        return views.apply(app, null, null as RemoteViews.InteractionHandler?, SizeF(width, 57f))
    }
}
