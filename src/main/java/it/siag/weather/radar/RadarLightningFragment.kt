/*
 * Shows an animated lightning radar: the view model supplies radar entries, Picasso loads one
 * background bitmap and a batch of foreground frames, and a seek bar selects which frame is drawn
 * over the background. Frames are gathered in bitmapList as their callbacks arrive. When
 * counterDownload reaches the number of requested frames, the list is sorted by index, the seek
 * bar range is fitted to it and the data container is shown. Play starts a main-thread Handler
 * loop that advances the seek bar, and the seek bar's listener swaps the foreground image.
 * onResume refreshes the data and resets the batch state, while onPause stops the loop and cancels
 * pending loads.
 */
package it.siag.weather.radar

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
import it.siag.weather.databinding.FragmentRadarLightningBinding
import it.siag.weather.utils.Constants
import it.siag.weather.utils.Resource
import it.siag.weather.utils.ZoomGestureDetector

class RadarLightningFragment : Fragment() {

    private var _binding: FragmentRadarLightningBinding? = null
    /**
     * Non-null handle used by all the view code; it is assigned from _binding in onCreateView.
     */
    internal lateinit var binding: FragmentRadarLightningBinding
    private val viewModel: RadarViewModel by viewModels(
        factoryProducer = {
            RadarViewModel.Factory(requireActivity().application)
        }
    )
    /**
     * Created at the end of onCreateView; the background load callback calls initializeMatrixScale
     * on it.
     */
    internal lateinit var zoomGestureDetector: ZoomGestureDetector
    /**
     * Position of the frame being shown; the loop advances it and the seek bar listener sets it to
     * the chosen progress.
     */
    var counter = 0
    /**
     * Decides whether the play/pause button starts or stops the loop.
     */
    var running = false
    /**
     * Created on the first play and reused afterwards.
     */
    var handler: Handler? = null
    /**
     * One (index, bitmap, url) entry per loaded frame, in arrival order until the batch completes
     * and the list is sorted by index; seek bar progress is used as a position in this list.
     */
    private val bitmapList = mutableListOf<Triple<Int, Bitmap, String>>()
    /**
     * Counts finished frame callbacks, successes and failures alike, for the current batch.
     */
    internal var counterDownload = 0
    /**
     * Picasso keeps only weak references to Target objects, so this list holds pending targets
     * alive and lets onPause cancel them.
     */
    private val targetList = mutableListOf<Target>()
    /**
     * Checked at the start of each tick, so a tick that runs after a stop neither moves the bar
     * nor reposts itself.
     */
    var cancelLoop = false
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (!cancelLoop) {
                // Wraps around: with max 5 the counter runs 0, 1, 2, 3, 4, 5, then back to 0.
                if (counter < binding.seekBarRadarLightning.max) {
                    counter++
                } else {
                    counter = 0
                }
                // Setting progress fires onProgressChanged, which draws the matching frame.
                binding.seekBarRadarLightning.progress = counter
                Log.d("", "Run test count: $counter")
                // Reposting itself keeps the loop running until removeCallbacks or cancelLoop ends
                // it.
                handler?.postDelayed(this, Constants.DELAY_RADAR_PROGRESS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it handles back presses only while
        // the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRadarLightningBinding.inflate(inflater, container, false)
        binding = _binding!!
        (requireActivity() as AppCompatActivity).also { activity ->
            activity.setSupportActionBar(binding.toolbarLayout.toolbar)
            activity.supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                // The up arrow's click reaches the menu provider set up in onViewCreated as
                // android.R.id.home.
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        // Views made by this factory use MATRIX scaling, so the image is placed by its image
        // matrix instead of a fixed fit.
        binding.imageViewRadarLightningForeground.setFactory {
            ImageView(requireActivity().applicationContext).apply {
                scaleType = ImageView.ScaleType.MATRIX
                adjustViewBounds = true
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        viewModel.lightningRadarData.observe(viewLifecycleOwner, { resource ->
            Log.d("WeatherApp", "BulletinData ${resource.status} ${resource.message}")
            when (resource.status) {
                Resource.Status.LOADING -> {
                    showProgressBar()
                }
                // On ERROR any data still carried by the resource is shown as well; without data
                // the controls are shown, so the user can refresh.
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    resource.data?.let { radarResponse ->
                        val foregroundImageList =
                            getForegroundImageList(radarResponse.list)
                        Log.d("WeatherApp", "Foreground $foregroundImageList")
                        // The background comes from the first entry only. With an empty list or a
                        // null backgroundUrl Picasso makes no request.
                        Picasso.get().load(radarResponse.list.firstOrNull()?.backgroundUrl)
                            .into(object : Target {
                                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                    // The detector is given the background bitmap before it is
                                    // displayed.
                                    zoomGestureDetector.initializeMatrixScale(bitmap)
                                    binding.imageViewRadarLightningBackground.setImageBitmap(bitmap)
                                }

                                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                }

                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                }
                            }.also { target -> targetList.add(target) })
                        // The seek bar listener below is installed again on every SUCCESS or ERROR
                        // emission, replacing the previous one.
                        loadImages(foregroundImageList)
                        binding.seekBarRadarLightning.setOnSeekBarChangeListener(object :
                            SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                            ) {
                                // Progress can go beyond the loaded frames while a batch is
                                // incomplete or after failures. For example, with 6 frames
                                // requested and one failed, bitmapList holds 5 entries and max
                                // becomes 4.
                                if (isAdded && bitmapList.size > progress) {
                                    val index = bitmapList[progress].first
                                    val url = bitmapList[progress].third
                                    Log.d(
                                        "WeatherApp",
                                        "Progress Bitmap Index $index URL $url"
                                    )
                                    binding.imageViewRadarLightningForeground.setImageDrawable(
                                        BitmapDrawable(
                                            resources,
                                            bitmapList[progress].second
                                        )
                                    )
                                    // Keeps the loop in step, so playback continues from a frame
                                    // chosen by hand.
                                    counter = progress
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                // Dragging the bar stops autoplay.
                                stopLoopHandler()
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            }
                        })
                    } ?: showRadarData()
                }
            }
        })
        binding.imageButtonRadarLightningPlayPause.setOnClickListener {
            if (!running) {
                startLoopHandler()
            } else {
                stopLoopHandler()
            }
        }
        binding.imageButtonRadarLightningRefresh.setOnClickListener {
            // Stops the loop, requests fresh data and starts a new, empty frame batch.
            stopLoopHandler()
            viewModel.refreshLightningRadarData(getString(R.string.lang))
            counterDownload = 0
            targetList.clear()
            bitmapList.clear()
        }

        // The detector gets both image layers and the scroll view.
        zoomGestureDetector =
            ZoomGestureDetector(
                requireContext(),
                binding.imageViewRadarLightningBackground,
                binding.imageViewRadarLightningForeground,
                binding.scrollViewRadarLightning
            )
        // Each touch re-enables scrolling; returning false leaves the event to the scroll view's
        // own handling.
        binding.scrollViewRadarLightning.setOnTouchListener { _, _ ->
            binding.scrollViewRadarLightning.setScrollingEnabled(true)
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner at RESUMED, so the provider is active only while the view is
        // resumed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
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

    override fun onPause() {
        super.onPause()
        // Cancelled requests deliver no callbacks, so that batch never reaches its count; onResume
        // starts a new one.
        stopLoopHandler()
        targetList.forEach {
            Picasso.get().cancelRequest(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, which also restarts the frame downloads cancelled in
        // onPause. Downloads started since from the cached data, which a new view gets when it
        // starts, are cancelled as well, so that only the new batch counts.
        viewModel.refreshLightningRadarData(getString(R.string.lang))
        counterDownload = 0
        targetList.forEach { Picasso.get().cancelRequest(it) }
        targetList.clear()
        bitmapList.clear()
    }

    /**
     * Keeps the radar entry's index for sorting frames and its foreground URL for loading.
     */
    private fun getForegroundImageList(list: List<RadarInfo>) =
        list.mapNotNull {
            // Entries without a foreground URL, or with an empty one, are dropped. Each triple
            // holds index, URL and num.
            if (!it.foregroundUrl.isNullOrEmpty()) Triple(it.index, it.foregroundUrl, it.num)
            else null
        }

    private fun loadImages(list: List<Triple<Int, String?, Int>>) {
        // Without frames no callback ends the batch, so the data is shown at once.
        if (list.isEmpty()) showRadarData()
        for (it in list) {
            // one target per frame; the seek bar is set up once every download has finished
            val target = object : Target {
                // Success and failure both end with the same completion check, so a batch finishes
                // even when some frames fail.
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    val index = it.first
                    val url = it.second
                    val num = it.third
                    Log.d("WeatherApp", "Bitmap Index $index URL $url Num $num")
                    bitmap?.let { b ->
                        bitmapList.add(Triple(index, b, url!!))
                    }
                    // The first frame of a batch resets the bar to the start.
                    if (counterDownload == 0) binding.seekBarRadarLightning.progress = 0
                    counterDownload++
                    if (counterDownload == list.size) {
                        bitmapList.sortBy {
                            it.first
                        }
                        binding.seekBarRadarLightning.max = bitmapList.size - 1
                        binding.seekBarRadarLightning.progress = bitmapList.size - 1
                        showRadarData()
                    }
                    // Finished targets no longer need a strong reference or cancellation.
                    targetList.remove(this)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    Log.e("WeatherApp", "Bitmap load failed")
                    // A failure still counts toward the batch total.
                    counterDownload++
                    if (counterDownload == list.size) {
                        bitmapList.sortBy {
                            it.first
                        }
                        binding.seekBarRadarLightning.max = bitmapList.size - 1
                        binding.seekBarRadarLightning.progress = bitmapList.size - 1
                        showRadarData()
                    }
                    targetList.remove(this)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    Log.d("WeatherApp", "counter Prep $counterDownload")
                }
            }
            // Invalidating the URL and skipping both caches forces a fresh download of every
            // frame.
            if (!it.second.isNullOrEmpty()) {
                Picasso.get().invalidate(it.second)
                Picasso.get()
                    .load(it.second)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(target)
            }
            // Added even when no request is made.
            targetList.add(target)
        }
    }

    /**
     * The data container becomes INVISIBLE rather than GONE, so the layout keeps its space.
     */
    private fun showProgressBar() {
        binding.progressBarRadarLightning.visibility = View.VISIBLE
        binding.containerRadarLightningData.visibility = View.INVISIBLE
    }

    internal fun showRadarData() {
        binding.progressBarRadarLightning.visibility = View.INVISIBLE
        binding.containerRadarLightningData.visibility = View.VISIBLE
    }

    private fun startLoopHandler() {
        binding.imageButtonRadarLightningPlayPause.setImageResource(
            R.drawable.ic_baseline_pause_24
        )
        // Runs on the main looper, so the runnable may touch views.
        if (handler == null) handler = Handler(Looper.getMainLooper())
        // The first tick waits DELAY_RADAR_STARTUP; later ticks wait DELAY_RADAR_PROGRESS.
        handler?.postDelayed(runnable, Constants.DELAY_RADAR_STARTUP)
        running = true
        // Cleared so the posted runnable is allowed to proceed.
        cancelLoop = false
    }

    internal fun stopLoopHandler() {
        binding.imageButtonRadarLightningPlayPause.setImageResource(
            R.drawable.ic_baseline_play_arrow_24
        )
        // removeCallbacks drops a queued tick, and cancelLoop stops a tick that is already running
        // from reposting.
        handler?.removeCallbacks(runnable)
        cancelLoop = true
        running = false
    }
}
