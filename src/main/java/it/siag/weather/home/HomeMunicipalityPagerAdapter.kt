package it.siag.weather.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeMunicipalityPagerAdapter(
        val list: List<String>, fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentHashMap = HashMap<Int, Fragment>()
    /**
     * Item ids come from each entry's hashCode and are computed once here. Equal entries get the
     * same id.
     */
    private val pageIds : MutableList<Long> = list.map { it.hashCode().toLong() }.toMutableList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = HomeMunicipalityFragment.newInstance(list[position])
        fragment.position = position
        // Kept by position so refreshContent can reach the page. Recreating a page overwrites its
        // entry.
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun refreshContent() {
        // Only pages created so far are refreshed.
        for (fragment in fragmentHashMap) {
            when (val value = fragment.value) {
                is HomeMunicipalityFragment -> value.refreshContent()
            }
        }
    }
}
