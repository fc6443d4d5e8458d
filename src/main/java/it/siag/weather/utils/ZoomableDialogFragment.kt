package it.siag.weather.utils

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import it.siag.weather.databinding.FragmentDialogZoomableBinding

/**
 * A dialog showing the image at the given URL, which pinch and pan zoom (ZoomGestureDetector);
 * the close button dismisses it.
 */
class ZoomableDialogFragment : DialogFragment() {

    private var _binding: FragmentDialogZoomableBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogZoomableBinding.inflate(inflater, container, false)
        val zoomGestureDetector = ZoomGestureDetector(requireContext(), binding.zoomableImageView)
        Picasso.get().load(requireArguments().getString(ARG_URL)).into(binding.zoomableImageView, object : Callback {
            override fun onSuccess() {
                // A cached image arrives before the first layout has given the detector its view size.
                _binding?.zoomableImageView?.doOnPreDraw {
                    _binding?.let { zoomGestureDetector.initializeMatrixScale((it.zoomableImageView.drawable as BitmapDrawable).bitmap) }
                }
            }

            override fun onError(e: Exception?) {}
        })
        binding.buttonCloseDialog.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The layout fills the screen, which a dialog window only does when told so.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String) = ZoomableDialogFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }
}
