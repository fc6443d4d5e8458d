/*
 * Shows two radar/satellite images, one in an Alps view and one in a Europe view, taken from the
 * view model's satellite radar data. Every resume and every refresh menu action asks the view
 * model to reload using the language string resource. The observer shows both progress bars while
 * loading. Once data arrives, it loads the first URL with Glide and the second with Picasso, and
 * sets up each view's zoom detector from the bitmap before revealing the image. Both zoom
 * detectors share one scroll view, and the back button and the up arrow both pop the navigation
 * back stack.
 */
package it.siag.weather.radar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import it.siag.weather.R
import it.siag.weather.data.radar.RadarInfo
import it.siag.weather.databinding.FragmentRadarSatelliteBinding
import it.siag.weather.utils.Resource
import it.siag.weather.utils.ZoomGestureDetector

class RadarSatelliteFragment : Fragment() {
    /**
     * Cleared in onDestroyView, while the lateinit binding below keeps the last inflated binding,
     * which every helper method reads.
     */
    private var _binding: FragmentRadarSatelliteBinding? = null
    private lateinit var binding: FragmentRadarSatelliteBinding

    /**
     * Scoped to this fragment and built through the view model's own Factory, which is given the
     * application.
     */
    private val viewModel: RadarViewModel by viewModels {
        RadarViewModel.Factory(requireActivity().application)
    }

    private lateinit var zoomGestureDetectorAlps: ZoomGestureDetector
    private lateinit var zoomGestureDetectorEuropa: ZoomGestureDetector
    // Picasso holds a Target only weakly, so the Europe image's target is kept here.
    private var europeTarget: Target? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRadarSatelliteBinding.inflate(inflater, container, false)
        binding = _binding!!

        val activity = requireActivity() as AppCompatActivity
        // The up arrow enabled here is delivered to the menu provider as android.R.id.home.
        activity.setSupportActionBar(binding.toolbarLayout.toolbar)
        activity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // LiveData delivers only once the view lifecycle is started, which is after the zoom
        // detectors below have been assigned, so the image callbacks can use them.
        viewModel.satelliteRadarData.observe(viewLifecycleOwner) {
            val status = it.status
            val message = it.message
            Log.d("WeatherApp", "BulletinData $status $message")
            when (status) {
                // ERROR is handled like SUCCESS, so any data carried with an error is still shown.
                // When data is null, nothing changes and the views keep their current visibility.
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    val data = it.data
                    if (data != null) {
                        // Entries are sorted by index, and those without a foreground URL, or with
                        // an empty one, are dropped. For example, indices 2, 0, 1 where index 1 has
                        // no URL give [url of 0, url of 2]. Position 0 feeds the Alps view and
                        // position 1 the Europe view; a missing position loads nothing.
                        val list = getForegroundImageList(data.list)
                        // Prefetches every URL into Picasso's cache, which includes the Europe URL
                        // loaded again below.
                        downloadImages(list)

                        // Skips Glide's disk cache, so the Alps image is not reused from disk
                        // between loads.
                        Glide.with(requireContext())
                            .load(list.getOrNull(0))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(object : DrawableImageViewTarget(binding.imageViewRadarSatelliteAlps) {
                                override fun setResource(resource: Drawable?) {
                                    super.setResource(resource)
                                    // Only a loaded drawable sets up zoom and reveals the view;
                                    // without one, the Alps progress bar stays visible.
                                    if (resource != null) {
                                        // Convert resource to bitmap
                                        val bitmap = drawableToBitmap(resource)
                                        zoomGestureDetectorAlps.initializeMatrixScale(bitmap)
                                        binding.imageViewRadarSatelliteAlps.setImageDrawable(resource)
                                        showRadarDataAlps()
                                    }
                                }
                            })

                        // The target is stored in europeTarget so that Picasso's weak reference
                        // does not let it be collected before the bitmap arrives.
                        Picasso.get()
                            .load(list.getOrNull(1))
                            .into(object : Target {
                                override fun onBitmapLoaded(
                                    bitmap: Bitmap,
                                    from: Picasso.LoadedFrom
                                ) {
                                    zoomGestureDetectorEuropa.initializeMatrixScale(bitmap)
                                    binding.imageViewRadarSatelliteEurope.setImageBitmap(bitmap)
                                    showRadarDataEuropa()
                                }

                                // Reveals the Europe view before loading starts, which hides its
                                // progress bar even though no bitmap has arrived yet.
                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                    showRadarDataEuropa()
                                }

                                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                }

                            }.also { europeTarget = it })

                    }
                }
                // Both images become INVISIBLE rather than GONE, so each keeps its space in the
                // layout while its progress bar shows.
                Resource.Status.LOADING -> {
                    showProgressBarAlps()
                    showProgressBarEuropa()
                }
            }
        }

        // Both detectors are given the same scroll view, so zooming in either image works together
        // with that one scroll container.
        zoomGestureDetectorAlps = ZoomGestureDetector(
            requireContext(),
            binding.imageViewRadarSatelliteAlps,
            binding.scrollViewRadarSatellite
        )

        zoomGestureDetectorEuropa = ZoomGestureDetector(
            requireContext(),
            binding.imageViewRadarSatelliteEurope,
            binding.scrollViewRadarSatellite
        )


        // Turns scrolling back on at every touch. Returning false leaves the touch for the scroll
        // view to handle as usual.
        binding.scrollViewRadarSatellite.setOnTouchListener { _, _ ->
            binding.scrollViewRadarSatellite.setScrollingEnabled(true)
            false
        }

        return binding.root
    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is drawn onto a new ARGB_8888
     * bitmap at its intrinsic size, with 1 used for any side that is zero or negative. For
     * example, a drawable reporting -1 by 40 gives a 1x40 bitmap.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(
            if (drawable.intrinsicWidth <= 0) 1 else drawable.intrinsicWidth,
            if (drawable.intrinsicHeight <= 0) 1 else drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuHost: MenuHost = requireActivity()
        // Tied to the view lifecycle at RESUMED, so the items appear only while the fragment is
        // resumed and are removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            var menu: Menu? = null
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this.menu = menu
                // Add menu items here
                menuInflater.inflate(R.menu.satellite_radar_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    R.id.action_refresh -> {
                        // Refresh uses the same localized language string as onResume, so both
                        // requests follow the device locale.
                        viewModel.refreshSatelliteRadarData(getString(R.string.lang))
                        true
                    }
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reloads each time the fragment returns to the foreground, not only the first time it is
     * shown.
     */
    override fun onResume() {
        super.onResume()
        val lang = getString(R.string.lang)
        viewModel.refreshSatelliteRadarData(lang)
    }

    private fun getForegroundImageList(list: List<RadarInfo>): List<String> {
        // sortedBy is stable, so entries with the same index keep their input order.
        val orderedList = list.sortedBy { it.index }

        val newList = mutableListOf<String>()
        orderedList.forEach {
            it.foregroundUrl?.takeIf { url -> url.isNotEmpty() }?.let { url -> newList.add(url) }
        }

        return newList
    }

    private fun downloadImages(list: List<String>) {
        for (url in list) {
            if (url.isNotEmpty()) {
                // fetch() downloads into Picasso's cache without a target, so the later load of
                // the same URL can be served from that cache.
                Picasso.get()
                    .load(url)
                    .fetch()
            }
        }
    }

    /**
     * The Europe and Alps helpers switch the same pair of states per view: a visible progress bar
     * with a hidden image, or the reverse.
     */
    private fun showProgressBarEuropa() {
        Log.d("WeatherApp", "Progress Bar Europa")
        binding.progressBarRadarSatelliteDataEurope.visibility = View.VISIBLE
        binding.imageViewRadarSatelliteEurope.visibility = View.INVISIBLE
    }

    private fun showProgressBarAlps() {
        Log.d("WeatherApp", "Progress Bar Alps")
        binding.progressBarRadarSatelliteAlps.visibility = View.VISIBLE
        binding.imageViewRadarSatelliteAlps.visibility = View.INVISIBLE
    }

    /**
     * Called only from Glide's setResource, after the zoom matrix has been set up from the bitmap.
     */
    private fun showRadarDataAlps() {
        Log.d("WeatherApp", "Data Bar Alps")
        binding.progressBarRadarSatelliteAlps.visibility = View.INVISIBLE
        binding.imageViewRadarSatelliteAlps.visibility = View.VISIBLE
    }

    private fun showRadarDataEuropa() {
        Log.d("WeatherApp", "Data Europa")
        binding.progressBarRadarSatelliteDataEurope.visibility = View.INVISIBLE
        binding.imageViewRadarSatelliteEurope.visibility = View.VISIBLE
    }
}
