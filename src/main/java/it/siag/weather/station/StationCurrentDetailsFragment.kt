/*
 * Lists the measurements of one station, which arrives as a JSON string navigation argument. Gson
 * decodes it into StationCurrentInfo, and its measurements go to StationCurrentDetailsListAdapter.
 * The back button and the toolbar Up arrow both just pop the navigation back stack. While the
 * screen is resumed the activity may rotate with the sensor, and when the fragment is destroyed
 * the activity is locked back to portrait.
 */
package it.siag.weather.station

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import it.siag.weather.data.station.StationCurrentInfo
import it.siag.weather.databinding.FragmentStationCurrentDetailsBinding

class StationCurrentDetailsFragment : Fragment() {

    private var _binding: FragmentStationCurrentDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it elsewhere throws.
     */
    private val binding get() = _binding!!
    /**
     * Read lazily from the fragment's arguments through
     * StationCurrentDetailsFragmentArgs.fromBundle on first access.
     */
    private val args: StationCurrentDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStationCurrentDetailsBinding.inflate(inflater, container, false)
        val view = binding.root

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Runs on every view creation, so coming back to this fragment from the back stack parses
        // the argument again.
        val stationInfo = Gson().fromJson(args.details, StationCurrentInfo::class.java)

        val adapter = StationCurrentDetailsListAdapter(stationInfo.measurements)
        binding.recyclerviewCurrentStationDetails.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the Up arrow is handled; returning false for other items leaves them to
                // other handlers.
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        true
                    }
                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                /* nop */
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onResume() {
        super.onResume()

        // Set on each resume so the screen can rotate freely while shown.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onDestroy() {
        super.onDestroy()

        // Puts portrait back once the fragment is finished, undoing the free rotation from
        // onResume.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
}
