package it.siag.weather.content

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.ImageSwitcher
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
import okio.Buffer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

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
     * backend, the reply of each call whose path starts with [path] changed by [alter], which is
     * also given this server's root URL. Images asked of this server come [imageDelay] ms late.
     */
    fun <T> withAlteredBackend(path: String, alter: (body: String, self: String) -> String, imageDelay: Long = 0, block: () -> T): T {
        val real = AppDriver.backend.baseUrl().trimEnd('/')
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = URL(real + request.path).openConnection() as HttpURLConnection
                val stream = if (call.responseCode < 400) call.inputStream else call.errorStream
                val reply = MockResponse().setResponseCode(call.responseCode)
                return when {
                    request.path!!.startsWith("/images/") ->
                        reply.setBody(Buffer().write(stream.readBytes())).setBodyDelay(imageDelay, TimeUnit.MILLISECONDS)
                    request.path!!.startsWith(path) -> reply.setBody(alter(stream.reader().readText(), server.url("/").toString()))
                    else -> reply.setBody(stream.reader().readText())
                }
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

    /**
     * The colour of the frame [switcher] shows last. Robolectric's ViewAnimator shadow keeps the
     * displayed child apart from the real field, so the switcher always puts a new frame in its
     * second child, the one getNextView gives.
     */
    fun frameColour(switcher: ImageSwitcher): Int? = shownColour(switcher.nextView as ImageView)

    /** Runs the main looper for [millis] of its clock, no more, as an animation's steps need. */
    fun tick(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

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

    /** Two fingers on [view] spread from [from] to [to] px apart, through its window. */
    fun pinch(view: View, from: Float = 200f, to: Float = 300f) {
        val (cx, cy) = centre(view)
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, span: Float, count: Int = 2) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, count,
            Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(count) { MotionEvent.PointerCoords().apply { x = cx + (if (it == 0) -span else span) / 2; y = cy } },
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from, 1))
        view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from))
        for (step in 1..10) view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10))
        view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to))
        view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_UP, to, 1))
        idle()
    }

    /** One finger drags [view] by ([dx], [dy]) px through its window, and rests before lifting. */
    fun pan(view: View, dx: Float, dy: Float) {
        val (cx, cy) = centre(view)
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, step: Int, time: Long = t + 16L * step) =
            MotionEvent.obtain(t, time, action, cx + dx * step / 10, cy + dy * step / 10, 0)
        view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0))
        for (step in 1..10) view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, step))
        view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, t + 500))
        view.rootView.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10, t + 500))
        idle()
    }

    private fun centre(view: View): Pair<Float, Float> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Pair(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Scale and translation (x, y) of the image matrix [view] draws with. */
    fun matrixOf(view: ImageView): List<Float> =
        FloatArray(9).also { view.imageMatrix.getValues(it) }.let { listOf(it[Matrix.MSCALE_X], it[Matrix.MTRANS_X], it[Matrix.MTRANS_Y]) }
}
