/*
 * Gathers app-wide values in a companion object: names of preference stores and keys within them,
 * UI delays, a network timeout, the backend base URL, station category ids, notification property
 * names, a log tag and Sentry reporting settings. All are const and inlined at their use sites
 * except TIMEOUT, which is a plain val because TimeUnit computes it at runtime: 30 seconds give
 * 30000 milliseconds. BASE_URL ends in a slash, as Retrofit requires of a base URL, so a relative
 * path such as v2/bulletin would resolve under api/.
 */
package it.siag.weather.utils

import java.util.concurrent.TimeUnit

class Constants {
    companion object {
        /* preferences names */
        const val PREF_NAME_BULLETIN = "weather_bulletin_data"
        /**
         * Each PREF_NAME value names its own preference store; the PREF_KEY values below are keys
         * inside those stores.
         */
        const val PREF_NAME_MUNICIPALITY = "weather_municipality_data"
        const val PREF_NAME_STATION = "weather_station_data"
        const val PREF_NAME_ALERTS = "weather_alert_channel_data"
        const val PREF_NAME_HOME = "weather_home_screen_data"
        const val PREF_NAME_RADAR = "weather_radar_data"
        const val PREF_NAME_ALERT_REPORT = "weather_alert_report_data"
        const val PREF_NAME_CONTENT = "weather_content_data"
        const val PREF_NAME_WEBCAM = "weather_webcam_data"
        const val PREF_NAME_SETTINGS = "weather_settings_data"
        const val PREF_NAME_WIDGET = "weather_widget_data"

        /* bulletin preferences */
        const val PREF_KEY_BULLETIN_WEATHER = "key_bulletin_weather"
        const val PREF_KEY_FORECAST = "key_forecast"
        /**
         * The first-start flag sits among the bulletin keys.
         */
        const val PREF_KEY_FIRST_START = "key_first_start"

        /* settings preferences */
        const val PREF_KEY_SETTINGS_THEME = "key_settings_theme"
        /**
         * Keys for the chosen theme and language.
         */
        const val PREF_KEY_SETTINGS_LANGUAGE = "key_settings_language"

        /* municipality preferences */
        const val MUNICIPALITY_CURRENT_POSITION = "GPS"
        /**
         * The value stays exactly GPS, as declared.
         */
        const val PREF_KEY_MUNICIPALITY_WEATHER = "key_municipality_weather"

        /* municipality alert channel preferences */
        const val PREF_KEY_MUNICIPALITY_WEATHER_ALERT = "key_municipality_weather_alert"
        /**
         * Weather alert and civil protection alert choices use separate keys.
         */
        const val PREF_KEY_CIVIL_PROTECTION_ALERT = "key_civil_protection_alert"

        /* municipality webcam preferences */
        const val PREF_KEY_WEBCAM = "key_webcam"
        /**
         * The webcam list and the webcam selected from it use separate keys.
         */
        const val PREF_KEY_SELECTED_WEBCAM = "key_selected_webcam"

        /* station preferences */
        const val PREF_KEY_STATION_CURRENT = "key_station_current"
        const val PREF_KEY_STATION_SORT = "key_station_sort"
        /**
         * Sort order and favourite stations use separate keys under the station group.
         */
        const val PREF_KEY_STATION_FAVOURITES = "key_station_favourites"

        /* content preferences */
        const val PREF_KEY_PRECIPITATION_SUM = "key_precipitation_sum"
        const val PREF_KEY_TEMP_TREND = "key_temp_trend"
        const val PREF_KEY_FOEHN_CHART = "key_foehn_chart"
        const val PREF_KEY_CLIMATE_CHART = "key_climate_chart"

        /* home preferences */
        const val PREF_KEY_HOME_MUNICIPALITY_WEATHER = "key_home_municipality_weather"
        const val PREF_KEY_HOME_MUNICIPALITY_WIDGET = "key_home_municipality_widget"
        /**
         * Home screen widgets and the home municipality widget use separate keys.
         */
        const val PREF_KEY_HOME_WIDGETS = "key_home_screen_widgets"

        /* radar preferences */
        const val PREF_KEY_RADAR_TEMPERATURE = "key_radar_temperature"
        const val PREF_KEY_RADAR_WEATHER = "key_radar_weather"
        const val PREF_KEY_RADAR_LIGHTNING = "key_radar_lightning"
        /**
         * One key for each radar kind, from temperature to satellite.
         */
        const val PREF_KEY_RADAR_SATELLITE = "key_radar_satellite"

        /* alert report preferences */
        const val PREF_KEY_ALERT_REPORT = "key_alert_report"

        /* widget preferences */
        const val PREF_KEY_WIDGET_CODE = "weather_widget_code"
        /**
         * Unlike most keys here, the widget keys begin with weather_ instead of key_.
         */
        const val PREF_KEY_WIDGET_TRANSPARENCY = "weather_widget_transparency"

        /* delay */
        const val DELAY_RADAR_STARTUP = 100L
        /**
         * Both delays are Long, so they can be passed straight to APIs that take a Long; the
         * progress delay is 7.5 times the startup delay.
         */
        const val DELAY_RADAR_PROGRESS = 750L

        /* timeout in milliseconds */
        val TIMEOUT = TimeUnit.SECONDS.toMillis(30L)

        /* api */
        const val BASE_URL = "https://backend.example/api/"

        /* station */
        const val STATION_CATEGORY_VALLEY = 1
        /**
         * These ids have the same Int type as the categoryId parameter of the station request; no
         * value 2 is defined here.
         */
        const val STATION_CATEGORY_MOUNTAIN = 3

        /* topics link */
        const val TOPIC_CIVIL_DEFENSE_ALERT = "BIS"
        const val TOPIC_TEST_SUFFIX = ""
        const val PROPERTY_NOTIFICATION_TYPE = "messageType"
        /**
         * Property names that are read from notification payloads.
         */
        const val PROPERTY_WEB_VIEW_URL = "weather_web_view_url"

        /* contact information */
        const val CONTACT_MAIL = "contact@mail.example"

        /* logs */
        const val TAG = "WeatherApp"

        /* version */
        const val PREF_KEY_LAST_VERSION_NUMBER = "key_last_version_number"

        /* sentry */
        const val SENTRY_DSN = "YOUR_SENTRY_DSN"
        const val SENTRY_IS_DEBUG = false
        /**
         * Sentry reporting runs with debug mode off and the environment label prod.
         */
        const val SENTRY_ENVIRONMENT = "prod"
    }
}
