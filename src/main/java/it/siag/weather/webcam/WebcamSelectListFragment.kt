/*
 * Shows the webcam list in a searchable RecyclerView so the user can choose one. onCreateView sets
 * up the toolbar, observes webcamData, attaches the query listener and then requests data in the
 * app's language. Every delivery that carries data replaces the adapter. The query callbacks
 * filter through whichever adapter is current, so a query typed before the first delivery does
 * nothing until that delivery applies it again. Back and the up arrow pop the navigation stack.
 */
package it.siag.weather.webcam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import it.siag.weather.R
import it.siag.weather.databinding.FragmentWebcamSelectListBinding

/**
 * Lists the webcams to choose the one shown on the home screen; the search field filters the list.
 */
class WebcamSelectListFragment : Fragment(), SearchView.OnQueryTextListener {
    /**
     * The factory receives the Application and builds its own WeatherRepository. The ViewModel is
     * scoped to this fragment, so it survives a configuration change but not leaving the screen.
     */
    private val viewModel: WebcamViewModel by viewModels(
        factoryProducer = { WebcamViewModel.Factory(requireActivity().application) }
    )

    private var _binding: FragmentWebcamSelectListBinding? = null
    /**
     * Assigned on every onCreateView; the rest of the class reads this field.
     */
    private lateinit var binding: FragmentWebcamSelectListBinding
    /**
     * Null until the first delivery with data; the query callbacks use safe calls on it.
     */
    var adapter: WebcamSelectListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back pops this screen, ahead of the callbacks of the screens below it
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebcamSelectListBinding.inflate(inflater, container, false)
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Each onCreateView inflates a new RecyclerView, so the divider is added once per view.
        binding.recyclerviewConfigWebcam.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Observing with viewLifecycleOwner keeps a recreated view from collecting duplicate
        // observers. A Resource without data, such as the initial LOADING, leaves the current
        // adapter in place.
        viewModel.webcamData.observe(viewLifecycleOwner) { resource ->
            resource.data?.let {
                // A new adapter per delivery; the current query is applied to it again.
                adapter = WebcamSelectListAdapter(it.list)
                binding.recyclerviewConfigWebcam.adapter = adapter
                // For example, if "bol" was typed before the list arrived, the new adapter opens
                // already filtered to "bol".
                adapter!!.filter.filter(binding.editTextConfigWebcamSearch.query)
            }
        }

        binding.editTextConfigWebcamSearch.setOnQueryTextListener(this)
        // Runs on every onCreateView, including on return from a screen above. The ViewModel
        // reloads even when the language value is the same.
        viewModel.refreshWebcamData(getString(R.string.lang))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No items are inflated; the provider only catches the up arrow, only while resumed, and
        // is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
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

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter?.filter?.filter(query)
        // Returning false lets the SearchView also perform its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Called on each keystroke; Filter.filter cancels pending requests that have not yet run,
        // so the last text wins.
        adapter?.filter?.filter(newText)
        return false
    }
}
