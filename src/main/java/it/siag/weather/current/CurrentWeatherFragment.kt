/*
 * Shows a toolbar, a three-page tabbed ViewPager2 and a progress bar, and asks the view model for
 * current weather data in the language taken from the string resources. The LiveData status
 * decides whether the progress bar or the data container is visible. When loaded data has no
 * tomorrow entry, the TOMORROW page is removed from the adapter. Both the system back press and
 * the toolbar home button pop the navigation back stack. The binding is created in onCreateView
 * and released in onDestroyView.
 */
package it.siag.weather.current

import android.os.Bundle
import android.util.Log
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
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import it.siag.weather.R
import it.siag.weather.databinding.FragmentCurrentWeatherBinding
import it.siag.weather.enums.CurrentWeatherType
import it.siag.weather.utils.Resource

/**
 * Main fragment that hosts the tabs container with the three TODAY/TOMORROW/FORECASTS tabs.
 */
class CurrentWeatherFragment : Fragment() {
    private var _binding: FragmentCurrentWeatherBinding? = null
    private lateinit var binding: FragmentCurrentWeatherBinding
    /**
     * viewModels scopes the view model to this fragment, and the factory receives the application.
     */
    private val viewModel: CurrentWeatherViewModel by viewModels {
        CurrentWeatherViewModel.Factory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is owned by this fragment, so it only intercepts back presses while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCurrentWeatherBinding.inflate(inflater, container, false)
        // The lateinit copy lets the rest of the class use the binding without null checks.
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar.apply {
            this?.setDisplayShowTitleEnabled(false)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }

        val fragmentManager = childFragmentManager
        val fragmentLifecycle = lifecycle
        // The child fragment manager and this fragment's lifecycle make the page fragments belong
        // to this fragment.
        val viewPagerAdapter = CurrentWeatherPagerAdapter(
            fragmentManager,
            fragmentLifecycle
        )

        binding.viewPager.adapter = viewPagerAdapter

        val tabLayout = binding.introTabLayout
        val viewPager = binding.viewPager
        // The tab lambda sets no text or icon, and attach keeps the tab count in step with the
        // adapter.
        TabLayoutMediator(tabLayout, viewPager) { _, _ ->
        }.attach()

        // The lang resource resolves per locale and is passed on to the data request.
        val lang = getString(R.string.lang)
        viewModel.getCurrentWeatherData(lang).observe(viewLifecycleOwner) { resource ->
            Log.d(
                "WeatherApp",
                "CurrentWeatherFragment:BulletinData ${resource.status} ${resource.message}"
            )
            when (resource.status) {
                Resource.Status.LOADING -> {
                    showProgressBar()
                }

                Resource.Status.ERROR -> {
                    // Data can still arrive with an ERROR status, and it gets the same tomorrow
                    // check.
                    resource.data?.also {
                        if (it.tomorrow == null) {
                            // Removal is by type, so repeated emissions are harmless. The first
                            // call drops TOMORROW at index 1, and later calls find no match and do
                            // nothing.
                            viewPagerAdapter.removeFragment(CurrentWeatherType.TOMORROW)
                        }
                    }
                    showCurrentWeatherData()
                }
                Resource.Status.SUCCESS -> {
                    resource.data?.also {
                        if (it.tomorrow == null) {
                            viewPagerAdapter.removeFragment(CurrentWeatherType.TOMORROW)
                        }
                    }
                    showCurrentWeatherData()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().apply {
            // Tying the provider to viewLifecycleOwner at RESUMED stops it from handling items
            // once the view is gone.
            addMenuProvider(object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Handle the menu selection
                    return when (menuItem.itemId) {
                        // android.R.id.home is the up arrow enabled on the action bar in
                        // onCreateView.
                        android.R.id.home -> {
                            findNavController().popBackStack()
                            true
                        }
                        else -> false
                    }
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showProgressBar() {
        binding.progressBarCurrentWeather.visibility = View.VISIBLE
        binding.containerCurrentWeatherData.visibility = View.GONE
    }

    private fun showCurrentWeatherData() {
        binding.progressBarCurrentWeather.visibility = View.GONE
        binding.containerCurrentWeatherData.visibility = View.VISIBLE
    }
}
