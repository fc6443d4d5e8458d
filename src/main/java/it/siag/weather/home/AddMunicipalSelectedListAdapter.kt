/*
 * Displays a read-only list of municipality display names, each row showing the second value of
 * its pair. setList replaces the whole list and redraws every row, so callers pass the complete
 * current selection each time; rows have no click handling here.
 */
package it.siag.weather.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.R
import it.siag.weather.databinding.ItemMunicipalSelectedBinding
import java.util.ArrayList

class AddMunicipalSelectedListAdapter : RecyclerView.Adapter<AddMunicipalSelectedListAdapter.ViewHolder>() {

    /**
     * Empty until setList is first called, so the adapter shows no rows before then.
     */
    private var list: List<Pair<String, String>> = ArrayList()
    fun setList(list: List<Pair<String, String>>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemMunicipalSelectedBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pair: Pair<String, String>) {
            binding.checkboxMunicipalName.text = pair.second
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMunicipalSelectedBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_municipal_selected, parent,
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
