/*
 * Shows webcams in a two-column grid grouped under location headers. Each webcamData emission from
 * the view model goes through processWebcamData, which sorts the webcams, inserts a LocationInfo
 * header before each location group and records the header indexes in headerPositionList. The
 * grid's span lookup reads that list so that headers fill both columns. Reloads start from
 * onResume, the swipe gesture and the refresh menu item, and each one passes the localized lang
 * string. The binding exists only between onCreateView and onDestroyView.
 */
package it.siag.weather.webcam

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.navigation.fragment.findNavController
import it.siag.weather.R
import it.siag.weather.data.webcam.LocationInfo
import it.siag.weather.data.webcam.WebcamInfo
import it.siag.weather.databinding.FragmentWebcamListBinding
import it.siag.weather.utils.Resource

class WebcamListFragment : Fragment() {
    /**
     * The view model is built by its Factory with the application, so it does not depend on the
     * activity instance.
     */
    private val viewModel: WebcamViewModel by viewModels(
        factoryProducer = { WebcamViewModel.Factory(requireActivity().application) }
    )

    private var _binding: FragmentWebcamListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val headerPositionList: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle the Back pressed action
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebcamListBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For the list [A, w1, w2, B, w3], indexes 0 and 3 are headers and take 2 spans, while
            // each webcam takes 1.
            override fun getSpanSize(position: Int): Int =
                if (headerPositionList.contains(position)) 2 else 1
        }
        binding.recyclerviewWebcamList.layoutManager = layoutManager

        val adapter = WebcamListAdapter()
        binding.recyclerviewWebcamList.adapter = adapter

        viewModel.webcamData.observe(viewLifecycleOwner) { resource ->
            Log.d("WeatherApp", "WebcamListFragment:getWebcamData ${resource.status} ${resource.message}")
            when (resource.status) {
                // ERROR can still carry data, and that data is shown. Any other status leaves the
                // list unchanged.
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    resource.data?.run { adapter.updateList(processWebcamData(list)) }
                }
                else -> {}
            }
            binding.swipeRefreshWebcamList.isRefreshing = false
        }

        binding.swipeRefreshWebcamList.setOnRefreshListener {
            binding.swipeRefreshWebcamList.isRefreshing = true
            viewModel.refreshWebcamData(getString(R.string.lang))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner and RESUMED, so the menu is only present while this view is
        // resumed.
        requireActivity().addMenuProvider(object : MenuProvider {
            var menu: Menu? = null

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this.menu = menu
                menuInflater.inflate(R.menu.webcam_list_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_refresh -> {
                        viewModel.refreshWebcamData(getString(R.string.lang))
                        binding.swipeRefreshWebcamList.isRefreshing = true
                        return true
                    }
                    // This is the up arrow enabled on the action bar in onCreateView.
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        return true
                    }
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, for example after returning from another screen.
        viewModel.refreshWebcamData(getString(R.string.lang))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance lives
        // on.
        _binding = null
    }

    // Sorts webcams by location and inserts a location header before each new location group
    private fun processWebcamData(list: List<WebcamInfo>): List<Any> {
        val processedList = list.sortedBy { it.location.description }
        val webcamList = ArrayList<Any>()
        headerPositionList.clear()
        var oldValue: LocationInfo? = null
        // Sorted locations A, A, B give [A, w1, w2, B, w3], with headers at 0 and 3; a header is
        // added whenever a location differs from the previous one by equals.
        for (itemIndex in processedList.indices) {
            val newValue = processedList[itemIndex].location
            if (oldValue == null || newValue != oldValue) {
                webcamList.add(processedList[itemIndex].location)
                // After the add, size - 1 is the index of the header just inserted.
                headerPositionList.add(webcamList.size - 1)
            }
            webcamList.add(processedList[itemIndex])
            oldValue = newValue
        }
        return webcamList
    }
}
