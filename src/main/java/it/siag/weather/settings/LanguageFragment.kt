/*
 * Settings screen that lets the user pick the app language with a radio group. onCreate reads the
 * stored language from private shared preferences into prevLanguage, and onCreateView checks the
 * matching radio button, whose listener keeps the current choice in language. Leaving by back
 * press or the toolbar up button runs storeSelectedLanguage, then pops the back stack. That call
 * saves the choice, switches the activity locale and moves the messaging topic subscription from
 * prevLanguage to language.
 */
package it.siag.weather.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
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
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.R
import it.siag.weather.databinding.FragmentLanguageBinding
import it.siag.weather.enums.Language
import it.siag.weather.enums.LanguageTopic
import it.siag.weather.main.MainActivity

class LanguageFragment: Fragment() {

    private var _binding: FragmentLanguageBinding? = null
    private lateinit var binding: FragmentLanguageBinding

    private lateinit var language: Language
    private lateinit var prevLanguage: Language
    private lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so back presses are intercepted only
        // while this fragment is active, and leaving this way always saves.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            storeSelectedLanguage()
            findNavController().popBackStack()
        }

        sharedPref = requireContext().getSharedPreferences(
            "weather_settings_data",
            Context.MODE_PRIVATE
        )
        val storedLanguage = sharedPref.getString("key_settings_language", "")
        // A missing or empty stored value falls back to the language named by the R.string.lang
        // resource.
        prevLanguage = if(storedLanguage.isNullOrEmpty()) Language.toEnum(getString(R.string.lang)) else Language.toEnum(storedLanguage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        binding = _binding!!

        //ToolBar
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        if (supportActionBar != null){
            supportActionBar.setDisplayShowTitleEnabled(false)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }

        // The listener must be attached before the initial check below: setting isChecked fires
        // it, which initialises the lateinit language. Without that, leaving without touching the
        // buttons would throw on the first read of language.
        binding.radioGroupLanguage.setOnCheckedChangeListener { _, checkID ->
            when (checkID) {
                R.id.radio_button_de -> language = Language.toEnum("de")
                R.id.radio_button_en -> language = Language.toEnum("en")
                R.id.radio_button_it -> language = Language.toEnum("it")
                R.id.radio_button_rm -> language = Language.toEnum("rm")
            }
        }

        // Checking one button unchecks the others in the group and sets language equal to
        // prevLanguage, so an untouched screen saves the same value again.
        when(prevLanguage){
            Language.DE -> binding.radioButtonDe.isChecked = true
            Language.IT -> binding.radioButtonIt.isChecked = true
            Language.EN -> binding.radioButtonEn.isChecked = true
            Language.RM -> binding.radioButtonRm.isChecked = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /*
        *  Toolbar up button listener
        * */
        requireActivity().addMenuProvider(object: MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            // Only the home (up) item is consumed by returning true; other items return false.
            // Because the provider is bound to viewLifecycleOwner at RESUMED, it is removed when
            // the view is destroyed.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if(menuItem.itemId == android.R.id.home){
                    storeSelectedLanguage()
                    findNavController().popBackStack()
                    true
                }else{
                    false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the nullable binding reference once the view is gone.
        _binding = null
    }

    /**
     * The steps run in order: persist, relocalise, then swap topics. For example, with
     * prevLanguage DE and IT selected, the stored value becomes IT's string, the locale is set,
     * and the DE topic is unsubscribed before the IT topic is subscribed. apply() writes to disk
     * asynchronously.
     */
    private fun storeSelectedLanguage(){
        val sharedPrefEditor = sharedPref.edit()
        sharedPrefEditor.putString("key_settings_language", Language.toString(language))
        sharedPrefEditor.apply()

        changeLanguage()

        unSubscribeToLanguage(prevLanguage)
        subscribeToLanguage(language)
    }

    private fun changeLanguage(){
        // The cast means this fragment can only be hosted by MainActivity.
        val activity = requireActivity() as MainActivity
        activity.setLocale(Language.toString(language))
    }

    private fun subscribeToLanguage(language: Language) {
        val topic = LanguageTopic.topicFromLanguage(language)
        // Subscription completes asynchronously; the outcome is only logged, with no retry on
        // failure.
        FirebaseMessaging.getInstance().subscribeToTopic("$topic")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("WeatherApp", "Subscribed to Language $topic")
                } else {
                    Log.e("WeatherApp", "Not Subscribed to Language $topic")
                }
            }
    }

    private fun unSubscribeToLanguage(language: Language) {
        val topic = LanguageTopic.topicFromLanguage(language)
        // Like subscribing, this runs asynchronously and only logs the result.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("$topic")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("WeatherApp", "Unsubscribed to Language $topic")
                } else {
                    Log.e("WeatherApp", "Not Unsubscribed to Language $topic")
                }
            }
    }
}
