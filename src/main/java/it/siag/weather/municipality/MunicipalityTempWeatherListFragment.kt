/*
 * Screen listing municipalities with a search box: it builds the list from AddStartHelper minus
 * its first entry, hands it to MunicipalTempWeatherListAdapter, and forwards every query change
 * and submit to the adapter's filter. Both the system back button and the toolbar's up arrow pop
 * the navigation back stack. The view binding is held only between onCreateView and onDestroyView.
 */
package it.siag.weather.municipality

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
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import it.siag.weather.databinding.FragmentMunicipalityTempWeatherListBinding
import it.siag.weather.home.AddStartHelper
import it.siag.weather.main.MainActivity

class MunicipalityTempWeatherListFragment : Fragment(), SearchView.OnQueryTextListener {

    private var _binding: FragmentMunicipalityTempWeatherListBinding? = null

    private val binding get() = _binding!!
    var adapter: MunicipalTempWeatherListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMunicipalityTempWeatherListBinding.inflate(inflater, container, false)
        // binding reads _binding, which is cleared in onDestroyView, so it is used only inside the
        // view's lifetime.

        val activity = requireActivity() as AppCompatActivity
        // Makes this layout's toolbar the activity's action bar; its up arrow then arrives as
        // android.R.id.home, handled by the menu provider added in onViewCreated.
        activity.setSupportActionBar(binding.toolbarLayout.toolbar)
        activity.supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        val context = requireContext()

        // The cast requires getMunicipalList to return an ArrayList, and removeAt(0) requires it
        // to be non-empty, otherwise this throws.
        val municipalList = AddStartHelper.getMunicipalList(context) as ArrayList<Pair<String, String>>
        municipalList.removeAt(0)

        adapter =
            MunicipalTempWeatherListAdapter(municipalList, requireActivity() as MainActivity)
        binding.recyclerviewMunicipalsTempWeather.adapter = adapter
        binding.recyclerviewMunicipalsTempWeather.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.editTextMunicipalsTempWeatherSearch.setOnQueryTextListener(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter?.filter?.filter(query)
        // Returning false leaves SearchView's default handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter?.filter?.filter(newText)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner at RESUMED, the provider is added when the view resumes and
        // removed when it drops below that state or is destroyed, so it never outlives the view.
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

}
