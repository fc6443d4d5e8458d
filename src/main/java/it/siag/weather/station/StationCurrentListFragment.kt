/*
 * Shows one kind of current station reading, chosen by the argument from newInstance, as a list
 * sorted by the sort choice held in a view model. onCreate reads the value type, and onCreateView
 * builds the adapter and subscribes to the view model's data and sort streams. Each data update is
 * sorted and cached in list, and each sort change re-sorts that cache. The view model belongs to
 * the parent fragment, so this fragment must sit inside another fragment, and other fragments that
 * ask that parent for it get the same view model.
 */
package it.siag.weather.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.data.station.StationCurrentInfo
import it.siag.weather.databinding.FragmentStationCurrentListBinding
import it.siag.weather.enums.StationCurrentValueType
import it.siag.weather.main.MainActivity

class StationCurrentListFragment : Fragment() {

    /**
     * requireParentFragment throws when there is no parent fragment, so the view model is only
     * resolved once the fragment is attached inside one.
     */
    private val viewModel: StationCurrentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { StationCurrentViewModel.Factory(requireActivity().application) }
    )

    private var _binding: FragmentStationCurrentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is non-null; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: StationCurrentValueListAdapter

    /**
     * Set once in onCreate and never changed; every later !! on it relies on onCreate having run
     * first.
     */
    private var valueType: StationCurrentValueType? = null
    /**
     * Last data received, kept in the data's sort order so a later sort change can re-sort it
     * without a new load.
     */
    private var list: List<StationCurrentInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val typeString = arguments?.getString(
            "value_type", ""
        )
        // A fragment made without newInstance has no arguments and fails on !!, and a name that
        // matches no constant makes valueOf throw, so creation must go through newInstance.
        valueType = StationCurrentValueType.valueOf(typeString!!)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStationCurrentListBinding.inflate(inflater, container, false)

        binding.recyclerviewCurrentStation.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        // Favourites are read once per view creation, so changes made elsewhere show up only when
        // the view is rebuilt.
        val stationFavouriteList =
            WeatherSharedPreferences(requireContext()).getStationFavouriteList()
        adapter =
            StationCurrentValueListAdapter(
                valueType!!,
                stationFavouriteList,
                requireActivity() as MainActivity
            )
        binding.recyclerviewCurrentStation.adapter = adapter

        viewModel.currentStationDataWithCategory.observe(viewLifecycleOwner) { resource ->
            resource.data?.let {
                // The sort method must already be non-null when data arrives, or the !! throws.
                list = sortList(it.list, viewModel.getSortMethod()!!)
                adapter.updateList(list)
            }
        }

        // The re-sorted result goes only to the adapter, and list keeps its earlier order;
        // sortedBy is stable, so stations with equal keys keep that earlier order.
        viewModel.sort.observe(viewLifecycleOwner) { sort ->
            adapter.updateList(sortList(list, sort))
        }

        viewModel.refreshCurrentStationDataWithCategory(getString(R.string.lang))
        binding.textViewCurrentStationPageTitle.text = getPageTitle(valueType!!)

        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Reloads with the language from the string resources each time the fragment returns to
        // the foreground.
        viewModel.refreshCurrentStationDataWithCategory(getString(R.string.lang))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setStationCategory(stationCategory: Int) {
        // Resolving the view model calls requireParentFragment, so a call made before attach or
        // after detach is dropped rather than throwing.
        if (isAdded) {
            viewModel.setStationCategory(stationCategory)
        }
    }

    private fun getPageTitle(type: StationCurrentValueType): String {
        // The when is exhaustive over the enum, so a new value type needs a title branch here
        // before the code compiles.
        return when (type) {
            StationCurrentValueType.TEMPERATURES -> getString(R.string.label_temperature)
            StationCurrentValueType.PRECIPITATION -> getString(R.string.label_precipitation)
            StationCurrentValueType.HUMIDITY -> getString(R.string.label_humidity)
            StationCurrentValueType.WIND_SPEED -> getString(R.string.label_wind_speed)
            StationCurrentValueType.GUST_SPEED -> getString(R.string.label_gust_speed)
            StationCurrentValueType.PRESSURE -> getString(R.string.label_pressure)
            StationCurrentValueType.SUNSHINE_DURATION -> getString(R.string.label_sunshine_duration)
            StationCurrentValueType.SNOW_DEPTH -> getString(R.string.label_snow_depth)
        }
    }

    private fun sortList(list: List<StationCurrentInfo>, menuId: Int): List<StationCurrentInfo> {
        // The menu id picks the order: name A-Z or Z-A, or the current value type's field parsed
        // as a number, descending or ascending. Names compare by String order, which is
        // case-sensitive.
        return when (menuId) {
            R.id.stationCurrentSortAZ ->
                list.sortedBy { it.name }
            R.id.stationCurrentSortZA ->
                list.sortedByDescending { it.name }
            R.id.stationCurrentSortValDown -> {
                // With the values "12.5", "n/a" and "-3", descending gives 12.5, then n/a counted
                // as 0, then -3.
                return when (valueType) {
                    StationCurrentValueType.TEMPERATURES ->
                        list.sortedByDescending { toNumber(it.t) }
                    StationCurrentValueType.PRECIPITATION ->
                        list.sortedByDescending { toNumber(it.n) }
                    StationCurrentValueType.HUMIDITY ->
                        list.sortedByDescending { toNumber(it.rh) }
                    StationCurrentValueType.WIND_SPEED ->
                        list.sortedByDescending { toNumber(it.ff) }
                    StationCurrentValueType.GUST_SPEED ->
                        list.sortedByDescending { toNumber(it.wMax) }
                    StationCurrentValueType.PRESSURE ->
                        list.sortedByDescending { toNumber(it.p) }
                    StationCurrentValueType.SUNSHINE_DURATION ->
                        list.sortedByDescending { toNumber(it.sd) }
                    StationCurrentValueType.SNOW_DEPTH ->
                        list.sortedByDescending { toNumber(it.hs) }
                    else -> ArrayList()
                }
            }
            R.id.stationCurrentSortValUp -> {
                return when (valueType) {
                    StationCurrentValueType.TEMPERATURES ->
                        list.sortedBy { toNumber(it.t) }
                    StationCurrentValueType.PRECIPITATION ->
                        list.sortedBy { toNumber(it.n) }
                    StationCurrentValueType.HUMIDITY ->
                        list.sortedBy { toNumber(it.rh) }
                    StationCurrentValueType.WIND_SPEED ->
                        list.sortedBy { toNumber(it.ff) }
                    StationCurrentValueType.GUST_SPEED ->
                        list.sortedBy { toNumber(it.wMax) }
                    StationCurrentValueType.PRESSURE ->
                        list.sortedBy { toNumber(it.p) }
                    StationCurrentValueType.SUNSHINE_DURATION ->
                        list.sortedBy { toNumber(it.sd) }
                    StationCurrentValueType.SNOW_DEPTH ->
                        list.sortedBy { toNumber(it.hs) }
                    else -> ArrayList()
                }
            }
            // An id that is no sort of this build's menu, such as one stored by another build, sorts A-Z.
            else ->
                list.sortedBy { it.name }
        }
    }

    // Values that cannot be parsed are treated as 0
    private fun toNumber(s: String): Double {
        return try {
            s.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    companion object {
        fun newInstance(type: StationCurrentValueType): StationCurrentListFragment {
            val fragment = StationCurrentListFragment()
            val args = Bundle()
            // onCreate reads this string back with valueOf, so it must equal the constant's name.
            args.putString(
                "value_type",
                type.toString()
            )

            fragment.arguments = args

            return fragment
        }
    }
}
