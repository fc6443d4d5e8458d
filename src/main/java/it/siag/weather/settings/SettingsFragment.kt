/*
 * Runs the settings screen, where rows open other destinations, the privacy page or an email
 * composer, and a switch turns civil protection alerts on or off by subscribing to a Firebase
 * messaging topic. The stored alert flag in shared preferences is read in onCreate, decides the
 * switch's first state, and is rewritten only by the completion listeners of subscribe and
 * unsubscribe. A switch tap checks the notification permission and either subscribes at once or
 * launches the permission request, whose callback then subscribes, or unchecks the switch and
 * unsubscribes. The permission launcher is a property initializer, so it is registered while the
 * fragment is constructed.
 */
package it.siag.weather.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.R
import it.siag.weather.custom.WebViewActivity
import it.siag.weather.databinding.FragmentSettingsBinding
import it.siag.weather.enums.Language
import it.siag.weather.enums.LanguageTopic

class SettingsFragment : Fragment() {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Copy of the stored flag, forced to false when permission is missing; it only sets the
     * switch's first state in onCreateView and is not updated by later results.
     */
    private var alertStatus = false
    /**
     * Non-null alias of _binding, assigned in onCreateView so the listeners can use it without
     * null checks.
     */
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is removed with the fragment;
        // back simply pops the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // Read here, before any view exists, so onCreateView can set the switch from it.
        alertStatus = getAlertStatus()
        // Permission may have been revoked in system settings since the last subscribe;
        // unsubscribing here drops the topic, and on success the stored flag becomes false. The
        // switch shows off at once, as the result comes after the view is built.
        if(!hasNotificationPermission()) {
            alertStatus = false
            unSubscribeToAlert()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding = _binding!!

        // toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        // This is the toolbar just installed; the title is hidden and the up arrow shown, and its
        // tap arrives as android.R.id.home in the menu provider added in onViewCreated.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        // events
        binding.containerSettingsItemLanguage.root.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToLanguageFragment()
            findNavController().navigate(action)
        }

        binding.containerSettingsItemMunicipalityStormAlerts.root.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToMunicipalityAlertsFragment()
            findNavController().navigate(action)
        }

        binding.containerSettingsItemTheme.root.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToThemeFragment()
            findNavController().navigate(action)
        }

        binding.containerSettingsItemTutorial.root.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToTutorialFragment()
            findNavController().navigate(action)
        }

        binding.containerSettingsItemImprint.root.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToImprintFragment()
            findNavController().navigate(action)
        }

        binding.containerSettingsItemPrivacy.root.setOnClickListener {
            // Opens the privacy URL from string resources inside WebViewActivity, passed as a
            // string extra.
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(
                "weather_web_view_url",
                getString(R.string.url_privacy)
            )
            startActivity(intent)
        }

        binding.containerSettingsItemContact.root.setOnClickListener {
            // The message/rfc822 type limits the chooser to apps that handle email messages;
            // recipient and app name as subject are prefilled.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            startActivity(intent)
        }

        // A click listener, not a checked-change one, so setting isChecked from code (the first
        // state, or the denied permission) does not subscribe or unsubscribe; by the time it runs,
        // isChecked already holds the new state.
        binding.switchCivilProtectionAlert.setOnClickListener {
            if (binding.switchCivilProtectionAlert.isChecked) {
                // Below API 33 this is always true, so the permission request is only reached on
                // 33 and above.
                if (hasNotificationPermission()) {
                    subscribeToAlert()
                    // The language comes from the localized R.string.lang resource, so the topic
                    // follows the app's current language.
                    subscribeToLanguage(Language.toEnum(getString(R.string.lang)))
                } else {
                    requestNotificationPermission()
                }
            } else {
                unSubscribeToAlert()
            }
        }

        // The switch is only ever turned on here; otherwise it keeps its state from the inflated
        // layout.
        if (alertStatus) {
            binding.switchCivilProtectionAlert.isChecked = true
        }

        binding.textViewVersionNumber.text = "v 3.1.21"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle and active only while resumed, so the provider is removed
        // when the view is destroyed and is not added twice after returning from the back stack.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The up arrow enabled in onCreateView; returning true consumes the event.
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        true
                    }
                    else -> false
                }
            }

            // No items are inflated; the provider only handles the up arrow.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // region Subscribe/Unsubscribe Alert
    private fun subscribeToAlert() {
        // Same topic name as in unSubscribeToAlert; both must match for unsubscribe to drop this
        // subscription.
        val topic = "BIS"
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (!isAdded) return@addOnCompleteListener
                if (!task.isSuccessful) {
                    Log.e("WeatherApp", "Not Subscribed to $topic")
                    // The flag records the real outcome; the switch itself is not changed here and
                    // is set from the flag the next time the view is built.
                    storeAlertStatus(false)
                } else {
                    Log.d("WeatherApp", "Subscribed to $topic")
                    Toast.makeText(context, getString(R.string.msg_subscribe_topic_civil_protection), Toast.LENGTH_SHORT).show()
                    storeAlertStatus(true)
                }
            }
    }

    private fun unSubscribeToAlert() {
        val topic = "BIS"
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                if (!isAdded) return@addOnCompleteListener
                if (!task.isSuccessful) {
                    Log.e("WeatherApp", "Not Unsubscribed to $topic")
                    // A failed unsubscribe keeps the flag true, since the topic subscription is
                    // still in place.
                    storeAlertStatus(true)
                } else {
                    Log.d("WeatherApp", "Unsubscribed to $topic")
                    Toast.makeText(context, getString(R.string.msg_unsubscribe_topic_civil_protection), Toast.LENGTH_SHORT).show()
                    storeAlertStatus(false)
                }
            }
    }

    /**
     * Its listener only logs, so it does not need the isAdded guard the alert listeners use.
     */
    private fun subscribeToLanguage(language: Language) {
        // topic for the given language
        val languageTopic = LanguageTopic.topicFromLanguage(language)

        // subscribe to the language topic
        FirebaseMessaging.getInstance().subscribeToTopic(languageTopic.toString())
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e("WeatherApp", "Not Subscribed to Language $languageTopic")
                } else {
                    Log.d("WeatherApp", "Subscribed to Language $languageTopic")
                }
            }
    }
    // endregion

    // region Notification Permission
    private val requestNotificationPermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // The result maps each permission to whether it was granted; comparing with true also
        // treats an absent entry as denied.
        if(it[Manifest.permission.POST_NOTIFICATIONS] == true) {
            subscribeToAlert()
            subscribeToLanguage(Language.toEnum(getString(R.string.lang)))
        } else {
            // Setting isChecked from code does not fire the click listener; the unsubscribe makes
            // sure the stored flag ends up false.
            binding.switchCivilProtectionAlert.isChecked = false
            unSubscribeToAlert()
        }
    }

    private fun requestNotificationPermission() {
        // Below API 33 nothing is launched, which is never reached there because
        // hasNotificationPermission returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    private fun hasNotificationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }
    // endregion

    // region Shared Preferences - Alert
    private fun getAlertStatus(): Boolean {
        // Same preferences file and key as storeAlertStatus; false when nothing has been stored
        // yet.
        val sharedPreferences = requireContext().getSharedPreferences("weather_alert_channel_data", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("key_civil_protection_alert", false)
    }

    private fun storeAlertStatus(status: Boolean){
        val preferences = requireContext().getSharedPreferences("weather_alert_channel_data", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("key_civil_protection_alert", status)
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a later getAlertStatus sees the new value.
        editor.apply()
    }
    // endregion
}
