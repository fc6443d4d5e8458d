/*
 * Binds each station measurement to a row showing its description and an image loaded with
 * Picasso. Tapping a row opens a ZoomableDialogFragment for that measurement's image on the host
 * activity's fragment manager. The list is fixed at construction, and getItemCount reports its
 * size.
 */
package it.siag.weather.station

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import it.siag.weather.R
import it.siag.weather.data.station.StationMeasurement
import it.siag.weather.databinding.ItemStationCurrentDetailsBinding
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.ZoomableDialogFragment

class StationCurrentDetailsListAdapter(val list: List<StationMeasurement>) : RecyclerView.Adapter<StationCurrentDetailsListAdapter.ViewHolder>() {
    /**
     * Inner so the click listener can read the adapter's list; context must be a MainActivity, or
     * the cast on click throws.
     */
    inner class ViewHolder(val binding: ItemStationCurrentDetailsBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                @Suppress("DEPRECATION")
                val imageUrl = list[adapterPosition].imageUrl
                val dialog = ZoomableDialogFragment.newInstance(imageUrl)
                dialog.show((context as MainActivity).supportFragmentManager, "zoomable_image")
            }
        }

        fun bind(m: StationMeasurement) {
            binding.textViewStationCurrentDetailsTitle.text = m.description
            Picasso.get().load(m.imageUrl).into(binding.imageViewStationCurrentDetails)
            // Forces pending data-binding updates now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemStationCurrentDetailsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_station_current_details,
            parent,
            false
        )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
