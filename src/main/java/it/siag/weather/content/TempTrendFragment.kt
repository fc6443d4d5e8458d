/*
 * Fetches the temperature trend contents for the app language and the current night mode through
 * ContentViewModel, and hands them to TempTrendListAdapter, which draws one image per content. A
 * loading emission swaps the data container for the progress bar. An error or success emission
 * with data binds it to the layout, replaces the list and swaps back. Back presses and the
 * toolbar's up arrow pop this fragment, and the observer and menu provider follow the view
 * lifecycle.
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
import it.siag.weather.R
import it.siag.weather.databinding.FragmentTempTrendBinding
import it.siag.weather.utils.Resource

/**
 * Shows the temperature trend images as a list, with a progress bar until the first data arrives.
 * A tap on an image opens it in the zoomable dialog.
 */
class TempTrendFragment : Fragment() {
    private var _binding: FragmentTempTrendBinding? = null
    private lateinit var binding: FragmentTempTrendBinding
    private val viewModel: ContentViewModel by viewModels {
        ContentViewModel.Factory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTempTrendBinding.inflate(inflater, container, false)
        binding = _binding!!

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val uiMode = requireContext().resources.configuration.uiMode
        val darkMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
        // The activity's fragment manager is passed so that item taps can show the zoomable dialog
        // from within the adapter.
        val adapter = TempTrendListAdapter(requireActivity().supportFragmentManager)
        binding.recyclerviewTempTrend.adapter = adapter

        // An error or success emission whose data is null leaves the views as they were, so a
        // progress bar shown by an earlier loading emission stays up.
        viewModel.getTempTrendData(getString(R.string.lang), darkMode).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> showProgressBar()
                // ERROR still shows whatever data it carries.
                Resource.Status.ERROR, Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        // Sets the binding's data variable for the layout; the list itself is fed
                        // separately through the adapter.
                        binding.data = it.data
                        adapter.updateList(it.data.contents)
                        showTempTrendData()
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
        // The observer above is tied to viewLifecycleOwner, so it no longer fires after this
        // point.
        _binding = null
    }

    private fun showProgressBar() {
        // Unlike GONE, INVISIBLE keeps the hidden view's space in the layout.
        binding.progressBarTempTrend.visibility = View.VISIBLE
        binding.containerTempTrendData.visibility = View.INVISIBLE
    }

    private fun showTempTrendData() {
        binding.progressBarTempTrend.visibility = View.INVISIBLE
        binding.containerTempTrendData.visibility = View.VISIBLE
    }
}
