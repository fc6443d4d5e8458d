/*
 * Shows a mixed list in a RecyclerView, where LocationInfo entries become header rows and
 * WebcamInfo entries become webcam rows. getItemViewType picks the row type from the element's
 * class, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the element
 * back to that class. Tapping a webcam row navigates to the details screen with that webcam's id.
 * updateList replaces the whole list and redraws every row.
 */
package it.siag.weather.webcam

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import it.siag.weather.R
import it.siag.weather.data.webcam.LocationInfo
import it.siag.weather.data.webcam.WebcamInfo
import it.siag.weather.databinding.ItemWebcamBinding
import it.siag.weather.databinding.ItemWebcamHeaderBinding

class WebcamListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }

    /**
     * Elements must be LocationInfo or WebcamInfo; any other class is typed as ITEM and is then
     * cast to WebcamInfo when bound.
     */
    private var list: List<Any> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) {
            val binding = DataBindingUtil.inflate<ItemWebcamHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_webcam_header,
                parent,
                false
            )
            return ViewHolderHeader(binding)
        }
        val binding = DataBindingUtil.inflate<ItemWebcamBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_webcam,
            parent,
            false
        )
        return ViewHolderItem(binding, parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderHeader -> {
                holder.bind(list[position] as LocationInfo)
            }
            is ViewHolderItem -> {
                holder.bind(list[position] as WebcamInfo)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [LocationInfo, WebcamInfo, WebcamInfo] yields the types 0, 1, 1.
        return when (list[position] is LocationInfo) {
            true -> HEADER
            false -> ITEM
        }
    }

    fun updateList(list: List<Any>?) {
        // A null list is ignored, and the current rows stay on screen.
        if (null != list) {
            this.list = list
            notifyDataSetChanged()
        }
    }

    inner class ViewHolderHeader(val binding: ItemWebcamHeaderBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: LocationInfo) {
            binding.headerWebcamList.text = item.description
        }
    }

    inner class ViewHolderItem(val binding: ItemWebcamBinding, val context: Context) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: WebcamInfo) {
            // NO_CACHE makes Picasso skip its disk cache lookup, so the current webcam image is
            // fetched on each bind.
            Picasso.get().load(item.imageUrl).networkPolicy(NetworkPolicy.NO_CACHE)
                .into(binding.imageViewWebcam)
            // For example, the description "Summit" with altitude 2000 gives the label "Summit
            // 2000 m".
            binding.textViewWebcamLabel.text = item.description + " " + item.altitude + " m"
            // The listener captures this item's id, so it is replaced on every bind of a recycled
            // holder.
            binding.root.setOnClickListener { view ->
                Navigation.findNavController(view)
                    .navigate(
                        WebcamListFragmentDirections
                            .actionWebcamListFragmentToWebcamDetailsFragment(
                                id = item.id
                            )
                    )
            }
        }
    }
}
