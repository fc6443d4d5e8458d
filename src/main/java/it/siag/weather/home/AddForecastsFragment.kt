/*
 * Shows the forecasts returned by AddStartHelper.getForecastList in a RecyclerView through
 * AddStartListAdapter, and shows the empty-list text only when that list has no items. The view
 * binding exists only from onCreateView until onDestroyView.
 */
package it.siag.weather.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.siag.weather.databinding.FragmentAddForecastsBinding

class AddForecastsFragment : Fragment() {
    private var _binding: FragmentAddForecastsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddForecastsBinding.inflate(inflater, container, false)
        val selectedForecasts = AddStartHelper.getForecastList(requireContext())

        val adapter = AddStartListAdapter(selectedForecasts)
        binding.recyclerviewAddForecasts.adapter = adapter

        // An empty list shows the text and a non-empty one hides it with GONE, so it takes no
        // space.
        if (selectedForecasts.isEmpty()) {
            binding.textViewEmptyWidgetList.visibility = View.VISIBLE
        } else {
            binding.textViewEmptyWidgetList.visibility = View.GONE
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view alive while it stays on the
        // back stack.
        _binding = null
    }
}
