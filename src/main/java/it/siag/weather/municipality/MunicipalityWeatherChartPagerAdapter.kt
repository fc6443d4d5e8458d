package it.siag.weather.municipality

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.siag.weather.data.municipality.MunicipalData

class MunicipalityWeatherChartPagerAdapter(
    var data: MunicipalData,
    val code: String,
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Page ids are the day indices of the first data. getItemId and containsItem both read this
     * list, so the adapter can match restored fragments to pages, and the page count stays as the
     * pager was first told.
     */
    private val pageIds: MutableList<Long> = data.municipality.symbols24.data.indices.map { it.toLong() }.toMutableList()

    override fun getItemCount() = pageIds.size

    override fun createFragment(position: Int): Fragment {
        val fragment = MunicipalityWeatherChartFragment.newInstance(data, code)
        fragment.position = position
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun refreshContent(data: MunicipalData) {
        // Pages created later are built from the new data. Pages already created, also those
        // restored from saved state, get it pushed instead of being rebuilt.
        this.data = data
        for (fragment in fragmentManager.fragments) {
            if (fragment is MunicipalityWeatherChartFragment) {
                fragment.refreshContent(data)
            }
        }
    }
}
