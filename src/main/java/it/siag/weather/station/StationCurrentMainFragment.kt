/*
 * Hosts a nested navigation graph under a bottom navigation bar. onCreateView inflates the
 * binding, finds the child NavHostFragment and links the bar to its NavController, and
 * onDestroyView clears the binding again. The binding getter throws if it is read outside that
 * span.
 */
package it.siag.weather.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import it.siag.weather.R
import it.siag.weather.databinding.FragmentStationCurrentMainBinding

class StationCurrentMainFragment : Fragment() {

    private var _binding: FragmentStationCurrentMainBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStationCurrentMainBinding.inflate(inflater, container, false)

        // The cast throws if the container with this id holds anything but a NavHostFragment.
        val navController =
            (childFragmentManager.findFragmentById(R.id.nav_host_station_fragment) as NavHostFragment).navController

        binding.bottomNavigationView.setupWithNavController(navController)

        binding.bottomNavigationView.setOnItemReselectedListener {
            //do nothing
        }

        // Replaces the listener that setupWithNavController installed. Navigation runs only while
        // the fragment is attached, and any exception it throws is dropped. Returning true still
        // marks the tapped item as selected.
        binding.bottomNavigationView.setOnItemSelectedListener {

            if (isAdded && !isDetached) {
                try {
                    NavigationUI.onNavDestinationSelected(it, navController)
                } catch (ignore: Exception) {
                }
            }
            return@setOnItemSelectedListener true
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
