/*
 * Shows a searchable list of (code, name) pairs, each row a switch that subscribes the device to,
 * or unsubscribes it from, the messaging topic "TV" plus the code. The adapter keeps the full list
 * and a filteredList; the filter replaces filteredList and redraws, and rows read filteredList at
 * the clicked position. Each result is stored as a boolean per code in the
 * "weather_alert_channel_data" preferences, and bind reads it back to set the switch.
 */
package it.siag.weather.alerts

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.ItemMunicipalButtonBinding

/**
 * Each pair holds a code in first and a display name in second; list is never changed here and
 * stays the source for every filter run.
 */
class MunicipalAlertsListAdapter(val list: List<Pair<String, String>>) : RecyclerView.Adapter<MunicipalAlertsListAdapter.ViewHolder>(), Filterable {
    inner class ViewHolder(val binding: ItemMunicipalButtonBinding, private val dao: WeatherSharedPreferences, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This is a click listener, not a checked-change listener, so setting isChecked in
            // bind does not subscribe again; when it runs, the switch already holds its new state.
            binding.switchMunicipalName.setOnClickListener {
                if (binding.switchMunicipalName.isChecked) {
                    binding.switchMunicipalName.isSelected = true
                    // The row is looked up in filteredList, not list, because positions follow the
                    // filtered view: with list [A, B, C] filtered to [C], position 0 is C.
                    subscribeToMunicipalityAlert(
                        filteredList[adapterPosition].first,
                        filteredList[adapterPosition].second
                    )
                } else {
                    binding.switchMunicipalName.isSelected = false
                    unSubscribeToMunicipalityAlert(
                        filteredList[adapterPosition].first,
                        filteredList[adapterPosition].second
                    )
                }
            }
        }

        fun bind(pair: Pair<String, String>) {
            binding.apply {
                switchMunicipalName.text = pair.second
                executePendingBindings()
            }
            // This is set after the text so the switch mirrors the stored status for this code; a
            // recycled row would otherwise keep the previous row's state.
            binding.switchMunicipalName.isChecked = getMunicipalityAlertStatus(pair.first)

        }

        private fun subscribeToMunicipalityAlert(code: String?, municipalityName: String) {
            code?.let {
                // Code "07" gives topic "TV07", and the same suffix forms the preferences key, so
                // topic and stored status stay paired.
                val topic = "TV$code"

                FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnCompleteListener { task ->
                        var msg = "Not Subscribed to $topic"
                        // The result arrives asynchronously; success stores true and failure
                        // stores false, so the switch shows off at its next bind.
                        if (task.isSuccessful) {
                            msg = "Subscribed to $topic"
                            Log.d("WeatherApp", msg)
                            Toast.makeText(
                                context,
                                context.getString(R.string.msg_subscribe_municipality, municipalityName),
                                Toast.LENGTH_SHORT
                            ).show()
                            storeMunicipalityAlertStatus(code, true)

                        } else {
                            Log.d("WeatherApp", msg)
                            storeMunicipalityAlertStatus(code, false)
                        }
                    }

            }
        }

        private fun unSubscribeToMunicipalityAlert(code: String?, municipalityName: String) {
            code?.let {
                val topic = "TV$code"

                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener() { task ->
                    var msg = "Not Unsubscribed to $topic"
                    // Only success writes false; a failed unsubscribe leaves the stored value as
                    // it was.
                    if (task.isSuccessful) {
                        msg = "Unsubscribed to $topic"
                        Log.d("WeatherApp", msg)
                        Toast.makeText(
                            context,
                            context.getString(R.string.msg_unsubscribe_municipality, municipalityName),
                            Toast.LENGTH_SHORT
                        ).show()
                        storeMunicipalityAlertStatus(code, false)
                    } else {
                        Log.d("WeatherApp", msg)
                    }
                }
            }
        }

        /**
         * A null code or a key never written reads as false, so the switch starts off.
         */
        private fun getMunicipalityAlertStatus(code: String?): Boolean {
            code?.let {
                val sharedFile = context.getSharedPreferences(
                    "weather_alert_channel_data",
                    Context.MODE_PRIVATE
                )

                return sharedFile.getBoolean(
                    "key_municipality_weather_alert_TV$code",
                    false
                )
            }
            return false
        }

        private fun storeMunicipalityAlertStatus(code: String?, status: Boolean) {
            val sharedFile = context.getSharedPreferences(
                "weather_alert_channel_data",
                Context.MODE_PRIVATE
            )
            val sharedEditor = sharedFile.edit()
            sharedEditor.putBoolean(
                "key_municipality_weather_alert_TV$code",
                status
            )
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a bind right after reads the new value.
            sharedEditor.apply()
        }
    }

    /**
     * This starts as the whole list and is replaced, never mutated, by publishResults;
     * getItemCount and onBindViewHolder both read it.
     */
    var filteredList: List<Pair<String, String>> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMunicipalButtonBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_municipal_button,
            parent, false
        )
        return ViewHolder(binding, WeatherSharedPreferences(parent.context), parent.context)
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
        return filter ?: object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty query keeps every pair; otherwise the match is a
                // case-insensitive substring of the name, so "bC" keeps "Abc".
                val filteredText = constraint?.toString() ?: ""
                val filtered = if (filteredText.isEmpty()) {
                    list
                } else {
                    list.filter {
                        it.second.lowercase().contains(filteredText.lowercase())
                    }.toMutableList()
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread; the cast relies on values being an ArrayList:
                // toMutableList yields one, and the unfiltered branch passes list, which the
                // fragment builds as an ArrayList.
                filteredList = if (results?.values == null)
                    arrayListOf()
                else
                    results.values as ArrayList<Pair<String, String>>

                // The whole list is redrawn because the new list may differ anywhere.
                notifyDataSetChanged()
            }
        }.also { filter = it }
    }
}
