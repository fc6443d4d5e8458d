/*
 * Shows current station readings as a tabbed pager, with one page per value type in a fixed list,
 * and lets the user switch between two station categories and pick a sort order. The toolbar's two
 * radio buttons set the category, which is pushed into the pager adapter and kept in a field so it
 * can be reapplied when the adapter is rebuilt on every resume. The sort order is read from shared
 * preferences when the view is built, handed to the view model, and written back whenever a sort
 * menu item is chosen. Back presses and the toolbar's home item both pop the navigation back
 * stack.
 */
package it.siag.weather.station

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.siag.weather.R
import it.siag.weather.databinding.FragmentStationCurrentListOverviewBinding
import it.siag.weather.enums.StationCurrentValueType

class StationCurrentListOverviewFragment : Fragment() {

    private var _binding: FragmentStationCurrentListOverviewBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment and built by the factory from the application.
     */
    private val viewModel: StationCurrentViewModel by viewModels {
        StationCurrentViewModel.Factory(
            requireActivity().application
        )
    }

    private lateinit var pref: SharedPreferences

    private var adapter: StationCurrentListOverviewPagerAdapter? = null
    private var mediator: TabLayoutMediator? = null
    /**
     * The order of this list sets the order of pages and tabs, and the same list is given to every
     * adapter built below.
     */
    private val list: MutableList<StationCurrentValueType> = arrayListOf(
        StationCurrentValueType.TEMPERATURES,
        StationCurrentValueType.PRECIPITATION,
        StationCurrentValueType.HUMIDITY,
        StationCurrentValueType.WIND_SPEED,
        StationCurrentValueType.GUST_SPEED,
        StationCurrentValueType.PRESSURE,
        StationCurrentValueType.SUNSHINE_DURATION,
        StationCurrentValueType.SNOW_DEPTH
    )

    // 1 = valley stations, 3 = mountain stations
    private var category: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle, so the callback only handles back presses while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack()
        }

        // Both the read in onCreateView and the write in storeSort use this file and the key
        // "key_station_sort", so they must stay in step.
        pref = requireContext().getSharedPreferences(
            "weather_settings_data",
            Context.MODE_PRIVATE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStationCurrentListOverviewBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The adapter must exist before setCategoryInToolbar runs below, because that method
        // dereferences it with !!.
        adapter = StationCurrentListOverviewPagerAdapter(list, childFragmentManager, lifecycle)
        binding.viewPagerCurrentStationsList.adapter = adapter
        // The tab callback sets nothing on each tab, so the tabs get no text or icon from this
        // code.
        mediator = TabLayoutMediator(
            binding.tabLayoutCurrentStationsList,
            binding.viewPagerCurrentStationsList
        ) { _: TabLayout.Tab, _: Int ->
        }.apply { attach() }

        binding.toolbarLayout.apply {
            setButtonLeft(getString(R.string.label_valley_station))
            setButtonRight(getString(R.string.label_mountain_station))
            // Checking the left button selects category 1 and the right button selects category 3;
            // any other id is ignored.
            radioGroupToolbar.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.buttonToolbarLeft -> {
                        setCategoryInToolbar(1)
                    }
                    R.id.buttonToolbarRight -> {
                        setCategoryInToolbar(3)
                    }
                }
            }
        }

        // The stored value is a menu item resource id, the same one passed to setSortMethod, and
        // it falls back to A–Z when nothing has been saved yet.
        val sortKey = pref.getInt("key_station_sort", R.id.stationCurrentSortAZ)
        viewModel.setSortMethod(sortKey)

        // On first creation this applies 1. When the view is rebuilt for the same fragment
        // instance, the field keeps the last chosen category.
        setCategoryInToolbar(category)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle at RESUMED, so the sort items only appear while the view is
        // resumed and are removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {

            private var menu: Menu? = null
            fun getMenu(): Menu? {
                return menu
            }

            fun setMenu(menu: Menu?) {
                this.menu = menu
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                this.menu = menu
                menuInflater.inflate(R.menu.station_sort_menu, menu)
            }

            // Each sort item updates the view model and persists its id, then returns true to
            // consume the event. Unknown ids return false so other handlers may take them.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {

                    R.id.stationCurrentSortAZ -> {
                        viewModel.setSortMethod(R.id.stationCurrentSortAZ)
                        storeSort(R.id.stationCurrentSortAZ)
                        true
                    }
                    R.id.stationCurrentSortZA -> {
                        viewModel.setSortMethod(R.id.stationCurrentSortZA)
                        storeSort(R.id.stationCurrentSortZA)
                        true
                    }
                    R.id.stationCurrentSortValUp -> {
                        viewModel.setSortMethod(R.id.stationCurrentSortValUp)
                        storeSort(R.id.stationCurrentSortValUp)
                        true
                    }
                    R.id.stationCurrentSortValDown -> {
                        viewModel.setSortMethod(R.id.stationCurrentSortValDown)
                        storeSort(R.id.stationCurrentSortValDown)
                        true
                    }
                    // The home arrow enabled in onCreateView does the same as the back callback.
                    android.R.id.home -> {
                        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held; the fragment itself and its
        // category field stay alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A fresh adapter and mediator replace the ones from onCreateView or the last resume.
        adapter = StationCurrentListOverviewPagerAdapter(list, childFragmentManager, lifecycle)
        binding.viewPagerCurrentStationsList.adapter = adapter
        // Detaching the previous mediator first leaves only one mediator linking the tabs to the
        // pager.
        mediator?.detach()
        mediator = TabLayoutMediator(
            binding.tabLayoutCurrentStationsList,
            binding.viewPagerCurrentStationsList
        ) { _: TabLayout.Tab, _: Int ->
        }.apply { attach() }

        // The new adapter receives the category only through this call, so without it the adapter
        // would not get the current category.
        setCategoryInToolbar(category)
    }

    private fun storeSort(sort: Int) {
        val editor = pref.edit()
        editor.putInt("key_station_sort", sort)
        // apply writes to disk in the background and returns immediately.
        editor.apply()
    }

    /**
     * Colours the chosen button white and the other one buttonBlue, then passes the category to
     * the adapter. For example, cat = 3 makes the left button blue and the right one white, and
     * sets the adapter and field to 3. Values other than 1 and 3 change nothing.
     */
    private fun setCategoryInToolbar(cat: Int) {
        when (cat) {
            1 -> {
                binding.toolbarLayout.buttonToolbarLeft.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        android.R.color.white
                    )
                )
                binding.toolbarLayout.buttonToolbarRight.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.buttonBlue
                    )
                )
                // Requires the adapter to be set already, otherwise the !! throws.
                adapter!!.setStationCategory(1)
                category = 1
            }
            3 -> {
                binding.toolbarLayout.buttonToolbarLeft.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.buttonBlue
                    )
                )
                binding.toolbarLayout.buttonToolbarRight.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        android.R.color.white
                    )
                )
                adapter!!.setStationCategory(3)
                category = 3
            }
        }
    }
}
