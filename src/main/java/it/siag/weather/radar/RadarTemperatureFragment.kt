/*
 * Plays an animated sequence of temperature radar frames. The view model's temperature radar
 * resource drives the screen: each emission with data downloads every frame's foreground image
 * through Picasso, bypassing its caches. Bitmaps are collected with their frame index, and once
 * every request has reported, success or failure, they are sorted and the seek bar is sized to
 * show the newest frame. Seek bar progress picks the frame on screen, and a main-thread Handler
 * loop advances that progress for playback. onResume clears the frame state and refetches, and
 * onPause stops the loop and cancels pending downloads.
 */
package it.siag.weather.radar

import android.content.res.Configuration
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
import it.siag.weather.databinding.FragmentRadarTemperatureBinding
import it.siag.weather.utils.Constants
import it.siag.weather.utils.Resource
import it.siag.weather.utils.ZoomGestureDetector

class RadarTemperatureFragment : Fragment() {

    /**
     * Created through Factory with the activity's application and scoped to this fragment.
     */
    private val viewModel: RadarViewModel by viewModels {
        RadarViewModel.Factory(requireActivity().application)
    }

    /**
     * Nulled in onDestroyView; the lateinit binding below is the non-null reference the rest of
     * the code uses.
     */
    private var _binding: FragmentRadarTemperatureBinding? = null
    private lateinit var binding: FragmentRadarTemperatureBinding
    /**
     * Index into bitmapList of the frame shown. Both the seek bar listener and the playback
     * runnable write it.
     */
    var counter = 0
    /**
     * Number of download callbacks, successes and failures alike, received for the current batch;
     * the batch is complete when it equals the number of URLs requested.
     */
    private var counterDownload = 0
    /**
     * Read by the runnable on each tick, so a run already queued stops re-posting once this is
     * set.
     */
    var cancelLoop: Boolean = false
    var running: Boolean = false
    var handler: Handler? = null
    /**
     * Pairs of frame index and bitmap, appended in arrival order and sorted by index only when the
     * batch completes.
     */
    private var bitmapList = ArrayList<Pair<Int, Bitmap>>()
    /**
     * Pending Picasso targets; onPause cancels them and each removes itself once its callback
     * fires.
     */
    private var targetList = ArrayList<Target>()
    private lateinit var zoomGestureDetector: ZoomGestureDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so back presses pop the navigation stack only while
        // the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRadarTemperatureBinding.inflate(inflater, container, false)
        binding = _binding!!

        val toolbar = binding.toolbarLayout.toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Masking uiMode leaves only the night bits; NIGHT_NO and UNDEFINED both fall to light
        // mode below.
        val nightModeFlags = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        if(nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
            viewModel.setDarkMode(true)
        else
            viewModel.setDarkMode(false)


        // Supplies the child views the foreground displays frames in; the MATRIX scale type lets
        // the zoom detector drive scaling through its own matrix.
        binding.imageViewRadarTemperatureForeground.setFactory {
            ImageView(requireActivity().applicationContext).apply {
                scaleType = ImageView.ScaleType.MATRIX
                adjustViewBounds = true
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        }

        viewModel.temperatureRadarData.observe(viewLifecycleOwner) { resource ->
            Log.d("WeatherApp", "BulletinData ${resource.status} ${resource.message}")
            when (resource.status) {
                // Hides the frame container behind the progress bar until loading finishes.
                Resource.Status.LOADING -> {
                    showProgressBar()
                }
                // On ERROR, any data still carried by the resource is shown like a success; without
                // data the controls are shown, so the user can refresh.
                Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                    // With data, the container stays hidden until loadImages reports the batch
                    // complete; without data it is shown at once.
                    resource.data?.let {

                        val foregroundUrlList = getForegroundImageList(it.list)
                        Log.d("WeatherApp", "Foreground $foregroundUrlList")
                        loadImages(foregroundUrlList)

                        // Reinstalled on every emission. It reads bitmapList when the event fires,
                        // so it always sees the frames loaded so far.
                        binding.seekBarRadarTemperature.setOnSeekBarChangeListener(object :
                            SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(
                                seekBar: SeekBar?,
                                progress: Int,
                                fromUser: Boolean
                            ) {
                                // Ignores progress events that arrive after the fragment is
                                // detached.
                                if (isAdded) {
                                    // With 3 frames loaded, progress 5 is ignored and the current
                                    // frame stays.
                                    if (bitmapList.size > progress) {
                                        binding.imageViewRadarTemperatureForeground.setImageDrawable(
                                            BitmapDrawable(
                                                resources,
                                                bitmapList[progress].second
                                            )
                                        )
                                        // Keeps playback resuming from the frame the user picked.
                                        counter = progress
                                    }
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                // Dragging the seek bar pauses playback.
                                stopLoopHandler()
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            }

                        })

                    } ?: showRadarData()

                }
            }
        }

        binding.imageButtonRadarTemperaturePlayPause.setOnClickListener {
            if (running)
                stopLoopHandler()
            else
                startLoopHandler()
        }

        // Stops playback and resets the batch state so the next emission starts an empty frame
        // list.
        binding.imageButtonRadarTemperatureRefresh.setOnClickListener {
            stopLoopHandler()
            viewModel.refreshTemperatureRadarData(getString(R.string.lang))
            counterDownload = 0
            bitmapList.clear()
            targetList.clear()
        }



        zoomGestureDetector =
            ZoomGestureDetector(
                requireContext(),
                binding.imageViewRadarTemperatureForeground,
                binding.scrollViewRadarTemperature
            )

        // Calls setScrollingEnabled(true) on every touch; returning false lets the scroll view
        // keep handling the event.
        binding.scrollViewRadarTemperature.setOnTouchListener { _, _ ->
            binding.scrollViewRadarTemperature.setScrollingEnabled(true)
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle at RESUMED, so the provider is active only while resumed and
        // is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The toolbar up arrow pops back like the back button; other items return false so
                // other providers can handle them.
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
        // Pending downloads are cancelled so their callbacks do not touch the view after the
        // fragment leaves the screen.
        stopLoopHandler()
        for (target in targetList) {
            Picasso.get().cancelRequest(target)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches and clears the previous frames, so returning to the screen always
        // reloads from the network.
        viewModel.refreshTemperatureRadarData(getString(R.string.lang))
        counterDownload = 0
        bitmapList.clear()
        targetList.clear()
    }

    /**
     * Entries without a foreground URL, or with an empty one, are skipped. The index is kept so the
     * frames can be ordered once loaded.
     */
    private fun getForegroundImageList(list: List<RadarInfo>): List<Pair<Int, String>> {
        // Example: entries (0,"a"), (1,""), (2,null) give [(0,"a")].
        val listUrls = ArrayList<Pair<Int, String>>()
        for (radarInfo in list) {
            radarInfo.foregroundUrl?.takeIf { it.isNotEmpty() }?.let{
                listUrls.add(Pair(radarInfo.index,it))
            }
        }
        return listUrls
    }

    private fun loadImages(list: List<Pair<Int, String>>) {
        // Without frames no callback ends the batch, so the data is shown at once.
        if (list.isEmpty()) showRadarData()
        for (data in list) {
            // Each target counts itself toward completion whether it loads or fails, and the last
            // one to report finishes the batch.
            val target = object : Target {

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    Log.d("WeatherApp", "Bitmap Index ${data.first} URL ${data.second}")
                    bitmap?.let {
                        bitmapList.add(Pair(data.first, bitmap))

                        // Runs for every loaded bitmap, so the matrix scale follows the most
                        // recently arrived frame.
                        zoomGestureDetector.initializeMatrixScale(it)
                    }

                    // Only the first callback of a batch rewinds the seek bar to the start.
                    if (counterDownload == 0) {
                        binding.seekBarRadarTemperature.progress = 0
                    }

                    counterDownload++

                    if (counterDownload == list.size) {
                        if (bitmapList.size > 1)
                            bitmapList.sortBy { it.first }
                        binding.seekBarRadarTemperature.max = bitmapList.size - 1
                        binding.seekBarRadarTemperature.progress = bitmapList.size - 1
                        showRadarData()
                    }

                    targetList.remove(this)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    Log.e("WeatherApp", "Bitmap load failed")
                    // Failures still count, so one bad URL does not keep the progress bar up
                    // forever.
                    counterDownload++

                    if (counterDownload == list.size) {
                        if (bitmapList.size > 1)
                            bitmapList.sortBy { it.first }
                        binding.seekBarRadarTemperature.max = bitmapList.size - 1
                        binding.seekBarRadarTemperature.progress = bitmapList.size - 1
                        showRadarData()
                    }

                    targetList.remove(this)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    Log.d("WeatherApp", "counter Prep $counterDownload")
                }

            }

            if (data.second.isNotEmpty()) {
                // Invalidating the URL and turning off both caches forces a fresh download of
                // every frame on each load.
                Picasso.get().invalidate(data.second)
                Picasso.get()
                    .load(data.second)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(target)

            }
            // Kept here so onPause can cancel requests that are still pending.
            targetList.add(target)
        }
    }

    private fun showProgressBar() {
        binding.progressBarRadarTemperature.visibility = View.VISIBLE
        binding.containerRadarTemperatureData.visibility = View.INVISIBLE
    }

    private fun showRadarData() {
        binding.progressBarRadarTemperature.visibility = View.INVISIBLE
        binding.containerRadarTemperatureData.visibility = View.VISIBLE
    }

    /**
     * Advances one frame per tick and wraps after the last: with max 3, counter 3 becomes 0.
     * Setting progress fires onProgressChanged, which swaps the drawable. Each run re-posts itself
     * after DELAY_RADAR_PROGRESS.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (!cancelLoop) {
                if (counter < binding.seekBarRadarTemperature.max) {
                    counter++
                } else {
                    counter = 0
                }

                binding.seekBarRadarTemperature.progress = counter

                Log.d("", "Run test count: $counter")
                handler?.postDelayed(this, Constants.DELAY_RADAR_PROGRESS)
            }
        }
    }

    /**
     * Shows the pause icon. The handler is created once on the main looper, and a zero delay makes
     * the first step run without waiting.
     */
    private fun startLoopHandler() {
        binding.imageButtonRadarTemperaturePlayPause.setImageResource(R.drawable.ic_baseline_pause_24)
        if (handler == null)
            handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(runnable, 0)

        running = true
        cancelLoop = false
    }

    /**
     * removeCallbacks drops a queued run, and cancelLoop also stops a run already executing from
     * posting again.
     */
    private fun stopLoopHandler() {
        binding.imageButtonRadarTemperaturePlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        handler?.removeCallbacks(runnable)
        cancelLoop = true
        running = false
    }
}
