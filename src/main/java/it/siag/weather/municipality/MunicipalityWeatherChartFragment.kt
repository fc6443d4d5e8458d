/*
 * Shows one day of a municipality's forecast as a page: a title, nine three-hourly icon and
 * rain-probability slots, a chart with a temperature line and precipitation bars, and a tappable
 * alert-report badge. newInstance stores the data and code in the arguments, and the caller sets
 * position there as well. onCreateView picks the day at that position from symbols24, draws it and
 * asks the view model for the alert report; the LiveData result then tints the badge. Forecast
 * values reach a slot only when their Date exactly equals one built by getShortDateList (nine
 * points) or getLongDateList (seventeen points), and only if they are later than three hours
 * before now.
 */
package it.siag.weather.municipality

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import it.siag.weather.R
import it.siag.weather.custom.WebViewActivity
import it.siag.weather.data.municipality.MunicipalData
import it.siag.weather.data.municipality.MunicipalWeatherData
import it.siag.weather.data.municipality.MunicipalWeatherDataSymbol
import it.siag.weather.databinding.FragmentMunicipalityWeatherChartBinding
import it.siag.weather.enums.AlertReportLevel
import it.siag.weather.utils.DateUtils
import it.siag.weather.utils.IconUtils
import it.siag.weather.utils.Resource

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt
import kotlin.math.sign

class MunicipalityWeatherChartFragment : Fragment() {

    /**
     * Nullable handle cleared in onDestroyView; the lateinit alias below is assigned from it in
     * onCreateView and is what the rest of the code uses.
     */
    private var _binding: FragmentMunicipalityWeatherChartBinding? = null
    private lateinit var binding: FragmentMunicipalityWeatherChartBinding

    /**
     * The default viewModels scope is this fragment, so each page has its own view model and its
     * own alertReportData, fed only by this page's requests.
     */
    private val viewModel: MunicipalityWeatherViewModel by viewModels {
        MunicipalityWeatherViewModel.Factory(requireActivity().application)
    }

    /**
     * Set only in onCreateView and only when position is a valid day index; onResume checks
     * isInitialized before using date and gpsCode.
     */
    private lateinit var date: Date
    private lateinit var gpsCode: String
    /**
     * Either a municipality code or the literal "GPS", in which case the observer uses gpsCode
     * instead.
     */
    private var code: String? = null

    // Kept in the arguments, so a page the framework recreates still shows its own day.
    var position: Int
        get() = requireArguments().getInt(ARG_POSITION)
        set(value) = requireArguments().putInt(ARG_POSITION, value)
    private var data: MunicipalData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; refreshContent draws from its own parameter and never updates this
        // field.
        data = arguments?.getParcelable(ARG_DATA)
        code = arguments?.getString(ARG_CODE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMunicipalityWeatherChartBinding.inflate(inflater, container, false)
        binding = _binding!!

        data?.let {
            // position must be set before the view is created. If the day index is out of range,
            // nothing is drawn and gpsCode and date stay uninitialized, so no alert report is
            // requested.
            if (it.municipality.symbols24.data.size > position) {
                // Slot dates copy this Date's seconds and milliseconds, because the Calendar code
                // changes only the hour and minute, so forecast timestamps must match those too.
                date = it.municipality.symbols24.data[position].date

                showWeatherGraph(it, date)
            } else {
                return@let
            }

            // Always taken from the data, whatever code was passed in.
            gpsCode = it.municipality.code

            viewModel.refreshAlertReportData(gpsCode, date)
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view, and a view created
        // again registers a new one.
        viewModel.alertReportData.observe(viewLifecycleOwner) {
            Log.d("WeatherApp", "HomeMunicipalityFragment:alertReportData ${it.status} ${it.message}")
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val alertReportData = it.data ?: return@observe
                    // Without a code, a successful report leaves the badge untouched.
                    code ?: return@observe
                    val municipalCode = if(code == "GPS") gpsCode else code
                    val alertReportLevel = AlertReportHelper.getAlertReportLevel(requireContext(), alertReportData, municipalCode!!)
                    // SRC_IN replaces the badge drawable's colours with the level colour and keeps
                    // its alpha; a null level changes neither the tint nor the title.
                    when (alertReportLevel) {
                        AlertReportLevel.GREEN -> {
                            binding.containerMunicipalityWeatherAlert.background.setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.alertGreen),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }
                        AlertReportLevel.YELLOW -> {
                            binding.containerMunicipalityWeatherAlert.background.setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.alertYellow),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }
                        AlertReportLevel.ORANGE -> {
                            binding.containerMunicipalityWeatherAlert.background.setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.alertOrange),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }
                        AlertReportLevel.RED -> {
                            binding.containerMunicipalityWeatherAlert.background.setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.alertRed),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }
                        null -> {
                        }
                    }
                    alertReportLevel?.let {
                        binding.textViewMunicipalityWeatherAlertTitle.text =
                            getString(R.string.label_alert_report, AlertReportHelper.getLanguageString(requireContext(), it))
                    }
                }
                // A failed request shows the unknown colour with the gray label, while LOADING
                // keeps whatever the badge showed before.
                Resource.Status.ERROR -> {
                    binding.containerMunicipalityWeatherAlert.background.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.alertUnknown),
                            PorterDuff.Mode.SRC_IN
                        )
                    )

                    binding.textViewMunicipalityWeatherAlertTitle.text = getString(
                        R.string.label_alert_report, getString(R.string.label_gray)
                    )
                }
                Resource.Status.LOADING -> {
                }
            }
        }

        // Opens the alert page whatever the report status is, even when no report was requested.
        binding.containerMunicipalityWeatherAlert.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java).apply {
                putExtra("weather_web_view_url", getString(R.string.url_alert_report))
            }
            startActivity(intent)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * On first creation onCreateView has already requested the report, so this sends a second
     * request right away. After that it refreshes the badge each time the page returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        if(this::gpsCode.isInitialized && this::date.isInitialized) {
            viewModel.refreshAlertReportData(gpsCode, date)
        }
    }

    /**
     * Redraws only the chart and slots for the new data; it requests no alert report and leaves
     * date and gpsCode as they were. It does nothing when the fragment is not attached or the
     * index is out of range.
     */
    fun refreshContent(data: MunicipalData?) {
        if (isAdded) {
            data?.let {
                if (it.municipality.symbols24.data.size > position) {
                    showWeatherGraph(it, it.municipality.symbols24.data[position].date)
                } else {
                    return@let
                }
            }
        }
    }

    /**
     * One label per chart x position (0 to 16, 1.5 hours apart); odd positions are blank, so
     * labels appear every three hours.
     */
    private val timeslots = arrayOf(
        "00:00",
        "",
        "03:00",
        "",
        "06:00",
        "",
        "09:00",
        "",
        "12:00",
        "",
        "15:00",
        "",
        "18:00",
        "",
        "21:00",
        "",
        "24:00",
    )

    inner class MyXAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // The x value is truncated: 4f gives "06:00", 5f gives "", and 17f is past the array,
            // so it falls back to "17.0".
            return timeslots.getOrNull(value.toInt()) ?: value.toString()
        }
    }

    private fun showWeatherGraph(data: MunicipalData, date: Date) {
        // Dates are compared in their formatted form, so today's page reads label_today and other
        // pages show the weekday.
        val title = if (DateUtils.getDateToFormat(date) == DateUtils.getDateToFormat(Date())) {
            getString(R.string.label_today)
        } else {
            DateUtils.getWeekDay(date, requireContext())
        }
        binding.textViewMunicipalityWeatherGraphTitle.text = title

        // The nine views line up with the nine getShortDateList times, from 00:00 to 24:00, 3
        // hours apart.
        val weatherIconImageViewDayList = arrayListOf<ImageView>()
        weatherIconImageViewDayList.apply {
            add(binding.imageViewMunicipalityWeatherIcon1)
            add(binding.imageViewMunicipalityWeatherIcon2)
            add(binding.imageViewMunicipalityWeatherIcon3)
            add(binding.imageViewMunicipalityWeatherIcon4)
            add(binding.imageViewMunicipalityWeatherIcon5)
            add(binding.imageViewMunicipalityWeatherIcon6)
            add(binding.imageViewMunicipalityWeatherIcon7)
            add(binding.imageViewMunicipalityWeatherIcon8)
            add(binding.imageViewMunicipalityWeatherIcon9)
        }
        val weatherIconDayList = getWeatherIconDayList(data.municipality.symbols3.data, date)
        // Slots with no matching forecast still hold "dummy", which is passed to
        // IconUtils.getWeatherIcon like any other value.
        for (index in weatherIconDayList.indices) {
            weatherIconImageViewDayList[index].setImageResource(IconUtils.getWeatherIcon(weatherIconDayList[index]))
        }

        val weatherRainProbabilityTextViewDayList = arrayListOf<TextView>()
        weatherRainProbabilityTextViewDayList.apply {
            add(binding.textViewMunicipalityWeatherProbability1)
            add(binding.textViewMunicipalityWeatherProbability2)
            add(binding.textViewMunicipalityWeatherProbability3)
            add(binding.textViewMunicipalityWeatherProbability4)
            add(binding.textViewMunicipalityWeatherProbability5)
            add(binding.textViewMunicipalityWeatherProbability6)
            add(binding.textViewMunicipalityWeatherProbability7)
            add(binding.textViewMunicipalityWeatherProbability8)
            add(binding.textViewMunicipalityWeatherProbability9)
        }
        val weatherRainProbabilityDayList = getWeatherRainProbabilityDayList(data.municipality.precProb3.data, date)
        // Both lists always hold nine entries, so the icon list's indices also cover the
        // probability list.
        for (index in weatherIconDayList.indices) {
            // For example 42.6 rounds to 43 and shows as a percentage, while the -1.0 placeholder
            // rounds to -1 and leaves the text blank.
            val probability = weatherRainProbabilityDayList[index].roundToInt()
            // Negative values mark slots without a forecast
            if (probability >= 0) {
                weatherRainProbabilityTextViewDayList[index].text = getString(R.string.rain_percent, probability)
            } else {
                weatherRainProbabilityTextViewDayList[index].text = ""
            }
        }

        binding.chartMunicipalityWeather.apply {
            xAxis.apply {
                // Inside this apply the receiver is the XAxis, so this sets the axis position and
                // not the fragment's position property.
                position = XAxis.XAxisPosition.BOTTOM
                valueFormatter = MyXAxisFormatter()

                // A fixed range from 0 to 16 with a forced count of 17 gives one label per
                // getLongDateList slot.
                axisMinimum = 0f
                axisMaximum = 16f
                setLabelCount(17, true)
                setDrawGridLines(false)

                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
            axisRight.apply {
                // Both y ranges come from data.info rather than from this day's values, so all
                // pages share one scale. The unqualified data is the method parameter, because a
                // parameter takes priority over the chart's data property.
                axisMinimum = data.info.absPrecMin.toFloat()
                axisMaximum = data.info.absPrecMax.toFloat()
                granularity = 1f
                setDrawGridLines(false)
                setCenterAxisLabels(true)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
            axisLeft.apply {
                axisMinimum = data.info.absTempMin.toFloat()
                axisMaximum = data.info.absTempMax.toFloat()
                granularity = 5f
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawGridLines(true)

                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }

            val combinedData = CombinedData()
            combinedData.setData(generateTemperatureLineData(data.municipality.temp3.data, date))
            combinedData.setData(generateRainBarData(data.municipality.precSum3.data, date))
            // this.data names the chart's data property, not the parameter.
            this.data = combinedData
        }

        binding.chartMunicipalityWeather.apply {
            legend.isEnabled = false
            description.isEnabled = false

            // The chart is static; invalidate redraws it with the data set above.
            setTouchEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)

            invalidate()
        }
    }

    /**
     * x is the index of the value's Date in getLongDateList. A temperature at 07:30 on this date
     * matches index 5 and is drawn at x = 5; a Date with no exact match gets -1 and is skipped.
     */
    private fun generateTemperatureLineData(data: List<MunicipalWeatherData>, date: Date): LineData {
        val d = LineData()

        val values = ArrayList<Entry>()
        val dateList = getLongDateList(date)
        for (index in data.indices) {
            // The cutoff is computed again for each value, and because after is strict, a value
            // exactly three hours old is dropped.
            if (data[index].date.after(getCurrentDateWithOffset())) {
                val xValue = dateList.indexOf(data[index].date).toFloat()
                if (xValue >= 0) {
                    values.add(Entry(xValue, data[index].value.toFloat()))
                }
            }
        }

        val set = LineDataSet(values, "Line DataSet").apply {
            color = ContextCompat.getColor(requireContext(), R.color.maxTemp)
            lineWidth = 2f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawValues(false)
            setDrawCircles(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        return d.apply {
            addDataSet(set)
        }
    }

    private fun generateRainBarData(data: List<MunicipalWeatherData>, date: Date): BarData {
        val entries = ArrayList<BarEntry>()

        val dateList = getLongDateList(date)
        for (index in data.indices) {
            if (data[index].date.after(getCurrentDateWithOffset())) {
                val xValue = dateList.indexOf(data[index].date).toFloat()
                if (xValue >= 0) {
                    // Each bar sits one slot before its timestamp and is 1.9 slots wide. A 03:00
                    // value (index 2) is centred at x = 1 and spans 0.05 to 1.95, which is the
                    // 00:00 to 03:00 stretch. A 00:00 value lands at x = -1, below the axis
                    // minimum of 0.
                    entries.add(BarEntry(xValue - 1, data[index].value.toFloat()))
                }
            }
        }

        val bardataset = BarDataSet(entries, "Bar 1").apply {
            color = ContextCompat.getColor(requireContext(), R.color.minTemp)
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.RIGHT
        }

        return BarData(bardataset).apply {
            barWidth = 1.9f
        }
    }

    /**
     * Nine "dummy" placeholders are overwritten where a forecast Date matches a short slot. If two
     * values share a slot, the later one in the list wins. A null value at a matching slot throws
     * on !!.
     */
    private fun getWeatherIconDayList(data: List<MunicipalWeatherDataSymbol>, date: Date): List<String> {
        val weatherIconDayList = mutableListOf<String>()
        for (index in 0..8) {
            weatherIconDayList.add("dummy")
        }

        val dateList = getShortDateList(date)
        for (index in data.indices) {
            if (data[index].date.after(getCurrentDateWithOffset())) {
                val dateIndex = dateList.indexOf(data[index].date)
                if (dateIndex >= 0) {
                    weatherIconDayList.removeAt(dateIndex)
                    weatherIconDayList.add(dateIndex, data[index].value!!)
                }
            }
        }
        return weatherIconDayList
    }

    /**
     * Same placement as the icon list, with -1.0 marking an empty slot; the caller shows those
     * slots as blank text.
     */
    private fun getWeatherRainProbabilityDayList(data: List<MunicipalWeatherData>, date: Date): List<Double> {
        val weatherRainProbabilityDayList = mutableListOf<Double>()
        for (index in 0..8) {
            weatherRainProbabilityDayList.add(-1.0)
        }

        val dateList = getShortDateList(date)
        for (index in data.indices) {
            if (data[index].date.after(getCurrentDateWithOffset())) {
                val dateIndex = dateList.indexOf(data[index].date)
                if (dateIndex >= 0) {
                    weatherRainProbabilityDayList.removeAt(dateIndex)
                    weatherRainProbabilityDayList.add(dateIndex, data[index].value)
                }
            }
        }
        return weatherRainProbabilityDayList
    }

    /**
     * One Calendar is reused and only its hour and minute are set. Hour 24 rolls over to midnight
     * of the next day, because Calendar is lenient by default, so the ninth slot is the start of
     * the following day.
     */
    private fun getShortDateList(startDate: Date): List<Date> {
        val dateList = mutableListOf<Date>()
        val hours = arrayOf<Int>(0, 3, 6, 9, 12, 15, 18, 21, 24)

        val c = Calendar.getInstance()
        c.time = startDate
        for (hour in hours) {
            c.set(Calendar.HOUR_OF_DAY, hour)
            c.set(Calendar.MINUTE, 0)

            dateList.add(c.time)
        }

        return dateList
    }

    private fun getLongDateList(startDate: Date): List<Date> {
        val dateList = mutableListOf<Date>()
        // Seventeen times, 1.5 hours apart, from 0 to 24; their indices are the chart's x values
        // and match the timeslots labels.
        val times = arrayOf<Double>(0.0, 1.5, 3.0, 4.5, 6.0, 7.5, 9.0, 10.5, 12.0, 13.5, 15.0, 16.5, 18.0, 19.5, 21.0, 22.5, 24.0)

        val c = Calendar.getInstance()
        c.time = startDate
        for (time in times) {
            // With the non-negative times listed, the remainder is 0.0 or 0.5; the sign branch
            // only moves a negative remainder into the range from 0 to 1.
            var decimalPart = time % 1
            if (decimalPart != 0.0) {
                if (decimalPart.sign != 1.0.sign) {
                    decimalPart++
                }
            }

            // Half hours are set as minute 30
            if (decimalPart == 0.0) {
                c.set(Calendar.HOUR_OF_DAY, time.toInt())
                c.set(Calendar.MINUTE, 0)
            } else {
                // toInt truncates, so 7.5 becomes hour 7 with minute 30; 24.0 takes the other
                // branch and, as in the short list, becomes 00:00 of the next day.
                c.set(Calendar.HOUR_OF_DAY, time.toInt())
                c.set(Calendar.MINUTE, 30)
            }
            dateList.add(c.time)
        }

        return dateList
    }

    // Values older than three hours before now are not shown
    private fun getCurrentDateWithOffset(): Date {
        // Built from the current time on every call, so the set of shown values shrinks as the day
        // goes on.
        val c = Calendar.getInstance()
        c.add(Calendar.HOUR_OF_DAY, -3)
        return c.time
    }

    companion object {
        private const val ARG_DATA = "data"
        private const val ARG_CODE = "code"
        private const val ARG_POSITION = "position"

        /**
         * This creates the arguments bundle that the position property reads and writes; position
         * itself is not set here, and on a fragment with no arguments requireArguments throws.
         */
        fun newInstance(data: MunicipalData, code: String) =
            MunicipalityWeatherChartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                    putString(ARG_CODE, code)
                }
            }
    }
}
