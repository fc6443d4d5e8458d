/*
 * Shows one row per station for a single value type. updateList swaps in a new list and redraws
 * every row; bind fills in the name, the altitude, the value formatted through a per-type string
 * resource, and the favourite tick from WeatherSharedPreferences. Ticking the checkbox stores the
 * station code at once. Tapping a row serialises the station to JSON with Gson and navigates to
 * the details screen through StationCurrentMainFragmentDirections.
 */
package it.siag.weather.station

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.data.station.StationCurrentInfo
import it.siag.weather.databinding.ItemStationCurrentValueBinding
import it.siag.weather.enums.StationCurrentValueType
import it.siag.weather.main.MainActivity

class StationCurrentValueListAdapter(
    val type: StationCurrentValueType,
    val favouritesList: List<String>,
    val activity: MainActivity
) :
    RecyclerView.Adapter<StationCurrentValueListAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows show until updateList receives a non-null list.
     */
    private var list: List<StationCurrentInfo> = ArrayList()

    /**
     * Declared inner so the click listeners read the adapter's current list at click time. Each
     * holder gets its own preferences object and the parent's context.
     */
    inner class ViewHolder(
        val binding: ItemStationCurrentValueBinding,
        private val dao: WeatherSharedPreferences,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.checkboxStationCurrentFavourite.setOnClickListener {
                // While a list change waits for layout the row has no position; the next bind
                // shows the stored tick again.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // When the click listener runs, isChecked already holds the new state. isSelected
                // is kept equal to it, and the change is written straight away under the station's
                // code.
                if (binding.checkboxStationCurrentFavourite.isChecked) {
                    binding.checkboxStationCurrentFavourite.isSelected = true
                    dao.addStationFavourite(list[adapterPosition].code)
                } else {
                    binding.checkboxStationCurrentFavourite.isSelected = false
                    dao.removeStationFavourite(list[adapterPosition].code)
                }
            }

            binding.root.setOnClickListener {
                // Skips clicks whose position is unknown or past the end of the current list.
                if (adapterPosition in list.indices) {
                    // The whole station goes to the details screen as one JSON string, because the
                    // navigation argument is a string.
                    val gson = Gson()
                    val jsonString = gson.toJson(list[adapterPosition])
                    val action = StationCurrentMainFragmentDirections
                        .actionStationCurrentMainFragmentToStationCurrentDetailsFragment(jsonString)

                    // Looks up the NavController at R.id.nav_host_fragment in the activity. That
                    // controller's graph must contain the action id, or navigate throws.
                    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action)
                }
            }
        }

        fun bind(item: StationCurrentInfo, type: StationCurrentValueType) {
            binding.name = item.name
            // Rounds to whole metres with the default locale, so an altitude of 1234.6 gives
            // "1235m".
            binding.height = String.format("%.0f", item.altitude) + "m"

            // Because this when is used as an expression, it must cover every
            // StationCurrentValueType. Each branch passes the matching field into its own unit
            // string.
            binding.value = when (type) {
                StationCurrentValueType.TEMPERATURES -> context.getString(
                    R.string.unit_temperature,
                    item.t
                )
                StationCurrentValueType.PRECIPITATION -> context.getString(
                    R.string.unit_precipitation,
                    item.n
                )
                StationCurrentValueType.HUMIDITY -> context.getString(
                    R.string.unit_humidity,
                    item.rh
                )
                StationCurrentValueType.WIND_SPEED -> context.getString(
                    R.string.unit_wind_speed,
                    item.ff
                )
                StationCurrentValueType.GUST_SPEED -> context.getString(
                    R.string.unit_gust_speed,
                    item.wMax
                )
                StationCurrentValueType.PRESSURE -> context.getString(
                    R.string.unit_pressure,
                    item.p
                )
                StationCurrentValueType.SUNSHINE_DURATION -> context.getString(
                    R.string.unit_sunshine_duration,
                    item.sd
                )
                StationCurrentValueType.SNOW_DEPTH -> context.getString(
                    R.string.unit_snow_depth,
                    item.hs
                )

            }

            // The adapter's type is fixed for all rows, so either every row sets valueAdd from dd
            // or none does.
            if (type == StationCurrentValueType.WIND_SPEED) {
                binding.valueAdd = item.dd
            }

            binding.executePendingBindings()
            // Set after the pending bindings run, from the stored favourites, so a rebound row
            // keeps the ticks made since the adapter was built.
            binding.checkboxStationCurrentFavourite.isChecked = dao.getStationFavouriteList().contains(item.code)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemStationCurrentValueBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_station_current_value,
            parent,
            false
        )

        // Builds a new preferences object for each holder, using the parent's context.
        return ViewHolder(binding, WeatherSharedPreferences(parent.context), parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], type)
    }

    override fun getItemCount(): Int = list.size

    /**
     * A null list is ignored and the old rows stay. A non-null list, even an empty one, replaces
     * the current list and redraws everything.
     */
    fun updateList(list: List<StationCurrentInfo>?) {
        if (list != null) {
            this.list = list
            notifyDataSetChanged()
        }
    }

}
