/*
 * Binds a list of ContentInfo items to rows that each load one image with Picasso; tapping a row
 * opens that item's image URL in a zoomable dialog. updateList replaces the list as a whole. The
 * dialog is shown through MainActivity's fragment manager, reached via the context captured when
 * view holders are created.
 */
package it.siag.weather.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import it.siag.weather.R
import it.siag.weather.data.content.ContentInfo
import it.siag.weather.databinding.ItemClimateChartBinding
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.ZoomableDialogFragment

class ClimateChartListAdapter :
    RecyclerView.Adapter<ClimateChartListAdapter.ViewHolder>() {
    private var list: List<ContentInfo> = ArrayList()
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemClimateChartBinding>(
            LayoutInflater.from(parent.context), R.layout.item_climate_chart,
            parent, false
        )
        context = parent.context
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info: ContentInfo = list[position]
        holder.bind(info)
    }

    override fun getItemCount(): Int = list.size

    fun updateList(list: List<ContentInfo>) {
        this.list = list
        // The whole list is replaced with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemClimateChartBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads the list at click time, so it follows
         * rebinding and list replacement. Items whose image URL is null do nothing on tap.
         */
        init {
            binding.root.setOnClickListener {
                list[adapterPosition].imageUrl?.let { url ->
                    val imageDialog = ZoomableDialogFragment.newInstance(url)
                    imageDialog.show(
                        (context as MainActivity).supportFragmentManager,
                        "zoomable_image"
                    )
                }
            }
        }

        fun bind(info: ContentInfo) {
            Picasso.get().load(info.imageUrl).into(binding.imageViewClimateChart)
        }
    }
}
