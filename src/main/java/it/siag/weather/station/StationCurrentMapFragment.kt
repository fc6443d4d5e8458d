/*
 * Shows current weather-station readings as labelled markers on a map and lets the user open a
 * station's details. A toolbar toggle picks station category 1 or 3. The choice is kept in
 * `category` and passed to the view model, which the map observes once `onMapReady` has run. Each
 * data emission redraws every marker and rebuilds `mPoiMarkerMap`, and camera-idle events show or
 * hide markers by zoom. Tapping a marker fills a bottom overlay; tapping the overlay navigates
 * with the station as JSON, while back and home close an open overlay before leaving.
 */
package it.siag.weather.station

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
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
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.maps.android.ui.IconGenerator
import it.siag.weather.R
import it.siag.weather.data.station.StationCurrentInfo
import it.siag.weather.databinding.FragmentStationCurrentMapBinding
import it.siag.weather.utils.DateUtils
import kotlin.math.roundToInt

class StationCurrentMapFragment : Fragment(), OnMapReadyCallback {
    private val viewModel: StationCurrentViewModel by viewModels {
        StationCurrentViewModel.Factory(requireActivity().application)
    }

    private var _binding: FragmentStationCurrentMapBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in onMapReady, so code that can run earlier checks isInitialized before
     * touching it.
     */
    private lateinit var map: GoogleMap

    /**
     * Links each marker added by setMarkers to its station for tap lookups and zoom filtering; the
     * observer clears it together with map.clear so it tracks the markers currently drawn.
     */
    private val mPoiMarkerMap = HashMap<Marker, StationCurrentInfo>()

    /**
     * 1 is the left (valley) button and 3 the right (mountain) button; as a fragment field it
     * outlives the view and is reapplied when a new view is built and on each resume.
     */
    private var category = 1
    /**
     * Overwritten on every marker tap, with null when the marker has no station, so the overlay
     * click navigates only after a tap on a known marker.
     */
    private var selectedItem: StationCurrentInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered against the fragment lifecycle: back first closes a visible
        // overlay and only pops the navigation stack when the overlay is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.mapOverlay.root.visibility == View.VISIBLE) {
                hideOverlay()
            } else {
                val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                navController.popBackStack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStationCurrentMapBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Set labels for button group
        binding.toolbarLayout.setButtonLeft(getString(R.string.label_valley_station))
        binding.toolbarLayout.setButtonRight(getString(R.string.label_mountain_station))

        // Switching category updates the view model through setCategoryInToolbar and wipes the
        // drawn markers; the isInitialized check covers a toggle that happens before the map is
        // ready.
        binding.toolbarLayout.radioGroupToolbar.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.buttonToolbarLeft -> {
                    setCategoryInToolbar(1)
                    if (this::map.isInitialized) {
                        map.clear()
                    }
                }

                R.id.buttonToolbarRight -> {
                    setCategoryInToolbar(3)
                    if (this::map.isInitialized) {
                        map.clear()
                    }
                }
            }
        }

        // MapView needs the lifecycle calls forwarded by hand (here, onResume, onPause,
        // onDestroyView, onLowMemory); passing null restores no saved map state.
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(this)

        binding.mapOverlay.imageViewStationCurrentClose.setOnClickListener {
            hideOverlay()
        }
        // The station is serialised with Gson and passed as the string argument of a navigation
        // action defined on StationCurrentMainFragmentDirections.
        binding.mapOverlay.root.setOnClickListener {
            selectedItem?.let {
                val selectedItemJson = Gson().toJson(it)
                val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                navController.navigate(
                    StationCurrentMainFragmentDirections.actionStationCurrentMainFragmentToStationCurrentDetailsFragment(
                        selectedItemJson
                    )
                )
            }
        }

        // Re-colours the toolbar buttons and resends the stored category to the view model on
        // every new view.
        setCategoryInToolbar(category)

        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false

        // If the style resource is missing, the error is only logged and the map keeps its default
        // style.
        try {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_without_labels_style
                )
            )
        } catch (e: Resources.NotFoundException) {
            Log.e("WeatherApp", "loadRawResourceStyle", e)
        }

        // The bounds are the smallest box containing the four extreme points, and the camera fits
        // it with 50 px padding.
        val builder = LatLngBounds.Builder()
            .include(SOUTH_TYROL_NORTH)
            .include(SOUTH_TYROL_SOUTH)
            .include(SOUTH_TYROL_WEST)
            .include(SOUTH_TYROL_EAST)
        val bounds = builder.build()
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))

        // Bound to the view lifecycle. Each emission with data replaces all markers and then
        // applies zoom visibility at once; an emission whose data is null leaves the current
        // markers untouched.
        viewModel.currentStationDataWithCategory.observe(viewLifecycleOwner) { result ->
            result.data?.let { sd ->
                map.clear()
                mPoiMarkerMap.clear()
                setMarkers(sd.list)
                val zoomLevel = map.cameraPosition.zoom.roundToInt()
                setMarkerVisibility(zoomLevel)
            }
        }

        // Returning false below lets the map still centre on the tapped marker after the overlay
        // is shown.
        map.setOnMarkerClickListener { marker ->
            val item = mPoiMarkerMap[marker]
            selectedItem = item
            item?.let {
                // Show description for selected marker
                binding.mapOverlay.setItem((it))
                binding.mapOverlay.textViewItemStationCurrentLastUpdate.text = DateUtils.getTime(it.lastUpdated)

                // Display description overlay
                showOverlay()
            }

            // Return false to indicate that we have not consumed the event and that we wish
            // for the default behavior to occur (which is for the camera to move such that the
            // marker is centered and for the marker's info window to open, if it has one).
            false
        }

        // The category is set before the refresh, so the first load uses the category chosen in
        // the toolbar; the language string comes from resources.
        viewModel.setStationCategory(category)
        viewModel.refreshCurrentStationDataWithCategory(getString(R.string.lang))

        map.setOnMyLocationButtonClickListener {
            // Return false so that you don't consume the event and the default behavior still occurs
            // (the camera animates to the user's current position).
            false
        }

        // Runs after each camera movement settles, using the rounded zoom, for example 9.6 becomes
        // 10.
        map.setOnCameraIdleListener {
            setMarkerVisibility(map.cameraPosition.zoom.roundToInt())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner with RESUMED, so the provider is active only while the view
        // is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Home behaves like back: it closes a visible overlay, otherwise pops the
                    // stack, and either way reports the item as handled.
                    android.R.id.home -> {
                        if (binding.mapOverlay.root.visibility == View.VISIBLE) {
                            hideOverlay()
                        } else {
                            val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            navController.popBackStack()
                        }
                        return true
                    }
                }

                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Each resume reapplies the category and fetches fresh data; the observer then redraws the
     * markers.
     */
    override fun onResume() {
        super.onResume()

        binding.mapView.onResume()
        setCategoryInToolbar(category)
        viewModel.refreshCurrentStationDataWithCategory(getString(R.string.lang))
    }

    override fun onPause() {
        super.onPause()

        binding.mapView.onPause()
    }

    /**
     * The map must be destroyed while the binding still exists, so this comes before _binding is
     * cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Each view has its own MapView, so it is destroyed with its view, and the next view
        // makes a new one.
        binding.mapView.onDestroy()
        _binding = null
    }

    override fun onLowMemory() {
        super.onLowMemory()

        binding.mapView.onLowMemory()
    }

    private fun setMarkers(list: List<StationCurrentInfo>) {
        for (item in list) {
            val latitude = item.latitude.replace(",", ".").toDouble()
            val longitude = item.longitude.replace(",", ".").toDouble()
            val poiMarker = placeMarker(latitude, longitude, item.name, item.t)
            // Only markers that addMarker actually returned are recorded, so a null result leaves
            // that station untappable.
            poiMarker?.let { marker ->
                mPoiMarkerMap[marker] = item
            }
        }
    }

    /**
     * A new IconGenerator is made for each marker; the label is the name followed by the
     * temperature formatted through the unit_temperature string.
     */
    private fun placeMarker(latitude: Double, longitude: Double, name: String, temp: String): Marker? {
        val coordinates = LatLng(latitude, longitude)
        val iconGen = IconGenerator(requireContext())
        iconGen.setTextAppearance(R.style.WeatherMapTextViewStyle)
        return map.addMarker(
            MarkerOptions().position(coordinates).icon(
                BitmapDescriptorFactory.fromBitmap(
                    iconGen.makeIcon("$name ${getString(R.string.unit_temperature, temp)}")
                )
            )
        )
    }

    /**
     * A marker is visible when its station's zoomLevel plus one is at most the camera zoom. For
     * example, zoomLevel 8 is hidden at zoom 8 and shown from 9 upward.
     */
    private fun setMarkerVisibility(zoomLevel: Int) {
        mPoiMarkerMap.keys.forEach { marker ->
            mPoiMarkerMap[marker]?.let { item ->
                marker.isVisible = (item.zoomLevel + 1) <= zoomLevel
            }
        }
    }

    private fun showOverlay() {
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 300
            addTarget(binding.mapOverlay.root)
        }
        // The delayed transition must start before the visibility change so that change animates
        // as a 300 ms slide from the bottom, limited to the overlay.
        TransitionManager.beginDelayedTransition(binding.containerStationCurrentMap, transition)
        // Use View.VISIBLE or View.GONE to show/hide the slide
        binding.mapOverlay.root.visibility = View.VISIBLE
    }

    private fun hideOverlay() {
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 300
            addTarget(binding.mapOverlay.root)
        }
        // Mirrors showOverlay: the same slide is recorded first, then GONE removes the overlay
        // from layout.
        TransitionManager.beginDelayedTransition(binding.containerStationCurrentMap, transition)
        // Use View.VISIBLE or View.GONE to show/hide the slide
        binding.mapOverlay.root.visibility = View.GONE
    }

    /**
     * The selected button gets white text and the other gets buttonBlue; any value other than 1 or
     * 3 changes nothing, not even `category`.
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
                viewModel.setStationCategory(1)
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
                viewModel.setStationCategory(3)
                category = 3
            }
        }
    }

    /**
     * The four points that set the initial camera bounds in onMapReady.
     */
    companion object {
        private val SOUTH_TYROL_NORTH = LatLng(47.0935933, 12.1869099)
        private val SOUTH_TYROL_SOUTH = LatLng(46.228756, 11.2112402)
        private val SOUTH_TYROL_WEST = LatLng(46.6847659, 10.3791777)
        private val SOUTH_TYROL_EAST = LatLng(46.6801042, 12.479432)
    }
}
