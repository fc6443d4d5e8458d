/*
 * Feeds ViewPager2 one HomeMunicipalityFragment for each string in list. Each page gets a stable
 * id taken from its string's hash, so saved page state follows the string rather than the
 * position. refreshContent pushes a refresh to every such fragment the manager holds.
 */
package it.siag.weather.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeMunicipalityPagerAdapter(
        val list: List<String>, private val fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Computed once from list, so ids follow list order. For example, pageIds[2] is
     * list[2].hashCode() widened to Long.
     */
    private val pageIds : MutableList<Long> = list.map { it.hashCode().toLong() }.toMutableList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = HomeMunicipalityFragment.newInstance(list[position])
        // Position is set on this new instance only, so fragments the manager restores don't get
        // it here.
        fragment.position = position
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    /**
     * Lets FragmentStateAdapter tell which saved fragments still belong to a current page.
     */
    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun refreshContent() {
        // The pages the fragment manager holds: those created here and those restored with Home's
        // view, which never pass through createFragment.
        for (fragment in fragmentManager.fragments) {
            when (fragment) {
                is HomeMunicipalityFragment -> fragment.refreshContent()
            }
        }
    }
}
