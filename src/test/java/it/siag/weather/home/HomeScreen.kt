package it.siag.weather.home

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.siag.weather.AppDriver
import it.siag.weather.R
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Helpers for the home screen tests: a returning user's Home and its widget slots. */
object HomeScreen {

    /**
     * Launches Home as a returning user with [codes] and [widgets], the launch intent carrying
     * [extras]. Destination screens whose class isn't built yet open as blank screens, so a tap
     * that leads there can be checked by its destination.
     */
    fun launch(codes: List<String>, widgets: Map<String, HomeWidgetType>, extras: Map<String, String> = emptyMap()): MainActivity =
        launchController(codes, widgets, extras).get()

    fun launchController(codes: List<String>, widgets: Map<String, HomeWidgetType>, extras: Map<String, String> = emptyMap()):
            ActivityController<MainActivity> {
        AppDriver.returningUser(codes, widgets)
        beforeCreate { activity ->
            extras.forEach { (key, value) -> activity.intent.putExtra(key, value) }
            (activity as FragmentActivity).supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
                    super.instantiate(classLoader, className)
                } catch (e: Fragment.InstantiationException) {
                    Fragment()
                }
            }
        }
        return AppDriver.launch()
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

    private fun beforeCreate(block: (Activity) -> Unit) =
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) = block(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
}
