/*
 * Screen that lists municipalities with alert switches and filters them as the user types.
 * onCreateView sets up the toolbar, takes the municipal list minus its first entry and hands it to
 * the adapter, and wires the search field to this fragment, whose text callbacks pass each query
 * to the adapter's filter. Back presses and the toolbar's Up button both pop the navigation back
 * stack.
 */
package it.siag.weather.alerts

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
import it.siag.weather.databinding.FragmentMunicipalityAlertsBinding
import it.siag.weather.home.AddStartHelper

class MunicipalityAlertsFragment : Fragment(), SearchView.OnQueryTextListener {

    private var _binding: FragmentMunicipalityAlertsBinding? = null
    private lateinit var binding: FragmentMunicipalityAlertsBinding
    var adapter: MunicipalAlertsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to the fragment's lifecycle, so it is dropped when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMunicipalityAlertsBinding.inflate(inflater, container, false)
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The cast to ArrayList lets removeAt change the returned list in place; the first entry
        // is dropped before the adapter sees it.
        val municipalsList = AddStartHelper.getMunicipalList(requireContext()) as ArrayList<Pair<String, String>>
        municipalsList.removeAt(0)

        adapter = MunicipalAlertsListAdapter(municipalsList)

        binding.recyclerviewMunicipalsAlerts.adapter = adapter
        binding.recyclerviewMunicipalsAlerts.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.editTextMunicipalsSearch.setOnQueryTextListener(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter!!.filter.filter(query)
        // Returning false leaves the SearchView to its own handling after filtering starts.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Runs on every keystroke, so the list narrows while typing, not only on submit.
        adapter!!.filter.filter(newText)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered with the view lifecycle and RESUMED, so the provider works only while this
        // view is resumed and is removed with it; it adds no items and only handles the Up button
        // that setDisplayHomeAsUpEnabled shows.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        return true
                    }
                }
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

}
