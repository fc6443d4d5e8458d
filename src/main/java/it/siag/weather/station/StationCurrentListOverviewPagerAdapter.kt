/*
 * Supplies ViewPager2 with one StationCurrentListFragment per value type in `list`, in list order.
 * Each created fragment is kept in a map keyed by page position, so setStationCategory can pass a
 * category to every fragment made so far. Page ids come from each type's hashCode, so getItemId
 * and containsItem work from the same set.
 */
package it.siag.weather.station

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import it.siag.weather.enums.StationCurrentValueType

class StationCurrentListOverviewPagerAdapter(
    val list: List<StationCurrentValueType>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = list.size

    private val fragmentHashMap = HashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val fragment = StationCurrentListFragment.newInstance(list[position])
        fragmentHashMap[position] = fragment
        return fragment
    }

    /**
     * Built once from the constructor list, so a type's page id stays the same for the adapter's
     * whole life.
     */
    private val pageIds = list.map { it.hashCode().toLong() }.toMutableList()

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun setStationCategory(stationCategory: Int) {
        fragmentHashMap.forEach {
            if (it.value is StationCurrentListFragment) {
                (it.value as StationCurrentListFragment).setStationCategory(stationCategory)
            }
        }
    }
}
