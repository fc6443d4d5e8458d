/*
 * Shows a settings screen where the user picks an automatic, light or dark theme from a radio
 * group. onCreate reads the stored choice, onCreateView checks the matching button, and the
 * group's listener keeps the theme field in step with the checked button. Leaving by back or by
 * the toolbar Up arrow saves the choice, applies it as AppCompat's default night mode, then pops
 * the back stack.
 */
package it.siag.weather.settings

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
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import android.content.SharedPreferences
import it.siag.weather.R
import it.siag.weather.databinding.FragmentThemeBinding
import it.siag.weather.enums.Theme

class ThemeFragment : Fragment() {

    private var _binding: FragmentThemeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var sharedPref: SharedPreferences

    /**
     * First set when onCreateView checks prevTheme's button, since that fires the group listener,
     * so it is initialized before either exit path reads it.
     */
    private lateinit var theme: Theme
    private lateinit var prevTheme: Theme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle, so it only intercepts back presses while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            storeSelectedTheme()
            findNavController().popBackStack()
        }

        sharedPref = requireContext().getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
        val storedTheme = sharedPref.getString("key_settings_theme", "")
        // An empty or missing value falls back to LIGHT; any other string must match a Theme
        // constant name or valueOf throws IllegalArgumentException.
        prevTheme = if (storedTheme.isNullOrEmpty()) Theme.LIGHT else Theme.valueOf(storedTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentThemeBinding.inflate(inflater, container, false)
        val view = binding.root

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.radioGroupTheme.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_theme_auto -> theme = Theme.AUTO
                R.id.radio_button_theme_light -> theme = Theme.LIGHT
                R.id.radio_button_theme_dark -> theme = Theme.DARK
            }
        }

        // The listener is already registered, so this check also assigns theme.
        when (prevTheme) {
            Theme.AUTO -> binding.radioButtonThemeAuto.isChecked = true
            Theme.LIGHT -> binding.radioButtonThemeLight.isChecked = true
            Theme.DARK -> binding.radioButtonThemeDark.isChecked = true
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle at RESUMED, so the provider is added on resume and removed
        // when the view pauses or is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        storeSelectedTheme()
                        findNavController().popBackStack()
                        true
                    }
                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                /* nop */
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun storeSelectedTheme() {
        // Writes under the same key onCreate reads; apply updates the in-memory preferences at
        // once and writes to disk in the background.
        val editor = sharedPref.edit()
        editor.putString("key_settings_theme", theme.toString())
        editor.apply()

        changeTheme()
    }

    private fun changeTheme() {
        when (theme) {
            // setDefaultNightMode may recreate running AppCompat activities when the mode actually
            // changes.
            Theme.AUTO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Theme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }
}
