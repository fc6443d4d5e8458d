/*
 * Shows a list of ContentInfo as images loaded with Picasso; updateList swaps in a new list and
 * redraws every row. Each row's tap reads the row's current position, so a recycled holder opens
 * the image of the item it now shows, in a zoomable dialog on the given fragment manager.
 */
package it.siag.weather.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import it.siag.weather.R
import it.siag.weather.data.content.ContentInfo
import it.siag.weather.databinding.ItemTempTrendBinding
import it.siag.weather.utils.ZoomableDialogFragment

/**
 * One temperature trend image per ContentInfo. Tapping an item opens the image in a zoomable dialog.
 */
class TempTrendListAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<TempTrendListAdapter.ViewHolder>() {
    private var list: List<ContentInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView attaches item views itself.
        val itemBinding = DataBindingUtil.inflate<ItemTempTrendBinding>(
            LayoutInflater.from(parent.context), R.layout.item_temp_trend,
            parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<ContentInfo>) {
        this.list = list
        // With no diff computed, every visible row is rebound for any change.
        notifyDataSetChanged()
    }

    /**
     * Inner, so that holders can read the adapter's current list and fragment manager.
     */
    inner class ViewHolder(private val binding: ItemTempTrendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A null imageUrl makes the tap do nothing.
                list[adapterPosition].imageUrl?.let { url ->
                    ZoomableDialogFragment.newInstance(url).show(fragmentManager, "zoomable_image")
                }
            }
        }

        fun bind(info: ContentInfo) {
            Picasso.get().load(info.imageUrl).into(binding.imageViewTempTrend)
        }
    }
}
