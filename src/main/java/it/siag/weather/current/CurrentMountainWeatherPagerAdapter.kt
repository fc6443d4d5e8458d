/*
 * Supplies the pager with pages from an ordered list of weather-type keys, each paired with a
 * fragment constructor, starting with today and then tomorrow. The item count and page positions
 * come straight from that list, and removeFragment deletes a page by key and notifies the pager.
 */
package it.siag.weather.current

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.siag.weather.enums.CurrentWeatherType

class CurrentMountainWeatherPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {


    private val fragmentList = arrayListOf<Pair<CurrentWeatherType, () -> Fragment>>(
        Pair(
            CurrentWeatherType.TODAY,
            ::CurrentMountainWeatherTodayFragment
        ),
        Pair(
            CurrentWeatherType.TOMORROW,
            ::CurrentMountainWeatherTomorrowFragment
        ),
    )

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Invokes the stored constructor, so each call returns a new fragment instance.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position].second()

    fun removeFragment(key: CurrentWeatherType) {
        val listSize = fragmentList.size
        // The loop runs over the size taken before any removal. Breaking after the first match
        // keeps it from indexing past the shortened list: removing TOMORROW from two entries hits
        // index 1 and leaves a size of 1. An absent key changes nothing.
        for (i in 0 until listSize) {
            if (fragmentList[i].first == key) {
                fragmentList.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }
    }

}
