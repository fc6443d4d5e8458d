/*
 * Shows five swipeable tutorial pages in a pager with tabs, and a close button in the toolbar.
 * Both the back button and the toolbar's home item lead to finishTutorial, which writes the
 * preference and pops the navigation back stack. The view binding lives only between onCreateView
 * and onDestroyView. PageAdapter fills each page from four parallel resource arrays indexed by
 * position.
 */
package it.siag.weather.home

import android.content.Context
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
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import it.siag.weather.R
import it.siag.weather.databinding.FragmentTutorialBinding
import it.siag.weather.databinding.FragmentTutorialPageBinding

/**
 * The tutorial pages, shown on the first start and from Settings. Closing it (X or back) stores
 * key_first_start = false, so Home stops sending the user here, and returns.
 */
class TutorialFragment : Fragment() {

    private var _binding: FragmentTutorialBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, so back runs finishTutorial only while the
        // fragment is at least started. The callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { finishTutorial() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTutorialBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            // The close icon replaces the up arrow, but pressing it still arrives as
            // android.R.id.home.
            setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        }

        binding.viewPagerTutorial.adapter = PageAdapter()
        // The empty configuration leaves the tabs without text; the mediator creates one tab per
        // page.
        TabLayoutMediator(binding.tabLayoutTutorial, binding.viewPagerTutorial) { _, _ -> }.attach()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner at RESUMED, so the provider is active only while the view is
        // resumed and goes away with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Other items return false so the activity or other providers can handle them.
                if (menuItem.itemId != android.R.id.home) return false
                finishTutorial()
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun finishTutorial() {
        // apply updates the in-memory value at once and writes the file in the background. The
        // file name and key must match wherever the flag is read.
        requireContext().getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
            .edit().putBoolean("key_first_start", false).apply()
        // Returns to whichever destination opened the tutorial.
        findNavController().popBackStack()
    }

    private class PageHolder(val page: FragmentTutorialPageBinding) : RecyclerView.ViewHolder(page.root)

    /** Page i shows tutorial_i, its icon (the first page has none), title_tutorial_i and msg_tutorial_i. */
    private class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        /**
         * All four arrays must have the same length, since getItemCount uses only
         * backgrounds.size; a shorter array would throw at its missing positions.
         */
        private val backgrounds = intArrayOf(R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3, R.drawable.tutorial_4, R.drawable.tutorial_5)
        private val icons = intArrayOf(0, R.drawable.ic_tutorial_2, R.drawable.ic_tutorial_3, R.drawable.ic_tutorial_4, R.drawable.ic_tutorial_5)
        private val titles = intArrayOf(R.string.title_tutorial_1, R.string.title_tutorial_2, R.string.title_tutorial_3, R.string.title_tutorial_4, R.string.title_tutorial_5)
        private val messages = intArrayOf(R.string.msg_tutorial_1, R.string.msg_tutorial_2, R.string.msg_tutorial_3, R.string.msg_tutorial_4, R.string.msg_tutorial_5)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(FragmentTutorialPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = backgrounds.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) = with(holder.page) {
            imageViewTutorialBackground.setImageResource(backgrounds[position])
            imageViewTutorialIcon.setImageResource(icons[position])
            // Visibility is set on every bind because holders are reused: a holder that showed the
            // first page with its icon hidden must be made visible again for later pages.
            imageViewTutorialIcon.visibility = if (icons[position] == 0) View.GONE else View.VISIBLE
            textViewTutorialTitle.setText(titles[position])
            textViewTutorialMessage.setText(messages[position])
        }
    }
}
