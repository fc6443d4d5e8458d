/*
 * Starts Sentry error reporting once per process, before any activity, tagged for the prod
 * environment with performance tracing turned off.
 */
package it.siag.weather.main

import android.app.Application
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid

class WeatherApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        SentryAndroid.init(this) { options ->
            options.dsn =
                "https://YOUR_SENTRY_PUBLIC_KEY@sentry.example/YOUR_SENTRY_PROJECT_ID"
            options.environment = "prod"
            options.isDebug = false
            options.tracesSampleRate = 0.0
            // Returning null drops the event, so DEBUG-level events are never sent.
            options.setBeforeSend { event, _ ->
                when (event.level) {
                    SentryLevel.DEBUG -> null
                    else -> event
                }
            }
        }
    }

}
