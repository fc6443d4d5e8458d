/*
 * Configures a newly placed small home-screen widget. The user picks one municipality from a
 * searchable list and a transparency on a seek bar. Add stores both under the widget id, draws the
 * widget once and returns RESULT_OK with that id. Before inflating, onCreate fixes portrait
 * orientation and applies the language. It then builds the list and reads the widget id from the
 * launching intent, finishing at once if the id is missing.
 */
package it.siag.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.SearchView
import android.widget.Toast

import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.WeatherHomescreenWidgetSmallConfigureBinding
import it.siag.weather.enums.Language
import it.siag.weather.home.AddStartHelper

import java.util.ArrayList
import java.util.Locale

class WeatherHomescreenWidgetSmallConfigureActivity : Activity(),
    SearchView.OnQueryTextListener {
    private lateinit var binding: WeatherHomescreenWidgetSmallConfigureBinding
    private lateinit var pref: WeatherSharedPreferences
    /**
     * Set from the intent at the end of onCreate; the Add handler reads it when clicked, after it
     * has been set.
     */
    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Set in onCreate before any query callback can run, which the !! calls below rely on.
     */
    var adapter: WeatherWidgetMunicipalListAdapter? = null

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The stored language, else R.string.lang, before the layout is inflated.
        val lang = getSharedPreferences("weather_settings_data", MODE_PRIVATE).getString("key_settings_language", "")
        val locale = Locale(Language.toString(Language.toEnum(if (lang.isNullOrEmpty()) getString(R.string.lang) else lang)))
        // setDefault changes the process-wide default locale, not only this screen's. Updating the
        // configuration before setContentView makes the inflated layout use the new strings.
        Locale.setDefault(locale)
        resources.configuration.setLocale(locale)
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)

        // Canceled unless a widget is added, so the host drops the widget on back.
        setResult(RESULT_CANCELED)

        binding = WeatherHomescreenWidgetSmallConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pref = WeatherSharedPreferences(this)

        val titleList = AddStartHelper.getMunicipalList(this)
        (titleList as ArrayList<Pair<String, String>>).removeAt(0)
        adapter = WeatherWidgetMunicipalListAdapter(titleList)
        binding.recyclerviewConfigWidgetSmallMunicipals.adapter = adapter

        binding.buttonConfigWidgetSmallAdd.setOnClickListener {
            // As in the other configure screens, the stored value is 100 - progress.
            val transparency = 100 - binding.seekBarConfigWidgetSmallTransparency.progress
            // Null when nothing is selected. In that case a toast is shown and the screen stays
            // open. Only the pair's first value is stored.
            val municipal = adapter!!.selectedItem
            if (municipal != null) {
                pref.insertWidgetData(appWidgetId, municipal.first, transparency)
                // The host sends no first update while a configuration activity runs, so the
                // widget is drawn here.
                updateAppWidgetSmall(this, AppWidgetManager.getInstance(this), appWidgetId)
                val resultValue = Intent()
                // The returned intent carries the same widget id, which the host uses to accept
                // the widget.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                setResult(RESULT_OK, resultValue)
                finish()
            } else {
                Toast.makeText(this, R.string.msg_invalid_Municipality_list, Toast.LENGTH_SHORT).show()
            }
        }

        binding.editTextConfigWidgetSmallMunicipalsSearch.setOnQueryTextListener(this)

        // A missing extra and an extras bundle that lacks the key both yield INVALID_APPWIDGET_ID.
        appWidgetId = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Finishing here returns the RESULT_CANCELED set earlier.
            finish()
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves the SearchView's default action in place; filtering runs on
        // submit as well as on every change.
        adapter!!.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter!!.filter.filter(newText)
        return false
    }
}
