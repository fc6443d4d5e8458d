/*
 * Fragment that shows the radars returned by AddStartHelper in a RecyclerView through
 * AddStartListAdapter, with a placeholder text when there are none.
 */
package it.siag.weather.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.siag.weather.databinding.FragmentAddRadarsBinding

class AddRadarsFragment : Fragment() {

    private var _binding: FragmentAddRadarsBinding? = null

    private lateinit var binding: FragmentAddRadarsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddRadarsBinding.inflate(inflater, container, false)
        // binding is the non-null handle used in the rest of onCreateView; _binding is the one
        // cleared when the view is destroyed.
        binding = _binding!!

        val radars = AddStartHelper.getRadarList(requireContext())
        val radarListAdapter = AddStartListAdapter(radars)
        binding.recyclerviewAddRadars.adapter = radarListAdapter

        // The radar list is read once per view creation, so the empty text shows the state at that
        // moment.
        if (radars.isEmpty()) {
            binding.textViewEmptyWidgetList.visibility = View.VISIBLE
        } else {
            binding.textViewEmptyWidgetList.visibility = View.GONE
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
