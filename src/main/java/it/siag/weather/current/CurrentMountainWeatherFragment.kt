/*
 * Shows current mountain weather as a tabbed pager of today and tomorrow pages, under a toolbar
 * with an up arrow. onCreateView inflates the view binding, installs the toolbar, attaches a pager
 * adapter to the tab layout and observes the view model's weather data for the language read from
 * resources. Each emission switches between the progress bar and the data container. Once data
 * arrives without a tomorrow forecast, the tomorrow page is dropped from the adapter. Both system
 * back and the toolbar home item pop the navigation back stack.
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
import it.siag.weather.databinding.FragmentCurrentMountainWeatherBinding
import it.siag.weather.enums.CurrentWeatherType
import it.siag.weather.utils.Resource

class CurrentMountainWeatherFragment : Fragment() {
    // This property is only valid between onCreateView and onDestroyView.
    private lateinit var binding: FragmentCurrentMountainWeatherBinding

    /**
     * Nullable holder that onDestroyView clears; binding is assigned from it in onCreateView.
     */
    private var _binding: FragmentCurrentMountainWeatherBinding? = null

    /**
     * Scoped to this fragment and built by the view model's Factory with the application, so it
     * survives configuration changes that recreate the view.
     */
    private val viewModel: CurrentWeatherViewModel by viewModels {
        CurrentWeatherViewModel.Factory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this ties the callback to the fragment lifecycle, so system back is handled only
        // while the fragment is at least started, and it pops one navigation destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCurrentMountainWeatherBinding.inflate(inflater, container, false)
        binding = _binding!!

        //init toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        //init pagerAdapter and tablayout
        val pagerAdapter = CurrentMountainWeatherPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // The tab configuration lambda is empty, so tabs get no text or icon; the mediator only
        // keeps the selected tab and the pager position in sync.
        TabLayoutMediator(binding.introTabLayout, binding.viewPager) { _, _ ->
        }.attach()

        //get data and manage visibility
        val lang = getString(R.string.lang)
        viewModel.getCurrentWeatherData(lang).observe(viewLifecycleOwner) { resource ->
            Log.d(
                "WeatherApp",
                "CurrentWeatherFragment:BulletinData ${resource.status} ${resource.message}"
            )
            when (resource.status) {
                Resource.Status.LOADING -> showProgressBar()
                // Errors also show the data container, so the pages display whatever data the
                // resource carries, which may be none.
                Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                    val data = resource.data
                    // A null payload keeps both pages. Only a loaded payload without tomorrow
                    // removes that page, and later emissions find nothing left to remove.
                    if (data != null && data.tomorrow == null)
                        pagerAdapter.removeFragment(CurrentWeatherType.TOMORROW)
                    showCurrentMountainWeatherData()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against the view lifecycle at RESUMED, so the provider only responds while
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // android.R.id.home is the up arrow that onCreateView enables on the action bar.
                return if (menuItem.itemId == android.R.id.home) {
                    findNavController().popBackStack()
                    true
                } else {
                    false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showProgressBar() {
        binding.progressBarCurrentMountainWeather.visibility = View.VISIBLE
        binding.containerCurrentMountainWeatherData.visibility = View.GONE
    }

    private fun showCurrentMountainWeatherData() {
        binding.progressBarCurrentMountainWeather.visibility = View.GONE
        binding.containerCurrentMountainWeatherData.visibility = View.VISIBLE
    }
}
