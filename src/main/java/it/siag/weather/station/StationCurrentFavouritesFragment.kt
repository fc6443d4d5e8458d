/*
 * Shows current readings for the user's favourite weather stations as a list sorted by station
 * name. onCreateView reads the favourite station codes from shared preferences once and ties them
 * to the view model's LiveData through an observer. That observer filters each full station list
 * down to the favourites and hands the result to the adapter. onResume asks the view model to
 * refresh in the app's language, which triggers the observer again. The system back button and the
 * toolbar home arrow both pop the navigation back stack.
 */
package it.siag.weather.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.data.station.StationCurrentInfo
import it.siag.weather.databinding.FragmentStationCurrentFavouritesBinding
import it.siag.weather.main.MainActivity

class StationCurrentFavouritesFragment : Fragment() {

    private var _binding: FragmentStationCurrentFavouritesBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears the field; reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment; the factory receives the Application rather than the Activity.
     */
    private val viewModel: StationCurrentViewModel by viewModels {
        StationCurrentViewModel.Factory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStationCurrentFavouritesBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.also {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        val preferences = WeatherSharedPreferences(requireContext())
        // Read only here, so the observer below keeps this snapshot until the view is rebuilt.
        val list = preferences.getStationFavouriteList()
        val mainActivity = requireActivity() as MainActivity
        val adapter = StationCurrentFavouritesListAdapter(mainActivity)
        // Bound to the view lifecycle, so it stops at onDestroyView; an emission with null data
        // leaves the list already shown.
        viewModel.currentStationData.observe(viewLifecycleOwner) {
            if (it.data != null) {
                val favouriteList = createFavouriteList(it.data.list, list)
                adapter.updateList(favouriteList)
            }
        }
        binding.recyclerviewCurrentStation.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added once the view reaches RESUMED and removed when it drops below RESUMED;
        // onCreateMenu adds no items, so only the home arrow is handled.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .popBackStack()
                        true
                    }

                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onResume() {
        super.onResume()
        // Takes the language code from a string resource, so the refresh follows the app's current
        // locale.
        val lang = getString(R.string.lang)
        viewModel.refreshCurrentStationData(lang)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Keeps the stations whose code appears in favouriteList and sorts them by name; favourite
     * codes with no matching station are dropped. For example, stations A "Zeta", B "Alpha" and C
     * with favourites [A, B] give [B "Alpha", A "Zeta"].
     */
    private fun createFavouriteList(
        list: List<StationCurrentInfo>,
        favouriteList: List<String>
    ): List<StationCurrentInfo> {
        val newList = ArrayList<StationCurrentInfo>()
        for (item in list) {
            if (favouriteList.contains(item.code)) {
                newList.add(item)
            }
        }
        return newList.sortedBy { it.name }
    }
}
