/*
 * Shows the addable widgets as cards. Tapping a card either opens the webcam selection screen or
 * stores the widget in the first free home screen slot. After a successful store, it shows a
 * confirmation toast and removes the card. Each view holder gets its own WeatherSharedPreferences
 * built from the parent context. removeItem casts the list to ArrayList, so the list handed in
 * must be one; AddStartHelper builds its lists with mutableListOf, which returns an ArrayList.
 */
package it.siag.weather.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.data.home.HomeWidgetInfo
import it.siag.weather.databinding.ItemAddStartBinding
import it.siag.weather.enums.HomeWidgetType

class AddStartListAdapter(
    val list: List<HomeWidgetInfo>
) :
    RecyclerView.Adapter<AddStartListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemAddStartBinding, private val dao: WeatherSharedPreferences, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeWidgetInfo) {
            binding.apply {
                textViewAddStartTitle.text = item.title
                imageViewAddStart.setImageResource(item.imageRes)
                imageViewAddStartButton.setColorFilter(ContextCompat.getColor(context, item.imageButtonRes))
                containerAddStart.visibility = View.VISIBLE

                executePendingBindings()
            }
            // The listener is set again on every bind, so a recycled holder acts on its current
            // item. For any type other than webcam, nothing happens unless a slot is free and
            // addHomeScreenWidgets returns true. Only then is the toast shown and the card
            // removed.
            binding.containerAddStart.setOnClickListener {
                if (item.type == HomeWidgetType.WEBCAM) {
                    val action = AddStartFragmentDirections.actionAddStartFragmentToWebcamSelectListFragment()
                    Navigation.findNavController(it).navigate(action)
                } else {
                    val homeScreenWidgetIndex: String? = findFreeWidgetSlot()
                    if (homeScreenWidgetIndex != null && dao.addHomeScreenWidgets(homeScreenWidgetIndex, item.type)) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.msg_widget_home_added, AddStartHelper.getWidgetName(context, item.type)),
                            Toast.LENGTH_SHORT
                        ).show()
                        removeItem(item)
                    }
                }
            }
        }

        // Key of the first home screen slot that holds no widget yet
        private fun findFreeWidgetSlot(): String? = dao.homeScreenWidgets.filter { it.value == HomeWidgetType.EMPTY }.keys.firstOrNull()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemAddStartBinding>(inflater, R.layout.item_add_start, parent, false)
        return ViewHolder(binding, WeatherSharedPreferences(parent.context), parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Removes the item by equality, then calls notifyDataSetChanged, which rebinds every visible
     * card.
     */
    private fun removeItem(item: HomeWidgetInfo) {
        (list as ArrayList<HomeWidgetInfo>).remove(item)
        notifyDataSetChanged()
    }
}
