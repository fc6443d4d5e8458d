package it.siag.weather.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.siag.weather.AppDriver
import it.siag.weather.R
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Helpers for the home screen tests: a returning user's Home and its widget slots. */
object HomeScreen {

    /** Launches Home as a returning user with [codes] and [widgets], the launch intent carrying [extras]. */
    fun launch(codes: List<String>, widgets: Map<String, HomeWidgetType>, extras: Map<String, String> = emptyMap()): MainActivity =
        launchController(codes, widgets, extras).get()

    fun launchController(codes: List<String>, widgets: Map<String, HomeWidgetType>, extras: Map<String, String> = emptyMap()):
            ActivityController<MainActivity> {
        AppDriver.returningUser(codes, widgets)
        return AppDriver.launch(extras)
    }

    /** Slots "Pos1", "Pos2", ... holding [types] in that order. */
    fun slots(vararg types: HomeWidgetType) = types.withIndex().associate { "Pos${it.index + 1}" to it.value }

    /** The container of slot [n] (1..18). */
    fun container(activity: Activity, n: Int): LinearLayout =
        activity.findViewById(R.id::class.java.getField("containerWidget$n").getInt(null))

    /** The widget shown in slot [n], or null (also while Home isn't shown). */
    fun widget(activity: Activity, n: Int): View? =
        activity.findViewById<LinearLayout?>(R.id::class.java.getField("containerWidget$n").getInt(null))?.getChildAt(0)

    /** The tile at [position] of the municipality pager (its page's view), once it is laid out. */
    fun tile(activity: Activity, position: Int): View? =
        (activity.findViewById<ViewPager2?>(R.id.viewPagerHomeMunicipality)?.getChildAt(0) as RecyclerView?)
            ?.findViewHolderForAdapterPosition(position)?.itemView?.let { (it as ViewGroup).getChildAt(0) }

    /** The views under [view] that pass [test], in layout order. */
    fun <T : View> views(view: View, test: (View) -> Boolean): List<T> =
        (if (test(view)) @Suppress("UNCHECKED_CAST") listOf(view as T) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), test) } else emptyList()

    /** True once [image] shows a picture loaded from the network (not a resource, not image_missing). */
    fun loaded(image: ImageView) = image.drawable != null && shadowOf(image.drawable).createdFromResId == -1

    /** The drawable resource [image] shows. */
    fun drawableOf(image: ImageView) = image.drawable?.let { shadowOf(it).createdFromResId }
}
