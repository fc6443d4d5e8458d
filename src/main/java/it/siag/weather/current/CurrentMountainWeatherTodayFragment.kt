/*
 * Shows today's mountain weather: sky and wind icons, temperatures at four heights, zero-degree
 * and snow limits, sun and moon times, and when the data was last updated. It shares a view model
 * with its parent fragment and asks it for current weather data in the language named by a string
 * resource. Each time that observable emits non-null data, every view is set again from the data's
 * mountainToday entry. The map overlay gets the raw limits plus the size of the 4000 label. The
 * nullable binding is cleared once the view is destroyed.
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

class CurrentMountainWeatherTodayFragment : Fragment() {

    /**
     * Scoping to requireParentFragment() gives this fragment the same instance as anything else
     * using the parent as owner. It throws IllegalStateException if the fragment has no parent
     * fragment. The Factory builds the view model from the Application.
     */
    private val viewModel: CurrentWeatherViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        CurrentWeatherViewModel.Factory(requireActivity().application)
    }

    /**
     * Set in onCreateView and reset to null in onDestroyView.
     */
    private var _binding: FragmentCurrentMountainWeatherTodayBinding? = null
    /**
     * Non-null alias of _binding that the rest of the class reads. Only _binding is reset in
     * onDestroyView.
     */
    private lateinit var binding: FragmentCurrentMountainWeatherTodayBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCurrentMountainWeatherTodayBinding.inflate(inflater, container, false)
        binding = _binding!!

        // The language comes from resources, so the request follows the locale chosen for this
        // string.
        val lang = getString(R.string.lang)

        // Observing with viewLifecycleOwner ties the callbacks to the view's lifetime, so binding
        // is only touched while the view exists.
        viewModel.getCurrentWeatherData(lang).observe(viewLifecycleOwner) {
            Log.d("WeatherApp", "CurrentMountainWeatherTodayFragment:BulletinData ${it.status} ${it.message}")
            // When data is null, only the status and message are logged and the views keep their
            // previous content.
            it.data.let { data ->
                if (data != null) {
                    val weatherDay = data.mountainToday

                    binding.day = weatherDay

                    // The title uses data.today.date, while the update line below uses data.date
                    // and data.hour.
                    binding.textViewCurrentMountainWeatherPageTitle.text =
                        getString(
                            R.string.label_current_weather_today,
                            DateUtils.getDateToFormat(data.today.date)
                        )

                    binding.textViewCurrentMountainWeatherUpdated.text = getString(
                        R.string.last_updated,
                        DateUtils.getDateToFormat(data.date),
                        data.hour
                    )

                    // INVISIBLE keeps the row's space in the layout; a later value shows it again.
                    if (weatherDay.zeroLimit == null) {
                        binding.textViewCurrentMountainWeatherZeroLimit.visibility = View.INVISIBLE
                    } else {
                        binding.textViewCurrentMountainWeatherZeroLimit.visibility = View.VISIBLE
                        // For example, a zeroLimit of 2849.6 is shown as 2850. roundToInt throws
                        // on NaN.
                        binding.textViewCurrentMountainWeatherZeroLimit.text =
                            getString(
                                R.string.label_mountain_weather_zero_limit,
                                weatherDay.zeroLimit.roundToInt()
                            )
                    }

                    // Rounded snow limits joined with "-", skipping missing values
                    val snowLimit = weatherDay.snowLimit.fold("",
                        { acc, l -> if (l == null) acc else acc + "${l.roundToInt()}-" })
                    // For example, [1500.4, null, 1800.6] folds to "1500-1801-", and the substring
                    // drops the last dash to give "1500-1801". The string is empty only when the
                    // list is empty or every entry is null, and then the row is hidden.
                    if (snowLimit.isEmpty()) {
                        binding.textViewCurrentMountainWeatherSnowLimit.visibility =
                            View.INVISIBLE
                    } else {
                        binding.textViewCurrentMountainWeatherSnowLimit.visibility = View.VISIBLE
                        binding.textViewCurrentMountainWeatherSnowLimit.text =
                            getString(
                                R.string.label_mountain_weather_snow_limit, snowLimit
                                    .substring(0, snowLimit.length - 1)
                            )
                    }


                    // IconUtils maps the numeric codes to drawable resources for the north, south
                    // and wind symbols.
                    binding.imageViewCurrentWeatherMap.imageViewMapMountainForecastMountainNorthSymbol.setImageResource(
                        IconUtils.getWeatherIcon(weatherDay.north.code)
                    )
                    binding.imageViewCurrentWeatherMap.imageViewMapMountainForecastMountainSouthSymbol.setImageResource(
                        IconUtils.getWeatherIcon(weatherDay.south.code)
                    )
                    binding.imageViewCurrentWeatherMap.imageViewMapMountainForecastMountainWindSymbol.setImageResource(
                        IconUtils.getWindIcon(weatherDay.wind.code)
                    )

                    // Each height label shows its rounded temperature in the temperature_degree
                    // format.
                    binding.imageViewCurrentWeatherMap.textViewMapMountainTemp1000.text =
                        getString(
                            R.string.temperature_degree,
                            weatherDay.temp1000.roundToInt()
                        )
                    binding.imageViewCurrentWeatherMap.textViewMapMountainTemp2000.text =
                        getString(
                            R.string.temperature_degree,
                            weatherDay.temp2000.roundToInt()
                        )
                    binding.imageViewCurrentWeatherMap.textViewMapMountainTemp3000.text =
                        getString(
                            R.string.temperature_degree,
                            weatherDay.temp3000.roundToInt()
                        )
                    binding.imageViewCurrentWeatherMap.textViewMapMountainTemp4000.text =
                        getString(
                            R.string.temperature_degree,
                            weatherDay.temp4000.roundToInt()
                        )

                    binding.textViewCurrentMountainWeatherWind.text =
                        getString(R.string.label_mountain_weather_wind, weatherDay.wind.description)

                    binding.textViewCurrentMountainWeatherReliability.text =
                        getString(R.string.reliability, weatherDay.reliability)

                    // A null time is replaced by an empty string, so the label appears without a
                    // value instead of showing "null".
                    binding.textViewCurrentMountainWeatherSunRise.text =
                        getString(
                            R.string.label_mountain_weather_sun_rise,
                            weatherDay.sunRise ?: ""
                        )

                    binding.textViewCurrentMountainWeatherSunSet.text =
                        getString(
                            R.string.label_mountain_weather_sun_set,
                            weatherDay.sunSet ?: ""
                        )

                    binding.textViewCurrentMountainWeatherMoonRise.text =
                        getString(
                            R.string.label_mountain_weather_moon_rise,
                            weatherDay.moonRise ?: ""
                        )

                    binding.textViewCurrentMountainWeatherMoonSet.text =
                        getString(
                            R.string.label_mountain_weather_moon_set,
                            weatherDay.moonSet ?: ""
                        )

                    // The overlay gets the unrounded limits, including null entries. The width of
                    // the 4000 label is read when the data arrives, so it reflects the last layout
                    // pass.
                    binding.imageViewCurrentWeatherMap.imageViewMapMountainOverlay.setZeroDegreeAndSnowLimits(
                        weatherDay.zeroLimit,
                        weatherDay.snowLimit,
                        binding.imageViewCurrentWeatherMap.textViewMapMountainTemp4000.width,
                        binding.imageViewCurrentWeatherMap.textViewMapMountainTemp4000.textSize,
                        40f
                    )

                    // This title is a fixed string but is only set once data has arrived.
                    binding.textViewCurrentMountainWeatherTitle.text =
                        getString(R.string.label_current_weather_conditions_today)

                }
            }
        }

        // The root is returned before any data arrives, and the observer fills it in later.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the destroyed view hierarchy be released while the
        // fragment instance itself lives on.
        _binding = null
    }
}
