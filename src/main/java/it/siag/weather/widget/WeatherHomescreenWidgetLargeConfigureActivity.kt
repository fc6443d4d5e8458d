/*
 * Lets the user pick a municipality and a background transparency for a newly placed large
 * home-screen weather widget, then stores that choice and draws the widget. onCreate applies the
 * language saved in settings, sets a cancelled result, builds the searchable municipal list and
 * reads the widget id from the launching intent. Typed search text is passed to the adapter's
 * filter. The Add button saves the selection under the widget id, redraws the widget and returns
 * RESULT_OK with that id.
 */
package it.siag.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.widget.SearchView
import android.widget.Toast

import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.WeatherHomescreenWidgetLargeConfigureBinding
import it.siag.weather.enums.Language
import it.siag.weather.home.AddStartHelper

import java.util.ArrayList
import java.util.Locale

class WeatherHomescreenWidgetLargeConfigureActivity : Activity(),
    SearchView.OnQueryTextListener {
    private lateinit var binding: WeatherHomescreenWidgetLargeConfigureBinding
    private lateinit var pref: WeatherSharedPreferences
    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
    var adapter: WeatherWidgetMunicipalListAdapter? = null

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val sharedPref = getSharedPreferences("weather_settings_data", MODE_PRIVATE)
        val lang = sharedPref.getString(
            "key_settings_language", ""
        )
        // An empty or missing saved language falls back to the language named by R.string.lang.
        val sys_lang = if (!lang.isNullOrEmpty()) Language.toEnum(lang) else Language.toEnum(
            getString(
                R.string.lang
            )
        )
        // The locale is applied before the layout is inflated, so the inflated views use the
        // chosen language's strings.
        setLocale(Language.toString(sys_lang))

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED)

        binding = WeatherHomescreenWidgetLargeConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pref = WeatherSharedPreferences(this)

        val titleList = AddStartHelper.getMunicipalList(this)
        (titleList as ArrayList<Pair<String, String>>).removeAt(0)
        adapter = WeatherWidgetMunicipalListAdapter(titleList)
        binding.recyclerviewConfigWidgetLargeMunicipals.adapter = adapter

        binding.buttonConfigWidgetLargeAdd.setOnClickListener {
            // The stored value is the inverse of the seek bar, so progress 30 is saved as
            // transparency 70.
            val transparency = 100 - binding.seekBarConfigWidgetLargeTransparency.progress
            // A null selection means no municipality was chosen; a toast is shown and the activity
            // stays open.
            val municipal = adapter!!.selectedItem
            if (municipal != null) {
                pref.insertWidgetData(appWidgetId, municipal.first, transparency)
                val appWidgetManager = AppWidgetManager.getInstance(this)
                updateAppWidgetLarge(this, appWidgetManager, appWidgetId)
                val resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                setResult(RESULT_OK, resultValue)
                finish()
            } else {
                Toast.makeText(this, R.string.msg_invalid_Municipality_list, Toast.LENGTH_SHORT).show()
            }
        }

        binding.editTextConfigWidgetLargeMunicipalsSearch.setOnQueryTextListener(this)

        // Find the widget id from the intent.
        val extras = intent.extras
        if (extras != null) {
            // appWidgetId is set here, after the click listener is attached, but clicks can only
            // arrive after onCreate returns.
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // RESULT_CANCELED was already set above, so the host sees a cancelled placement.
            finish()
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter!!.filter.filter(query)
        // Returning false leaves the SearchView's default handling in place; the adapter is
        // created before this listener is registered.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter!!.filter.filter(newText)
        return false
    }

    private fun setLocale(lang: String) {
        val sysResources: Resources = resources
        val config = sysResources.configuration
        val locale = Locale(
            lang
        )
        // This changes the default locale for the whole process, not just this activity.
        Locale.setDefault(locale)
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(config)
        }
        resources.updateConfiguration(config, sysResources.displayMetrics)
    }
}
