/*
 * Shows a list of climate chart images on a screen with its own toolbar. The data is loaded
 * through ContentViewModel for the language string resource and the system night mode.
 * onCreateView creates the binding, attaches the adapter and starts observing the LiveData, and
 * onDestroyView clears the nullable reference. Both the system back button and the toolbar's home
 * arrow pop the navigation back stack. The progress bar and the data container swap visibility as
 * the load status changes.
 */
package it.siag.weather.content

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import it.siag.weather.R
import it.siag.weather.databinding.FragmentClimateChartBinding
import it.siag.weather.utils.Resource

class ClimateChartFragment : Fragment() {
    private var _binding: FragmentClimateChartBinding? = null
    private lateinit var binding: FragmentClimateChartBinding
    private val viewModel: ContentViewModel by viewModels {
        ContentViewModel.Factory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner, so this callback is active only while the fragment
        // is started. During that time back presses pop the navigation stack instead of reaching
        // the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClimateChartBinding.inflate(inflater, container, false)
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val uiMode = requireContext().resources.configuration.uiMode
        // Masking keeps only the night bits of uiMode, so the flag is true only for
        // UI_MODE_NIGHT_YES, not for the undefined or no states.
        val darkMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
        val adapter = ClimateChartListAdapter()
        binding.recyclerviewClimateChart.adapter = adapter

        val resource = viewModel.getClimateChartData(getString(R.string.lang), darkMode)
        resource.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showProgressBar()
                }
                // Errors are treated like success: any data the Resource carries is shown. If data
                // is null, nothing changes, so after a LOADING state the progress bar stays
                // visible.
                Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        adapter.updateList(it.data.contents)
                        showClimateChartData()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuHost: MenuHost = requireActivity()
        // The provider is tied to the view lifecycle at RESUMED, so it is active only while the
        // view is resumed and is removed with the view.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // This handles the up arrow enabled on the support action bar; any other item
                // returns false so other handlers can take it.
                if (menuItem.itemId == android.R.id.home) {
                    findNavController().popBackStack()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showProgressBar() {
        binding.progressBarClimateChart.visibility = View.VISIBLE
        binding.containerClimateChartData.visibility = View.INVISIBLE
    }

    private fun showClimateChartData() {
        binding.progressBarClimateChart.visibility = View.INVISIBLE
        binding.containerClimateChartData.visibility = View.VISIBLE
    }
}
