/*
 * Feeds the four tabs of the add-widget pager. Fragment creators and title resources are keyed by
 * the same index constants, so a tab position selects both its page and its label.
 */
package it.siag.weather.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.siag.weather.R

class AddStartPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        START_FORECAST_INDEX to { AddForecastsFragment() },
        START_RADAR_INDEX to {AddRadarsFragment()},
        START_MUNICIPAL_INDEX to {AddMunicipalFragment() },
        START_INFO_INDEX to { AddInfoFragment() }
    )

    val tabFragmentsTitles: Map<Int, Int> = mapOf(
        START_FORECAST_INDEX to R.string.label_forecast,
        START_RADAR_INDEX to R.string.label_radar,
        START_MUNICIPAL_INDEX to R.string.label_municipal,
        START_INFO_INDEX to R.string.label_info
    )

    override fun getItemCount() = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment on each call. Any position without a creator throws
        // IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    /**
     * Indices must stay contiguous from zero, because getItemCount is the map size and
     * createFragment looks pages up by position.
     */
    companion object {
        const val START_FORECAST_INDEX = 0

        const val START_RADAR_INDEX = 1
        const val START_MUNICIPAL_INDEX = 2
        const val START_INFO_INDEX = 3
    }
}
