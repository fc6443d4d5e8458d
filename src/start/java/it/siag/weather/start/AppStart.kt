package it.siag.weather.start

import android.graphics.Bitmap
import android.graphics.Canvas
import it.siag.weather.AppDriver
import it.siag.weather.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): runs MainActivity under Robolectric, its host here, as the launcher
 * would, against the stand-in backend started in-process; prints the texts of the screen it
 * reaches and saves a PNG of it as target/start-screen.png. Without arguments that is the first
 * run's Startup screen. Given municipality codes, it first goes through the first run as a user
 * who chooses those municipalities and closes the tutorial, then starts the app again: Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val codes = System.getProperty("codes").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (codes.isNotEmpty()) {
            val resources = RuntimeEnvironment.getApplication().resources
            val all = resources.getStringArray(R.array.municipals_code_array).zip(resources.getStringArray(R.array.municipals_array)).toMap()
            val first = AppDriver.launch()
            AppDriver.chooseMunicipalities(first.get(), *codes.map { all[it] ?: error("unknown municipality code $it") }.toTypedArray())
            shadowOf(first.get()).clickMenuItem(R.id.action_save)
            AppDriver.until { AppDriver.nav(first.get()).currentDestination?.id == R.id.tutorialFragment }
            first.get().onBackPressedDispatcher.onBackPressed()
            AppDriver.until { AppDriver.nav(first.get()).currentDestination?.id == R.id.homeFragment }
            first.pause().stop().destroy()
        }
        val activity = AppDriver.launch().get()
        AppDriver.idle(8_000)

        val screen = activity.window.decorView
        AppDriver.texts(screen).forEach(::println)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as ${png.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("codes", args.joinToString(","))
            val result = JUnitCore().run(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
