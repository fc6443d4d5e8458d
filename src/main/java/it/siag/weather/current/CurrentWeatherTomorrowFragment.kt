/*
 * Shows tomorrow's forecast from the current-weather bulletin: it inflates a binding, watches the
 * bulletin LiveData from the view model and, on each emission that carries data, fills in the page
 * title, last-updated line, six station temperature and symbol slots and a reliability value. The
 * view model is scoped to the parent fragment, so this fragment must be hosted as a child
 * fragment. The binding lives only between onCreateView and onDestroyView, which matches the
 * lifetime of the observer.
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

class CurrentWeatherTomorrowFragment : Fragment() {

    /**
     * Backing reference for the view binding; assigned in onCreateView and reset to null in
     * onDestroyView so the views are not held after the fragment's view is destroyed.
     */
    private var _binding: FragmentCurrentWeatherTodayBinding? = null
    /**
     * Non-null accessor that throws if read outside the window where _binding is set, so it must
     * only be used while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Owned by the parent fragment, so every child fragment of that parent that asks the same way
     * gets one shared instance; requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: CurrentWeatherViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { CurrentWeatherViewModel.Factory(requireActivity().application) })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCurrentWeatherTodayBinding.inflate(inflater, container, false)
        // The language code comes from a localized string resource, so the device locale decides
        // which language the bulletin is requested in.
        val lang = getString(R.string.lang)

        // The observer is tied to the view lifecycle, so it stops before onDestroyView clears the
        // binding; each emission, whatever its status, re-runs this block.
        viewModel.getCurrentWeatherData(lang).observe(viewLifecycleOwner) { resource ->
            Log.d("WeatherApp", "CurrentWeatherTomorrowFragment:BulletinData " + resource.status + " " + resource.message)

            // Emissions without data, such as ones carrying only a status and message, change
            // nothing on screen.
            resource.data?.let { bulletin ->
                binding.day = bulletin.tomorrow

                bulletin.tomorrow?.let { tomorrow ->

                    binding.textViewCurrentWeatherPageTitle.text = getString(R.string.label_current_weather_tomorrow, DateUtils.getDateToFormat(tomorrow.date))
                    // The update stamp uses the bulletin's own date and hour, not tomorrow's date.
                    binding.textViewCurrentWeatherUpdated.text = getString(R.string.last_updated, DateUtils.getDateToFormat(bulletin.date), bulletin.hour)

                    // Station slot N on the map reads stationData[N - 1], for example slot 3 uses
                    // index 2; stationData needs at least six entries, or indexing throws.
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation1Min.text = getString(R.string.temperature_degree, tomorrow.stationData[0].min)
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation1Max.text = getString(R.string.temperature_degree, tomorrow.stationData[0].max)
                    binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation1Symbol.setImageResource(IconUtils.getWeatherIcon(tomorrow.stationData[0].symbol.code))
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation2Min.text = getString(R.string.temperature_degree, tomorrow.stationData[1].min)
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation2Max.text = getString(R.string.temperature_degree, tomorrow.stationData[1].max)
                    binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation2Symbol.setImageResource(IconUtils.getWeatherIcon(tomorrow.stationData[1].symbol.code))
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation3Min.text = getString(R.string.temperature_degree, tomorrow.stationData[2].min)
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation3Max.text = getString(R.string.temperature_degree, tomorrow.stationData[2].max)
                    binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation3Symbol.setImageResource(IconUtils.getWeatherIcon(tomorrow.stationData[2].symbol.code))
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation4Min.text = getString(R.string.temperature_degree, tomorrow.stationData[3].min)
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation4Max.text = getString(R.string.temperature_degree, tomorrow.stationData[3].max)
                    binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation4Symbol.setImageResource(IconUtils.getWeatherIcon(tomorrow.stationData[3].symbol.code))
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation5Min.text = getString(R.string.temperature_degree, tomorrow.stationData[4].min)
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation5Max.text = getString(R.string.temperature_degree, tomorrow.stationData[4].max)
                    binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation5Symbol.setImageResource(IconUtils.getWeatherIcon(tomorrow.stationData[4].symbol.code))
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation6Min.text = getString(R.string.temperature_degree, tomorrow.stationData[5].min)
                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastStation6Max.text = getString(R.string.temperature_degree, tomorrow.stationData[5].max)
                    binding.imageViewCurrentWeatherMap.imageViewMapMainForecastStation6Symbol.setImageResource(IconUtils.getWeatherIcon(tomorrow.stationData[5].symbol.code))

                    binding.imageViewCurrentWeatherMap.textViewMapMainForecastReliability.text = getString(R.string.reliability, tomorrow.reliability)

                    binding.textViewCurrentWeatherTitle.text = getString(R.string.label_current_weather_conditions_tomorrow)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so its views can be released while the fragment instance itself may
        // stay alive.
        _binding = null
    }
}
