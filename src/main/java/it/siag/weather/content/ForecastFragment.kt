/*
 * Plays the forecast radar foreground images as a frame animation controlled by a seek bar. The
 * fragment observes the view model's forecast data. On success, or on an error that still carries
 * data, it downloads each entry's foreground URL into a Picasso Target. The bitmaps are collected
 * in bitmapList, sorted by index once every download has reported, and mapped onto the seek bar
 * range. Moving the seek bar swaps the shown bitmap, and a main-looper handler can step the
 * progress once per second. Resuming or pressing refresh reloads the data and resets the collected
 * state, and pausing stops the loop and cancels pending downloads.
 */
package it.siag.weather.content

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import it.siag.weather.R
import it.siag.weather.data.radar.RadarInfo
import it.siag.weather.data.radar.RadarWeatherForecastData
import it.siag.weather.databinding.FragmentForecastBinding
import it.siag.weather.utils.Resource
import it.siag.weather.utils.ZoomGestureDetector

class ForecastFragment : Fragment() {

    /**
     * Only _binding is cleared in onDestroyView; binding is the non-null copy set in onCreateView
     * that the rest of the class reads.
     */
    private var _binding: FragmentForecastBinding? = null
    internal lateinit var binding: FragmentForecastBinding

    /**
     *  Boolean that indicates if the image slideshow is running
     */
    var running = false
    /**
     *  Int to keep a counter for image slideshow
     */
    var counter = 0
    /**
     *  Int to keep a counter for foreground download vs total number
     */
    internal var counterDownload = 0
    /**
     *  Handler to run background image slideshow
     */
    var handler: Handler? = null
    /**
     * Created in onCreateView. Every successful download passes its bitmap to
     * initializeMatrixScale, so it must exist before the first download completes.
     */
    internal lateinit var zoomGestureDetector: ZoomGestureDetector
    /**
     * Arraylist to show bitmap on seek bar
     */
    val bitmapList = ArrayList<Triple<Int,Bitmap,String>>()
    /**
     * Holds each Target while its request is pending, so onPause can cancel them, and each
     * callback removes its own Target when it finishes. Picasso keeps only a weak reference to a
     * Target, so this list also keeps them reachable.
     */
    internal val targetList = ArrayList<Target>()


    /**
     * Each run moves counter one step and wraps to 0 after reaching the seek bar max. It sets the
     * progress, which lets the seek bar listener show that frame, and posts itself again after
     * 1000 ms. With max 3 the sequence is 2, 3, 0, 1.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (!cancelLoop) {
                if (counter < binding.seekBarForecast.max) {
                    counter++
                } else {
                    counter = 0
                }
                binding.seekBarForecast.progress = counter
                Log.d("", "Run test count: $counter")
                handler?.postDelayed(this, 1000)
            }
        }

    }
    /**
     * Set true by stopLoopHandler and false by startLoopHandler. A run that is already executing
     * checks it before posting itself again.
     */
    var cancelLoop = false

    private val viewModel: ContentViewModel by viewModels {
        ContentViewModel.Factory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses pop the navigation back stack; the callback is bound to this fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForecastBinding.inflate(inflater, container, false)
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Masks uiMode down to its night bits; dark mode is passed as true only when those bits
        // equal UI_MODE_NIGHT_YES.
        val nightModeFlags = requireContext().resources?.configuration?.uiMode?.and(android.content.res.Configuration.UI_MODE_NIGHT_MASK)
        viewModel.setDarkMode(nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES)

        // Builds the views the foreground switcher displays. The MATRIX scale type draws the
        // bitmap through the view's image matrix instead of fitting it to the view.
        binding.imageViewForecastForeground.setFactory {
            val imageView = ImageView(requireActivity().applicationContext)
            imageView.scaleType = ImageView.ScaleType.MATRIX
            imageView.adjustViewBounds = true
            imageView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            imageView
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getForecastData().observe(viewLifecycleOwner) {
            Log.d("WeatherApp", "RadarWeatherForecastData ${it.status} ${it.message}")
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->

                        val foregroundImageList: List<Triple<Int,String,Int>> = getForegroundImageList(data.list)
                        Log.d("WeatherApp", "Foreground $foregroundImageList")

                        // Starts the downloads. The seek bar range is set later, by the last
                        // download callback.
                        loadImages(foregroundImageList)

                        binding.seekBarForecast.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                // isAdded guards callbacks that arrive after the fragment has left
                                // its activity. The size check skips progress values that have no
                                // bitmap yet, for example while bitmapList is still empty after a
                                // reset.
                                if (isAdded && bitmapList.size > progress) {
                                    val index = bitmapList[progress].first
                                    val url = bitmapList[progress].third
                                    Log.d("WeatherApp", "Progress Bitmap Index $index URL $url")

                                    binding.imageViewForecastForeground.setImageDrawable(BitmapDrawable(resources,bitmapList[progress].second))
                                    // Keeps the slideshow counter at the frame the user picked, so
                                    // a restarted loop continues from there.
                                    counter = progress
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                // Touching the seek bar stops the slideshow.
                                stopLoopHandler()
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                            }

                        })

                    }
                }
                // An error may still carry data, which is shown the same way as on success;
                // without data the controls are shown, so the user can refresh.
                Resource.Status.ERROR -> {
                    it.data?.let { data ->

                        val foregroundImageList: List<Triple<Int,String,Int>> = getForegroundImageList(data.list)
                        Log.d("WeatherApp", "Foreground $foregroundImageList")

                        loadImages(foregroundImageList)

                        binding.seekBarForecast.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                if (isAdded && bitmapList.size > progress) {
                                    val index = bitmapList[progress].first
                                    val url = bitmapList[progress].third
                                    Log.d("WeatherApp", "Progress Bitmap Index $index URL $url")

                                    binding.imageViewForecastForeground.setImageDrawable(BitmapDrawable(resources,bitmapList[progress].second))
                                    counter = progress
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                stopLoopHandler()
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                            }

                        })

                    } ?: showRadarData()
                }
                // The progress bar covers loading; the data container stays hidden until loading
                // ends.
                Resource.Status.LOADING -> {
                    showProgressBar()
                }
            }
        }

        binding.imageButtonForecastPlayPause.setOnClickListener {
            if (running) {
                stopLoopHandler()
            } else {
                startLoopHandler()
            }
        }

        // Stops the loop, requests fresh data for the language string resource, and empties the
        // download count, bitmaps and pending targets so the next round starts from zero.
        binding.imageButtonForecastRefresh.setOnClickListener {
            stopLoopHandler()
            viewModel.refreshForecastData(getString(R.string.lang))
            counterDownload = 0
            bitmapList.clear()
            targetList.clear()
        }

        zoomGestureDetector = ZoomGestureDetector(requireContext(), binding.imageViewForecastForeground, binding.scrollViewRadarForecast)
        // Any touch turns scrolling on again. Returning false lets the event continue to the
        // scroll view's normal handling.
        binding.scrollViewRadarForecast.setOnTouchListener { v, event ->
            binding.scrollViewRadarForecast.setScrollingEnabled(true)
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Active only while the view lifecycle is RESUMED. It adds no menu items and handles only
        // the Up button (android.R.id.home) by popping the back stack.
        requireActivity().addMenuProvider(object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    findNavController().popBackStack()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the slideshow and cancels every download still pending, so no callback fires while
        // paused.
        stopLoopHandler()
        for (target in targetList) {
            Picasso.get().cancelRequest(target)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including the first display, so the images are
        // fetched again every time.
        viewModel.refreshForecastData(getString(R.string.lang))
        counterDownload = 0
        bitmapList.clear()
        targetList.clear()
    }

    /**
     * Keeps only entries with a non-empty foreground URL, as (index, url, num), so that each one
     * reports back to loadImages.
     */
    private fun getForegroundImageList(list: List<RadarInfo>): List<Triple<Int,String,Int>> {

        // Keeps the input order; loadImages sorts later by index.
        return mutableListOf<Triple<Int,String,Int>>().apply {
            list.forEach {
                it.foregroundUrl?.takeIf { url -> url.isNotEmpty() }?.let { url -> add(Triple(it.index, url, it.num)) }
            }
        }
    }

    /**
     * Starts one download per entry. Callbacks arrive in completion order, not list order; both
     * success and failure increment counterDownload, and the seek bar is set up only once every
     * entry has reported back. Without entries nothing reports back, so the data is shown at once.
     */
    private fun loadImages(list: List<Triple<Int, String, Int>>) {
        // With no entries the loop below does nothing, so the data container is shown here.
        if (list.isEmpty()) showRadarData()

        list.forEach {

            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    Log.d("WeatherApp", "Bitmap Index ${it.first} URL ${it.second} Num ${it.third}")

                    // A null bitmap is not stored, but the download still counts toward completion
                    // below.
                    bitmap?.let { bitmapInternal ->
                        bitmapList.add(Triple(it.first,bitmapInternal, it.second))
                        zoomGestureDetector.initializeMatrixScale(bitmapInternal)
                    }

                    // The first callback of a round resets the seek bar to its start.
                    if (counterDownload == 0) {
                        binding.seekBarForecast.progress = 0
                    }
                    counterDownload++
                    if (counterDownload == list.size) {
                        // Callbacks arrive in completion order. If indices arrive as 3, 1, 2, they
                        // are sorted to 1, 2, 3, and frame 0 becomes index 1.
                        if (bitmapList.size > 1) {
                            bitmapList.sortBy { it.first }
                        }

                        // One step per bitmap: with three bitmaps max is 2, so progress runs 0 to
                        // 2.
                        binding.seekBarForecast.max = bitmapList.size - 1
                        binding.seekBarForecast.progress = 0
                        // A progress and max already at these values call no listener, so frame
                        // 0 of the new round is shown here.
                        bitmapList.firstOrNull()?.let { binding.imageViewForecastForeground.setImageDrawable(BitmapDrawable(resources, it.second)) }
                        showRadarData()
                    }
                    // The request has finished, so onPause no longer needs to cancel it.
                    targetList.remove(this)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    Log.e("WeatherApp", "Bitmap load failed")

                    // A failure counts toward completion, so one bad URL cannot stall the round.
                    // Its frame is simply missing: 5 entries with 1 failure give 4 bitmaps and a
                    // max of 3.
                    counterDownload++
                    if (counterDownload == list.size) {
                        if (bitmapList.size > 1) {
                            bitmapList.sortBy { it.first }
                        }

                        binding.seekBarForecast.max = bitmapList.size - 1
                        binding.seekBarForecast.progress = 0
                        // A progress and max already at these values call no listener, so frame
                        // 0 of the new round is shown here.
                        bitmapList.firstOrNull()?.let { binding.imageViewForecastForeground.setImageDrawable(BitmapDrawable(resources, it.second)) }
                        showRadarData()
                    }
                    targetList.remove(this)
                }

                // Only logs; no placeholder is set.
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    Log.d("WeatherApp", "counter Prep $counterDownload")
                }

            }

            // Invalidating the URL and using NO_CACHE for both network and memory forces a fresh
            // fetch that is not stored in the memory cache. The target is added to targetList
            // either way.
            if (it.second.isNotEmpty()) {
                Picasso.get().invalidate(it.second)
                Picasso.get().load(it.second).networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).into(target)
            }
            targetList.add(target)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the container's layout space while loading.
     */
    private fun showProgressBar() {
        binding.progressBarForecast.visibility = View.VISIBLE
        binding.containerForecastData.visibility = View.INVISIBLE
    }

    internal fun showRadarData() {
        binding.progressBarForecast.visibility = View.INVISIBLE
        binding.containerForecastData.visibility = View.VISIBLE
    }

    /**
     * The handler is created lazily on the main looper, and the runnable is posted with no delay.
     * Because the first run advances counter before showing it, starting at frame 0 shows frame 1
     * first.
     */
    private fun startLoopHandler() {
        binding.imageButtonForecastPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.postDelayed(runnable, 0)
        running = true
        cancelLoop = false
    }

    /**
     * Removes any pending run. cancelLoop covers a run that is executing at this moment, so it
     * does not post itself again.
     */
    internal fun stopLoopHandler() {
        binding.imageButtonForecastPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        handler?.removeCallbacks(runnable)
        cancelLoop = true
        running = false
    }

}
