/*
 * Shows a radar weather screen: it observes the view model's radar data, loads a legend, a
 * background and a series of foreground frames with Picasso, and lets the user step through the
 * frames with a seek bar or play them in a loop. Each frame request that loads or fails adds to
 * counterDownload, and when the last one finishes the frames are sorted by index, the seek bar
 * range is fitted to them and the data container replaces the progress bar. The seek bar listener
 * is where a frame is drawn, so both the user and the Handler loop only move its progress.
 * onResume and the refresh button each start a new round of downloads, and onPause stops the loop
 * and cancels pending loads.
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
import it.siag.weather.R
import it.siag.weather.data.radar.RadarInfo
import it.siag.weather.databinding.FragmentRadarWeatherBinding
import it.siag.weather.utils.Constants
import it.siag.weather.utils.Resource
import it.siag.weather.utils.ZoomGestureDetector

class RadarWeatherFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding is the non-null copy the rest of
     * the class reads.
     */
    private var _binding: FragmentRadarWeatherBinding? = null
    lateinit var binding: FragmentRadarWeatherBinding

    /**
     * Created lazily on first access, through a factory that is given the application.
     */
    private val viewModel: RadarViewModel by viewModels {
        RadarViewModel.Factory(requireActivity().application)
    }

    /**
     * Index of the frame on screen; the loop and the seek bar listener both write it, so playback
     * resumes from wherever the user left the bar.
     */
    var counter: Int = 0
    /**
     * Number of frame requests in the current round that have finished, loaded or failed; reaching
     * the frame count marks the end of the round.
     */
    var counterDownload: Int = 0

    lateinit var zoomGestureDetector: ZoomGestureDetector

    /**
     * Pairs of frame index and bitmap, in arrival order until the round ends, then sorted by index
     * so that seek bar position n shows the nth frame.
     */
    val bitmapList: ArrayList<Pair<Int, Bitmap>> = arrayListOf()
    /**
     * Picasso keeps only weak references to a Target, so this list holds pending targets alive and
     * lets onPause cancel them.
     */
    val targetList: ArrayList<com.squareup.picasso.Target> = arrayListOf()

    private var handler: Handler? = null
    private var running: Boolean = false
    /**
     * Set by stopLoopHandler so the runnable stops scheduling itself; running only drives the
     * play/pause toggle.
     */
    private var cancelLoop: Boolean = false

    // Advances the animation frame every 750 ms until the loop is cancelled
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (!cancelLoop) {
                // Wraps at the end: with max 4, counter 4 becomes 0, otherwise it steps up by one.
                // Setting progress fires onProgressChanged, which draws the frame.
                if (counter < binding.seekBarRadarWeather.max) {
                    counter++
                } else {
                    counter = 0
                }
                binding.seekBarRadarWeather.progress = counter
                Log.d("", "Run test count: $counter")
                handler?.postDelayed(this, Constants.DELAY_RADAR_PROGRESS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's lifecycle, so back pops this destination only while the fragment
        // exists.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                findNavController().popBackStack()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRadarWeatherBinding.inflate(inflater, container, false)
        binding = _binding!!
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Every view the switcher creates fills the frame and uses MATRIX scaling, so the zoom
        // detector's matrix can pan and scale it.
        binding.imageViewRadarWeatherForeground.setFactory {
            val imageView = ImageView(requireActivity().applicationContext)
            imageView.scaleType = ImageView.ScaleType.MATRIX
            imageView.adjustViewBounds = true
            imageView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView
        }

        // LiveData delivers only once the view owner is started, after onCreateView has returned,
        // so zoomGestureDetector below is already set when a result arrives.
        viewModel.weatherRadarData.observe(viewLifecycleOwner) {
            Log.d("WeatherApp", "BulletinData ${it.status} ${it.message}")
            when (it.status) {
                // An ERROR result is drawn as well whenever it still carries data; without data the
                // controls are shown, so the user can refresh.
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    // With no data, the elvis branch just reveals the container.
                    it.data?.let { radarData ->
                        val foregroundImageList = getForegroundImageList(radarData.list)
                        Log.d("WeatherApp", "Foreground $foregroundImageList")
                        // The !! throws if the data has no legend URL.
                        Picasso.get().load(radarData.legendUrl!!)
                            .into(binding.imageViewRadarWeatherLegend)

                        // The target goes into targetList so it stays referenced and can be
                        // cancelled; the zoom detector gets the bitmap before it is displayed.
                        Picasso.get().load(radarData.backgroundUrl).into(object : com.squareup.picasso.Target {
                            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                zoomGestureDetector.initializeMatrixScale(bitmap)
                                binding.imageViewRadarWeatherBackground.setImageBitmap(bitmap)
                            }
                            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {}
                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        }.also { target -> targetList.add(target) })

                        loadImages(foregroundImageList)

                        // The listener is replaced on each delivery and reads bitmapList as it
                        // stands at the time of each change.
                        binding.seekBarRadarWeather.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                // Touching the bar stops playback, so the loop does not move the
                                // thumb under the user's finger.
                                stopLoopHandler()
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            }

                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                // Ignores positions with no bitmap yet, such as progress 5 while
                                // only 3 frames have arrived, and changes after the fragment is
                                // detached.
                                if (isAdded && bitmapList.size > progress) {
                                    Log.d("WeatherApp", "Progress Bitmap Index ${bitmapList[progress].first}")
                                    binding.imageViewRadarWeatherForeground.setImageDrawable(
                                        BitmapDrawable(resources, bitmapList[progress].second)
                                    )
                                    // Keeps the loop's position in step with what is shown.
                                    counter = progress
                                }
                            }
                        })
                    } ?: showRadarData()
                }
                // Hides the data behind the progress bar until a round of frames ends.
                Resource.Status.LOADING -> {
                    showProgressBar()
                }
            }
        }

        // running reflects whether a tick is scheduled, so the button toggles between the two.
        binding.imageButtonRadarWeatherPlayPause.setOnClickListener {
            if (running) {
                stopLoopHandler()
            } else {
                startLoopHandler()
            }
        }

        // The loop is stopped and the download state reset before the new data arrives, so the
        // next round counts from zero.
        binding.imageButtonRadarWeatherRefresh.setOnClickListener {
            stopLoopHandler()
            viewModel.refreshWeatherRadarData(getString(R.string.lang))
            counterDownload = 0
            bitmapList.clear()
            targetList.clear()
        }

        zoomGestureDetector = ZoomGestureDetector(
            requireContext(),
            binding.imageViewRadarWeatherBackground,
            binding.imageViewRadarWeatherForeground,
            binding.scrollViewRadarWeather
        )

        // Returns false so the touch is not consumed and the scroll view still handles it
        // normally.
        binding.scrollViewRadarWeather.setOnTouchListener { v, event ->
            binding.scrollViewRadarWeather.setScrollingEnabled(true)
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is active only while the view is resumed and is removed with the view's
        // lifecycle; it handles only the up button.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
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
        // Drops the nullable reference to the view tree once the view is gone.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        stopLoopHandler()
        // A cancelled target gets no callback, so the round left open here is restarted by
        // onResume.
        targetList.forEach {
            Picasso.get().cancelRequest(it)
        }
    }

    override fun onResume() {
        // Every resume reloads the data and resets the download state, because onPause cancelled
        // any pending frame loads. Loads started since from the cached data, which a new view
        // gets when it starts, are cancelled as well, so that only the new round counts.
        super.onResume()
        viewModel.refreshWeatherRadarData(getString(R.string.lang))
        counterDownload = 0
        bitmapList.clear()
        targetList.forEach { Picasso.get().cancelRequest(it) }
        targetList.clear()
    }

    /**
     * Keeps each frame's index with its URL and skips null or empty URLs, so indices may have
     * gaps, for example 0, 1, 3.
     */
    private fun getForegroundImageList(list: List<RadarInfo>): List<Pair<Int, String>> {
        val links = mutableListOf<Pair<Int, String>>()
        list.forEach { radarInfo ->
            radarInfo.foregroundUrl?.takeIf { it.isNotEmpty() }?.also { links.add(Pair(radarInfo.index, it)) }
        }
        return links
    }

    private fun loadImages(list: List<Pair<Int, String>>) {
        // Without frames no callback ends the round, so the data is shown at once.
        if (list.isEmpty()) showRadarData()
        list.forEach { pair ->
            val target = object : com.squareup.picasso.Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    Log.d("WeatherApp", "Bitmap Index ${pair.first} URL ${pair.second}")
                    bitmap?.let { bitmapList.add(Pair(pair.first, it)) }
                    // The first finished load of a round puts the bar back at zero before the rest
                    // arrive.
                    if (counterDownload == 0) {
                        binding.seekBarRadarWeather.progress = 0
                    }
                    counterDownload++
                    if (counterDownload == list.size) {
                        if (bitmapList.size > 1) {
                            bitmapList.sortBy { it.first }
                        }
                        binding.seekBarRadarWeather.max = bitmapList.size - 1
                        binding.seekBarRadarWeather.progress = bitmapList.size - 1
                        showRadarData()
                    }
                    // A finished target is no longer needed for cancelling, so it leaves the list.
                    targetList.remove(this)
                }

                // A failure counts as finished, so one missing frame does not keep the round from
                // ending.
                override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
                    Log.e("WeatherApp", "Bitmap load failed")
                    counterDownload++
                    if (counterDownload == list.size) {
                        if (bitmapList.size > 1) {
                            bitmapList.sortBy { it.first }
                        }
                        binding.seekBarRadarWeather.max = bitmapList.size - 1
                        binding.seekBarRadarWeather.progress = bitmapList.size - 1
                        showRadarData()
                    }
                    targetList.remove(this)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    Log.d("WeatherApp", "counter Prep $counterDownload")
                }
            }
            // Invalidating the URL and skipping the memory and disk caches makes every round fetch
            // the frames anew from the network.
            if (pair.second.isNotEmpty()) {
                Picasso.get().invalidate(pair.second)
                Picasso.get().load(pair.second)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(target)
            }
            targetList.add(target)
        }
    }

    private fun showProgressBar() {
        binding.progressBarRadarWeather.visibility = View.VISIBLE
        binding.containerRadarWeatherData.visibility = View.INVISIBLE
    }

    fun showRadarData() {
        binding.progressBarRadarWeather.visibility = View.INVISIBLE
        binding.containerRadarWeatherData.visibility = View.VISIBLE
    }

    private fun startLoopHandler() {
        binding.imageButtonRadarWeatherPlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
        // One Handler on the main looper is created on first play and reused, so the runnable
        // always runs on the UI thread.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // The first tick waits DELAY_RADAR_STARTUP; after that, the runnable schedules its own
        // next tick.
        handler?.postDelayed(runnable, Constants.DELAY_RADAR_STARTUP)
        running = true
        cancelLoop = false
    }

    fun stopLoopHandler() {
        binding.imageButtonRadarWeatherPlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        // Removing callbacks drops the pending tick, and cancelLoop stops the runnable from
        // posting another one.
        handler?.removeCallbacks(runnable)
        cancelLoop = true
        running = false
    }
}
