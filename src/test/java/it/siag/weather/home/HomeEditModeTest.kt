/*
 * Covers Home's edit mode, which starts on a long press on a widget or on a municipality tile. In
 * edit mode all 18 slot containers show, the widgets expose remove ImageButtons, and the menu
 * shows save in place of settings. drag stands in for a user's drag by sending the DragEvent
 * sequence straight to the slot containers. stored reads the resulting layout back from
 * WeatherSharedPreferences. Saving, or Back, leaves edit mode and hides the unused slots again.
 */
package it.siag.weather.home

import android.content.ClipData
import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import android.widget.ImageButton
import it.siag.weather.AppDriver.idle
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.enums.HomeWidgetType.CLIMATE_CHART
import it.siag.weather.enums.HomeWidgetType.EMPTY
import it.siag.weather.enums.HomeWidgetType.FORECAST
import it.siag.weather.enums.HomeWidgetType.TEMP_TREND
import it.siag.weather.home.HomeScreen.container
import it.siag.weather.home.HomeScreen.widget
import it.siag.weather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder

@RunWith(RobolectricTestRunner::class)
class HomeEditModeTest {

    @Test
    fun aLongPressStartsEditModeWhereWidgetsMoveSwapAndGoUntilSave() {
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(FORECAST, TEMP_TREND, CLIMATE_CHART))
        // With three widgets placed, containers 1 to 4 are shown, one beyond the last filled slot,
        // and no remove button is visible.
        assertEquals((1..4).toList(), shownSlots(activity))
        assertEquals(emptyList<Int>(), removeButtons(activity).filter { it.isShown })

        widget(activity, 1)!!.performLongClick()
        idle()
        // Three remove buttons become shown, where none were shown before the long press.
        assertEquals(3, removeButtons(activity).count { it.isShown })
        assertEquals((1..18).toList(), shownSlots(activity))
        assertTrue(activity.findViewById<View>(R.id.overlayMunicipalityWeather).isShown)
        val menu = shadowOf(activity).optionsMenu
        assertTrue(menu.findItem(R.id.nav_edit_save_home).isVisible)
        assertFalse(menu.findItem(R.id.nav_settings_home).isVisible)

        // FORECAST moves to the empty Pos6, then TEMP_TREND and FORECAST swap
        drag(activity, 1, 6)
        // A move onto an empty slot stores EMPTY in the source, whose container is left without a
        // child view, hence the null widget.
        assertEquals(mapOf("Pos1" to EMPTY, "Pos6" to FORECAST), stored(activity, 1, 6))
        assertEquals(FORECAST.name, widget(activity, 6)!!.tag)
        assertNull(widget(activity, 1))
        // Dropping TEMP_TREND from Pos2 onto the occupied Pos6 swaps the two entries rather than
        // overwriting FORECAST.
        drag(activity, 2, 6)
        assertEquals(mapOf("Pos2" to FORECAST, "Pos6" to TEMP_TREND), stored(activity, 2, 6))
        assertEquals(listOf(FORECAST.name, TEMP_TREND.name), listOf(widget(activity, 2)!!.tag, widget(activity, 6)!!.tag))

        // Removing TEMP_TREND, now in Pos6, empties Pos6
        widget(activity, 6)!!.findViewById<ImageButton>(R.id.imageButtonTempTrendHomeRemove).performClick()
        assertEquals(mapOf("Pos2" to FORECAST, "Pos6" to EMPTY), stored(activity, 2, 6))
        assertNull(widget(activity, 6))
        assertEquals(FORECAST.name, widget(activity, 2)!!.tag)

        // Save leaves edit mode: only the rows holding widgets stay
        shadowOf(activity).clickMenuItem(R.id.nav_edit_save_home)
        idle()
        // Pos2 holds FORECAST and Pos3 still holds CLIMATE_CHART, so containers 1 to 4 show again
        // after the save.
        assertEquals((1..4).toList(), shownSlots(activity))
        assertEquals(0, removeButtons(activity).count { it.isShown })
        assertFalse(activity.findViewById<View>(R.id.overlayMunicipalityWeather).isShown)
        // menu is the same options menu fetched before the edit, now with settings visible again.
        assertTrue(menu.findItem(R.id.nav_settings_home).isVisible)
    }

    @Test
    fun backLeavesEditModeAndOutsideItLeavesTheApp() {
        val activity = HomeScreen.launch(listOf("21008"), HomeScreen.slots(FORECAST))
        // A long press on a municipality tile starts edit mode too
        HomeScreen.tile(activity, 0)!!.performLongClick()
        idle()
        assertEquals((1..18).toList(), shownSlots(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // With one widget in Pos1, leaving edit mode leaves containers 1 and 2 shown.
        assertEquals((1..2).toList(), shownSlots(activity))
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        // Only this second Back, made outside edit mode, finishes the activity.
        assertTrue(activity.isFinishing)
    }

    /** A user's drag of the widget in slot [from] onto slot [to], as Android delivers it to the slots. */
    private fun drag(activity: MainActivity, from: Int, to: Int) {
        // The widget is long-clicked first, as in a real drag, before the event sequence is sent.
        val widget = widget(activity, from)!!
        widget.performLongClick()
        // The clip carries the widget's tag, its type name, as plain text. The local state is the
        // dragged view itself.
        val description = ClipDescription(widget.tag.toString(), arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN))
        // Every event is built fresh at (1, 1) with the same description, data and local state,
        // differing only in its action.
        fun event(action: Int) = DragEventBuilder.newBuilder().setAction(action).setX(1f).setY(1f).setLocalState(widget)
            .setClipDescription(description).setClipData(ClipData(description, ClipData.Item(widget.tag.toString()))).build()
        val slots = (1..18).map { container(activity, it) }
        // DRAG_STARTED goes to all 18 containers, DROP only to the target, and DRAG_ENDED to all
        // of them again.
        slots.forEach { it.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED)) }
        container(activity, to).dispatchDragEvent(event(DragEvent.ACTION_DROP))
        slots.forEach { it.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED)) }
        idle()
    }

    /**
     * Keeps only the entries for the given slot numbers; for example, slots 2 and 6 keep Pos2 and
     * Pos6. A slot with no stored entry is simply absent from the map.
     */
    private fun stored(activity: MainActivity, vararg slots: Int): Map<String, HomeWidgetType> =
        WeatherSharedPreferences(activity).homeScreenWidgets.filterKeys { it in slots.map { n -> "Pos$n" } }

    private fun shownSlots(activity: MainActivity) = (1..18).filter { container(activity, it).isShown }

    /**
     * Collects every ImageButton under the widgets of all 18 slots, shown or not, so callers
     * filter on isShown themselves.
     */
    private fun removeButtons(activity: MainActivity): List<View> = (1..18).mapNotNull { widget(activity, it) }
        .flatMap { w -> HomeScreen.views<View>(w) { it is ImageButton } }
}
