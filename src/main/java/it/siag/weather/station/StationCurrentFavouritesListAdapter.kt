/*
 * Binds StationCurrentInfo items to item views through data binding. Tapping an item serializes it
 * to JSON with Gson and navigates to the station details screen, using the activity's nav host
 * controller. The adapter starts empty until updateList replaces the whole list and redraws every
 * row.
 */
package it.siag.weather.station

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import it.siag.weather.R
import it.siag.weather.data.station.StationCurrentInfo
import it.siag.weather.databinding.ItemStationCurrentFavouriteBinding
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.DateUtils

class StationCurrentFavouritesListAdapter(val activity: MainActivity) :
    RecyclerView.Adapter<StationCurrentFavouritesListAdapter.ViewHolder>() {

    private var list: List<StationCurrentInfo> = ArrayList()

    inner class ViewHolder(val binding: ItemStationCurrentFavouriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder; adapterPosition is read at click time, so a recycled holder
            // opens the item it currently shows.
            binding.root.setOnClickListener {
                // Checks the position against the list held now, which updateList may have
                // replaced with a shorter one; it is unknown (-1) until the change is laid out.
                if (adapterPosition in list.indices) {
                    // The details screen receives the whole item as a JSON string argument.
                    val json = Gson().toJson(list[adapterPosition])
                    val action =
                        StationCurrentMainFragmentDirections.actionStationCurrentMainFragmentToStationCurrentDetailsFragment(
                            json
                        )
                    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action)
                }
            }
        }

        fun bind(item: StationCurrentInfo) {
            binding.item = item
            // Last-update text is formatted by DateUtils.getTime here, outside the layout's
            // binding expressions.
            binding.textViewItemStationCurrentLastUpdate.text = DateUtils.getTime(item.lastUpdated)
            // Applies the bindings at once instead of on the next frame, so a recycled row never
            // briefly shows old data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemStationCurrentFavouriteBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_station_current_favourite,
            parent,
            false
        )
        // Kotlin sees the inflate result as nullable; the non-null assertion throws if inflation
        // yields no binding.
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null list is ignored and the current rows stay; otherwise every row is rebound, without
     * item-level change animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<StationCurrentInfo>?) {
        if (list != null) {
            this.list = list
            notifyDataSetChanged()
        }
    }
}
