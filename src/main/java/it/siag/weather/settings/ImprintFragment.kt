/*
 * Shows the imprint screen with its own toolbar installed as the activity's action bar. A back
 * callback is registered in onCreate against the fragment's lifecycle, while the up-arrow menu
 * provider is registered in onViewCreated against the view lifecycle. Both pop the navigation back
 * stack. The binding exists only between onCreateView and onDestroyView.
 */
package it.siag.weather.settings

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
import it.siag.weather.databinding.FragmentImprintBinding

/**
 * The imprint: fixed texts under the toolbar. Back and the up arrow return to Settings.
 */
class ImprintFragment : Fragment() {

    /**
     * Non-null only while the view exists.
     */
    private var _binding: FragmentImprintBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the callback is enabled only while the fragment is at least
        // started and is removed on destroy. Being added last, it runs before callbacks added
        // earlier.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentImprintBinding.inflate(inflater, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner and RESUMED, so the provider goes away with the view and
        // handles items only while resumed. It inflates nothing and only reacts to the up arrow.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The up arrow reports android.R.id.home; returning false for other ids lets
                    // the activity or other providers handle them.
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        true
                    }
                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference frees the view hierarchy while the fragment itself may stay on
        // the back stack.
        _binding = null
    }
}
