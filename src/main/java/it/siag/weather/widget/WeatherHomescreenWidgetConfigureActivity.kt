/*
 * Configuration screen the launcher opens when a widget is placed. It applies the chosen language,
 * shows a searchable list of municipalities and reads the widget id from the launch intent. Adding
 * stores the selected code and transparency for that id, then draws the widget once with
 * updateAppWidget. It then returns RESULT_OK with the id. The result is set to canceled early, so
 * leaving the screen any other way makes the host discard the new widget.
 */
package it.siag.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.SearchView
import android.widget.Toast
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.WeatherHomescreenWidgetConfigureBinding
import it.siag.weather.enums.Language
import it.siag.weather.home.AddStartHelper
import java.util.ArrayList
import java.util.Locale

class WeatherHomescreenWidgetConfigureActivity : Activity(), SearchView.OnQueryTextListener {

    private lateinit var binding: WeatherHomescreenWidgetConfigureBinding

    /**
     * Inside onCreate, a local pref holding the raw settings file shadows this field, which is why
     * the field is written as this.pref there.
     */
    private lateinit var pref: WeatherSharedPreferences

    /**
     * Starts as AppWidgetManager.INVALID_APPWIDGET_ID, so an intent without extras also leads to
     * finish below.
     */
    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * Created in onCreate before any listener can fire, so the `!!` uses below rely on onCreate
     * having run.
     */
    var adapter: WeatherWidgetMunicipalListAdapter? = null

    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // Locked to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        /*
         * Set local language
         */
        val pref = getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
        var langId = pref.getString("key_settings_language", "")
        if (langId.isNullOrEmpty()) {
            langId = getString(R.string.lang)
        }
        val language = Language.toEnum(langId)
        // The locale is applied before the layout is inflated, so the screen's strings use the
        // chosen language.
        setLocale(Language.toString(language))
        /*
         * Result is canceled unless a widget is added
         */
        setResult(RESULT_CANCELED)
        /*
         * Inflate the layout of the activity
         */
        binding = WeatherHomescreenWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*
         * DAO for the shared preferences
         */
        this.pref = WeatherSharedPreferences(this)
        /*
         * Retrieve the list of municipalities and remove the first entry
         */
        val municipalList = AddStartHelper.getMunicipalList(this)
        (municipalList as ArrayList<Pair<String, String>>).removeAt(0)
        /*
         * Set the municipalities recyclerview
         */
        adapter = WeatherWidgetMunicipalListAdapter(municipalList)
        binding.recyclerviewConfigWidgetMunicipals.adapter = adapter
        /*
         * Set the add button listener
         */
        binding.buttonConfigWidgetAdd.setOnClickListener {
            // The seek bar measures transparency, but the widget reads the stored value as
            // background opacity, so 100 minus progress is stored: progress 30 stores 70, which
            // updateAppWidget turns into an alpha of about 178.
            val alpha = binding.seekBarConfigWidgetTransparency.progress
            val municipal = adapter!!.selectedItem
            // With no municipality selected, a toast is shown and the screen stays open.
            if (municipal != null) {
                this.pref.insertWidgetData(
                        appWidgetId,
                        municipal.first,
                        100 - alpha
                )
                val appWidgetManager = AppWidgetManager.getInstance(this)
                // The data must be stored first, because updateAppWidget returns early for an id
                // without a code. Drawing here fills the widget before the activity returns.
                updateAppWidget(this, appWidgetManager, appWidgetId)
                val resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                setResult(RESULT_OK, resultValue)
                finish()
            } else {
                Toast.makeText(this, R.string.msg_invalid_Municipality_list, Toast.LENGTH_SHORT).show()
            }
        }
        /*
         * Set the search listener
         */
        binding.editTextConfigWidgetMunicipalsSearch.setOnQueryTextListener(this)
        /*
         * Check the widget id
         */
        val extras = intent.extras
        // The id is read after the click listener is set, but a click can only happen after
        // onCreate returns, and by then appWidgetId holds the real id.
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }
        // A launch without a valid id closes at once, and the result stays canceled.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }
    }

    /**
     * Filters on submit as well as on each change; returning false leaves the default handling to
     * the SearchView.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter!!.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter!!.filter.filter(newText)
        return false
    }

    /**
     * Does the same as the widget's setLocal: replaces the JVM default locale and updates this
     * activity's resource configuration.
     */
    private fun setLocale(text: String) {
        val res = resources
        val conf = res.configuration
        val lang = Locale(text)
        Locale.setDefault(lang)
        conf.setLocale(lang)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(conf)
        }
        res.updateConfiguration(conf, res.displayMetrics)
    }
}
