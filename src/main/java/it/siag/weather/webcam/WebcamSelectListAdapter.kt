/*
 * Lists webcams in a RecyclerView that a text query can narrow, and records the tapped webcam as
 * the selected one. The adapter keeps the full list and a filtered list, and creates and binds
 * rows from the filtered one. The single cached Filter swaps in a new filtered list and redraws
 * every row. A tap may first claim a free home-screen slot for the webcam widget, then stores the
 * webcam id and leaves the screen.
 */
package it.siag.weather.webcam

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.data.webcam.WebcamInfo
import it.siag.weather.databinding.ItemWebcamSelectBinding
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.home.AddStartHelper
import java.util.ArrayList

class WebcamSelectListAdapter(val list: List<WebcamInfo>) : RecyclerView.Adapter<WebcamSelectListAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the full list, so every webcam shows before any query; the filter only replaces
     * this reference and never changes list itself.
     */
    var filteredList: List<WebcamInfo> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemWebcamSelectBinding>(LayoutInflater.from(parent.context), R.layout.item_webcam_select, parent, false)
        // Each holder gets its own preferences wrapper and the parent's context, which it uses for
        // the toast, the widget slots and the stored selection.
        return ViewHolder(binding, WeatherSharedPreferences(parent.context), parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(val binding: ItemWebcamSelectBinding, private val dao: WeatherSharedPreferences, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Enables the webcam home widget if needed, stores the selection and navigates back
            binding.root.setOnClickListener {
                // While a filter change waits for layout the row has no position to look up.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A slot is sought only when the webcam widget is not yet on the home screen; if
                // no slot is EMPTY, the elvis yields true and the selection still goes ahead
                // without adding the widget.
                val added = if (!dao.isEnabledHomeScreenWidgets(HomeWidgetType.WEBCAM))
                    findFreeWidgetSlot()?.let {
                        dao.addHomeScreenWidgets(it, HomeWidgetType.WEBCAM)
                    } ?: true
                else
                    true
                if (added) {
                    Toast.makeText(context, context.getString(R.string.msg_widget_home_added, AddStartHelper.getWidgetName(context, HomeWidgetType.WEBCAM)), Toast.LENGTH_SHORT).show()
                    // The id is read from filteredList at click time, because this holder may
                    // since have been rebound to another webcam.
                    dao.insertWebcamSelected(filteredList[adapterPosition].id)
                    Navigation.findNavController(it).popBackStack()
                }
            }
        }

        fun bind(item: WebcamInfo) {
            // For example, location "Lake", description "North" and altitude 1200 give "Lake -
            // North - 1200".
            binding.textViewWebcamLabel.text = "${item.location.description} - ${item.description} - ${item.altitude}"
        }

        /**
         * Gives the key of the first EMPTY entry in the map's iteration order, or null when every
         * slot is taken.
         */
        private fun findFreeWidgetSlot() =
                dao.homeScreenWidgets.entries.find { it.value == HomeWidgetType.EMPTY }?.key
    }

    // One filter for every query, so its thread runs them in turn and the last one is shown.
    private var filter: Filter? = null

    override fun getFilter(): Filter {
        // Built on the first call and then reused, so later calls return the same instance.
        return filter ?: object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString() ?: ""
                // A null or empty constraint restores the full list. This runs on a worker
                // thread, so the shown list is replaced only in publishResults.
                val filtered = if (charString.isEmpty())
                    list
                else {
                    list.filter {
                        // Case-insensitive substring match on either description; for example, the
                        // query "LA" matches a location described as "Lake".
                        it.description.lowercase().contains(charString.lowercase())
                                || it.location.description.lowercase().contains(charString.lowercase())
                    }.toCollection(ArrayList())
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null result falls back to an empty list, so no rows are shown.
                filteredList = (results?.values ?: arrayListOf<WebcamInfo>()) as List<WebcamInfo>
                notifyDataSetChanged()
            }
        }.also { filter = it }
    }


}
