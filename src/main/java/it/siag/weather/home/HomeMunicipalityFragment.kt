/*
 * Shows one weather card on the home screen: update time, current temperature, municipality name,
 * up to four daily forecast slots and an alert icon tinted by level. A card is built by
 * newInstance with either a municipality code or "GPS". A "GPS" card feeds device positions to
 * HomeViewModel, first from the last known location in onCreate and then from periodic updates
 * that run between onResume and onPause. onCreateView gives the code to the view model and
 * observes three LiveData streams; municipality data sets gpsCode and requests alert data, which
 * then tints the icon. Taps navigate through the parent HomeFragment, and long presses go to the
 * parent's OnItemLongClickedListener.
 */
package it.siag.weather.home

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import it.siag.weather.R
import it.siag.weather.databinding.FragmentHomeMunicipalityBinding
import it.siag.weather.enums.AlertReportLevel
import it.siag.weather.enums.Language
import it.siag.weather.municipality.AlertReportHelper
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils
import it.siag.weather.utils.Resource
import java.util.Date
import kotlin.math.roundToInt

class HomeMunicipalityFragment : Fragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so each card instance has its
     * own HomeViewModel built from the application.
     */
    private val viewModel: HomeViewModel by viewModels {
        HomeViewModel.Factory(requireActivity().application)
    }
    /**
     * Set from _binding in onCreateView. onDestroyView clears only _binding, so this field still
     * points at the last inflated view.
     */
    private lateinit var binding: FragmentHomeMunicipalityBinding

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    /**
     * Either a municipality code or the literal "GPS", which turns on location-driven behaviour in
     * onCreate, the alert observer and onResume.
     */
    private var code: String? = null
    /**
     * Assigned only when municipality data arrives. Reading it earlier throws, so alert data is
     * requested only after it is set, in the municipality data observer and behind the
     * isInitialized check in refreshContent.
     */
    private lateinit var gpsCode: String

    private var _binding: FragmentHomeMunicipalityBinding? = null
    private var listener: OnItemLongClickedListener? = null
    var position = 0

    companion object {
        /**
         * The code is stored as a fragment argument under "code" and read back in onCreate, so it
         * survives the framework recreating the fragment.
         */
        fun newInstance(code: String) =
            HomeMunicipalityFragment().apply {
                arguments = Bundle().apply {
                    putString("code", code)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "" default applies only to a missing key; with no arguments at all code stays null
        // and code!! in onCreateView throws. newInstance always sets the key.
        code = arguments?.getString("code", "")

        // Receives the periodic updates registered in startLocationUpdates and removed in onPause.
        // Each location is forwarded as a (longitude, latitude) pair, longitude first, the same
        // order used for the last known location.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    Log.d("WeatherApp", location.toString())
                    // Locations are forwarded only while the fragment is at least CREATED, so
                    // results that arrive late do not reach the view model after destruction.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        location?.let {
                            viewModel.setCurrentPosition(Pair(it.longitude, it.latitude))
                        }
                    }
                }
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationRequest = createLocationRequest()

        // Only GPS cards seed a position. No permission is requested here, so without fine or
        // coarse permission this fragment never gives the view model a position.
        if (code == "GPS") {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                    // lastLocation can complete with null when no fix is cached, which is why the
                    // result is null-checked before use.
                    fusedLocationClient.lastLocation.addOnSuccessListener {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            it?.let {
                                viewModel.setCurrentPosition(Pair(it.longitude, it.latitude))
                            }
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentHomeMunicipalityBinding.inflate(inflater, container, false)
        binding = _binding!!
        if (!isDetached) {

            // Gives the card's code, a municipality code or "GPS", to the view model before its
            // LiveData streams are observed.
            viewModel.setCode(code!!)

            // The observers are bound to viewLifecycleOwner, so they detach when the view is
            // destroyed and are registered again on each onCreateView.
            viewModel.dataHomeMunicipalityWeather.observe(viewLifecycleOwner, { it ->
                Log.d(
                    "WeatherApp",
                    "HomeMunicipalityFragment:HomeMunicipalData ${it.status} ${it.message}"
                )
                when (it.status) {
                    Resource.Status.LOADING -> {
                    }
                    // ERROR is handled like SUCCESS: any data the Resource still carries is shown
                    // when it is non-null.
                    Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                        val homeMunicipalData = it.data
                        if (!isDetached && homeMunicipalData != null) {
                            // Only non-GPS cards have the compound drawables of the update label
                            // removed; GPS cards keep the drawables from the layout.
                            if (code != "GPS") {
                                binding.textViewMunicipalityWeatherUpdated.setCompoundDrawables(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                            if (homeMunicipalData.info.date != null) {
                                // Compares only the formatted day. An update from today shows the
                                // today_time string with the time; an update from any other day
                                // shows the full date and time.
                                if (DateUtils.getDateToFormat(Date()) == DateUtils.getDateToFormat(
                                        homeMunicipalData.info.date
                                    )
                                ) {
                                    binding.textViewMunicipalityWeatherUpdated.text =
                                        getString(
                                            R.string.today_time,
                                            DateUtils.getTime(homeMunicipalData.info.date)
                                        )
                                } else {
                                    binding.textViewMunicipalityWeatherUpdated.text =
                                        DateUtils.getDateTimeToFormat(homeMunicipalData.info.date)
                                }
                            }
                            // The temperature is rounded with roundToInt, where ties round up, so
                            // 12.5 shows as 13 and -2.5 as -2.
                            if (homeMunicipalData.info.t != null) {
                                binding.textViewMunicipalityWeatherTemp.text = getString(
                                    R.string.temperature_degree,
                                    homeMunicipalData.info.t.toDouble().roundToInt()
                                )
                            }
                        }
                    }
                }
            })

            // No status is checked here: every emission that carries data is rendered, whatever
            // its status.
            viewModel.dataMunicipalityWeather.observe(viewLifecycleOwner, { it ->
                Log.d(
                    "WeatherApp",
                    "HomeMunicipalityFragment:MunicipalityData ${it.status} ${it.message}"
                )
                val municipalData = it.data
                if (!isDetached && municipalData != null) {
                    // gpsCode is set from the returned municipality on every card, not only GPS
                    // cards. Each emission requests alert data again.
                    gpsCode = municipalData.municipality.code
                    viewModel.refreshAlertReportData(gpsCode)

                    binding.textViewMunicipalityWeatherName.text =
                        municipalData.municipality.getName(
                            Language.toEnum(
                                getString(R.string.lang)
                            )
                        )

                    val imageViewList = arrayListOf(
                        binding.imageViewMunicipalityWeatherForecastDay1,
                        binding.imageViewMunicipalityWeatherForecastDay2,
                        binding.imageViewMunicipalityWeatherForecastDay3,
                        binding.imageViewMunicipalityWeatherForecastDay4
                    )
                    var count = 0
                    // Walks the daily entries in order and skips those with a null symbol or a
                    // date before today, filling slots until four are used. For example, with six
                    // days where the first is yesterday, days two to five fill the slots.
                    // tempMin24 and tempMax24 are read at the same index i, so they must be at
                    // least as long as symbols24 and aligned with it by day.
                    for (i in 0 until municipalData.municipality.symbols24.data.size) {
                        if (municipalData.municipality.symbols24.data[i].value != null &&
                            !DateUtils.isDateBeforeToday(municipalData.municipality.symbols24.data[i].date) &&
                            count < imageViewList.size
                        ) {
                            // Day string
                            var dateString = DateUtils.getWeekDay(
                                municipalData.municipality.symbols24.data[i].date,
                                requireContext()
                            )
                            // If the entry's formatted date equals today's, the weekday name is
                            // replaced by the label_today string.
                            if (DateUtils.getDateToFormat(municipalData.municipality.symbols24.data[i].date) ==
                                DateUtils.getDateToFormat(
                                    Date()
                                )
                            ) {
                                dateString = getString(R.string.label_today)
                            }
                            imageViewList[count].textViewWeatherForecastDay.text = dateString

                            // Icon image
                            imageViewList[count].imageViewWeatherForecastIcon.setImageResource(
                                IconUtils.getWeatherIcon(
                                    municipalData.municipality.symbols24.data[i].value!!
                                )
                            )

                            // Min max temperature
                            imageViewList[count].textViewWeatherForecastTemp.text =
                                getMinMaxString(
                                    municipalData.municipality.tempMin24.data[i].value,
                                    municipalData.municipality.tempMax24.data[i].value
                                )
                            count++
                        }
                    }
                }
            })

            viewModel.alertReportData.observe(viewLifecycleOwner, { it ->
                Log.d(
                    "WeatherApp",
                    "HomeMunicipalityFragment:alertReportData ${it.status} ${it.message}"
                )
                when (it.status) {
                    Resource.Status.LOADING -> {
                    }
                    Resource.Status.SUCCESS -> {
                        val alertReportData = it.data
                        if (!isDetached && alertReportData != null && !code.isNullOrEmpty()) {
                            // A GPS card uses the code of the municipality resolved from its
                            // position, and any other card uses its own code.
                            val codeTmp =
                                if (code == "GPS") gpsCode else code
                            when (AlertReportHelper.getAlertReportLevel(
                                requireContext(),
                                alertReportData,
                                codeTmp!!
                            )) {
                                // GREEN hides the icon. The other levels tint it with SRC_IN,
                                // which keeps the icon's shape but replaces its colour, and then
                                // make it visible. A null level leaves the icon as it was.
                                AlertReportLevel.GREEN -> {
                                    binding.imageViewMunicipalityWeatherAlert.visibility = View.GONE
                                }
                                AlertReportLevel.YELLOW -> {
                                    binding.imageViewMunicipalityWeatherAlert.colorFilter =
                                        PorterDuffColorFilter(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.alertYellow
                                            ),
                                            PorterDuff.Mode.SRC_IN
                                        )
                                    binding.imageViewMunicipalityWeatherAlert.visibility =
                                        View.VISIBLE
                                }
                                AlertReportLevel.ORANGE -> {
                                    binding.imageViewMunicipalityWeatherAlert.colorFilter =
                                        PorterDuffColorFilter(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.alertOrange
                                            ),
                                            PorterDuff.Mode.SRC_IN
                                        )
                                    binding.imageViewMunicipalityWeatherAlert.visibility =
                                        View.VISIBLE
                                }
                                AlertReportLevel.RED -> {
                                    binding.imageViewMunicipalityWeatherAlert.colorFilter =
                                        PorterDuffColorFilter(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.alertRed
                                            ),
                                            PorterDuff.Mode.SRC_IN
                                        )
                                    binding.imageViewMunicipalityWeatherAlert.visibility =
                                        View.VISIBLE
                                }
                                null -> {
                                }
                            }
                        }
                    }
                    // On ERROR only the tint changes to alertUnknown. Visibility is not touched,
                    // so the icon shows only if it was already visible.
                    Resource.Status.ERROR -> {
                        binding.imageViewMunicipalityWeatherAlert.colorFilter =
                            PorterDuffColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.alertUnknown
                                ),
                                PorterDuff.Mode.SRC_IN
                            )
                    }
                }
            })
        }

        // The parent must be a HomeFragment. In widget-edit mode a tap opens settings; otherwise
        // it opens the detail screen with the card's code, which may be "GPS". The broad catch
        // also swallows navigation failures and only logs them.
        binding.root.setOnClickListener {
            try {
                val homeFragment = parentFragment as HomeFragment
                if (homeFragment.editWidgetsEnabled) {
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToSettingsFragment()
                    findNavController().navigate(action)
                } else {
                    val action = HomeFragmentDirections
                        .actionHomeFragmentToMunicipalityWeatherFragment(code!!)
                    findNavController().navigate(action)
                }
            } catch (castException: Exception) {
                Log.e("WeatherApp", "Root fragment must implement HomeFragment")
            }
        }
        // Returning true consumes the long press, so the click listener does not also fire. If
        // onAttach could not cast the parent, the press is still consumed and nothing happens.
        binding.root.setOnLongClickListener {
            listener?.onLongClick()
            true
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Location updates start only for GPS cards. Both weather refreshes run on every resume.
        if (code == "GPS") {
            startLocationUpdates()
        }
        viewModel.refreshMunicipalityWeatherData()
        viewModel.refreshHomeMunicipalityWeatherData()
    }

    override fun onPause() {
        super.onPause()
        // Removal is called for every card, including non-GPS cards that never registered the
        // callback.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the nullable reference to the destroyed view.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment must implement OnItemLongClickedListener; otherwise listener
            // stays null and long presses do nothing.
            listener = parentFragment as OnItemLongClickedListener
        } catch (castException: Exception) {
            Log.e("WeatherApp", "Root fragment must implement OnItemLongClickedListener")
        }
    }

    /**
     * Interface used to propagate the long click event
     */
    interface OnItemLongClickedListener {
        fun onLongClick()
    }

    /**
     * Refreshes the weather data and, once the municipality code is known, the alert data
     */
    fun refreshContent() {
        // Guarded by isAdded because it can be called from outside the fragment.
        if(isAdded) {
            viewModel.refreshMunicipalityWeatherData()
            viewModel.refreshHomeMunicipalityWeatherData()
            if(this::gpsCode.isInitialized) {
                viewModel.refreshAlertReportData(gpsCode)
            }
        }
    }

    /**
     * Method used to get the formatted and styled text of min max temperature
     * @param min Double
     * @param max Double
     * @return SpannableString
     */
    private fun getMinMaxString(min: Double, max: Double): SpannableString {
        // The two rounded values are joined as "min|max". With minStr of length n, characters [0,
        // n) get the minTemp colour, the separator at n is black and [n + 1, end) gets the maxTemp
        // colour. For a three-character minStr the ranges are [0,3), [3,4) and [4,end).
        val minStr = getString(R.string.temperature_degree, min.roundToInt())
        val maxStr = getString(R.string.temperature_degree, max.roundToInt())
        val spannableText = SpannableString("$minStr|$maxStr")
        spannableText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.minTemp
                )
            ),
            0,
            minStr.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            minStr.length,
            minStr.length + 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.maxTemp
                )
            ),
            minStr.length + 1,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableText
    }

    /**
     * Method used to create a location request to get location updates
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            // Both intervals are in milliseconds and set to the same 30 seconds, so updates arrive
            // about every 30 seconds and never faster.
            interval = 30000
            fastestInterval = 30000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Method used to start location updates, with permission check
     */
    private fun startLocationUpdates() {
        // If neither location permission is granted, the method returns without registering, and
        // the card then gets no updates.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Results are delivered on the main looper, so the callback calls the view model on the
        // main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
}
