/*
 * Builds the lists of home screen widgets the user can still add, split into info, forecast and
 * radar groups, and resolves municipality names and widget labels. Each list builder opens
 * WeatherSharedPreferences on every call and adds a HomeWidgetInfo only for types that are not yet
 * enabled, so an enabled widget drops out of its group. The municipality lists pair codes and
 * names from two string-array resources by position. getSelectedMunicipalityList maps the stored
 * codes onto that pairing. getWidgetName returns, for each type in the lists, the same label that
 * the lists show.
 */
package it.siag.weather.home

import android.content.Context
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.data.home.HomeWidgetInfo
import it.siag.weather.enums.HomeWidgetType

class AddStartHelper {

    companion object {

        /**
         * Each pair is (code, name), matched by index over the names array. The codes array must
         * be at least as long as the names array, or indexing throws; any extra codes are ignored.
         * For example, names [A, B] and codes [21, 22] give [(21, A), (22, B)].
         */
        private fun createMunicipalsList(municipalsList: Array<String>, municipalsCodeList: Array<String>) = mutableListOf<Pair<String, String>>().apply {
            for (i in municipalsList.indices) {
                add(Pair(municipalsCodeList[i], municipalsList[i]))
            }
        }

        /**
         * Info group: stations, webcam, avalanche report and meteo report, always in this order.
         * The third HomeWidgetInfo argument is a colour resource that AddStartListAdapter uses to
         * tint the add button. If all four types are enabled, the list is empty.
         */
        fun getInfoList(context: Context) = mutableListOf<HomeWidgetInfo>().apply {
            val dao = WeatherSharedPreferences(context)
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.CURRENT_STATIONS)) {
                add(HomeWidgetInfo(context.getString(R.string.label_current_stations), R.drawable.add_current_values, R.color.add_icon, HomeWidgetType.CURRENT_STATIONS))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.WEBCAM)) {
                add(HomeWidgetInfo(context.getString(R.string.label_webcam), R.drawable.add_webcam, android.R.color.white, HomeWidgetType.WEBCAM))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.AVALANCHE_REPORT)) {
                add(HomeWidgetInfo(context.getString(R.string.label_avalanche_report), R.drawable.add_avalanche_report, R.color.add_icon, HomeWidgetType.AVALANCHE_REPORT))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.METEO_REPORT)) {
                add(HomeWidgetInfo(context.getString(R.string.label_meteo_report), R.drawable.add_meteo_report, R.color.add_icon, HomeWidgetType.METEO_REPORT))
            }
        }

        /**
         * Forecast group of six types, added in this fixed order. Each one is skipped if it is
         * already enabled on the home screen.
         */
        fun getForecastList(context: Context) = mutableListOf<HomeWidgetInfo>().apply {
            val dao = WeatherSharedPreferences(context)
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.CURRENT_WEATHER)) {
                add(HomeWidgetInfo(context.getString(R.string.label_south_tirol_weather), R.drawable.add_current_weather, R.color.add_icon, HomeWidgetType.CURRENT_WEATHER))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.CURRENT_MOUNTAIN_WEATHER)) {
                add(HomeWidgetInfo(context.getString(R.string.label_mountain_weather), R.drawable.add_current_mountain_weather, R.color.add_icon, HomeWidgetType.CURRENT_MOUNTAIN_WEATHER))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.FORECAST)) {
                add(HomeWidgetInfo(context.getString(R.string.label_forecast_weather), R.drawable.add_forecast, R.color.add_icon, HomeWidgetType.FORECAST))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.FOEHN)) {
                add(HomeWidgetInfo(context.getString(R.string.label_foehn_chart), R.drawable.add_foehn, R.color.add_icon, HomeWidgetType.FOEHN))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.TEMP_TREND)) {
                add(HomeWidgetInfo(context.getString(R.string.label_temp_trend), R.drawable.add_temp_trend, R.color.add_icon, HomeWidgetType.TEMP_TREND))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.MUNICIPALITY_WEATHER)) {
                add(HomeWidgetInfo(context.getString(R.string.label_municipality_weather), R.drawable.add_municipality_weather, R.color.add_icon, HomeWidgetType.MUNICIPALITY_WEATHER))
            }
        }

        /**
         * Radar group of six types. Unlike the other radar entries, the climate chart tints its
         * add button with R.color.add_icon instead of white.
         */
        fun getRadarList(context: Context) = mutableListOf<HomeWidgetInfo>().apply {
            val dao = WeatherSharedPreferences(context)
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.RADAR_WEATHER)) {
                add(HomeWidgetInfo(context.getString(R.string.label_radar_weather), R.drawable.add_radar_weather, android.R.color.white, HomeWidgetType.RADAR_WEATHER))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.RADAR_SATELLITE)) {
                add(HomeWidgetInfo(context.getString(R.string.label_radar_satellite), R.drawable.add_satellite, android.R.color.white, HomeWidgetType.RADAR_SATELLITE))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.RADAR_LIGHTNING)) {
                add(HomeWidgetInfo(context.getString(R.string.label_radar_lightning), R.drawable.add_radar_lightning, android.R.color.white, HomeWidgetType.RADAR_LIGHTNING))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.RADAR_TEMPERATURE)) {
                add(HomeWidgetInfo(context.getString(R.string.label_radar_temp), R.drawable.add_radar_temp, android.R.color.white, HomeWidgetType.RADAR_TEMPERATURE))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.CLIMATE_CHART)) {
                add(HomeWidgetInfo(context.getString(R.string.label_climate_chart), R.drawable.add_climate_chart, R.color.add_icon, HomeWidgetType.CLIMATE_CHART))
            }
            if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.PRECIPITATION_SUM)) {
                add(HomeWidgetInfo(context.getString(R.string.label_precipitation_sum), R.drawable.add_precipitation_sum, android.R.color.white, HomeWidgetType.PRECIPITATION_SUM))
            }
        }

        /**
         * Reads both resource arrays again on every call and returns a new list of (code, name)
         * pairs in resource order.
         */
        fun getMunicipalList(context: Context) =
            createMunicipalsList(
                context.resources.getStringArray(R.array.municipals_array),
                context.resources.getStringArray(R.array.municipals_code_array)
            )

        /**
         * The result follows the order of the stored codes, not the resource order. A stored code
         * that matches no resource entry is skipped. A code stored twice appears twice. Each code
         * triggers a linear search through the full municipality list.
         */
        fun getSelectedMunicipalityList(context: Context): ArrayList<Pair<String, String>> {
            val municipalityCodes: ArrayList<String> = WeatherSharedPreferences(context).homeMunicipalityList
            val municipalityList: List<Pair<String, String>> = getMunicipalList(context)
            val municipalities = ArrayList<Pair<String, String>>()
            municipalityCodes.forEach { municipalityCode ->
                val municipalPair = municipalityList.find {
                    it.first == municipalityCode
                }
                municipalPair?.let {
                    municipalities.add(it)
                }
            }
            return municipalities
        }

        /**
         * The when covers every type listed here. EMPTY, which marks a free slot, maps to an empty
         * string instead of a string resource.
         */
        fun getWidgetName(context: Context, type: HomeWidgetType): String = when (type) {
            HomeWidgetType.CURRENT_WEATHER -> context.getString(R.string.label_south_tirol_weather)
            HomeWidgetType.CURRENT_MOUNTAIN_WEATHER -> context.getString(R.string.label_mountain_weather)
            HomeWidgetType.CURRENT_STATIONS -> context.getString(R.string.label_current_stations)
            HomeWidgetType.RADAR_WEATHER -> context.getString(R.string.label_radar_weather)
            HomeWidgetType.RADAR_LIGHTNING -> context.getString(R.string.label_radar_lightning)
            HomeWidgetType.RADAR_SATELLITE -> context.getString(R.string.label_radar_satellite)
            HomeWidgetType.RADAR_TEMPERATURE -> context.getString(R.string.label_radar_temp)
            HomeWidgetType.FORECAST -> context.getString(R.string.label_forecast_weather)
            HomeWidgetType.TEMP_TREND -> context.getString(R.string.label_temp_trend)
            HomeWidgetType.WEBCAM -> context.getString(R.string.label_webcam)
            HomeWidgetType.FOEHN -> context.getString(R.string.label_foehn_chart)
            HomeWidgetType.AVALANCHE_REPORT -> context.getString(R.string.label_avalanche_report)
            HomeWidgetType.MUNICIPALITY_WEATHER -> context.getString(R.string.label_municipality_weather)
            HomeWidgetType.METEO_REPORT -> context.getString(R.string.label_meteo_report)
            HomeWidgetType.CLIMATE_CHART -> context.getString(R.string.label_climate_chart)
            HomeWidgetType.PRECIPITATION_SUM -> context.getString(R.string.label_precipitation_sum)
            HomeWidgetType.EMPTY -> ""
        }
    }

}
