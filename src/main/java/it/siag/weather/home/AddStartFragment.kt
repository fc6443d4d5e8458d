/*
 * Hosts a tabbed ViewPager whose pages and tab titles come from AddStartPagerAdapter. The user can
 * leave through the system back button or the toolbar up arrow. Both paths pop the navigation back
 * stack only when the home municipality list in WeatherSharedPreferences is non-empty; otherwise a
 * toast is shown and the user stays. The showMunicipalities navigation argument picks the
 * municipal tab as the first page shown. The binding is inflated in onCreateView, which runs
 * before onViewCreated uses it.
 */
package it.siag.weather.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.FragmentAddStartBinding

class AddStartFragment : Fragment() {
    private var _binding: FragmentAddStartBinding? = null
    private lateinit var binding: FragmentAddStartBinding
    private val args: AddStartFragmentArgs by navArgs()
    /**
     * Read only inside the back and up handlers, and both run after onCreate has assigned it.
     */
    private lateinit var dao: WeatherSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Add callback for back pressed managing invalid municipality to manually force a new municipality to be present
        this.requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is tied to this fragment's lifecycle, so it takes back presses only
            // while the fragment is started. Because it consumes them, the default back action
            // never runs and leaving happens only through popBackStack.
            if (dao.homeMunicipalityList.isNotEmpty()) {
                findNavController().popBackStack()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.msg_invalid_Municipality_list),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Assigned after the callback is registered, which works because the lambda reads dao only
        // when a later back press arrives.
        dao = WeatherSharedPreferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddStartBinding.inflate(inflater, container, false)
        // The non-null reference used by the rest of the fragment.
        binding = _binding!!

        //enable the custom action bar
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            // Shows the up arrow, whose clicks reach the menu provider below as android.R.id.home.
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses childFragmentManager and this fragment's lifecycle, so the pages belong to this
        // fragment.
        val adapter = AddStartPagerAdapter(childFragmentManager, lifecycle)

        binding.viewPager.adapter = adapter
        // Each tab label is a string resource id looked up by position, and a null entry leaves
        // the tab without text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.tabFragmentsTitles[position]?.let { getString(it) }
        }.attach()

        // Opens the municipalities tab directly when showMunicipalities is set; false skips the
        // scroll animation.
        if (args.showMunicipalities) {
            binding.viewPager.setCurrentItem(AddStartPagerAdapter.START_MUNICIPAL_INDEX, false)
            // Asks the adapter to rebind the page that was just jumped to.
            adapter.notifyItemChanged(AddStartPagerAdapter.START_MUNICIPAL_INDEX)
        }

        //Handle the toolbar back arrow, keeping the user here while no municipality is present
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    //nothing to do just an override
                }

                // The provider is registered against the view lifecycle at RESUMED, so it stops
                // receiving items when the view is torn down.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Home returns true whether or not navigation happened; other items return
                    // false so other handlers can take them.
                    return when (menuItem.itemId) {
                        android.R.id.home -> {
                            if (dao.homeMunicipalityList.isNotEmpty()) {
                                findNavController().popBackStack()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.msg_invalid_Municipality_list),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's binding.
        _binding = null
    }
}
