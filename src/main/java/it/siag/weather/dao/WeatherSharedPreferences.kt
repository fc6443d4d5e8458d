/*
 * Keeps user settings in SharedPreferences: the widget type at each home screen position, the list
 * of home municipality codes, the code and transparency for each app widget, favourite station
 * codes and the selected webcam id. Each map or list is stored as one JSON string. The add and
 * remove methods read the whole structure through its getter, change it in memory and write it all
 * back with commit(). It shares the weather_municipality_data, weather_station_data and
 * weather_webcam_data files with WeatherDao under different keys.
 */
package it.siag.weather.dao

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.siag.weather.enums.HomeWidgetType
import kotlin.Pair

/**
 * Keeps no state besides the Context, so every getter reflects the currently stored value.
 */
class WeatherSharedPreferences(private val context: Context) {

    /*
    * set home screen widgets
    */
    fun insertHomeScreenWidgets(list: Map<String, HomeWidgetType>): Boolean {
        // Replaces the whole stored map, so positions missing from list are dropped. Gson writes
        // the map as a JSON object mapping each position to an enum name.
        val sharedPreferences = context.getSharedPreferences("weather_home_screen_data", Context.MODE_PRIVATE)
        val data = Gson().toJson(list)
        sharedPreferences.edit().apply {
            putString("key_home_screen_widgets", data)
            commit()
        }
        return true
    }

    fun addHomeScreenWidgets(position: String, type: HomeWidgetType): Boolean {
        val sharedPreferences = context.getSharedPreferences("weather_home_screen_data", Context.MODE_PRIVATE)
        // The getter parses a new map from storage. Changes to it persist only through the write
        // below.
        val data = homeScreenWidgets
        // An existing position gets its type replaced. A new position is added at the end of the
        // map's order.
        data[position] = type
        val newData = Gson().toJson(data)
        sharedPreferences.edit().apply {
            putString("key_home_screen_widgets", newData)
            commit()
        }
        return true
    }

    fun removeHomeScreenWidgets(position: String): Boolean {
        val sharedPreferences = context.getSharedPreferences("weather_home_screen_data", Context.MODE_PRIVATE)
        val data = homeScreenWidgets
        // The slot is kept and marked EMPTY rather than deleted, so the position stays in the map
        // and isEnabledHomeScreenWidgets(EMPTY) then returns true.
        data[position] = HomeWidgetType.EMPTY
        val newData = Gson().toJson(data)
        sharedPreferences.edit().apply {
            putString("key_home_screen_widgets", newData)
            commit()
        }
        return true
    }

    /**
     * A missing or empty entry gives a new empty map. TypeToken keeps the generic type so that
     * Gson builds a LinkedHashMap with enum values, which keeps the stored order of positions.
     */
    val homeScreenWidgets: LinkedHashMap<String, HomeWidgetType> get() {
        val sharedPreferences = context.getSharedPreferences("weather_home_screen_data", Context.MODE_PRIVATE)
        val output = sharedPreferences.getString("key_home_screen_widgets", "")
        if(output.isNullOrEmpty())
            return linkedMapOf()

        val type = object : TypeToken<LinkedHashMap<String, HomeWidgetType>>() {}.type
        return Gson().fromJson(output, type)
    }

    /**
     * Scans the positions and returns true at the first one holding type. An empty map gives
     * false.
     */
    fun isEnabledHomeScreenWidgets(type: HomeWidgetType): Boolean {
        val data = homeScreenWidgets
        data.forEach {
            if(it.value == type)
                return true
        }
        return false
    }

    /*
    * set home municipality widgets
    */
    fun addHomeMunicipality(code: String): Boolean {
        // Appends the code only if absent, so this path never adds a duplicate and codes keep the
        // order they were added in.
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        val data = homeMunicipalityList
        if(!data.contains(code))
            data.add(code)
        val newData = Gson().toJson(data)
        sharedPreferences.edit().apply {
            putString("key_home_municipality_widget", newData)
            commit()
        }
        return true
    }

    /**
     * Replaces the whole list with the first element of each pair, in input order: [(A, x), (B,
     * y)] stores [A, B]. Second elements are not stored, and duplicates in the input are kept.
     */
    fun insertHomeMunicipality(list: MutableList<Pair<String, String>>): Boolean {
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        val dataList = mutableListOf<String>()
        list.forEach {
            dataList.add(it.first)
        }
        val data = Gson().toJson(dataList)
        sharedPreferences.edit().apply {
            putString("key_home_municipality_widget", data)
            commit()
        }
        return true
    }

    fun removeHomeMunicipality(code: String): Boolean {
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        val data = homeMunicipalityList
        // ArrayList.remove drops only the first match. An absent code leaves the list unchanged,
        // but the list is still written back.
        data.remove(code)
        val newData = Gson().toJson(data)
        sharedPreferences.edit().apply {
            putString("key_home_municipality_widget", newData)
            commit()
        }
        return true
    }

    /**
     * Same parsing as homeScreenWidgets: an empty entry gives a new empty list, and otherwise the
     * list is rebuilt in stored order on every access.
     */
    val homeMunicipalityList: ArrayList<String> get() {
        val sharedPreferences = context.getSharedPreferences("weather_municipality_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_home_municipality_widget", "")
        if(data.isNullOrEmpty())
            return arrayListOf()

        val type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(data, type)
    }

    /*
    * widget data
    */
    fun insertWidgetData(appWidgetId: Int, code: String, transparency: Int): Boolean {
        // Both values are keyed by the widget id and committed in one edit: id 12 uses
        // weather_widget_code_12 and weather_widget_transparency_12.
        val sharedPreferences = context.getSharedPreferences("weather_widget_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            putString("weather_widget_code_" + appWidgetId, code)
            putInt("weather_widget_transparency_" + appWidgetId, transparency)
            commit()
        }
        return true
    }

    /**
     * Returns the default "" rather than null for an id that has no stored code.
     */
    fun getWidgetCode(appWidgetId: Int): String? {
        val sharedPreferences = context.getSharedPreferences("weather_widget_data", Context.MODE_PRIVATE)
        return sharedPreferences.getString("weather_widget_code_" + appWidgetId, "")
    }

    fun getWidgetTransparency(appWidgetId: Int): Int {
        val sharedPreferences = context.getSharedPreferences("weather_widget_data", Context.MODE_PRIVATE)
        // An id with no entry returns 0, the same value as a stored transparency of 0.
        return sharedPreferences.getInt("weather_widget_transparency_" + appWidgetId, 0)
    }

    fun deleteWidgetData(appWidgetId: Int): Boolean {
        val sharedPreferences = context.getSharedPreferences("weather_widget_data", Context.MODE_PRIVATE)
        // Removes both entries for the id in one commit. An unknown id leaves the stored data as
        // it was.
        sharedPreferences.edit().apply {
            remove("weather_widget_code_" + appWidgetId)
            remove("weather_widget_transparency_" + appWidgetId)
            commit()
        }
        return true
    }

    /*
    * station favourite
    */
    fun addStationFavourite(code: String): Boolean {
        // Uses the same add-if-absent pattern as the home municipalities, on
        // key_station_favourites in the weather_station_data file that WeatherDao also writes.
        val sharedPreferences = context.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
        val data = getStationFavouriteList()
        if(!data.contains(code))
            data.add(code)
        val newData = Gson().toJson(data)
        sharedPreferences.edit().apply {
            putString("key_station_favourites", newData)
            commit()
        }
        return true
    }

    fun removeStationFavourite(code: String): Boolean {
        val sharedPreferences = context.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
        val data = getStationFavouriteList()
        // Removes the first match only, then rewrites the list even if the code was not present.
        data.remove(code)
        val newData = Gson().toJson(data)
        sharedPreferences.edit().apply {
            putString("key_station_favourites", newData)
            commit()
        }
        return true
    }

    /**
     * Returns a new list parsed from storage, or an empty one if nothing was saved. Callers must
     * write changes back for them to last.
     */
    fun getStationFavouriteList(): ArrayList<String> {
        val sharedPreferences = context.getSharedPreferences("weather_station_data", Context.MODE_PRIVATE)
        val data = sharedPreferences.getString("key_station_favourites", "")
        if(data.isNullOrEmpty())
            return arrayListOf()

        val type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(data, type)
    }

    /*
    * webcam selected id
    */
    fun insertWebcamSelected(id: Int): Boolean {
        val sharedPreferences = context.getSharedPreferences("weather_webcam_data", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply {
            // Overwrites the single stored id.
            putInt("key_selected_webcam", id)
            commit()
        }
        return true
    }

    val webcamSelected: Int get() {
        val sharedPreferences = context.getSharedPreferences("weather_webcam_data", Context.MODE_PRIVATE)
        // Defaults to 0 when nothing is stored, so a stored id of 0 cannot be told apart from no
        // selection.
        return sharedPreferences.getInt("key_selected_webcam", 0)
    }

}
