/*
 * Pages through webcam details, opening at the webcam whose id comes in the navigation arguments.
 * It observes the view model's webcamData. The first emission that carries data builds the pager
 * adapter and jumps to the matching page, and later emissions are forwarded to the adapter's
 * refreshContent. Each onResume asks the view model to refresh with the current language string,
 * which produces those later emissions. Both the system back button and the toolbar's up arrow pop
 * the navigation back stack.
 */
package it.siag.weather.webcam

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
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.siag.weather.R
import it.siag.weather.data.webcam.WebcamData
import it.siag.weather.data.webcam.WebcamInfo
import it.siag.weather.databinding.FragmentWebcamDetailsMainBinding
import it.siag.weather.utils.Resource

/**
 * A fragment paging through the webcam details, starting at the webcam given as argument.
 */
class WebcamDetailsMainFragment : Fragment() {

    /**
     * Scoped to this fragment and built by its Factory with the application instance.
     */
    private val viewModel: WebcamViewModel by viewModels {
        WebcamViewModel.Factory(
            requireActivity().application
        )
    }

    private val args: WebcamDetailsMainFragmentArgs by navArgs()
    private var _binding: FragmentWebcamDetailsMainBinding? = null
    private lateinit var binding: FragmentWebcamDetailsMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Go back in the navigation when the back button is pressed
        requireActivity().onBackPressedDispatcher.apply {
            // Registered with this fragment as lifecycle owner, so it intercepts back presses only
            // while the fragment is at least started.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@WebcamDetailsMainFragment,
                onBackPressed = {
                    findNavController().popBackStack()
                })
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebcamDetailsMainBinding.inflate(inflater, container, false)
        binding = _binding!!

        val activity = requireActivity() as AppCompatActivity
        // The layout's toolbar becomes the action bar, with the title hidden and an up arrow that
        // onMenuItemSelected handles as android.R.id.home.
        activity.setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Local to this view instance, so a view recreated after onDestroyView starts with no
        // adapter and builds a new one.
        var adapter: WebcamDetailsPagerAdapter? = null
        viewModel.webcamData.observe(viewLifecycleOwner, {
            Log.d("WeatherApp", "WebcamListFragment:getWebcamData ${it.status} ${it.message}")
            when (it.status) {
                // An error resource is handled like a success, so any data it still carries is
                // shown; all other statuses are ignored.
                Resource.Status.ERROR,
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        if (adapter == null) {
                            adapter = WebcamDetailsPagerAdapter(
                                data.list,
                                childFragmentManager,
                                lifecycle
                            )
                            binding.viewPagerWebcamDetails.adapter = adapter

                            // A result of 0 means either the first webcam or no match, and in both
                            // cases the pager stays on its initial page; false jumps without a
                            // scroll animation.
                            val position = getPositionById(data.list, args.id)
                            if (position > 0)
                                binding.viewPagerWebcamDetails.setCurrentItem(position, false)
                        } else {
                            // Later emissions update the existing pages in place without changing
                            // the current item.
                            adapter!!.refreshContent(data.list)
                        }
                    }
                }

                else -> { }
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The locale comes from a string resource, so it follows the language of the app's
        // resources.
        val locale = getString(R.string.lang)
        viewModel.refreshWebcamData(locale)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner at RESUMED, the provider handles items only while the view
        // is resumed and is removed along with it.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    findNavController().popBackStack()
                    return true
                }
                return false
            } }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Returns the first index whose id matches: ids [5, 9, 12] with id 9 give 1, and a missing id
     * falls back to 0, the first webcam.
     */
    private fun getPositionById(list: List<WebcamInfo>, id: Int): Int {
        for(i in 0 until list.size) {
            if(list[i].id == id) {
                return i
            }
        }

        return 0
    }
}
