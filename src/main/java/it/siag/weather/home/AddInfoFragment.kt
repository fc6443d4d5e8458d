/*
 * Shows the information entries returned by AddStartHelper.getInfoList in a RecyclerView through
 * AddStartListAdapter, and shows the empty-list text only when there are none. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package it.siag.weather.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.siag.weather.databinding.FragmentAddInfoBinding

class AddInfoFragment : Fragment() {

    private var _binding: FragmentAddInfoBinding? = null
    /**
     * Non-null view of _binding, valid only while the view exists; any earlier or later access
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddInfoBinding.inflate(inflater, container, false)
        val selectedInformations = AddStartHelper.getInfoList(requireContext())

        val adapter = AddStartListAdapter(selectedInformations)
        binding.recyclerviewAddInfo.adapter = adapter

        // The visibility is set in both branches, so the text's state always follows the current
        // list.
        if (selectedInformations.isEmpty()) {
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
