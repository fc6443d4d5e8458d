/*
 * Shows the current weather bulletin by inflating a data-bound layout and asking a view model,
 * shared through the parent fragment, for data in the language given by a string resource. Each
 * emission from the returned observable is handled in one observer. The observer binds the
 * bulletin to the layout, writes the last-updated text and fills up to four fixed day slots from
 * dayForecasts in order. Slots without a matching forecast are hidden. Status and message are only
 * logged; an emission without data leaves the views as they were.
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
import it.siag.weather.data.bulletin.ForecastInfo
import it.siag.weather.databinding.FragmentCurrentWeatherForecastsBinding
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils

/**
 * Fragment used to show current weather forecasts to the user.
 */
class CurrentWeatherForecastsFragment : Fragment() {
    /**
     * Non-null handle that the observer and onCreateView use; it is reassigned from _binding each
     * time the view is inflated.
     */
    private lateinit var binding: FragmentCurrentWeatherForecastsBinding
    /**
     * Nullable holder for the same binding; onDestroyView sets it to null when the view goes away.
     */
    private var _binding: FragmentCurrentWeatherForecastsBinding? = null

    /**
     * Created lazily on first access and owned by the parent fragment, so other fragments that use
     * the same parent as owner get this instance. requireParentFragment throws if this fragment is
     * not nested. The factory receives the application.
     */
    private val viewModel: CurrentWeatherViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { CurrentWeatherViewModel.Factory(requireActivity().application) }
    )

    /**
     * Inflate view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentCurrentWeatherForecastsBinding.inflate(inflater, container, false)
        // Copies the fresh binding into the non-null property so later code needs no null checks.
        binding = _binding!!

		// Get current language
		val langCode: String = getString(R.string.lang)

        // Get current weather data
        val result = viewModel.getCurrentWeatherData(langCode)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Because the
        // request runs inside onCreateView, a recreated view asks for data again and gets a new
        // observer.
        result.observe(viewLifecycleOwner) {
            // Status and message go only to the log. The code below reads only data, so an
            // emission without data changes nothing on screen.
            Log.d("WeatherApp", "CurrentWeatherForecastsFragment:BulletinData ${it.status} ${it.message}")
			val data = it.data
			if (data != null) {
				// Sets the layout's data variable so that binding expressions in the XML refresh
				// from this bulletin.
				binding.data = data

				// Show last updated date and time to user
				val date: String? = DateUtils.getDateToFormat(data.date)
				// The last_updated string receives the formatted date and the raw hour.
				// getDateToFormat returns a nullable String, and that value is passed on
				// unchanged.
				binding.textViewCurrentWeatherForecastUpdated.text = getString(R.string.last_updated, date, data.hour)

				// Layout display forecasts
				if (data.dayForecasts.isNotEmpty()) {
					// Show container
					binding.imageViewCurrentWeatherForecastDay1.containerWeatherForecastDay.visibility = View.VISIBLE

					// Set weather icon
					val dayForecast: ForecastInfo = data.dayForecasts[0]
					// IconUtils converts the forecast symbol code into a drawable resource id for
					// the slot's icon.
					binding.imageViewCurrentWeatherForecastDay1.imageViewWeatherForecastIcon.setImageResource(
						IconUtils.getWeatherIcon(dayForecast.symbol.code)
					)

					// Set day of the week
					val weekDay: String? = DateUtils.getWeekDay(dayForecast.date, requireContext())
					// getWeekDay returns a nullable String built from the forecast date and the
					// context, and the slot shows whatever it returns.
					binding.imageViewCurrentWeatherForecastDay1.textViewWeatherForecastDay.text = weekDay

					// Set min temp
					binding.imageViewCurrentWeatherForecastDay1.textViewWeatherForecastMinTemp.text = getString(
						R.string.label_current_weather_forecast_min_temp,
						dayForecast.tempMin.min,
						dayForecast.tempMin.max
					)

					// Set max temp
					binding.imageViewCurrentWeatherForecastDay1.textViewWeatherForecastMaxTemp.text = getString(
						R.string.label_current_weather_forecast_max_temp,
						dayForecast.tempMax.min,
						dayForecast.tempMax.max
					)

					// Set reliability
					binding.imageViewCurrentWeatherForecastDay1.textViewWeatherForecastReliability.text = getString(
						R.string.reliability,
						dayForecast.reliability
					)
				} else {
					// Hide container
					binding.imageViewCurrentWeatherForecastDay1.containerWeatherForecastDay.visibility = View.GONE
				}

				// Day 2
				if (data.dayForecasts.size > 1) {
					// Show container
					binding.imageViewCurrentWeatherForecastDay2.containerWeatherForecastDay.visibility = View.VISIBLE

					// Set weather icon
					val dayForecast = data.dayForecasts[1]
					// Each size check guards the index read inside its block. For example, with
					// three forecasts, slots one to three are shown, and slot four is set to GONE.
					binding.imageViewCurrentWeatherForecastDay2.imageViewWeatherForecastIcon.setImageResource(
						IconUtils.getWeatherIcon(dayForecast.symbol.code)
					)

					// Set day of the week
					val weekDay: String? = DateUtils.getWeekDay(dayForecast.date, requireContext())
					binding.imageViewCurrentWeatherForecastDay2.textViewWeatherForecastDay.text = weekDay

					// Set min temp
					binding.imageViewCurrentWeatherForecastDay2.textViewWeatherForecastMinTemp.text = getString(
						R.string.label_current_weather_forecast_min_temp,
						dayForecast.tempMin.min,
						dayForecast.tempMin.max
					)

					// Set max temp
					binding.imageViewCurrentWeatherForecastDay2.textViewWeatherForecastMaxTemp.text = getString(
						R.string.label_current_weather_forecast_max_temp,
						dayForecast.tempMax.min,
						dayForecast.tempMax.max
					)

					// Set reliability
					binding.imageViewCurrentWeatherForecastDay2.textViewWeatherForecastReliability.text = getString(
						R.string.reliability,
						dayForecast.reliability
					)
				} else {
					// Hide container
					binding.imageViewCurrentWeatherForecastDay2.containerWeatherForecastDay.visibility = View.GONE
				}

				// Day 3
				if (data.dayForecasts.size > 2) {
					// Show container
					binding.imageViewCurrentWeatherForecastDay3.containerWeatherForecastDay.visibility = View.VISIBLE

					// Set weather icon
					val dayForecast = data.dayForecasts[2]
					// Slot three reads index 2 and needs at least three forecasts.
					binding.imageViewCurrentWeatherForecastDay3.imageViewWeatherForecastIcon.setImageResource(
						IconUtils.getWeatherIcon(dayForecast.symbol.code)
					)

					// Set day of the week
					val weekDay: String? = DateUtils.getWeekDay(dayForecast.date, requireContext())
					binding.imageViewCurrentWeatherForecastDay3.textViewWeatherForecastDay.text = weekDay

					// Set min temp
					binding.imageViewCurrentWeatherForecastDay3.textViewWeatherForecastMinTemp.text = getString(
						R.string.label_current_weather_forecast_min_temp,
						dayForecast.tempMin.min,
						dayForecast.tempMin.max
					)

					// Set max temp
					binding.imageViewCurrentWeatherForecastDay3.textViewWeatherForecastMaxTemp.text = getString(
						R.string.label_current_weather_forecast_max_temp,
						dayForecast.tempMax.min,
						dayForecast.tempMax.max
					)

					// Set reliability
					binding.imageViewCurrentWeatherForecastDay3.textViewWeatherForecastReliability.text = getString(
						R.string.reliability,
						dayForecast.reliability
					)
				} else {
					// Hide container
					binding.imageViewCurrentWeatherForecastDay3.containerWeatherForecastDay.visibility = View.GONE
				}

				// Day 4
				if (data.dayForecasts.size > 3) {
					// Show container
					binding.imageViewCurrentWeatherForecastDay4.containerWeatherForecastDay.visibility = View.VISIBLE

					// Set weather icon
					val dayForecast = data.dayForecasts[3]
					// Slot four reads index 3 and is the last. Forecasts after the fourth are
					// never shown.
					binding.imageViewCurrentWeatherForecastDay4.imageViewWeatherForecastIcon.setImageResource(
						IconUtils.getWeatherIcon(dayForecast.symbol.code)
					)

					// Set day of the week
					val weekDay: String? = DateUtils.getWeekDay(dayForecast.date, requireContext())
					binding.imageViewCurrentWeatherForecastDay4.textViewWeatherForecastDay.text = weekDay

					// Set min temp
					binding.imageViewCurrentWeatherForecastDay4.textViewWeatherForecastMinTemp.text = getString(
						R.string.label_current_weather_forecast_min_temp,
						dayForecast.tempMin.min,
						dayForecast.tempMin.max
					)

					// Set max temp
					binding.imageViewCurrentWeatherForecastDay4.textViewWeatherForecastMaxTemp.text = getString(
						R.string.label_current_weather_forecast_max_temp,
						dayForecast.tempMax.min,
						dayForecast.tempMax.max
					)

					// Set reliability
					binding.imageViewCurrentWeatherForecastDay4.textViewWeatherForecastReliability.text = getString(
						R.string.reliability,
						dayForecast.reliability
					)
				} else {
					// Hide container
					binding.imageViewCurrentWeatherForecastDay4.containerWeatherForecastDay.visibility = View.GONE
				}
			}
        }

        // Returns the inflated root, which the fragment manager attaches to the container.
        return binding.root
    }

    /**
     * Clear binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops this reference to the view hierarchy so the destroyed view is not kept through
        // _binding.
        _binding = null
    }
}
