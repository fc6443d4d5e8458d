/*
 * Shows the weather for one municipality, or for the device position when the navigation code is
 * "GPS", and lets the user subscribe to that municipality's push alerts. onCreate reads the code,
 * prepares the location client and reads the stored alert flag. onCreateView passes the code to
 * the view model and observes two LiveData streams. One fills the header with the update time and
 * current temperature; the other trims past days, drives a chart pager and fills six forecast
 * rows. A row tap and a pager swipe both go through highlightRow, so the bordered row and the
 * chart page stay matched. The alert switch subscribes to or unsubscribes from a Firebase
 * Messaging topic built from the code, and the result is kept in private SharedPreferences that
 * the next onCreate reads back.
 */
package it.siag.weather.municipality

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State.CREATED
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.messaging.FirebaseMessaging

import it.siag.weather.R
import it.siag.weather.data.municipality.MunicipalData
import it.siag.weather.data.municipality.MunicipalWeatherData
import it.siag.weather.data.municipality.MunicipalWeatherDataSymbol
import it.siag.weather.databinding.FragmentMunicipalityWeatherBinding
import it.siag.weather.enums.Language
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils
import it.siag.weather.utils.Resource

import java.util.ArrayList
import java.util.Date

import kotlin.math.roundToInt

class MunicipalityWeatherFragment : Fragment() {

    /**
     * The view model is scoped to this fragment and built by its Factory from the activity's
     * Application, so it survives configuration changes but not leaving this screen.
     */
    private val viewModel: MunicipalityWeatherViewModel by viewModels {
        MunicipalityWeatherViewModel.Factory(requireActivity().application)
    }

    /**
     * Navigation arguments: code picks the municipality, or "GPS" for the device position, and
     * tempWeather hides the alert switch.
     */
    private val args: MunicipalityWeatherFragmentArgs by navArgs()

    /**
     * Nullable holder set in onCreateView and cleared in onDestroyView; binding below is the
     * non-null copy that the rest of the code reads.
     */
    private var _binding: FragmentMunicipalityWeatherBinding? = null
    private lateinit var binding: FragmentMunicipalityWeatherBinding

    private lateinit var locationRequest: LocationRequest
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Localized name from the last data emission; it stays null until then, and the toasts and the
     * switch label show whatever it holds at that time.
     */
    private var municipalityName: String? = null
    /**
     * Index 0..5 of the bordered forecast row. A row tap writes it through
     * highlightSelectedRow(view) and then uses it as the pager page; a pager swipe writes it
     * before highlightSelectedRow() reads it.
     */
    var highlightRow = 0
    private var data: MunicipalData? = null
    private var code: String? = null
    /**
     * Subscription flag read from SharedPreferences in onCreate and applied to the switch at the
     * end of onCreateView.
     */
    private var alertStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        code = args.code

        // Receives continuous updates while resumed; each location in a batch is passed on in
        // order as a (longitude, latitude) pair, longitude first.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    Log.d("WeatherApp", location.toString())
                    // Resolves to the fragment's own lifecycle, not the view's, so positions are
                    // accepted from onCreate until the fragment is destroyed, even while its view
                    // is being recreated.
                    if (lifecycle.currentState.isAtLeast(CREATED)) {
                        if (location != null) {
                            viewModel.setCurrentPosition(
                                Pair(
                                    location.longitude,
                                    location.latitude
                                )
                            )
                        }
                    }

                }
            }
        }
        // Both the client and the request are created here because onResume, onPause and the
        // permission-gated block below use them, and onPause removes updates for every code.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationRequest = createLocationRequest()

        // Get last user position if location is permitted
        if (args.code == "GPS") {
            // Either fine or coarse permission is enough; with neither, no last location is
            // requested, and startLocationUpdates applies the same check.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // lastLocation answers once and can deliver null when no cached fix exists, hence
                // the null check; continuous updates start separately in onResume.
                fusedLocationClient.lastLocation.addOnSuccessListener {

                    // Update the position only while the fragment is at least created
                    if (lifecycle.currentState.isAtLeast(CREATED)) {
                        if (it != null) {
                            viewModel.setCurrentPosition(
                                Pair(
                                    it.longitude,
                                    it.latitude
                                )
                            )
                        }
                    }

                }
            }
        }

        // Manage go back with the back button
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                // The callback is bound to this fragment's lifecycle, so it only intercepts back
                // presses while the fragment is at least started and is removed when it is
                // destroyed.
                findNavController().popBackStack()
            }

        // Read here, before any view exists, from the same preferences file and key format that
        // storeMunicipalityAlertStatus writes.
        alertStatus = getMunicipalityAlertStatus(code)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container adds the returned root itself.
        _binding =
            FragmentMunicipalityWeatherBinding.inflate(inflater, container, false)
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {

            // The toolbar shows no title because the municipality name has its own text view; the
            // up arrow enabled next is handled by the menu provider in onViewCreated.
            setDisplayShowTitleEnabled(false)

            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // isDetached is true only after an explicit detach, so on a normal creation the observers
        // below are registered.
        if (!isDetached) {

            // code is copied from the navigation arguments in onCreate, which runs before
            // onCreateView.
            viewModel.setCode(code!!)

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and added again by the next onCreateView.
            viewModel.dataHomeMunicipalityWeather.observe(viewLifecycleOwner) {
                Log.d(
                    "WeatherApp",
                    "MunicipalityWeatherFragment:HomeMunicipalData " + it.status + " " + it.message
                )
                // LOADING changes nothing in the header. SUCCESS and ERROR are handled alike and
                // render whatever data the resource carries, so an error that still has data fills
                // the header.
                when (it.status) {
                    Resource.Status.LOADING -> {

                    }
                    Resource.Status.SUCCESS, Resource.Status.ERROR -> {

                        it.data?.let { data ->

                            // The alert switch is hidden for the current position
                            if (code != "GPS") {

                                // Clears every compound drawable of the update text for a named
                                // municipality; the GPS branch leaves them as laid out.
                                binding.textViewMunicipalityWeatherUpdated.setCompoundDrawables(
                                    null,
                                    null,
                                    null,
                                    null
                                )

                                // Hide alert switch for temporary weather
                                if (!args.tempWeather) {

                                    binding.switchMunicipalityWeatherAlert.visibility =
                                        View.VISIBLE

                                } else {
                                    binding.switchMunicipalityWeatherAlert.visibility = View.GONE
                                }

                            } else {
                                binding.switchMunicipalityWeatherAlert.visibility = View.GONE
                            }

                            // The same calendar day gives the today_time string with only the
                            // clock time; any other day shows the full date and time.
                            if (data.info.date != null) {

                                if (DateUtils.getDateToFormat(Date()) == DateUtils.getDateToFormat(
                                        data.info.date!!
                                    )
                                ) {

                                    binding.textViewMunicipalityWeatherUpdated.text =
                                        getString(
                                            R.string.today_time,
                                            DateUtils.getTime(data.info.date!!)
                                        )

                                } else {
                                    binding.textViewMunicipalityWeatherUpdated.text =
                                        DateUtils.getDateTimeToFormat(
                                            data.info.date!!
                                        )
                                }

                            }

                            // roundToInt rounds halves up, so 12.5 shows as 13 and -2.5 as -2; a
                            // null temperature leaves the previous text in place.
                            if (data.info.t != null) {
                                binding.textViewMunicipalityWeatherTemp.text =
                                    getString(
                                        R.string.temperature_degree,
                                        data.info.t!!.roundToInt()
                                    )
                            }
                        }

                    }
                }
            }

            // Local to this onCreateView run and captured by the observer, so the first emission
            // builds the adapter and later ones only refresh it; a recreated view starts with a
            // new adapter.
            var chartAdapter: MunicipalityWeatherChartPagerAdapter? = null

            // Set once the user taps a row; after that, new emissions no longer move the pager
            // back to the first shown day.
            var userSelected = false

            viewModel.dataMunicipalityWeather.observe(viewLifecycleOwner) {
                Log.d(
                    "WeatherApp",
                    "MunicipalityWeatherFragment:MunicipalData " + it.status + " " + it.message
                )
                // LOADING hides the content and shows the progress bar; SUCCESS and ERROR show the
                // content again even when no data came with them.
                when (it.status) {
                    Resource.Status.LOADING -> {

                        binding.containerMunicipalityWeather.visibility = View.GONE
                        binding.progressBarMunicipalityWeather.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                        it.data?.let { data ->

                            // Save data locally
                            this@MunicipalityWeatherFragment.data = data

                            // Past days are removed before the chart adapter is built or
                            // refreshed, so chart pages and forecast rows both start at today. The
                            // lists are changed in place, and the same data object is kept in
                            // this.data and handed to the adapter.
                            removeOldData(data)

                            // Show municipality name
                            municipalityName = data.municipality.getName(
                                Language.toEnum(getString(R.string.lang))
                            )
                            binding.textViewMunicipalityWeatherName.text = municipalityName

                            // At most six rows; days at index 6 or higher get no row, although the
                            // chart adapter receives the whole list.
                            val forecastContainers = arrayListOf(
                                binding.containerMunicipalityWeatherForecast1,
                                binding.containerMunicipalityWeatherForecast2,
                                binding.containerMunicipalityWeatherForecast3,
                                binding.containerMunicipalityWeatherForecast4,
                                binding.containerMunicipalityWeatherForecast5,
                                binding.containerMunicipalityWeatherForecast6
                            )

                            // Setup chart pager adapter
                            if (chartAdapter == null) {

                                // The pages are hosted by childFragmentManager and the fragment's
                                // own lifecycle, so they live within this fragment.
                                chartAdapter = MunicipalityWeatherChartPagerAdapter(
                                    data,
                                    code!!,
                                    childFragmentManager,
                                    lifecycle
                                )
                                binding.viewPagerMunicipalityWeatherGraph.adapter = chartAdapter

                            } else {

                                // refreshContent gets the same trimmed object that the rows below
                                // are built from.
                                chartAdapter!!.refreshContent(data)

                            }

                            // Show forecast rows; a row keeps the index of its day in the data
                            var containerCounter = 0
                            var firstDay = true

                            // containerCounter is incremented for every index, including skipped
                            // ones, so day n can only go to row n. If day 2 has a null symbol, row
                            // 2 keeps its earlier content and visibility, and day 3 still goes to
                            // row 3.
                            for (index in 0 until data.municipality.symbols24.data.size) {

                                if (data.municipality.symbols24.data[index].value != null && containerCounter < forecastContainers.size) {

                                    val date = data.municipality.symbols24.data[index].date
                                    var day = DateUtils.getWeekDay(date, requireContext())

                                    // Days are compared to today by their formatted dates; a match
                                    // gets the today label, and other days keep the localized
                                    // weekday name.
                                    if (DateUtils.getDateToFormat(data.municipality.symbols24.data[index].date) == DateUtils.getDateToFormat(
                                            Date()
                                        )
                                    ) {
                                        day = getString(R.string.label_today)
                                    }

                                    forecastContainers[containerCounter].textViewMunicipalityForecastDay.text =
                                        day

                                    forecastContainers[containerCounter].textViewMunicipalityForecastIcon.setImageResource(
                                        IconUtils.getWeatherIcon(
                                            data.municipality.symbols24.data[index].value!!
                                        )
                                    )

                                    // The min, max, rain, precipitation and sun-hour series are
                                    // read at the symbols24 index, which relies on removeOldData
                                    // having trimmed them all alike.
                                    forecastContainers[containerCounter].textViewMunicipalityForecastTemp.text =
                                        getMinMaxString(
                                            data.municipality.tempMin24.data[index].value,
                                            data.municipality.tempMax24.data[index].value
                                        )

                                    forecastContainers[containerCounter].textViewMunicipalityForecastRain.text =
                                        getString(
                                            R.string.rain_percent,
                                            data.municipality.precProb24.data[index].value.roundToInt()
                                        )

                                    forecastContainers[containerCounter].textViewMunicipalityForecastPrecipitation.text =
                                        getString(
                                            R.string.rain_precipitation,
                                            data.municipality.precSum24.data[index].value.roundToInt()
                                        )

                                    forecastContainers[containerCounter].textViewMunicipalityForecastSunHours.text =
                                        getString(
                                            R.string.sun_hours,
                                            data.municipality.ssd24.data[index].value.roundToInt()
                                        )

                                    // Rows are only ever made visible here; nothing in this
                                    // observer hides a row again.
                                    forecastContainers[containerCounter].root.visibility =
                                        View.VISIBLE

                                    // Set click listener on rows
                                    forecastContainers[containerCounter].root.setOnClickListener { view ->

                                        highlightSelectedRow(view)

                                        userSelected = true

                                        // highlightSelectedRow(view) has just set highlightRow
                                        // from the tapped row's id, so the pager jumps to that
                                        // row's page, and the page-change callback then sets the
                                        // same index again.
                                        binding.viewPagerMunicipalityWeatherGraph.currentItem =
                                            highlightRow

                                    }

                                    // By default select the first row
                                    if (firstDay && !userSelected) {

                                        // The first day with a non-null symbol is selected, and
                                        // its index is also its pager page; smoothScroll false
                                        // makes the pager jump there without animation.
                                        highlightSelectedRow(forecastContainers[containerCounter].root)

                                        binding.viewPagerMunicipalityWeatherGraph.setCurrentItem(
                                            containerCounter,
                                            false
                                        )

                                        firstDay = false
                                    }
                                }

                                containerCounter++
                            }

                            // Setup alert switch
                            binding.switchMunicipalityWeatherAlert.text =
                                getString(R.string.label_municipality_alert, municipalityName)

                            // Sync chart graph with selected row at swipe
                            binding.viewPagerMunicipalityWeatherGraph.registerOnPageChangeCallback(
                                object : ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        // highlightRow must be written before the call because
                                        // highlightSelectedRow() reads only that field; a page
                                        // beyond index 5 leaves every row plain.
                                        highlightRow = position
                                        highlightSelectedRow()
                                    }
                                })

                        }

                        binding.containerMunicipalityWeather.visibility =
                            View.VISIBLE
                        binding.progressBarMunicipalityWeather.visibility =
                            View.GONE
                    }
                }
            }
        }

        // A click listener fires only on user clicks, not when isChecked is set in code, so
        // restoring the saved state or unchecking after a denied permission neither subscribes nor
        // unsubscribes.
        binding.switchMunicipalityWeatherAlert.setOnClickListener {

            // isChecked already holds the new state when the click listener runs, so a checked
            // switch means the user has just turned alerts on.
            if (binding.switchMunicipalityWeatherAlert.isChecked) {
                // Subscribe to the alert topic after checking the permission for notifications
                if (hasNotificationPermission()) {
                    subscribeToMunicipalityAlert(code)
                } else {
                    // The permission result handler then either subscribes or unchecks the switch.
                    requestNotificationPermission()
                }
            } else {
                // Request to un-subscribe to the alert topic
                unSubscribeToMunicipalityAlert(code)
            }
        }

        // Only ever turns the switch on; a false status keeps the switch's default state.
        if (alertStatus) {
            binding.switchMunicipalityWeatherAlert.isChecked = true
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Continuous updates run only for the GPS code and only between onResume and onPause, so
        // they stop whenever the fragment is paused.
        if (code == "GPS") {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()

        // Called for every code; for other codes no request was registered with this callback.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the nullable reference when the view goes away; the next onCreateView inflates a
        // new binding.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added to the activity with viewLifecycleOwner and RESUMED, so the provider acts only
        // while this view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            // Adds no items; the provider exists only to receive the toolbar's up arrow.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                // Handle the menu selection
                return when (menuItem.itemId) {
                    // android.R.id.home is the up arrow enabled in onCreateView, and it pops the
                    // back stack the same way the back button does.
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        true
                    }
                    else -> {
                        // Returning false lets other providers or the activity handle the item.
                        false
                    }
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Casts to ArrayList and removes entries in place, so the lists must be ArrayLists at runtime
     * or a ClassCastException is thrown. symbols24 and the five daily series the rows read at the
     * same index are trimmed alike, so they stay aligned day by day.
     */
    private fun removeOldData(data: MunicipalData) {

        // Remove past days from forecast, charts
        (data.municipality.symbols24.data as ArrayList<MunicipalWeatherDataSymbol>)
            .removeAll { item -> DateUtils.isDateBeforeToday(item.date) }
        with(data.municipality) {
            listOf(tempMin24, tempMax24, precProb24, precSum24, ssd24).forEach { series ->
                (series.data as ArrayList<MunicipalWeatherData>).removeAll { DateUtils.isDateBeforeToday(it.date) }
            }
        }

    }

    /**
     * Resets all six rows to the primary colour, then gives the border drawable to the row whose
     * id matches the tapped view and stores its index in highlightRow. A view with none of the six
     * ids leaves every row plain and highlightRow unchanged.
     */
    private fun highlightSelectedRow(view: View) {

        binding.containerMunicipalityWeatherForecast1.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast2.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast3.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast4.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast5.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast6.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        // view.id is compared with the six row container ids, which matches because each click
        // listener is set on a row's root.
        when (view.id) {

            R.id.containerMunicipalityWeatherForecast1 -> {

                highlightRow = 0

                binding.containerMunicipalityWeatherForecast1.root.setBackgroundResource(R.drawable.view_background_border)

            }

            R.id.containerMunicipalityWeatherForecast2 -> {

                highlightRow = 1

                binding.containerMunicipalityWeatherForecast2.root.setBackgroundResource(R.drawable.view_background_border)

            }

            R.id.containerMunicipalityWeatherForecast3 -> {

                highlightRow = 2

                binding.containerMunicipalityWeatherForecast3.root.setBackgroundResource(R.drawable.view_background_border)
            }

            R.id.containerMunicipalityWeatherForecast4 -> {

                highlightRow = 3

                binding.containerMunicipalityWeatherForecast4.root.setBackgroundResource(R.drawable.view_background_border)
            }

            R.id.containerMunicipalityWeatherForecast5 -> {

                highlightRow = 4

                binding.containerMunicipalityWeatherForecast5.root.setBackgroundResource(R.drawable.view_background_border)
            }

            R.id.containerMunicipalityWeatherForecast6 -> {

                highlightRow = 5

                binding.containerMunicipalityWeatherForecast6.root.setBackgroundResource(R.drawable.view_background_border)
            }

        }
    }

    /**
     * Used after a pager swipe. It does the same reset, then borders the row at highlightRow, so
     * page 3 borders the fourth row; any value outside 0..5 leaves all rows plain.
     */
    fun highlightSelectedRow() {

        binding.containerMunicipalityWeatherForecast1.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast2.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast3.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast4.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast5.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        binding.containerMunicipalityWeatherForecast6.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        when (highlightRow) {

            0 -> {

                binding.containerMunicipalityWeatherForecast1.root.setBackgroundResource(R.drawable.view_background_border)

            }
            1 -> {

                binding.containerMunicipalityWeatherForecast2.root.setBackgroundResource(R.drawable.view_background_border)

            }
            2 -> {

                binding.containerMunicipalityWeatherForecast3.root.setBackgroundResource(R.drawable.view_background_border)
            }
            3 -> {

                binding.containerMunicipalityWeatherForecast4.root.setBackgroundResource(R.drawable.view_background_border)
            }
            4 -> {

                binding.containerMunicipalityWeatherForecast5.root.setBackgroundResource(R.drawable.view_background_border)
            }
            5 -> {

                binding.containerMunicipalityWeatherForecast6.root.setBackgroundResource(R.drawable.view_background_border)
            }
        }
    }

    /**
     * Builds "min|max" from two rounded temperatures and colours it in three spans: minTemp over
     * the min text, black over the bar, and maxTemp from after the bar to the end. If the
     * formatted min is 3 characters long, the spans cover 0..3, 3..4 and 4 to the end.
     */
    private fun getMinMaxString(minValue: Double, maxValue: Double): SpannableString {

        val min = getString(R.string.temperature_degree, minValue.roundToInt())
        val max = getString(R.string.temperature_degree, maxValue.roundToInt())
        val spannable = SpannableString("${min}|${max}")
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.minTemp)),
            0,
            min.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            min.length,
            min.length + 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.maxTemp)),
            min.length + 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannable
    }

    /**
     * Requests high-accuracy updates every 30000 ms, that is 30 seconds. Granularity follows the
     * granted permission, so coarse-only access yields coarse positions, and
     * waitForAccurateLocation holds back the first delivery until an accurate fix exists.
     */
    private fun createLocationRequest(): LocationRequest {
        val builder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000)
        builder.setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
        builder.setWaitForAccurateLocation(true)
        return builder.build()
    }

    /**
     * The lint warning is suppressed because the check inside gates the request; with neither
     * permission granted nothing happens and no updates arrive.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {

        // Check if the location permission has been granted
        if ((ContextCompat.checkSelfPermission(
                requireContext(),
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // Callbacks run on the main looper, so onLocationResult reaches the view model on the
            // main thread.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )

        }
    }

    /**
     * POST_NOTIFICATIONS exists only from Android 13 on, and below that this does nothing.
     * hasNotificationPermission returns true there, so the switch never calls it on older
     * versions.
     */
    private fun requestNotificationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val permission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            requestNotificationPermission.launch(permission)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; the result map has one entry per requested permission.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->

            // Request permission result
            if (isGranted[Manifest.permission.POST_NOTIFICATIONS] == true) {

                // Subscribe to the alert topic
                subscribeToMunicipalityAlert(code)

            } else { // permission denied

                // Unchecking in code does not fire the click listener, so nothing is unsubscribed.
                binding.switchMunicipalityWeatherAlert.isChecked = false
            }
        }

    /**
     * Below Android 13 there is no runtime notification permission, so the method returns true
     * there.
     */
    private fun hasNotificationPermission(): Boolean {

        // Check if the notification permission was given.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // In Android 13 it's necessary to give permission to notifications
            return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }

        return true
    }

    /**
     * A null code does nothing. The topic is "TV" followed by the code, so code "021" gives
     * "TV021", and the result arrives asynchronously.
     */
    private fun subscribeToMunicipalityAlert(code: String?) {

        code?.let {
            val topic = "TV${it}"
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener { task ->

                    // If fragment is attached to the activity
                    if (isAdded) {

                        // A success stores true and a failure stores false, so the stored flag
                        // follows the last subscribe result; if the fragment is no longer added
                        // when the task completes, nothing is stored or shown.
                        if (task.isSuccessful) {

                            Log.d("WeatherApp", "Subscribed to $topic")

                            Toast.makeText(
                                context,
                                getString(R.string.msg_subscribe_municipality, municipalityName),
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            storeMunicipalityAlertStatus(it, true)

                        } else {

                            Log.d("WeatherApp", "Not Subscribed to $topic")

                            storeMunicipalityAlertStatus(it, false)
                        }
                    }
                }
        }
    }

    /**
     * Mirrors the subscribe path with the same topic name. Only a successful unsubscribe writes
     * false; a failure leaves the stored flag as it was.
     */
    private fun unSubscribeToMunicipalityAlert(code: String?) {

        code?.let {
            val topic = "TV${it}"
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener { task ->

                    // If fragment is attached to the activity
                    if (isAdded) {

                        if (task.isSuccessful) {

                            Log.d("WeatherApp", "Unsubscribed to $topic")

                            Toast.makeText(
                                context,
                                getString(R.string.msg_unsubscribe_municipality, municipalityName),
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            storeMunicipalityAlertStatus(it, false)

                        } else {

                            Log.d("WeatherApp", "Not Unsubscribed to $topic")

                        }
                    }
                }
        }
    }

    /**
     * Returns false for a null code or a code that was never stored; requireContext needs the
     * fragment attached, which holds when onCreate calls it.
     */
    private fun getMunicipalityAlertStatus(code: String?): Boolean {

        code?.let {

            val sharedPreferences = requireContext().getSharedPreferences(
                "weather_alert_channel_data",
                Context.MODE_PRIVATE
            )

            // Same key format as storeMunicipalityAlertStatus, so code "021" reads
            // "key_municipality_weather_alert_TV021".
            val key = "key_municipality_weather_alert_TV$it"

            return sharedPreferences.getBoolean(key, false)
        }

        return false
    }

    /**
     * Writes the flag under the key that getMunicipalityAlertStatus reads, in the same private
     * preferences file.
     */
    private fun storeMunicipalityAlertStatus(code: String?, status: Boolean) {

        val sharedPreferences = requireContext().getSharedPreferences(
            "weather_alert_channel_data",
            Context.MODE_PRIVATE
        )

        val editor = sharedPreferences.edit()

        val key = "key_municipality_weather_alert_TV$code"

        editor.putBoolean(key, status)

        // apply updates the in-memory preferences at once and saves to disk in the background, so
        // a read right after already sees the new value.
        editor.apply()

    }
}
