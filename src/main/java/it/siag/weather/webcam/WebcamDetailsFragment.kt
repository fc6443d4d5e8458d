/*
 * Shows one webcam page: the WebcamInfo arrives in the arguments bundle under "data" and is read
 * in onCreate. onCreateView then fills the title and starts an asynchronous Picasso load whose
 * target draws the bitmap into the image view. A parent can later call refreshContent with a fresh
 * list, and the page redraws from the entry at its own position index.
 */
package it.siag.weather.webcam

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import it.siag.weather.data.webcam.WebcamInfo
import it.siag.weather.databinding.FragmentWebcamDetailsBinding

/**
 * A fragment showing the title and the image of a single webcam.
 */
class WebcamDetailsFragment : Fragment() {
    /**
     * Index of this page in lists passed to refreshContent; it stays 0 unless assigned from
     * outside.
     */
    var position: Int = 0
    private var _binding: FragmentWebcamDetailsBinding? = null
    /**
     * Reassigned on every onCreateView and never cleared, unlike _binding, which onDestroyView
     * nulls.
     */
    private lateinit var binding: FragmentWebcamDetailsBinding

    private var data: WebcamInfo? = null
    // Picasso holds its targets weakly, so the page keeps the pending one.
    private var mTarget: Target? = null

    companion object {
        fun newInstance(data: WebcamInfo) : WebcamDetailsFragment {
            val fragment = WebcamDetailsFragment()
            val b = Bundle()
            b.putParcelable("data", data)
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val b = arguments
        // Stays null when there are no arguments, in which case onCreateView leaves the views
        // empty.
        data = b?.getParcelable("data")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebcamDetailsBinding.inflate(inflater, container, false)
        binding = _binding!!

        data?.let { showWebcamData(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun refreshContent(data: List<WebcamInfo>?) {
        // Skips pages not currently attached to a host, which would have no views to update.
        if(!isAdded)
            return

        data?.let {
            // position must be a valid index into the new list; a shorter list makes this lookup
            // throw.
            showWebcamData(data[position])
        }
    }

    private fun showWebcamData(data: WebcamInfo) {
        // For example, description "Pass" with altitude 2150 gives "Pass 2150 m".
        binding.textViewWebcamDetailsPageTitle.text = "${data.description} ${data.altitude} m";
        // Each call replaces the previous target, so the field keeps only the latest load
        // reachable.
        mTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // A null bitmap leaves the current image in place, and the failure and placeholder
                // callbacks also leave the view untouched.
                bitmap?.let {
                    binding.imageViewWebcamDetails.setImageBitmap(bitmap)
                }
            }
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) { }
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) { }
        }

        Picasso.get().load(data.imageUrl).into(mTarget!!)
    }
}
