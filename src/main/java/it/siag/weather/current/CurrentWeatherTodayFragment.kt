/*
 * Shows today's weather bulletin. When the view is created it asks a view model shared with the
 * parent fragment for current weather data in the app's language, and observes the result. Each
 * update that carries data fills in the page title, the last-updated label, a map with minimum,
 * maximum and symbol for six stations plus a reliability value, and the conditions heading. The
 * binding is created in onCreateView, and its nullable reference is cleared in onDestroyView.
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
import it.siag.weather.databinding.FragmentCurrentWeatherTodayBinding
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils

/**
 * A simple [Fragment] subclass to display the "today" bulletin.
 * Provides all the UI elements to display today bulletin data.
 */
class CurrentWeatherTodayFragment : Fragment() {
    // Properties
    private lateinit var binding: FragmentCurrentWeatherTodayBinding
    /**
     * Nullable holder of the same binding, set in onCreateView and reset to null in onDestroyView.
     */
    private var _binding: FragmentCurrentWeatherTodayBinding? = null

    /**
     * The view model is scoped to the parent fragment, so every child created by the same parent
     * gets the same instance. requireParentFragment throws if this fragment is not nested in
     * another fragment. The factory receives the application, not the activity.
     */
    private val viewModel: CurrentWeatherViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { CurrentWeatherViewModel.Factory(requireActivity().application) }
    )

    // Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the UI variables
        _binding = FragmentCurrentWeatherTodayBinding.inflate(inflater, container, false)
        // The !! cannot fail because _binding was assigned on the line above. The non-null copy
        // lets the observer below use the views without null checks.
        binding = _binding!!

        // Get the localized language string
        val langStr = getString(R.string.lang)

        // Observe the LiveData and update the UI accordingly
        val currentWeatherData = viewModel.getCurrentWeatherData(langStr)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime. Updates stop
        // once the view is destroyed, and a new observer is registered each time the view is
        // recreated.
        currentWeatherData.observe(viewLifecycleOwner) {
            // Status and message are only logged. They do not change the UI.
            Log.d("WeatherApp", "CurrentWeatherTodayFragment:BulletinData ${it.status} ${it.message}")
            val bulletinData = it.data
            // Without data, for example a result that carries only a status or message, nothing is
            // updated and the views keep whatever they last showed.
            if (bulletinData != null) {
                val today = bulletinData.today
                // Hands the day object to the layout's data-binding variable so that layout
                // expressions can read it directly.
                binding.day = bulletinData.today

                // Page title label
                val updatedDateToday = DateUtils.getDateToFormat(today.date)
                // The title shows the formatted date of today's forecast, which may differ from
                // the bulletin's own issue date used below.
                binding.textViewCurrentWeatherPageTitle.text =
                    getString(R.string.label_current_weather_today,updatedDateToday)

                // Bulletin last updated label
                val updatedDate = DateUtils.getDateToFormat(bulletinData.date)
                // The hour is used exactly as delivered. Only the date goes through DateUtils
                // formatting.
                val updatedTime = bulletinData.hour
                binding.textViewCurrentWeatherUpdated.text =
                    getString(R.string.last_updated, updatedDate, updatedTime)

                // Fill the map ranges

                // First station
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation1Min.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(0).min
                    )
                // Slot numbers on the map are one higher than list indices: stationData[0] feeds
                // Station1, and so on up to stationData[5] feeding Station6. Every index from 0
                // through 5 is read, so the list must hold at least six entries.
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation1Max.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(0).max
                    )
                // The symbol code is mapped by IconUtils to a drawable resource id, which is set
                // on the station's image.
                binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation1Symbol.setImageResource(
                    IconUtils.getWeatherIcon(today.stationData.get(0).symbol.code)
                )

                // Second station
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation2Min.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(1).min
                    )
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation2Max.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(1).max
                    )
                binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation2Symbol.setImageResource(
                    IconUtils.getWeatherIcon(today.stationData.get(1).symbol.code)
                )

                // Third station
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation3Min.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(2).min
                    )
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation3Max.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(2).max
                    )
                binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation3Symbol.setImageResource(
                    IconUtils.getWeatherIcon(today.stationData.get(2).symbol.code)
                )

                // Fourth station
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation4Min.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(3).min
                    )
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation4Max.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(3).max
                    )
                binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation4Symbol.setImageResource(
                    IconUtils.getWeatherIcon(today.stationData.get(3).symbol.code)
                )

                // Fifth station
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation5Min.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(4).min
                    )
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation5Max.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(4).max
                    )
                binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation5Symbol.setImageResource(
                    IconUtils.getWeatherIcon(today.stationData.get(4).symbol.code)
                )

                // Sixth station
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation6Min.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(5).min
                    )
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation6Max.text =
                    getString(
                        R.string.temperature_degree,
                        today.stationData.get(5).max
                    )
                binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation6Symbol.setImageResource(
                    IconUtils.getWeatherIcon(today.stationData.get(5).symbol.code)
                )

                // Reliability is formatted into the reliability string resource and shown on the
                // map.
                binding.imageViewCurrentWeatherMap.textViewMapMainForecastReliability.text =
                    getString(R.string.reliability, today.reliability)

                // Current weather options
                binding.textViewCurrentWeatherTitle.text =
                    getString(R.string.label_current_weather_conditions_today)
            }
        }

        // Return the bound root view
        return binding.root
    }

    /**
     * Runs when the fragment's view is torn down, while the fragment itself may still be kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears only the nullable reference. A new binding is inflated on the next onCreateView.
        _binding = null
    }


}
