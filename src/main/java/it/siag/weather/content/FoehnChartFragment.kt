/*
 * Fetches the foehn chart for the app language and the current night mode through
 * ContentViewModel, and puts the first content's image into the image view with Picasso.
 * onCreateView inflates the views, makes the toolbar the action bar and starts observing. System
 * back and the toolbar's up arrow both pop this fragment. The observer and the menu provider
 * follow the view lifecycle, so neither outlives the views they touch.
 */
package it.siag.weather.content

import android.content.res.Configuration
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.squareup.picasso.Picasso
import it.siag.weather.R
import it.siag.weather.databinding.FragmentFoehnChartBinding
import it.siag.weather.utils.Resource
import it.siag.weather.utils.ZoomableDialogFragment

/**
 * Shows the foehn chart, the image of the first content as on the home widget, under its fixed
 * title and description. A tap on the image opens it in the zoomable dialog.
 */
class FoehnChartFragment : Fragment() {
    private var _binding: FragmentFoehnChartBinding? = null
    /**
     * Non-null copy of _binding, set in every onCreateView so the code below needs no null checks;
     * onDestroyView clears only _binding.
     */
    private lateinit var binding: FragmentFoehnChartBinding
    private val viewModel: ContentViewModel by viewModels {
        ContentViewModel.Factory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it runs only while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentFoehnChartBinding.inflate(inflater, container, false)
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val uiMode = requireContext().resources.configuration.uiMode
        // Infix and binds tighter than ==, so the night bits are masked first: a uiMode of 0x21
        // masks to 0x20, UI_MODE_NIGHT_YES, giving true.
        val darkMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
        viewModel.getFoehnChartData(getString(R.string.lang), darkMode).observe(viewLifecycleOwner) {
            // ERROR still shows whatever data it carries.
            if (it.status != Resource.Status.LOADING) {
                // A null anywhere in this chain, or an empty contents list, leaves the image and
                // its tap unchanged.
                it.data?.contents?.firstOrNull()?.imageUrl?.let { url ->
                    Picasso.get().load(url).into(binding.imageViewFoehnChart)
                    binding.imageViewFoehnChart.setOnClickListener {
                        ZoomableDialogFragment.newInstance(url)
                            .show(requireActivity().supportFragmentManager, "zoomable_image")
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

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
}
