/*
 * Feeds a ViewPager2 with one details fragment per webcam in the given list. It keeps each
 * fragment it creates by position, so a later refreshContent call can push a new list into all of
 * them.
 */
package it.siag.weather.webcam

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import it.siag.weather.data.webcam.WebcamInfo

class WebcamDetailsPagerAdapter(
    private val list: List<WebcamInfo>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentHashMap: HashMap<Int, Fragment> = HashMap()

    /**
     * Stable item ids come from each WebcamInfo's hashCode, so equal entries would share an id;
     * containsItem checks ids against this list.
     */
    private val pageIds = list.map { page -> page.hashCode().toLong() }.toMutableList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = WebcamDetailsFragment.newInstance(list[position])
        fragment.position = position
        // This overwrites any fragment stored earlier for the same position.
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun refreshContent(list: List<WebcamInfo>) {
        for (fragment in fragmentHashMap.values) {
            if (fragment is WebcamDetailsFragment) {
                fragment.refreshContent(list)
            }
        }
    }
}
