/*
 * Shows tomorrow's mountain forecast, using data from a view model it shares with its parent
 * fragment. The view is inflated through FragmentCurrentMountainWeatherTodayBinding. Each time the
 * observed resource emits, the handler fills the binding with the tomorrow-specific titles, the
 * update time, the zero-degree and snow limits, the area icons, the temperatures by altitude, and
 * the sun and moon times. The same limits, together with label measurements, go to the map
 * overlay. The binding exists only between onCreateView and onDestroyView.
 */
package it.siag.weather.current

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import it.siag.weather.R
import it.siag.weather.databinding.FragmentCurrentMountainWeatherTodayBinding
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils
import kotlin.math.roundToInt

class CurrentMountainWeatherTomorrowFragment : Fragment() {

    /**
     * Nullable so that onDestroyView can drop the view hierarchy while the fragment instance lives
     * on.
     */
    private var _binding: FragmentCurrentMountainWeatherTodayBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so any fragment asking for this view model with the same
     * parent gets the same instance. The factory lambda runs only when that instance is first
     * created.
     */
    private val viewModel: CurrentWeatherViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) {
        CurrentWeatherViewModel.Factory(
            requireActivity().application
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCurrentMountainWeatherTodayBinding.inflate(inflater, container, false)

        // The language argument comes from a string resource, so it follows the app's locale.
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which keeps
        // the handler from reaching the nulled binding.
        viewModel.getCurrentWeatherData(getString(R.string.lang))
            .observe(viewLifecycleOwner) { resource ->
                Log.d(
                    "WeatherApp",
                    "CurrentMountainWeatherTomorrowFragment:BulletinData ${resource.status} ${resource.message}"
                )
                // If data or mountainTomorrow is null, for example during loading or on error,
                // nothing is updated and the views keep their previous contents.
                resource.data?.let { bulletinData ->
                    bulletinData.mountainTomorrow?.let { areasForecast ->
                        binding.day = areasForecast
                        val dateFormatted = DateUtils.getDateToFormat(areasForecast.date)
                        binding.textViewCurrentMountainWeatherPageTitle.text =
                            getString(R.string.label_current_weather_tomorrow, dateFormatted)

                        val dateTimeFormatted = DateUtils.getDateToFormat(bulletinData.date)
                        binding.textViewCurrentMountainWeatherUpdated.text =
                            getString(
                                R.string.last_updated,
                                dateTimeFormatted,
                                bulletinData.hour
                            )

                        // INVISIBLE rather than GONE keeps the row's space, so the layout does not
                        // shift when the limit is missing.
                        if (areasForecast.zeroLimit == null) {
                            binding.textViewCurrentMountainWeatherZeroLimit.visibility =
                                View.INVISIBLE
                        } else {
                            binding.textViewCurrentMountainWeatherZeroLimit.visibility = View.VISIBLE
                            binding.textViewCurrentMountainWeatherZeroLimit.text =
                                getString(
                                    R.string.label_mountain_weather_zero_limit,
                                    areasForecast.zeroLimit.roundToInt()
                                )
                        }
                        // Joins the non-null snow limits, rounded, with "-". For example, [1500.4,
                        // null, 1800.6] becomes "1500-1801". An empty list or all-null entries
                        // leave the string empty, and the label is then hidden.
                        var snowLimits = ""
                        var separator = ""
                        for (snowLimit in areasForecast.snowLimit) {
                            if (snowLimit != null) {
                                snowLimits += separator + snowLimit.roundToInt()
                                separator = "-"
                            }
                        }
                        if (snowLimits.isEmpty()) {
                            binding.textViewCurrentMountainWeatherSnowLimit.visibility =
                                View.INVISIBLE
                        } else {
                            binding.textViewCurrentMountainWeatherSnowLimit.visibility = View.VISIBLE
                            binding.textViewCurrentMountainWeatherSnowLimit.text =
                                getString(R.string.label_mountain_weather_snow_limit, snowLimits)
                        }
                        // Icon resources are looked up from the forecast codes. The north and
                        // south symbols use weather icons, while the wind symbol uses a wind icon.
                        binding.imageViewCurrentWeatherMap.imageViewMapMountainForecastMountainNorthSymbol.setImageResource(
                            IconUtils.getWeatherIcon(areasForecast.north.code)
                        )
                        binding.imageViewCurrentWeatherMap.imageViewMapMountainForecastMountainSouthSymbol.setImageResource(
                            IconUtils.getWeatherIcon(areasForecast.south.code)
                        )
                        binding.imageViewCurrentWeatherMap.imageViewMapMountainForecastMountainWindSymbol.setImageResource(
                            IconUtils.getWindIcon(areasForecast.wind.code)
                        )
                        // Each altitude temperature is rounded to the nearest whole degree before
                        // formatting.
                        binding.imageViewCurrentWeatherMap.textViewMapMountainTemp1000.text =
                            getString(R.string.temperature_degree, areasForecast.temp1000.roundToInt())
                        binding.imageViewCurrentWeatherMap.textViewMapMountainTemp2000.text =
                            getString(R.string.temperature_degree, areasForecast.temp2000.roundToInt())
                        binding.imageViewCurrentWeatherMap.textViewMapMountainTemp3000.text =
                            getString(R.string.temperature_degree, areasForecast.temp3000.roundToInt())
                        binding.imageViewCurrentWeatherMap.textViewMapMountainTemp4000.text =
                            getString(R.string.temperature_degree, areasForecast.temp4000.roundToInt())
                        binding.textViewCurrentMountainWeatherWind.text =
                            getString(R.string.label_mountain_weather_wind, areasForecast.wind.description)
                        binding.textViewCurrentMountainWeatherReliability.text =
                            getString(R.string.reliability, areasForecast.reliability)
                        // Missing sun or moon times are formatted as an empty string, so the label
                        // text still shows without a value.
                        binding.textViewCurrentMountainWeatherSunRise.text =
                            getString(R.string.label_mountain_weather_sun_rise, areasForecast.sunRise ?: "")
                        binding.textViewCurrentMountainWeatherSunSet.text =
                            getString(R.string.label_mountain_weather_sun_set, areasForecast.sunSet ?: "")
                        binding.textViewCurrentMountainWeatherMoonRise.text =
                            getString(
                                R.string.label_mountain_weather_moon_rise,
                                areasForecast.moonRise ?: ""
                            )
                        binding.textViewCurrentMountainWeatherMoonSet.text =
                            getString(R.string.label_mountain_weather_moon_set, areasForecast.moonSet ?: "")
                        // Receives the raw limits, including null entries, rather than the rounded
                        // text. It also gets the current width and text size of the 4000 m label
                        // and a fixed 40f, read at the moment the data arrives.
                        binding.imageViewCurrentWeatherMap.imageViewMapMountainOverlay.setZeroDegreeAndSnowLimits(
                            areasForecast.zeroLimit,
                            areasForecast.snowLimit,
                            binding.imageViewCurrentWeatherMap.textViewMapMountainTemp4000.width,
                            binding.imageViewCurrentWeatherMap.textViewMapMountainTemp4000.textSize,
                            40f
                        )
                        // Replaces the title with the tomorrow wording each time data is rendered.
                        binding.textViewCurrentMountainWeatherTitle.text =
                            getString(R.string.label_current_weather_conditions_tomorrow)
                    }
                }
            }
        return binding.root
    }

    /**
     * The binding is cleared after super so the views can be collected. The observer has already
     * been detached through the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
