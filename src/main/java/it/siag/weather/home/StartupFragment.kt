/*
 * Shows a first-run screen where the user searches a full municipality list, picks municipalities
 * and drags the picks into order, with each reorder written through WeatherSharedPreferences. The
 * picked list sits in a MutableLiveData shared by the search adapter and an observer that
 * refreshes the second, reorderable list. On create it checks Google Play services and asks for
 * the notification permission only when they are present. The toolbar save action works only with
 * a non-empty selection. It leaves the screen, stores a default home widget layout and, if
 * notifications are allowed, subscribes to a language topic and then to the alert topic, storing
 * the outcome.
 */
package it.siag.weather.home

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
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
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import it.siag.weather.R
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.databinding.FragmentStartupBinding
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.enums.Language
import it.siag.weather.enums.LanguageTopic
import java.util.Collections
import kotlin.collections.linkedMapOf

class StartupFragment : Fragment(), SearchView.OnQueryTextListener {

    /**
     * Nullable holder cleared in onDestroyView; binding below keeps the same object as a non-null
     * lateinit copy set in onCreateView.
     */
    private var _binding: FragmentStartupBinding? = null
    private lateinit var binding: FragmentStartupBinding
    private lateinit var pref: SharedPreferences
    private lateinit var adapter: AddMunicipalListAdapter
    /**
     * The save action reads this to decide whether anything is selected; it starts empty and is
     * only assigned when the LiveData observer fires.
     */
    private var selectedList = emptyList<Pair<String, String>>()
    /**
     * Created in onCreateView, so the drag handler and the save action, which both need a view,
     * always find it set.
     */
    lateinit var dao: WeatherSharedPreferences

    // The result is not used; the permission is checked again when saving
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so while this screen is shown, back closes the whole
        // activity instead of popping to a previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        // Same preferences file that storeAlertStatus writes the alert subscription flag into.
        pref =
            requireContext().getSharedPreferences("weather_alert_channel_data", Context.MODE_PRIVATE)

        val googleApi = GoogleApiAvailability.getInstance()
        val result = googleApi.isGooglePlayServicesAvailable(requireContext())
        // The notification permission is requested only when Play services are available;
        // otherwise a non-cancelable dialog is shown that only its OK button dismisses.
        if (result == ConnectionResult.SUCCESS) {
            Log.d("WeatherApp", "GOOGLE PLAY")
            // Below Android 13 hasNotificationPermission returns true, so no request is made
            // there.
            if (!hasNotificationPermission()) {
                requestNotificationPermission()
            }
        } else {
            Log.e("WeatherApp", "NO GOOGLE PLAY")
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(R.string.msg_no_google_service)
                .setNeutralButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
            builder.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStartupBinding.inflate(inflater, container, false)
        binding = _binding!!

        //  Setting the toolbar
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbarLayout.toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                // The up button is drawn as a close icon and handled as android.R.id.home in the
                // menu provider, where it finishes the activity.
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
            }
        }

        val context = requireContext()
        dao = WeatherSharedPreferences(context)

        // Selected municipalities and the full list to choose from
        val list = AddStartHelper.getSelectedMunicipalityList(requireContext())
        // The LiveData wraps the same list object that the drag handler reorders and persists, and
        // the search adapter gets it so it can change the selection.
        val liveDataList = MutableLiveData(list)
        val municipalList = AddStartHelper.getMunicipalList(requireContext())
        adapter = AddMunicipalListAdapter(municipalList, liveDataList)
        binding.recyclerviewStartupMunicipals.adapter = adapter

        binding.recyclerviewStartupMunicipals.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.recyclerviewStartupMunicipalsSelected.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        val selectedMunicipalListAdapter = AddMunicipalSelectedListAdapter()
        binding.recyclerviewStartupMunicipalsSelected.adapter = selectedMunicipalListAdapter

        // Bound to the view lifecycle, so emissions stop after onDestroyView; each emission pushes
        // the current selection into the lower list's adapter.
        liveDataList.observe(
            viewLifecycleOwner
        ) {
            // Assigned from the list captured above; until the first emission selectedList stays
            // empty and save shows the toast instead.
            selectedList = list
            Log.d("WeatherApp", it.toString())
            selectedMunicipalListAdapter.setList(it)
        }

        binding.editTextStartupMunicipalsSearch.apply {
            setOnQueryTextListener(this@StartupFragment)
        }

        // Drag is allowed in all four directions, while the swipe flags are 0, so onSwiped is
        // never triggered.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Called as the dragged row passes over another row: dragging row 0 down past row
                // 1 swaps list[0] and list[1] and notifies a move 0→1, and reaching row 2 then
                // swaps 1 and 2. Persisting after every step keeps the stored order equal to the
                // shown order even if the drag stops midway.
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                Collections.swap(list, from, to)
                recyclerView.adapter!!.notifyItemMoved(from, to)
                dao.insertHomeMunicipality(list)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerviewStartupMunicipalsSelected)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is registered with viewLifecycleOwner and RESUMED, so its items appear only
        // while the fragment is resumed and are removed once the view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        // Toolbar menu: save the selection or close the app
        requireActivity()
            .addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.startup_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.action_save -> {
                            if (selectedList.isNotEmpty()) {
                                findNavController().popBackStack()
                                // linkedMapOf keeps insertion order, so Pos1 to Pos18 are handed
                                // over in sequence: sixteen distinct widgets followed by two EMPTY
                                // slots.
                                val map = linkedMapOf(
                                    "Pos1" to HomeWidgetType.CURRENT_WEATHER,
                                    "Pos2" to HomeWidgetType.RADAR_WEATHER,
                                    "Pos3" to HomeWidgetType.FORECAST,
                                    "Pos4" to HomeWidgetType.MUNICIPALITY_WEATHER,
                                    "Pos5" to HomeWidgetType.CURRENT_MOUNTAIN_WEATHER,
                                    "Pos6" to HomeWidgetType.TEMP_TREND,
                                    "Pos7" to HomeWidgetType.CURRENT_STATIONS,
                                    "Pos8" to HomeWidgetType.WEBCAM,
                                    "Pos9" to HomeWidgetType.RADAR_SATELLITE,
                                    "Pos10" to HomeWidgetType.RADAR_LIGHTNING,
                                    "Pos11" to HomeWidgetType.FOEHN,
                                    "Pos12" to HomeWidgetType.RADAR_TEMPERATURE,
                                    "Pos13" to HomeWidgetType.AVALANCHE_REPORT,
                                    "Pos14" to HomeWidgetType.METEO_REPORT,
                                    "Pos15" to HomeWidgetType.CLIMATE_CHART,
                                    "Pos16" to HomeWidgetType.PRECIPITATION_SUM,
                                    "Pos17" to HomeWidgetType.EMPTY,
                                    "Pos18" to HomeWidgetType.EMPTY,
                                )
                                dao.insertHomeScreenWidgets(map)
                                // This layout already holds METEO_REPORT, so Home's update step is marked done.
                                requireContext().getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
                                    .edit().putInt("key_last_version_number", 300072).apply()

                                //  Subscribe to the FCM ALERT
                                if (hasNotificationPermission()) {
                                    // The language comes from the R.string.lang resource of the
                                    // current locale, so the topic follows the app's resolved
                                    // language.
                                    val lang = getString(R.string.lang)
                                    val language = Language.toEnum(lang)
                                    subscribeToLanguage(language)
                                }
                            } else {
                                // With an empty selection the screen stays open and nothing is
                                // stored.
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.msg_invalid_Municipality_list),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Returning true marks the save item as handled here.
                            return true
                        }
                        android.R.id.home -> {
                            requireActivity().finish()
                            return true
                        }
                    }

                    // Unmatched items return false so other menu providers can handle them.
                    return false
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This method is called when the user submits the search query
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        // The adapter's Filter applies the query, and returning false leaves SearchView to run its
        // default submit behaviour.
        adapter.filter.filter(query)
        return false
    }

    /**
     * This method is called when the search text changes
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // Filters on every keystroke, so the list narrows while typing without needing a submit.
        adapter.filter.filter(newText)
        return false
    }

    /**
     * Subscribe to the given [language]
     */
    private fun subscribeToLanguage(language: Language) {
        // The alert subscription is started inside this completion listener, so it always runs
        // after the language subscription finishes, whether that succeeded or failed.
        val topic = LanguageTopic.topicFromLanguage(language)
        FirebaseMessaging.getInstance().subscribeToTopic(topic.toString())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("WeatherApp", "Subscribed to Language $topic")
                } else {
                    Log.e("WeatherApp", "Not Subscribed to Language $topic")
                }

                //  Subscribe also to the ALERT channel
                subscribeToAlert()
            }
    }

    /**
     * Subscribe to the Alert channel to receive the weather alerts
     */
    private fun subscribeToAlert() {
        // Its result, success or failure, is stored through storeAlertStatus, so the stored flag
        // reflects the last attempt.
        FirebaseMessaging.getInstance().subscribeToTopic("BIS")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("WeatherApp", "Subscribed to " + "BIS")
                    storeAlertStatus(true)
                } else {
                    Log.e("WeatherApp", "Not Subscribed to " + "BIS")
                    storeAlertStatus(false)
                }
            }
    }

    /**
     * Store inside the shared preferences if the user has subscribed to the ALERT channel
     */
    private fun storeAlertStatus(status: Boolean) {
        // apply writes asynchronously, so the value is visible in memory at once but may reach
        // disk later.
        val editor = pref.edit()
        editor.putBoolean("key_civil_protection_alert", status)
        editor.apply()
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
        // versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    private fun hasNotificationPermission(): Boolean {
        // Before Android 13 notifications need no runtime grant, so the check reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }
}
