/*
 * Shows a searchable list of municipalities as checkboxes and keeps a shared selection in sync
 * with it; each entry is a Pair whose first value is a code and second the display name. Checking
 * a row adds the pair to selectedItemList and stores its code as a home municipality. Unchecking
 * removes both and, except for the "GPS" entry, unsubscribes from the alert topic and clears its
 * stored flag. getFilter narrows filteredList by name, and every row position, in binding and in
 * clicks, indexes filteredList rather than list.
 */
package it.siag.weather.home

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.ItemMunicipalBinding
import java.util.ArrayList
import java.util.Locale

class AddMunicipalListAdapter(val list:List<Pair<String, String>>, val selectedItemList: MutableLiveData<ArrayList<Pair<String, String>>>) : RecyclerView.Adapter<AddMunicipalListAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the full list and is replaced only in publishResults, so row positions refer to
     * the latest filter result.
     */
    var filteredList: List<Pair<String, String>> = list

    inner class ViewHolder(val binding: ItemMunicipalBinding, private val dao: WeatherSharedPreferences,private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pair: Pair<String, String>) {
            binding.checkboxMunicipalName.text = pair.second
            binding.executePendingBindings()

            // Set on every bind because a recycled row keeps the previous row's checked state; a
            // null selection shows the row unchecked.
            binding.checkboxMunicipalName.isChecked = selectedItemList.value?.contains(pair) ?: false

        }

        init {
            binding.checkboxMunicipalName.setOnClickListener {
                if (binding.checkboxMunicipalName.isChecked) {
                    binding.checkboxMunicipalName.isSelected = true
                    // A null LiveData value makes this comparison false, so nothing is added or
                    // stored; a pair already selected is not added twice.
                    if ((selectedItemList.value?.contains(filteredList[adapterPosition])) == false) {
                        selectedItemList.value?.add(filteredList[adapterPosition])
                        dao.addHomeMunicipality(filteredList[adapterPosition].first)
                    }
                } else {
                    binding.checkboxMunicipalName.isSelected = false
                    selectedItemList.value?.remove(filteredList[adapterPosition])
                    dao.removeHomeMunicipality(filteredList[adapterPosition].first)
                    // The "GPS" entry is removed from the selection and storage but is not
                    // unsubscribed from any topic.
                    if(filteredList[adapterPosition].first != "GPS"){
                        unSubscribeToMunicipalityAlert(filteredList[adapterPosition].first)
                    }
                }
                // Reassigning the same list notifies LiveData observers, which changing the list
                // in place with add or remove does not.
                selectedItemList.value = selectedItemList.value
            }
        }

        private fun unSubscribeToMunicipalityAlert(municipalityCode: String?) {
            if (municipalityCode != null) {
                // For code "123" the topic is "TV123" and the stored key is
                // "key_municipality_weather_alert_TV123"; that flag is set to false only after the
                // unsubscribe succeeds.
                val channel = "TV$municipalityCode"
                FirebaseMessaging.getInstance().unsubscribeFromTopic(channel)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Log.d("WeatherApp", "Unsubscribed to $channel")
                            val sharedPref =
                                context.getSharedPreferences(
                                    "weather_alert_channel_data",
                                    Context.MODE_PRIVATE
                                )
                            val editor = sharedPref.edit()
                            editor.putBoolean(
                                "key_municipality_weather_alert_TV$municipalityCode",
                                false
                            )
                            editor.apply()
                        } else {
                            Log.d("WeatherApp", "Not Subscribed to $channel")
                        }
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMunicipalBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_municipal, parent,
                false
        )
        // Each holder gets its own WeatherSharedPreferences, built from the parent context.
        return ViewHolder(binding, WeatherSharedPreferences(parent.context),parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }


    // One filter for every query, so its thread runs them in turn and the last one is shown.
    private var filter: Filter? = null

    override fun getFilter(): Filter {
        return filter ?: object : Filter()
        {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null query counts as empty, and an empty query keeps the whole list.
                val charSearch = constraint?.toString() ?: ""
                val filtered = if (charSearch.isEmpty()) {
                    list
                } else {
                    // Matches a substring of the display name only, ignoring case; Locale.ROOT
                    // keeps lowercasing independent of the device language, so the query "AB"
                    // matches "xabc".
                    list.filter { municipal ->
                        municipal
                            .second
                            .lowercase(Locale.ROOT)
                            .contains(
                                charSearch
                                    .lowercase(
                                        Locale.ROOT
                                    )
                            )
                    }
                }
                // filteredList is assigned in publishResults, on the main thread.
                return FilterResults().apply { values = filtered }
            }
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results become an empty list; every row is redrawn because no per-item
                // difference is computed.
                filteredList = (results?.values ?: ArrayList<Pair<String,String>>()) as ArrayList<Pair<String,String>>
                notifyDataSetChanged()
            }
        }.also { filter = it }
    }
}
