package it.siag.weather.current

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.siag.weather.enums.CurrentWeatherType

/**
 * A simple pager adapter that represents the three tabs:
 * TODAY, TOMORROW, FORECASTS
 */
class CurrentWeatherPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * List order sets tab positions: 0 TODAY, 1 TOMORROW, 2 FORECASTS.
     */
    private val fragmentList = arrayListOf<Pair<CurrentWeatherType, () -> Fragment>>(
        Pair(CurrentWeatherType.TODAY, ::CurrentWeatherTodayFragment),
        Pair(CurrentWeatherType.TOMORROW, ::CurrentWeatherTomorrowFragment),
        Pair(CurrentWeatherType.FORECASTS, ::CurrentWeatherForecastsFragment),
    )

    override fun getItemCount() = fragmentList.size
    override fun createFragment(position: Int) = fragmentList[position].second()
    // A tab's id is its type, so a removed tab's page is dropped rather than kept for the next one.
    override fun getItemId(position: Int) = fragmentList[position].first.ordinal.toLong()
    override fun containsItem(itemId: Long) = fragmentList.any { it.first.ordinal.toLong() == itemId }
    /**
     * Removes the first entry with this key and notifies the pager; an absent key leaves the list
     * unchanged.
     */
    fun removeFragment(key: CurrentWeatherType) {
        for (i in 0 until fragmentList.size) {
            if (fragmentList[i].first == key) {
                fragmentList.removeAt(i)
                notifyItemRemoved(i)
                // Stops here because removal shifts the later indices.
                break
            }
        }
    }
}
