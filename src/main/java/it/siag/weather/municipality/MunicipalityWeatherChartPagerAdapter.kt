package it.siag.weather.municipality

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.siag.weather.data.municipality.MunicipalData

class MunicipalityWeatherChartPagerAdapter(
    val data: MunicipalData,
    val code: String,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Page ids come from each entry's hash code. getItemId and containsItem both read this list,
     * so the adapter can match restored fragments to pages. Equal entries share an id.
     */
    private val pageIds: MutableList<Long> = data.municipality.symbols24.data.map { it.hashCode().toLong() }.toMutableList()
    private val fragmentHashMap = HashMap<Int, Fragment>()

    override fun getItemCount() = data.municipality.symbols24.data.size

    override fun createFragment(position: Int): Fragment {
        val fragment = MunicipalityWeatherChartFragment.newInstance(data, code)
        fragment.position = position
        fragmentHashMap[position] = fragment
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun refreshContent(data: MunicipalData) {
        // Pushes new data into pages already created instead of rebuilding them.
        for (entry in fragmentHashMap) {
            val fragment = entry.value
            if (fragment is MunicipalityWeatherChartFragment) {
                fragment.refreshContent(data)
            }
        }
    }
}
