package it.siag.weather.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.ItemMunicipalBinding
import kotlin.Pair
import java.util.ArrayList

/**
 * Single-choice list of pairs. Only pair.second is shown and searched.
 */
class WeatherWidgetMunicipalListAdapter(val list: List<Pair<String, String>>) :
    RecyclerView.Adapter<WeatherWidgetMunicipalListAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the chosen pair, or null when nothing is checked. checkedBox is the view to uncheck
     * when another entry is picked.
     */
    var selectedItem: Pair<String, String>? = null
    private var checkedBox: CheckBox? = null
    var filteredList = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMunicipalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_municipal, parent, false)
        return ViewHolder(binding, WeatherSharedPreferences(parent.context), parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(val binding: ItemMunicipalBinding, private val dao: WeatherSharedPreferences, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.checkboxMunicipalName.setOnClickListener {
                // While a filter change waits for layout the row has no position; bind shows the
                // kept choice again.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (binding.checkboxMunicipalName.isChecked) {
                    // Keeps one entry checked: the previously checked box is cleared before this
                    // one takes over.
                    if (selectedItem != null && checkedBox != null) {
                        checkedBox!!.isChecked = false
                    }

                    binding.checkboxMunicipalName.isSelected = true
                    // adapterPosition indexes filteredList, so the pair comes from the rows
                    // currently shown.
                    selectedItem = filteredList[adapterPosition]
                    checkedBox = binding.checkboxMunicipalName
                } else {
                    binding.checkboxMunicipalName.isSelected = false
                    selectedItem = null
                }
            }
        }

        fun bind(pair: Pair<String, String>) {
            binding.checkboxMunicipalName.text = pair.second
            // A recycled row shows the tick of its own entry, and the chosen entry's row is the
            // one to clear when another is picked.
            binding.checkboxMunicipalName.isChecked = pair == selectedItem
            if (pair == selectedItem) checkedBox = binding.checkboxMunicipalName
            // Applies the binding at once so the text is set before the row is measured.
            binding.executePendingBindings()
        }
    }

    // One filter for every query, so its thread runs them in turn and the last one is shown.
    private var filter: Filter? = null

    override fun getFilter(): Filter {
        return filter ?: object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty constraint restores the full list. Otherwise the match is a
                // case-insensitive substring of pair.second. This runs on a worker thread, so the
                // shown list is replaced only in publishResults.
                val str = constraint?.toString() ?: ""
                val filtered = if (str.isEmpty()) {
                    list
                } else {
                    list.filter { pair ->
                        pair.second.lowercase().contains(str.lowercase())
                    }.toCollection(ArrayList())
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredList = (results?.values ?: ArrayList<Pair<String, String>>()) as ArrayList<Pair<String, String>>
                // The whole data set is refreshed because filtering can add and remove rows
                // anywhere.
                notifyDataSetChanged()
            }
        }.also { filter = it }
    }

}
