/*
 * Shows a searchable RecyclerView of pairs whose second value is displayed and filtered on and
 * whose first value is passed to the navigation action on tap. The full list stays fixed; the
 * Filter computes a subset off the main thread, publishResults swaps it into filteredList, and
 * binding, counting and clicks all read filteredList so positions match what is on screen.
 */
package it.siag.weather.municipality

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.R
import it.siag.weather.databinding.ItemMunicipalWeatherBinding
import it.siag.weather.main.MainActivity

class MunicipalTempWeatherListAdapter(
        val list: List<Pair<String, String>>,
        val activity: MainActivity
) : RecyclerView.Adapter<MunicipalTempWeatherListAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the full list and is replaced, not mutated, by each published filter result.
     */
    var filteredList: List<Pair<String, String>> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMunicipalWeatherBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_municipal_weather,
                        parent,
                        false
                )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    // One filter for every query, so its thread runs them in turn and the last one is shown.
    private var filter: Filter? = null

    override fun getFilter(): Filter {
        return filter ?: object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty query restores the full list; otherwise matching is a
                // case-insensitive substring test on the displayed value, e.g. "ab" matches "Cab".
                val query = constraint?.toString() ?: ""
                val filtered = if (query.isEmpty()) {
                    list
                } else {
                    val results = list
                            .filter { it.second.lowercase().contains(query.lowercase()) }
                    ArrayList<Pair<String, String>>(results)
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results fall back to an empty list, and notifyDataSetChanged redraws every
                // row since no per-item diff is computed.
                filteredList = results?.values as ArrayList<Pair<String, String>>? ?: ArrayList()
                notifyDataSetChanged()
            }

        }.also { filter = it }
    }

    inner class ViewHolder(
            val binding: ItemMunicipalWeatherBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.labelMunicipalName.setOnClickListener {
                // A row being removed or not yet laid out has no position; returning avoids
                // indexing filteredList with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val direction =
                        MunicipalityTempWeatherListFragmentDirections.actionMunicipalityTempWeatherListFragmentToMunicipalityWeatherFragment(
                                filteredList[adapterPosition].first, true
                        )
                // Uses the activity passed to the adapter to find the controller of the nav host
                // by its id.
                Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(direction)
            }
        }

        fun bind(item: Pair<String, String>) {
            binding.labelMunicipalName.text = item.second
            binding.executePendingBindings()
        }

    }

}
