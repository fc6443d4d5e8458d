package it.siag.weather.content

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import it.siag.weather.AppDriver
import it.siag.weather.AppDriver.idle
import it.siag.weather.AppDriver.until
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.Webservice
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Drives the screens of the bulletin, content and radar areas as a user does, from Home. */
object ScreenDriver {

    /** A returning user with only the [type] tile on Home taps that tile; gives the activity. */
    fun openTile(type: HomeWidgetType): MainActivity {
        AppDriver.returningUser(listOf("21008"), mapOf("Pos1" to type))
        val activity = AppDriver.launch().get()
        val tile = { activity.window.decorView.findViewWithTag<View>(type.name) }
        assertTrue(until { tile() != null })
        tile().performClick()
        idle()
        return activity
    }

    /**
     * Runs [block] with the app talking to a server that hands on every call to the stand-in
     * backend, the reply of each call whose path starts with [path] changed by [alter].
     */
    fun <T> withAlteredBackend(path: String, alter: (String) -> String, block: () -> T): T {
        val real = AppDriver.backend.baseUrl().trimEnd('/')
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = URL(real + request.path).openConnection() as HttpURLConnection
                val body = (if (call.responseCode < 400) call.inputStream else call.errorStream).reader().readText()
                return MockResponse().setResponseCode(call.responseCode)
                    .setBody(if (request.path!!.startsWith(path)) alter(body) else body)
            }
        }
        System.setProperty(Webservice.BACKEND_PROPERTY, server.url("/").toString())
        try {
            return block()
        } finally {
            System.setProperty(Webservice.BACKEND_PROPERTY, AppDriver.backend.baseUrl())
            server.shutdown()
        }
    }

    /** The colour of the stand-in backend's image [name] (each is one solid colour). */
    fun colourOf(name: String): Int {
        val bytes = File("stubs/data/images/$name").readBytes()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(0, 0)
    }

    /** The colour of the image [view] shows, or null without one. */
    fun shownColour(view: ImageView): Int? = (view.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)

    /** Taps [seekBar] where [progress] lies, as a finger that goes down and lifts there. */
    fun tapSeekBar(seekBar: SeekBar, progress: Int) {
        val x = seekBar.paddingLeft + (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight) * progress.toFloat() / seekBar.max
        val y = seekBar.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        idle()
    }
}
