/*
 * Builds a screen for picking home municipalities, with a filterable list of all municipalities
 * and a second list of the chosen ones. The full list's adapter gets a LiveData holding the
 * selected list, and an observer copies each new value into the selected-list adapter. Rows in the
 * selected list can be dragged to reorder them, and each swap is saved to WeatherSharedPreferences
 * at once. Search text from the SearchView is sent to the full list's filter.
 */
package it.siag.weather.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.FragmentAddMunicipalsBinding
import java.util.Collections

class AddMunicipalFragment : Fragment(), SearchView.OnQueryTextListener {
    private var _binding: FragmentAddMunicipalsBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onCreateView; the query callbacks dereference it with !!, so they rely on the view
     * having been created.
     */
    var adapter: AddMunicipalListAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddMunicipalsBinding.inflate(inflater, container, false)

        val sharedPreferences = WeatherSharedPreferences(requireContext())
        val selectedMunicipalities = AddStartHelper.getSelectedMunicipalityList(requireContext())
        // Wraps the list object itself, so the drag handler below swaps entries in the same list
        // the LiveData holds.
        val selectedMunicipalitiesLiveData = MutableLiveData(selectedMunicipalities)
        val municipalities = AddStartHelper.getMunicipalList(requireContext())

        adapter = AddMunicipalListAdapter(municipalities, selectedMunicipalitiesLiveData)
        binding.recyclerviewAddMunicipals.adapter = adapter
        binding.recyclerviewAddMunicipals.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.recyclerviewAddMunicipalsSelected.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        val adapterSelected = AddMunicipalSelectedListAdapter()
        binding.recyclerviewAddMunicipalsSelected.adapter = adapterSelected

        // Update UI if there are changes to the selected LiveData
        selectedMunicipalitiesLiveData.observe(viewLifecycleOwner) { municipalities ->
            Log.d("WeatherApp", municipalities.toString())
            adapterSelected.setList(municipalities)
        }

        // Set listener to filter list
        binding.editTextMunicipalsSearch.setOnQueryTextListener(this)


        // Drag flags allow all four directions, and the swipe flags are 0, so swiping is off and
        // onSwiped does nothing.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
            (ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN), 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Swaps two neighbouring entries; for example, positions 0 and 1 turn [A, B, C]
                // into [B, A, C], and the view is then told about the move.
                Collections.swap(selectedMunicipalities, fromPosition, toPosition)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)

                // Saves the whole reordered list on every single move step, not once when the drag
                // ends.
                sharedPreferences.insertHomeMunicipality(selectedMunicipalities)
                // Returning true lets ItemTouchHelper treat the move as done and continue the drag
                // from the new position.
                return true
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // not called
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerviewAddMunicipalsSelected)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter!!.filter.filter(query)
        // Returning false leaves the SearchView's default handling of a submitted query in place
        // after filtering.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filters on each keystroke; Filter runs the work asynchronously, so the list updates
        // shortly after the text changes.
        adapter!!.filter.filter(newText)
        return false
    }

}
