/*
 * Builds the home screen: a pager of selected municipalities above eighteen slot containers. Each
 * container holds at most one widget, taken from a stored map of slot keys "Pos1".."Pos18" to
 * HomeWidgetType. onCreateView sends incomplete setups elsewhere, migrates the stored layout,
 * inflates every stored widget through a ViewStub and binds it to a HomeViewModel LiveData, which
 * refreshEnabledContent reloads on resume and on swipe. A long press enters edit mode; a second
 * long press on a widget starts a drag, and onDrag moves or swaps it and stores both slots.
 * stopEditMode hides rows without content again.
 */
package it.siag.weather.home

import android.Manifest
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import it.siag.weather.R
import it.siag.weather.custom.ImageViewMountain
import it.siag.weather.custom.WebViewActivity
import it.siag.weather.dao.WeatherSharedPreferences
import it.siag.weather.data.station.StationCurrentInfo
import it.siag.weather.enums.HomeWidgetType
import it.siag.weather.enums.Language
import it.siag.weather.enums.NotificationType
import it.siag.weather.main.MainActivity
import it.siag.weather.utils.IconUtils
import it.siag.weather.utils.Resource

import kotlin.math.roundToInt

/**
 * Implements the three listeners itself: OnDragListener for the slot containers,
 * OnLongClickListener for containers and widgets, and the municipality pager's long-press
 * callback. Every edit-mode gesture therefore ends in onLongClick, onLongClick() or onDrag of this
 * one instance.
 */
class HomeFragment : Fragment(), View.OnDragListener, View.OnLongClickListener, HomeMunicipalityFragment.OnItemLongClickedListener {

    /**
     * Created lazily through the factory on first access and scoped to this fragment, so the same
     * view model and its LiveData outlive a rebuilt view. The observers attached in the populate
     * methods are tied to viewLifecycleOwner instead.
     */
    private val viewModel: HomeViewModel by viewModels { HomeViewModel.Factory(requireActivity().application) }
    /**
     * Assigned in onCreate and read again in onCreateView, which runs later, so the language and
     * both start flags come from the same "weather_settings_data" file.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Read from "key_last_version_number" in onCreateView. While it is 0, the step that offers a
     * METEO_REPORT widget to a free slot runs again on every view creation.
     */
    private var lastStartedVersionNumber = 0
    /**
     * Defaults to true when the key is absent, so a fresh install goes to the tutorial unless the
     * municipality list or widget map is empty, which is checked first.
     */
    private var firstStart = true
    /**
     * Created in onCreateView before any widget is populated; populateWebcams reads it at once,
     * and every remove handler and onDrag write slot changes through it.
     */
    private lateinit var dao: WeatherSharedPreferences
    /**
     * Replaced in onCreateView by the stored home municipality list and handed to the pager
     * adapter. The permission callback may take "GPS" out of this in-memory list before the
     * adapter is built.
     */
    private var selectedMunicipalitiesList: ArrayList<String> = arrayListOf()
    /**
     * Set in onCreate from the launching intent's "messageType" extra, and set back to null in
     * onCreateView once it has been acted upon.
     */
    private var notificationType : NotificationType? = null

    // Edit layout widgets
    var editWidgetsEnabled = false

    /**
     * One field per widget type, holding that widget's remove button once its populate method has
     * run. Types never populated in this view stay null, and the ?. calls in showRemoveButtons and
     * hideRemoveButtons skip them.
     */
    private var imageButtonCurrentWeatherHomeRemove: ImageButton? = null
    private var imageButtonMountainWeatherHomeRemove: ImageButton? = null
    private var imageButtonRadarWeatherHomeRemove: ImageButton? = null
    private var imageButtonRadarLightningHomeRemove: ImageButton? = null
    private var imageButtonRadarTemperatureHomeRemove: ImageButton? = null
    private var imageButtonRadarSatelliteHomeRemove: ImageButton? = null
    private var imageButtonFoehnChartHomeRemove: ImageButton? = null
    private var imageButtonTempTrendHomeRemove: ImageButton? = null
    private var imageButtonForecastHomeRemove: ImageButton? = null
    private var imageButtonCurrentStationHomeRemove: ImageButton? = null
    private var imageButtonWebcamHomeRemove: ImageButton? = null
    private var imageButtonAvalancheHomeRemove: ImageButton? = null
    private var imageButtonMunicipalityWeatherRemove: ImageButton?  = null
    private var imageButtonMeteoHomeRemove: ImageButton? = null
    private var imageButtonClimateChartHomeRemove: ImageButton? = null
    private var imageButtonPrecipitationSumHomeRemove: ImageButton? = null

    /**
     * Overlay on the municipality pager, shown only in edit mode; tapping it opens the add screen
     * with true rather than letting the pager react.
     */
    private lateinit var overlayMunicipalityList: FrameLayout
    /**
     * Containers 1 to 18 pair with slot keys "Pos1".."Pos18" through getContainerId. Each
     * container's tag, read by slotOf and onDrag, is what names its slot. Each holds at most one
     * inflated widget at a time.
     */
    private lateinit var containerWidget1: LinearLayout
    private lateinit var containerWidget2: LinearLayout
    private lateinit var containerWidget3: LinearLayout
    private lateinit var containerWidget4: LinearLayout
    private lateinit var containerWidget5: LinearLayout
    private lateinit var containerWidget6: LinearLayout
    private lateinit var containerWidget7: LinearLayout
    private lateinit var containerWidget8: LinearLayout
    private lateinit var containerWidget9: LinearLayout
    private lateinit var containerWidget10: LinearLayout
    private lateinit var containerWidget11: LinearLayout
    private lateinit var containerWidget12: LinearLayout
    private lateinit var containerWidget13: LinearLayout
    private lateinit var containerWidget14: LinearLayout
    private lateinit var containerWidget15: LinearLayout
    private lateinit var containerWidget16: LinearLayout
    private lateinit var containerWidget17: LinearLayout
    private lateinit var containerWidget18: LinearLayout

    /**
     * Assigned in onCreateView after the widgets are built. refreshEnabledContent resets its
     * spinner, so that method needs onCreateView to have run first, as it has by the time onResume
     * is called.
     */
    private lateinit var swipeView: SwipeRefreshLayout
    /**
     * Root of the inflated layout. createStub, removeStub and the permission callback look up
     * their views by id beneath it.
     */
    private lateinit var viewRoot: View
    /**
     * Captured in onCreateMenu. Until then, the ?. calls in startEditMode and stopEditMode leave
     * the toolbar items untouched.
     */
    private var mMenu: Menu? = null

    /**
     * Bound either directly in onCreateView or, when GPS still needs permission, only inside the
     * permission result callback, so nothing else in this class may assume these are set.
     */
    private lateinit var viewPagerMunicipality: ViewPager2
    private lateinit var tabLayoutMunicipality: TabLayout

    /**
     * Nullable because it exists only once the pager is built. refreshEnabledContent calls it
     * through ?., so a refresh before the permission answer arrives skips the municipality pages.
     */
    private var adapter: HomeMunicipalityPagerAdapter? = null

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * as the Activity Result API requires. The pager is built here whatever the answer; "GPS" is
     * dropped first only when both fine and coarse location were refused.
     */
    private val requestLocationPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionGranted: Map<String, Boolean> ->
            // Check permission
            if (permissionGranted[Manifest.permission.ACCESS_FINE_LOCATION] != true &&
                permissionGranted[Manifest.permission.ACCESS_COARSE_LOCATION] != true) {
                // Permission denied remove GPS from municipality list
                selectedMunicipalitiesList.remove("GPS")
            }

            // Same pager setup as the else branch in onCreateView, which runs when no permission
            // question is pending; the two copies must stay in step.
            viewPagerMunicipality = viewRoot.findViewById(R.id.viewPagerHomeMunicipality)
            tabLayoutMunicipality = viewRoot.findViewById(R.id.tabLayoutHomeMunicipality)
            adapter = HomeMunicipalityPagerAdapter(selectedMunicipalitiesList, childFragmentManager, lifecycle)
            viewPagerMunicipality.adapter = adapter

            // The configuration lambda sets nothing, so each tab is created without text or icon
            // and only tracks the page position.
            TabLayoutMediator(tabLayoutMunicipality, viewPagerMunicipality) { _, _ ->
            }.attach()
        }

    /**
     * Asks for coarse and fine location together; the answer arrives in the callback registered
     * above, which then builds the pager.
     */
    private fun requestLocationPermission() {
        requestLocationPermission.launch(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * Either coarse or fine location counts as granted. This matches the callback, which drops GPS
     * only when both are refused.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Runs before onCreateView, which relies on sharedPreferences, notificationType and the view
     * model's dark-mode flag all being set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load locale language
        sharedPreferences = requireContext().getSharedPreferences("weather_settings_data", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("key_settings_language", "")
        // A missing or empty stored value falls back to the language of the current resources
        // (R.string.lang). The enum is turned back into a string before MainActivity.setLocale
        // receives it.
        val languageEnum = if (!language.isNullOrEmpty()) {
            Language.toEnum(language)
        } else {
            Language.toEnum(getString(R.string.lang))
        }
        (requireActivity() as MainActivity).setLocale(Language.toString(languageEnum))

        // Tied to this fragment's lifecycle, so the callback applies only while the home screen is
        // active. Back first leaves edit mode, and only a back press outside edit mode finishes
        // the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (editWidgetsEnabled) {
                stopEditMode()
            } else {
                requireActivity().finish()
            }
        }

        // The extra comes from the activity's intent, not from fragment arguments, so every
        // onCreate of this fragment sees it for as long as the activity keeps that intent.
        val intent = requireActivity().intent
        val extras = intent.extras
        val type = extras?.getString("messageType")
        if (type != null) {
            notificationType = NotificationType.toEnum(type)
        }

        // Masks the UI mode down to its night bits, so only UI_MODE_NIGHT_YES counts as dark; the
        // "no" and "undefined" values both give false.
        val nightModeFlags = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        viewModel.setDarkMode(nightModeFlags == Configuration.UI_MODE_NIGHT_YES)

        // Runs on every onCreate, not once per install. Each unsubscription completes
        // asynchronously, after this method has returned.
        unsubscribeToOldTopics()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container, as a fragment view must be, and kept in
        // viewRoot for later lookups.
        viewRoot = inflater.inflate(R.layout.fragment_home, container, false)

        (requireActivity() as AppCompatActivity).setSupportActionBar(viewRoot.findViewById<Toolbar>(R.id.toolbar))
        (requireActivity() as AppCompatActivity).supportActionBar?.title = ""

        // Read here rather than in onCreate, so a rebuilt view sees values written meanwhile by
        // the tutorial or by the version step below.
        firstStart = sharedPreferences.getBoolean("key_first_start", true)
        lastStartedVersionNumber = sharedPreferences.getInt("key_last_version_number", 0)

        // The add-widget button opens the add screen with false; the municipality overlay opens
        // the same screen with true.
        viewRoot.findViewById<ConstraintLayout>(R.id.buttonAddWidget).setOnClickListener {
            val action = HomeFragmentDirections.actionHomeFragmentToAddStartFragment(false)
            findNavController().navigate(action)
        }

        // Created before the migrations and the widget loop below, all of which read or write
        // slots through it.
        dao = WeatherSharedPreferences(requireContext())
        selectedMunicipalitiesList = dao.homeMunicipalityList

        // If Municipality or Home screen widgets are empty then restart from Startup
        val homeScreenWidgetsTemp = dao.homeScreenWidgets
        // The checks are exclusive and ordered: an empty municipality list or widget map goes to
        // startup, otherwise a first start goes to the tutorial, otherwise the version step may
        // run. navigate does not return, so the rest of this method still builds the view.
        if (selectedMunicipalitiesList.isEmpty() || homeScreenWidgetsTemp.isEmpty()) {
            val action = HomeFragmentDirections.actionHomeFragmentToStartupFragment()
            findNavController().navigate(action)
        } else if (firstStart) {
            val action = HomeFragmentDirections.actionHomeFragmentToTutorialFragment()
            findNavController().navigate(action)
        } else if (lastStartedVersionNumber == 0) {
            // Add MeteoReport widget to home after update
            for (homeWidget in homeScreenWidgetsTemp) {
                // Walks the slots in map order and offers METEO_REPORT to the first EMPTY slot
                // whose addHomeScreenWidgets returns true. For example, with Pos1 to Pos4 filled
                // and Pos5 EMPTY, it lands in Pos5. The version is written, and the loop stopped,
                // only on such a success, so with no free slot the step is tried again on the next
                // start.
                if (homeWidget.value == HomeWidgetType.EMPTY) {
                    if (dao.addHomeScreenWidgets(homeWidget.key, HomeWidgetType.METEO_REPORT)) {
                        Toast.makeText(
                            context,
                            requireContext().getString(R.string.msg_widget_home_added,
                                AddStartHelper.getWidgetName(requireContext(), HomeWidgetType.METEO_REPORT)),
                            Toast.LENGTH_SHORT
                        ).show()

                        // Set current version number
                        sharedPreferences.edit().apply {
                            // Any non-zero value ends the step for good, because it only runs
                            // while the stored number is 0.
                            this.putInt("key_last_version_number", 300072)
                            this.apply()
                        }
                        break
                    }
                }
            }
        }

        // Layouts stored without "Pos15" receive Pos15 and Pos16 holding the two chart widgets,
        // and Pos17 and Pos18 empty. The check uses the snapshot read above, but widgets are drawn
        // from the map read again below, so the new slots appear at once. An empty map was already
        // sent to startup and gets nothing.
        if (homeScreenWidgetsTemp.isNotEmpty() && !homeScreenWidgetsTemp.containsKey("Pos15")) {
            dao.addHomeScreenWidgets("Pos15", HomeWidgetType.CLIMATE_CHART)
            dao.addHomeScreenWidgets("Pos16", HomeWidgetType.PRECIPITATION_SUM)
            dao.addHomeScreenWidgets("Pos17", HomeWidgetType.EMPTY)
            dao.addHomeScreenWidgets("Pos18", HomeWidgetType.EMPTY)
        }

        // Request permission only if GPS is selected and has not been already granted
        if (selectedMunicipalitiesList.contains("GPS") && !hasLocationPermission()) {
            // Pager creation waits for the permission callback, so the adapter gets the list after
            // GPS may have been removed from it.
            requestLocationPermission()
        } else {
            // No permission question is pending, so the pager is built at once from the list as
            // stored.
            viewPagerMunicipality = viewRoot.findViewById(R.id.viewPagerHomeMunicipality)
            tabLayoutMunicipality = viewRoot.findViewById(R.id.tabLayoutHomeMunicipality)
            adapter = HomeMunicipalityPagerAdapter(selectedMunicipalitiesList, childFragmentManager, lifecycle)
            viewPagerMunicipality.adapter = adapter

            TabLayoutMediator(tabLayoutMunicipality, viewPagerMunicipality) { _, _ ->
            }.attach()
        }

        // Acts on the notification that opened the app: a weather-service message opens the radar
        // screen, and a civil-protection message opens its page in a browser. The field is cleared
        // first, so a view rebuilt later, for example on returning from the radar screen, does not
        // repeat the action.
        when (notificationType) {
            NotificationType.WEATHER_SERVICE -> {
                notificationType = null
                val action = HomeFragmentDirections.actionHomeFragmentToRadarWeatherFragment()
                findNavController().navigate(action)
            }
            NotificationType.CIVIL_PROTECTION -> {
                notificationType = null
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_civil_protection)))
                startActivity(browse)
            }
            else -> {}
        }

        // Read again after the version and slot migrations, so the widgets drawn match what was
        // just stored.
        val displayedWidgets = dao.homeScreenWidgets
        for (homeWidget in displayedWidgets) {
            // createStub returns null for EMPTY entries and for keys without a container, so those
            // slots get no view.
            val layout = createStub(homeWidget.value, homeWidget.key)
            if (layout != null) {
                // Assumes the stub is the container's first child, which holds when the container
                // was empty before createStub. inflate replaces the stub with the widget's view.
                val view = (layout.getChildAt(0) as ViewStub).inflate()
                // The tag is homeWidget.value.toString(), which onDrag reads back through
                // HomeWidgetType.valueOf, so both must yield the same text. onLongClick treats any
                // tag not starting with "Pos" as a draggable widget.
                view.tag = homeWidget.value.toString()
                // Widgets forward long presses here too, so a long press on a widget outside edit
                // mode also enters edit mode.
                view.setOnLongClickListener(this)
                // Fill widget
                when (homeWidget.value) {
                    // Each populate method registers an observer on its LiveData and wires the
                    // remove button and the tap action. EMPTY entries never reach this point,
                    // since createStub returned null for them; the branch only keeps the when
                    // exhaustive.
                    HomeWidgetType.CURRENT_WEATHER -> populateCurrentWeather(view, homeWidget.key)
                    HomeWidgetType.CURRENT_MOUNTAIN_WEATHER -> populateCurrentMountainWeather(view, homeWidget.key)
                    HomeWidgetType.CURRENT_STATIONS -> populateCurrentStations(view, homeWidget.key)
                    HomeWidgetType.RADAR_WEATHER -> populateRadarWeather(view, homeWidget.key)
                    HomeWidgetType.RADAR_LIGHTNING -> populateRadarLightningWeather(view, homeWidget.key)
                    HomeWidgetType.RADAR_SATELLITE -> populateRadarSatelliteWeather(view, homeWidget.key)
                    HomeWidgetType.RADAR_TEMPERATURE -> populateRadarTemperatureWeather(view, homeWidget.key)
                    HomeWidgetType.FORECAST -> populateForecastWeather(view, homeWidget.key)
                    HomeWidgetType.TEMP_TREND -> populateTempTrendWeather(view, homeWidget.key)
                    HomeWidgetType.WEBCAM -> populateWebcams(view, homeWidget.key)
                    HomeWidgetType.FOEHN -> populateFoehnChartWeather(view, homeWidget.key)
                    HomeWidgetType.AVALANCHE_REPORT -> populateAvalancheReport(view, homeWidget.key)
                    HomeWidgetType.MUNICIPALITY_WEATHER-> populateMunicipalityWeather(view, homeWidget.key)
                    HomeWidgetType.METEO_REPORT -> populateMeteoReport(view, homeWidget.key)
                    HomeWidgetType.CLIMATE_CHART -> populateClimateChartWeather(view, homeWidget.key)
                    HomeWidgetType.PRECIPITATION_SUM -> populatePrecipitationSumWeather(view, homeWidget.key)
                    HomeWidgetType.EMPTY -> { }
                }

            }
        }

        swipeView = viewRoot.findViewById(R.id.swipeRefreshHome)
        // The spinner is switched on here and switched off at the end of refreshEnabledContent,
        // right after the reloads are requested.
        swipeView.setOnRefreshListener {
            swipeView.isRefreshing = true
            refreshEnabledContent()
        }

        // Edit drag widgets section
        containerWidget1 = viewRoot.findViewById(R.id.containerWidget1)
        containerWidget2 = viewRoot.findViewById(R.id.containerWidget2)
        containerWidget3 = viewRoot.findViewById(R.id.containerWidget3)
        containerWidget4 = viewRoot.findViewById(R.id.containerWidget4)
        containerWidget5 = viewRoot.findViewById(R.id.containerWidget5)
        containerWidget6 = viewRoot.findViewById(R.id.containerWidget6)
        containerWidget7 = viewRoot.findViewById(R.id.containerWidget7)
        containerWidget8 = viewRoot.findViewById(R.id.containerWidget8)
        containerWidget9 = viewRoot.findViewById(R.id.containerWidget9)
        containerWidget10 = viewRoot.findViewById(R.id.containerWidget10)
        containerWidget11 = viewRoot.findViewById(R.id.containerWidget11)
        containerWidget12 = viewRoot.findViewById(R.id.containerWidget12)
        containerWidget13 = viewRoot.findViewById(R.id.containerWidget13)
        containerWidget14 = viewRoot.findViewById(R.id.containerWidget14)
        containerWidget15 = viewRoot.findViewById(R.id.containerWidget15)
        containerWidget16 = viewRoot.findViewById(R.id.containerWidget16)
        containerWidget17 = viewRoot.findViewById(R.id.containerWidget17)
        containerWidget18 = viewRoot.findViewById(R.id.containerWidget18)

        // Every slot accepts drops, and a long press on a slot also enters edit mode. In edit
        // mode, onLongClick ignores containers because their tags start with "Pos".
        containerWidget1.setOnDragListener(this)
        containerWidget2.setOnDragListener(this)
        containerWidget3.setOnDragListener(this)
        containerWidget4.setOnDragListener(this)
        containerWidget5.setOnDragListener(this)
        containerWidget6.setOnDragListener(this)
        containerWidget7.setOnDragListener(this)
        containerWidget8.setOnDragListener(this)
        containerWidget9.setOnDragListener(this)
        containerWidget10.setOnDragListener(this)
        containerWidget11.setOnDragListener(this)
        containerWidget12.setOnDragListener(this)
        containerWidget13.setOnDragListener(this)
        containerWidget14.setOnDragListener(this)
        containerWidget15.setOnDragListener(this)
        containerWidget16.setOnDragListener(this)
        containerWidget17.setOnDragListener(this)
        containerWidget18.setOnDragListener(this)

        containerWidget1.setOnLongClickListener(this)
        containerWidget2.setOnLongClickListener(this)
        containerWidget3.setOnLongClickListener(this)
        containerWidget4.setOnLongClickListener(this)
        containerWidget5.setOnLongClickListener(this)
        containerWidget6.setOnLongClickListener(this)
        containerWidget7.setOnLongClickListener(this)
        containerWidget8.setOnLongClickListener(this)
        containerWidget9.setOnLongClickListener(this)
        containerWidget10.setOnLongClickListener(this)
        containerWidget11.setOnLongClickListener(this)
        containerWidget12.setOnLongClickListener(this)
        containerWidget13.setOnLongClickListener(this)
        containerWidget14.setOnLongClickListener(this)
        containerWidget15.setOnLongClickListener(this)
        containerWidget16.setOnLongClickListener(this)
        containerWidget17.setOnLongClickListener(this)
        containerWidget18.setOnLongClickListener(this)

        // Reveals only the rows that hold a widget; empty rows show up in edit mode through
        // showWidgetGrid.
        showWidgets(displayedWidgets)

        overlayMunicipalityList = viewRoot.findViewById(R.id.overlayMunicipalityWeather)
        // Tapping the overlay, which is visible only in edit mode, opens the add screen with true
        // instead of letting the pager react.
        overlayMunicipalityList.setOnClickListener {
            val action = HomeFragmentDirections.actionHomeFragmentToAddStartFragment(true)
            findNavController().navigate(action)
        }

        return viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added against viewLifecycleOwner with RESUMED, so the items exist only while the view is
        // resumed and go away with the view. Each call to onCreateMenu refreshes mMenu.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                mMenu = menu
                // Add menu items here
                menuInflater.inflate(R.menu.home_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    R.id.nav_settings_home -> {
                        val action = HomeFragmentDirections.actionHomeFragmentToSettingsFragment()
                        findNavController().navigate(action)
                        true
                    }
                    // The save item is shown only in edit mode. Saving just leaves edit mode,
                    // because every drag and removal has already been written to storage.
                    R.id.nav_edit_save_home -> {
                        stopEditMode()
                        true
                    }
                    else -> {
                        // Returning false leaves other items to other menu providers or to the
                        // activity.
                        false
                    }
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Runs after onCreateView on each return to the screen. It reloads the data behind every
     * stored widget, then forces edit mode off, so a screen left mid-edit comes back in view mode.
     */
    override fun onResume() {
        super.onResume()

        refreshEnabledContent()
        stopEditMode()
    }

    /**
     * Resolves the slot key to its container, appends a ViewStub for the widget type and returns
     * the container. For an unknown key or an EMPTY type it adds nothing and returns null.
     */
    private fun createStub(homeWidget: HomeWidgetType, position: String): LinearLayout? {
        val layoutId = getContainerId(position)
        if (layoutId != null) {
            val layout: LinearLayout = viewRoot.findViewById(layoutId)
            val widgetResourceId = getStubLayout(homeWidget)
            if (widgetResourceId != null) {
                val stub = ViewStub(context)
                // Width fills the container; height wraps the widget once the stub is inflated.
                stub.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                stub.layoutResource = widgetResourceId
                layout.addView(stub)
                return layout
            }
        }
        return null
    }

    /**
     * Removes every child of the slot's container, which drops the widget view along with its
     * handlers. An unknown key or an already empty container is left as is. Storage is updated
     * separately by the callers.
     */
    private fun removeStub(position: String) {
        val layoutId = getContainerId(position)
        if (layoutId != null) {
            val layout: LinearLayout = viewRoot.findViewById(layoutId)
            if (layout.childCount > 0) {
                layout.removeAllViews()
            }
        }
    }

    /**
     * The position key of the container that holds the widget now; a drag in edit mode can have
     * moved it since it was populated.
     */
    private fun slotOf(widget: View): String = (widget.parent as View).tag.toString()

    /**
     * Only "Pos1".."Pos18" map to a container; any other key yields null, which turns createStub
     * and removeStub into no-ops.
     */
    private fun getContainerId(position: String): Int? {
        return when(position) {
            "Pos1" -> R.id.containerWidget1
            "Pos2" -> R.id.containerWidget2
            "Pos3" -> R.id.containerWidget3
            "Pos4" -> R.id.containerWidget4
            "Pos5" -> R.id.containerWidget5
            "Pos6" -> R.id.containerWidget6
            "Pos7" -> R.id.containerWidget7
            "Pos8" -> R.id.containerWidget8
            "Pos9" -> R.id.containerWidget9
            "Pos10" -> R.id.containerWidget10
            "Pos11" -> R.id.containerWidget11
            "Pos12" -> R.id.containerWidget12
            "Pos13" -> R.id.containerWidget13
            "Pos14" -> R.id.containerWidget14
            "Pos15" -> R.id.containerWidget15
            "Pos16" -> R.id.containerWidget16
            "Pos17" -> R.id.containerWidget17
            "Pos18" -> R.id.containerWidget18
            else -> null
        }
    }

    /**
     * EMPTY maps to null, which is how createStub skips empty slots.
     */
    private fun getStubLayout(homeWidget: HomeWidgetType): Int? {
        return when(homeWidget) {
            HomeWidgetType.CURRENT_WEATHER -> R.layout.home_current_weather
            HomeWidgetType.CURRENT_MOUNTAIN_WEATHER -> R.layout.home_mountain_weather
            HomeWidgetType.CURRENT_STATIONS -> R.layout.home_current_stations
            HomeWidgetType.RADAR_WEATHER -> R.layout.home_radar_weather
            HomeWidgetType.RADAR_LIGHTNING -> R.layout.home_radar_lightning
            HomeWidgetType.RADAR_SATELLITE -> R.layout.home_radar_satellite
            HomeWidgetType.RADAR_TEMPERATURE -> R.layout.home_radar_temperature
            HomeWidgetType.FORECAST -> R.layout.home_forecast
            HomeWidgetType.TEMP_TREND -> R.layout.home_temp_trend
            HomeWidgetType.WEBCAM -> R.layout.home_webcam
            HomeWidgetType.FOEHN -> R.layout.home_foehn_chart
            HomeWidgetType.AVALANCHE_REPORT -> R.layout.home_avalanche_report
            HomeWidgetType.MUNICIPALITY_WEATHER -> R.layout.home_municipality_weather
            HomeWidgetType.METEO_REPORT -> R.layout.home_meteo_report
            HomeWidgetType.CLIMATE_CHART -> R.layout.home_climate_chart
            HomeWidgetType.PRECIPITATION_SUM -> R.layout.home_precipitation_sum
            HomeWidgetType.EMPTY -> null
        }
    }

    /**
     * Loads asynchronously through Picasso into the given view. On failure, the error is logged
     * together with the URL, and the view shows image_missing instead. Success needs no action.
     */
    private fun loadImages(url: String?, imageView: ImageView) {
        Picasso.get()
            .load(url)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                }

                override fun onError(e: Exception?) {
                    Log.e("WeatherApp", "HomeFragment:loadImages error url[$url] e[$e]")
                    imageView.setImageResource(R.drawable.image_missing)
                }
            })
    }

    /**
     * Only buttons of widget types populated in this view are non-null; the ?. calls skip the
     * rest.
     */
    private fun showRemoveButtons() {
        imageButtonCurrentWeatherHomeRemove?.visibility = View.VISIBLE
        imageButtonMountainWeatherHomeRemove?.visibility = View.VISIBLE
        imageButtonRadarWeatherHomeRemove?.visibility = View.VISIBLE
        imageButtonRadarLightningHomeRemove?.visibility = View.VISIBLE
        imageButtonRadarTemperatureHomeRemove?.visibility = View.VISIBLE
        imageButtonRadarSatelliteHomeRemove?.visibility = View.VISIBLE
        imageButtonTempTrendHomeRemove?.visibility = View.VISIBLE
        imageButtonFoehnChartHomeRemove?.visibility = View.VISIBLE
        imageButtonForecastHomeRemove?.visibility = View.VISIBLE
        imageButtonCurrentStationHomeRemove?.visibility = View.VISIBLE
        imageButtonWebcamHomeRemove?.visibility = View.VISIBLE
        imageButtonAvalancheHomeRemove?.visibility = View.VISIBLE
        imageButtonMunicipalityWeatherRemove?.visibility = View.VISIBLE
        imageButtonMeteoHomeRemove?.visibility = View.VISIBLE
        imageButtonClimateChartHomeRemove?.visibility = View.VISIBLE
        imageButtonPrecipitationSumHomeRemove?.visibility = View.VISIBLE
    }

    private fun hideRemoveButtons() {
        imageButtonCurrentWeatherHomeRemove?.visibility = View.GONE
        imageButtonMountainWeatherHomeRemove?.visibility = View.GONE
        imageButtonRadarWeatherHomeRemove?.visibility = View.GONE
        imageButtonRadarLightningHomeRemove?.visibility = View.GONE
        imageButtonRadarTemperatureHomeRemove?.visibility = View.GONE
        imageButtonRadarSatelliteHomeRemove?.visibility = View.GONE
        imageButtonTempTrendHomeRemove?.visibility = View.GONE
        imageButtonFoehnChartHomeRemove?.visibility = View.GONE
        imageButtonForecastHomeRemove?.visibility = View.GONE
        imageButtonCurrentStationHomeRemove?.visibility = View.GONE
        imageButtonWebcamHomeRemove?.visibility = View.GONE
        imageButtonAvalancheHomeRemove?.visibility = View.GONE
        imageButtonMunicipalityWeatherRemove?.visibility = View.GONE
        imageButtonMeteoHomeRemove?.visibility = View.GONE
        imageButtonClimateChartHomeRemove?.visibility = View.GONE
        imageButtonPrecipitationSumHomeRemove?.visibility = View.GONE
    }

    /**
     * Shows all eighteen slots, empty ones included, so edit mode has drop targets. hideWidgetGrid
     * undoes this, and showWidgets then brings back only the rows with content.
     */
    private fun showWidgetGrid() {
        containerWidget1.visibility = View.VISIBLE
        containerWidget2.visibility = View.VISIBLE
        containerWidget3.visibility = View.VISIBLE
        containerWidget4.visibility = View.VISIBLE
        containerWidget5.visibility = View.VISIBLE
        containerWidget6.visibility = View.VISIBLE
        containerWidget7.visibility = View.VISIBLE
        containerWidget8.visibility = View.VISIBLE
        containerWidget9.visibility = View.VISIBLE
        containerWidget10.visibility = View.VISIBLE
        containerWidget11.visibility = View.VISIBLE
        containerWidget12.visibility = View.VISIBLE
        containerWidget13.visibility = View.VISIBLE
        containerWidget14.visibility = View.VISIBLE
        containerWidget15.visibility = View.VISIBLE
        containerWidget16.visibility = View.VISIBLE
        containerWidget17.visibility = View.VISIBLE
        containerWidget18.visibility = View.VISIBLE
    }

    private fun hideWidgetGrid() {
        containerWidget1.visibility = View.GONE
        containerWidget2.visibility = View.GONE
        containerWidget3.visibility = View.GONE
        containerWidget4.visibility = View.GONE
        containerWidget5.visibility = View.GONE
        containerWidget6.visibility = View.GONE
        containerWidget7.visibility = View.GONE
        containerWidget8.visibility = View.GONE
        containerWidget9.visibility = View.GONE
        containerWidget10.visibility = View.GONE
        containerWidget11.visibility = View.GONE
        containerWidget12.visibility = View.GONE
        containerWidget13.visibility = View.GONE
        containerWidget14.visibility = View.GONE
        containerWidget15.visibility = View.GONE
        containerWidget16.visibility = View.GONE
        containerWidget17.visibility = View.GONE
        containerWidget18.visibility = View.GONE
    }

    /**
     * Makes a row visible when either of its two slots holds a non-EMPTY widget. For example, Pos5
     * = FORECAST with Pos6 = EMPTY shows containers 5 and 6, while a row whose entries are both
     * EMPTY or missing keeps its current visibility. It never hides anything, so callers hide the
     * grid first when rows must disappear.
     */
    private fun showWidgets(displayedWidgets: LinkedHashMap<String, HomeWidgetType>) {
        for (displayedWidget in displayedWidgets) {
            if (displayedWidget.value != HomeWidgetType.EMPTY) {
                when (displayedWidget.key) {
                    "Pos1", "Pos2" -> {
                        containerWidget1.visibility = View.VISIBLE
                        containerWidget2.visibility = View.VISIBLE
                    }
                    "Pos3", "Pos4" -> {
                        containerWidget3.visibility = View.VISIBLE
                        containerWidget4.visibility = View.VISIBLE
                    }
                    "Pos5", "Pos6" -> {
                        containerWidget5.visibility = View.VISIBLE
                        containerWidget6.visibility = View.VISIBLE
                    }
                    "Pos7", "Pos8" -> {
                        containerWidget7.visibility = View.VISIBLE
                        containerWidget8.visibility = View.VISIBLE
                    }
                    "Pos9", "Pos10" -> {
                        containerWidget9.visibility = View.VISIBLE
                        containerWidget10.visibility = View.VISIBLE
                    }
                    "Pos11", "Pos12" -> {
                        containerWidget11.visibility = View.VISIBLE
                        containerWidget12.visibility = View.VISIBLE
                    }
                    "Pos13", "Pos14" -> {
                        containerWidget13.visibility = View.VISIBLE
                        containerWidget14.visibility = View.VISIBLE
                    }
                    "Pos15", "Pos16" -> {
                        containerWidget15.visibility = View.VISIBLE
                        containerWidget16.visibility = View.VISIBLE
                    }
                    "Pos17", "Pos18" -> {
                        containerWidget17.visibility = View.VISIBLE
                        containerWidget18.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Reads the stored map afresh and asks the view model to reload the source behind each widget,
     * always in the R.string.lang language. The three widget types fed by currentWeatherData all
     * trigger the same call, once per matching slot. Avalanche and meteo widgets have nothing to
     * load.
     */
    private fun refreshEnabledContent() {
        val homeScreenWidgetsTemp = WeatherSharedPreferences(requireContext()).homeScreenWidgets
        for (homeWidget in homeScreenWidgetsTemp) {
            when (homeWidget.value) {
                HomeWidgetType.CURRENT_WEATHER, HomeWidgetType.CURRENT_MOUNTAIN_WEATHER, HomeWidgetType.MUNICIPALITY_WEATHER ->
                    viewModel.refreshCurrentWeatherData(getString(R.string.lang))
                HomeWidgetType.CURRENT_STATIONS -> viewModel.refreshCurrentStationData(getString(R.string.lang))
                HomeWidgetType.RADAR_WEATHER -> viewModel.refreshWeatherRadarData(getString(R.string.lang))
                HomeWidgetType.RADAR_LIGHTNING -> viewModel.refreshLightningRadarData(getString(R.string.lang))
                HomeWidgetType.RADAR_SATELLITE -> viewModel.refreshSatelliteRadarData(getString(R.string.lang))
                HomeWidgetType.RADAR_TEMPERATURE -> viewModel.refreshTemperatureRadarData(getString(R.string.lang))
                HomeWidgetType.FORECAST -> viewModel.refreshForecastData(getString(R.string.lang))
                HomeWidgetType.TEMP_TREND -> viewModel.refreshTempTrendData(getString(R.string.lang))
                HomeWidgetType.WEBCAM -> viewModel.refreshWebcamData(getString(R.string.lang))
                HomeWidgetType.FOEHN -> viewModel.refreshFoehnChartData(getString(R.string.lang))
                HomeWidgetType.CLIMATE_CHART -> viewModel.refreshClimateChartData(getString(R.string.lang))
                HomeWidgetType.PRECIPITATION_SUM -> viewModel.refreshPrecipitationSumData(getString(R.string.lang))
                HomeWidgetType.AVALANCHE_REPORT -> {}
                HomeWidgetType.METEO_REPORT -> {}
                HomeWidgetType.EMPTY -> {}
            }
        }

        // Municipality pages refresh through the adapter; while the pager waits for the permission
        // answer there is none, and this step is skipped.
        adapter?.refreshContent()
        // Cleared as soon as the requests are issued; data arriving later reach the widgets
        // through their observers.
        swipeView.isRefreshing = false
    }

    /**
     * Whenever currentWeatherData emits a value with data, sets one weather icon for each of the
     * first six entries of today's stationData. Emissions without data leave the icons as they
     * are. The entries are read by index 0 to 5, so stationData must hold at least six.
     */
    private fun populateCurrentWeather(inflated: View, position: String) {

        viewModel.currentWeatherData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:currentWeatherData ${result.status} ${result.message}")

            result?.data?.let { weatherData ->

                weatherData.today.let { weatherInfo ->

                    // Current weather
                    val imageView1: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation1Symbol)
                    val imageView2: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation2Symbol)
                    val imageView3: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation3Symbol)
                    val imageView4: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation4Symbol)
                    val imageView5: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation5Symbol)
                    val imageView6: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation6Symbol)

                    // Weather images
                    imageView1.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[0].symbol.code))

                    imageView2.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[1].symbol.code))

                    imageView3.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[2].symbol.code))

                    imageView4.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[3].symbol.code))

                    imageView5.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[4].symbol.code))

                    imageView6.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[5].symbol.code))
                }
            }
        }

        // Removal deletes the slot from storage and clears its container. slotOf is evaluated at
        // tap time, so a widget moved by a drag removes its current slot, not the one it was
        // created in.
        imageButtonCurrentWeatherHomeRemove = inflated.findViewById(R.id.imageButtonCurrentWeatherHomeRemove)
        imageButtonCurrentWeatherHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }

        // In edit mode a tap does nothing. The destination check stops a second quick tap,
        // arriving after the first has already navigated, from firing an action defined only on
        // the home destination; the navigation library rejects such an action with an exception.
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToCurrentWeatherFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Fills the widget from mountainToday: north and south weather icons, a wind icon and four
     * temperatures. Each temperature is rounded to a whole degree, with ties going up, so 2.5
     * shows 3 and -2.5 shows -2. The overlay then receives the zero-degree and snow limits,
     * together with the fourth label's width and text size.
     */
    private fun populateCurrentMountainWeather(inflated: View, position: String) {

        viewModel.currentWeatherData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:currentWeatherData ${result.status} ${result.message}")

            result?.data?.let { weatherData ->

                weatherData.mountainToday.let { weatherInfo ->

                    // Mountain weather
                    val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewMapMountainForecastMountainNorthSymbol)
                    val imageView2 = inflated.findViewById<ImageView>(R.id.imageViewMapMountainForecastMountainSouthSymbol)
                    val imageView3 = inflated.findViewById<ImageView>(R.id.imageViewMapMountainForecastMountainWindSymbol)

                    val textView1 = inflated.findViewById<TextView>(R.id.textViewMapMountainTemp1000)
                    val textView2 = inflated.findViewById<TextView>(R.id.textViewMapMountainTemp2000)
                    val textView3 = inflated.findViewById<TextView>(R.id.textViewMapMountainTemp3000)
                    val textView4 = inflated.findViewById<TextView>(R.id.textViewMapMountainTemp4000)

                    val imageView4 = inflated.findViewById<ImageViewMountain>(R.id.imageViewMapMountainOverlay)

                    // Mountain images
                    imageView1.setImageResource(IconUtils.getWeatherIcon(weatherInfo.north.code))
                    imageView2.setImageResource(IconUtils.getWeatherIcon(weatherInfo.south.code))
                    imageView3.setImageResource(IconUtils.getWindIcon(weatherInfo.wind.code))

                    // Mountain temperature
                    textView1.text = getString(R.string.temperature_degree, weatherInfo.temp1000.roundToInt())
                    textView2.text = getString(R.string.temperature_degree, weatherInfo.temp2000.roundToInt())
                    textView3.text = getString(R.string.temperature_degree, weatherInfo.temp3000.roundToInt())
                    textView4.text = getString(R.string.temperature_degree, weatherInfo.temp4000.roundToInt())
                    imageView4.setZeroDegreeAndSnowLimits(weatherInfo.zeroLimit, weatherInfo.snowLimit,
                        textView4.width, textView4.textSize, 30f)
                }
            }
        }

        imageButtonMountainWeatherHomeRemove = inflated.findViewById(R.id.imageButtonMountainWeatherHomeRemove)
        imageButtonMountainWeatherHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToCurrentMountainWeatherFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * SUCCESS and ERROR are handled alike, so data carried by an error result still show, and
     * LOADING changes nothing. The background comes from the data's own backgroundUrl and the
     * foreground from the last entry of list; an empty list passes a null URL for the foreground.
     */
    private fun populateRadarWeather(inflated: View, position: String) {

        viewModel.weatherRadarData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:weatherRadarData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // Weather radar
                        val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewRadarWeatherBackground)
                        val imageView2 = inflated.findViewById<ImageView>(R.id.imageViewRadarWeatherForeground)

                        // Background image
                        loadImages(weatherData.backgroundUrl, imageView1)

                        // Foreground image
                        loadImages(weatherData.list.lastOrNull()?.foregroundUrl, imageView2)
                    }
                }
            }
        }

        imageButtonRadarWeatherHomeRemove = inflated.findViewById(R.id.imageButtonRadarWeatherHomeRemove)
        imageButtonRadarWeatherHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToRadarWeatherFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Unlike the weather radar, both the background and the foreground come from the last entry of
     * list, so frames [a, b, c] use c for both.
     */
    private fun populateRadarLightningWeather(inflated: View, position: String) {

        viewModel.lightningRadarData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:lightningRadarData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // Weather lightning radar
                        val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewRadarLightningBackground)
                        val imageView2 = inflated.findViewById<ImageView>(R.id.imageViewRadarLightningForeground)

                        // Background image
                        loadImages(weatherData.list.lastOrNull()?.backgroundUrl, imageView1)

                        // Foreground image
                        loadImages(weatherData.list.lastOrNull()?.foregroundUrl, imageView2)
                    }
                }
            }
        }

        imageButtonRadarLightningHomeRemove = inflated.findViewById(R.id.imageButtonRadarLightningHomeRemove)
        imageButtonRadarLightningHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToRadarLightningFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Only a foreground is loaded, taken from the last entry of list, with the same SUCCESS and
     * ERROR handling as the other radar widgets.
     */
    private fun populateRadarTemperatureWeather(inflated: View, position: String) {

        viewModel.temperatureRadarData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:temperatureRadarData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // Temperature radar
                        val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewRadarTemperatureForeground)

                        // Foreground image
                        loadImages(weatherData.list.lastOrNull()?.foregroundUrl, imageView1)
                    }
                }
            }
        }

        imageButtonRadarTemperatureHomeRemove = inflated.findViewById(R.id.imageButtonRadarTemperatureHomeRemove)
        imageButtonRadarTemperatureHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToRadarTemperatureFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Takes the first entry of list, not the last one the radar widgets use: for frames [a, b, c]
     * the satellite widget shows a.
     */
    private fun populateRadarSatelliteWeather(inflated: View, position: String) {

        viewModel.satelliteRadarData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:satelliteRadarData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // Satellite image
                        val imageView2 = inflated.findViewById<ImageView>(R.id.imageViewRadarSatelliteForeground)

                        // Foreground image
                        loadImages(weatherData.list.firstOrNull()?.foregroundUrl, imageView2)
                    }
                }
            }
        }

        imageButtonRadarSatelliteHomeRemove = inflated.findViewById(R.id.imageButtonRadarSatelliteHomeRemove)
        imageButtonRadarSatelliteHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToRadarSatelliteFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * contents[0].imageUrl!! requires, whenever data are present, at least one content entry with
     * a non-null URL. The foehn, climate-chart and precipitation-sum widgets apply the same rule.
     */
    private fun populateTempTrendWeather(inflated: View, position: String) {

        viewModel.tempTrendData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:tempTrendData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // TempTrend image
                        val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewTempTrendForeground)

                        // Foreground image
                        loadImages(weatherData.contents[0].imageUrl!!, imageView1)
                    }
                }
            }
        }

        imageButtonTempTrendHomeRemove = inflated.findViewById(R.id.imageButtonTempTrendHomeRemove)
        imageButtonTempTrendHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToTempTrendFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun populateFoehnChartWeather(inflated: View, position: String) {

        viewModel.foehnChartData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:foehnChartData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // Foehn images
                        val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewFoehnChartForeground)

                        // Foreground image
                        loadImages(weatherData.contents[0].imageUrl!!, imageView1)
                    }
                }
            }
        }

        imageButtonFoehnChartHomeRemove = inflated.findViewById(R.id.imageButtonFoehnChartHomeRemove)
        imageButtonFoehnChartHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToFoehnChartFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * The forecast foreground comes from the last entry of list; an empty list passes a null URL.
     */
    private fun populateForecastWeather(inflated: View, position: String) {

        viewModel.forecastData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:forecastData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { forecastData ->

                        // Weather forecast
                        val imageView1: ImageView = inflated.findViewById(R.id.imageViewForecastForeground)

                        // Foreground image
                        loadImages(forecastData.list.lastOrNull()?.foregroundUrl, imageView1)
                    }
                }
            }
        }

        imageButtonForecastHomeRemove = inflated.findViewById(R.id.imageButtonForecastHomeRemove)
        imageButtonForecastHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToForecastFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * On each emission, looks up the six labels, keeps only the six stations chosen by
     * createHomeStationData and writes each one's t value into the label fixed for its code. A
     * code missing from the data leaves its label's previous text. The label lookups run even when
     * the result carries no data.
     */
    private fun populateCurrentStations(inflated: View, position: String) {

        viewModel.currentStationData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:currentStationData ${result.status} ${result.message}")
            val currentStationData = result?.data


            val textView1: TextView = inflated.findViewById(R.id.imageViewMapStationCurrentTemp1)
            val textView2: TextView = inflated.findViewById(R.id.imageViewMapStationCurrentTemp2)
            val textView3: TextView = inflated.findViewById(R.id.imageViewMapStationCurrentTemp3)
            val textView4: TextView = inflated.findViewById(R.id.imageViewMapStationCurrentTemp4)
            val textView5: TextView = inflated.findViewById(R.id.imageViewMapStationCurrentTemp5)
            val textView6: TextView = inflated.findViewById(R.id.imageViewMapStationCurrentTemp6)

            currentStationData?.let { list ->
                for (stationData in createHomeStationData(list.list)) {
                    when (stationData.code) {
                        "09700MS" -> {
                            textView1.text = getString(R.string.unit_degree, stationData.t)
                        }
                        "23200MS" -> {
                            textView2.text = getString(R.string.unit_degree, stationData.t)
                        }
                        "83200MS" -> {
                            textView3.text = getString(R.string.unit_degree, stationData.t)
                        }
                        "37100MS" -> {
                            textView4.text = getString(R.string.unit_degree, stationData.t)
                        }
                        "39100MS" -> {
                            textView5.text = getString(R.string.unit_degree, stationData.t)
                        }
                        "59700MS" -> {
                            textView6.text = getString(R.string.unit_degree, stationData.t)
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        imageButtonCurrentStationHomeRemove = inflated.findViewById(R.id.imageButtonCurrentStationsHomeRemove)
        imageButtonCurrentStationHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToStationCurrentMainFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Reads the selected webcam id once, when the widget is populated: a value above 0 shows the
     * image container, otherwise the empty-state container. The observer and the tap handler both
     * use this captured value, so a selection changed elsewhere shows only after onCreateView runs
     * again.
     */
    private fun populateWebcams(inflated: View, position: String) {

        val webcamSelected = dao.webcamSelected

        val containerWebcamEmpty = inflated.findViewById<ConstraintLayout>(R.id.containerWebcamHomeEmpty)
        val containerWebcamImage = inflated.findViewById<ConstraintLayout>(R.id.containerWebcamHomeImage)

        if (webcamSelected > 0) {
            containerWebcamEmpty.visibility = View.GONE
            containerWebcamImage.visibility = View.VISIBLE
        } else {
            containerWebcamEmpty.visibility = View.VISIBLE
            containerWebcamImage.visibility = View.GONE
        }

        viewModel.webcamData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:webcamData ${result.status} ${result.message}")

            result?.data?.let { webcamData ->

                // Webcam location
                val imageView1: ImageView = inflated.findViewById(R.id.imageViewWebcamForeground)

                // Loads the image of the webcam whose id equals the captured selection. If no
                // entry matches, the image stays as it was.
                for (webcam in webcamData.list) {

                    if (webcamSelected == webcam.id) {
                        // Foreground image
                        loadImages(webcam.imageUrl, imageView1)
                    }
                }
            }
        }

        imageButtonWebcamHomeRemove = inflated.findViewById(R.id.imageButtonWebcamHomeRemove)
        imageButtonWebcamHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    // With a selection, a tap opens the webcam list; without one, it opens the
                    // selection list.
                    val action = if (webcamSelected > 0) {
                        HomeFragmentDirections.actionHomeFragmentToWebcamListFragment()
                    } else {
                        HomeFragmentDirections.actionHomeFragmentToWebcamSelectListFragment()
                    }
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Uses the same six icons of today's data as the current-weather widget, with the same need
     * for at least six stationData entries.
     */
    private fun populateMunicipalityWeather(inflated: View, position: String) {

        viewModel.currentWeatherData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:currentWeatherData ${result.status} ${result.message}")

            result?.data?.let { weatherData ->

                weatherData.today.let { weatherInfo ->

                    // Current weather
                    val imageView1: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation1Symbol)
                    val imageView2: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation2Symbol)
                    val imageView3: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation3Symbol)
                    val imageView4: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation4Symbol)
                    val imageView5: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation5Symbol)
                    val imageView6: ImageView = inflated.findViewById(R.id.imageViewMapMainForecastStation6Symbol)

                    // Weather images
                    imageView1.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[0].symbol.code))
                    imageView2.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[1].symbol.code))
                    imageView3.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[2].symbol.code))
                    imageView4.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[3].symbol.code))
                    imageView5.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[4].symbol.code))
                    imageView6.setImageResource(IconUtils.getWeatherIcon(weatherInfo.stationData[5].symbol.code))
                }
            }
        }

        imageButtonMunicipalityWeatherRemove = inflated.findViewById(R.id.imageButtonMunicipalityWeatherHomeRemove)
        imageButtonMunicipalityWeatherRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }

        // Connectivity is checked before edit mode, so when offline the toast appears even in edit
        // mode. When online, the usual edit-mode and destination checks apply.
        inflated.setOnClickListener {
            if (isOnline(requireContext())) {
                if (!editWidgetsEnabled) {
                    if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                        val action = HomeFragmentDirections.actionHomeFragmentToMunicipalityTempWeatherListFragment()
                        findNavController().navigate(action)
                    }
                }
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.msg_municipality_select_offline),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Has no data to observe. A tap outside edit mode starts WebViewActivity on the avalanche
     * report URL, passed in the "weather_web_view_url" extra; unlike the navigating widgets, no
     * destination check is made.
     */
    private fun populateAvalancheReport(inflated: View, position: String) {
        imageButtonAvalancheHomeRemove = inflated.findViewById(R.id.imageButtonAvalancheHomeRemove)
        imageButtonAvalancheHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                val myIntent = Intent(activity, WebViewActivity::class.java)
                myIntent.putExtra("weather_web_view_url", getString(R.string.url_avalanche_report))
                startActivity(myIntent)
            }
        }
    }

    /**
     * Works like the avalanche widget, but opens the meteo report URL in WebViewActivity.
     */
    private fun populateMeteoReport(inflated: View, position: String) {
        imageButtonMeteoHomeRemove = inflated.findViewById(R.id.imageButtonMeteoHomeRemove)
        imageButtonMeteoHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                val myIntent = Intent(activity, WebViewActivity::class.java)
                myIntent.putExtra("weather_web_view_url", getString(R.string.url_meteo_report))
                startActivity(myIntent)
            }
        }
    }

    /**
     * Climate chart image from contents[0], with the same non-empty, non-null URL rule as the
     * temperature trend widget.
     */
    private fun populateClimateChartWeather(inflated: View, position: String) {
        viewModel.climateChartData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:climateChartData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // Climate Chart images
                        val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewClimateChartForeground)

                        // Foreground image
                        loadImages(weatherData.contents[0].imageUrl!!, imageView1)
                    }
                }
            }
        }

        imageButtonClimateChartHomeRemove = inflated.findViewById(R.id.imageButtonClimateChartHomeRemove)
        imageButtonClimateChartHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToClimateChartFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Precipitation sum image from contents[0], under the same rule as the other chart widgets.
     */
    private fun populatePrecipitationSumWeather(inflated: View, position: String) {
        viewModel.precipitationSumData.observe(viewLifecycleOwner) { result ->
            Log.d("WeatherApp", "HomeFragment:precipitationSumData ${result.status} ${result.message}")

            when (result.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS, Resource.Status.ERROR -> {
                    result.data?.let { weatherData ->

                        // Precipitation Sum images
                        val imageView1 = inflated.findViewById<ImageView>(R.id.imageViewPrecipitationSumForeground)

                        // Foreground image
                        loadImages(weatherData.contents[0].imageUrl!!, imageView1)
                    }
                }
            }
        }
        imageButtonPrecipitationSumHomeRemove = inflated.findViewById(R.id.imageButtonPrecipitationSumHomeRemove)
        imageButtonPrecipitationSumHomeRemove?.setOnClickListener {
            dao.removeHomeScreenWidgets(slotOf(inflated))
            removeStub(slotOf(inflated))
        }
        inflated.setOnClickListener {
            if (!editWidgetsEnabled) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.homeFragment) {
                    val action = HomeFragmentDirections.actionHomeFragmentToPrecipitationSumFragment()
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Outside edit mode, a long press anywhere only enters edit mode. In edit mode, a view whose
     * tag starts with "Pos" (a slot container) is ignored. Any other view, which is a widget,
     * starts a drag carrying its tag as plain-text clip data and itself as local state, which
     * onDrag reads on drop. Returning true consumes the press, so no click follows it.
     */
    override fun onLongClick(v: View): Boolean {
        // Start edit mode
        if (!editWidgetsEnabled) {
            startEditMode()
        } else if (!v.tag.toString().startsWith("Pos")) {
            // The cast requires the tag to be a String, which widget tags are because onCreateView
            // sets them from toString().
            val item = ClipData.Item(v.tag as CharSequence)
            val dragData = ClipData(v.tag.toString(), arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item)

            val dragShadow = View.DragShadowBuilder(v)

            // startDragAndDrop replaces startDrag from API 24; both calls receive the same
            // arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                v.startDragAndDrop(
                    dragData,   // data to be dragged
                    dragShadow, // drag shadow builder
                    v,          // local data about the drag and drop operation
                    0          // flags (not currently used, set to 0)
                )
            } else {
                v.startDrag(
                    dragData,   // data to be dragged
                    dragShadow, // drag shadow builder
                    v,          // local data about the drag and drop operation
                    0          //  flags (not currently used, set to 0)
                )
            }
        }

        return true
    }

    /**
     * Every container answers ACTION_DRAG_STARTED with true for plain-text drags, so all of them
     * receive the later events of that drag. Entering tints the container gray; exiting, ending
     * and dropping clear the tint. The final false is reached only for an action not listed here.
     */
    override fun onDrag(v: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Determines if this View can accept the dragged data.
                return if (event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    true
                } else {
                    // Returns false. No further action is required.
                    false
                }

            }
            // Invoked when the drag point enters the bounding box of the View: tint the drop target.
            DragEvent.ACTION_DRAG_ENTERED -> {
                // BlendModeColorFilter exists from API 29; older releases get the same gray SRC_IN
                // tint through the PorterDuff overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    v.background.colorFilter = BlendModeColorFilter(Color.GRAY, BlendMode.SRC_IN)
                } else {
                    v.background.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
                }

                // Invalidates the view to force a redraw in the new tint
                v.invalidate()

                // Returns true; the value is ignored.
                return true
            }
            // Returning true keeps this container receiving events while the pointer moves over
            // it.
            DragEvent.ACTION_DRAG_LOCATION -> {
                // Ignore the event.
                return true
            }
            // Invoked after the drag shadow has been released.
            DragEvent.ACTION_DRAG_ENDED -> {

                // Turn off all the color tinting
                v.background.clearColorFilter()

                // Invalidates the view to force a redraw
                v.invalidate()

                return true
            }
            // Invoked when the drag point leaves the bounding box of the View.
            DragEvent.ACTION_DRAG_EXITED -> {

                // Clear the color filter to remove any tint
                v.background.clearColorFilter()

                // Invalidates the view to force a redraw
                v.invalidate()

                return true
            }

            // Invoked after the DragShadow release inside the View's bounding box, the Android system sends a
            // ACTION_DROP event to the listener.
            DragEvent.ACTION_DROP -> {
                // Clear the color filter to remove any tint
                v.background.clearColorFilter()

                // Invalidates the view to force a redraw
                v.invalidate()

                // Get the view that is being dragged
                val view = event.localState as View
                // The dragged widget's current container, which is also the slot it is leaving.
                val parent = view.parent as ViewGroup

                // Remove the view from the parent
                parent.removeView(view)

                // Cast the target to a LinearLayout
                val dropTarget = v as LinearLayout

                // Counted after the dragged view was removed, so dropping a widget onto its own
                // container sees zero children.
                val count = dropTarget.childCount

                // Swap case: the target's widget moves into the source slot, the dragged widget
                // moves into the target, and both slots are stored. For example, dragging FORECAST
                // from Pos3 onto Pos7, which holds WEBCAM, ends with Pos3 = WEBCAM and Pos7 =
                // FORECAST.
                if (count > 0) {
                    val childToDrop = dropTarget.getChildAt(0)
                    dropTarget.removeView(childToDrop)
                    parent.addView(childToDrop)

                    dropTarget.addView(view)
                    // Forced visible in case it carried a hidden state from its old row.
                    view.visibility = View.VISIBLE

                    // Types are rebuilt from the widget tags through valueOf and keyed by the
                    // containers' tags, so both tags must match what storage uses.
                    dao.addHomeScreenWidgets(parent.tag.toString(), HomeWidgetType.valueOf(childToDrop.tag.toString()))
                    dao.addHomeScreenWidgets(dropTarget.tag.toString(), HomeWidgetType.valueOf(view.tag.toString()))
                } else {
                    // Add the view to the target
                    dropTarget.addView(view)
                    view.visibility = View.VISIBLE

                    // Move into an empty slot: the source slot is removed from storage and the
                    // target slot stored. Dropping a widget back onto its own container also takes
                    // this path, so that slot is removed and then stored again with the same type.
                    dao.removeHomeScreenWidgets(parent.tag.toString())
                    dao.addHomeScreenWidgets(dropTarget.tag.toString(), HomeWidgetType.valueOf(view.tag.toString()))
                }

                // Return true; the value is ignored.
                return true
            }
            else -> {
                // An unknown action type was received.
                Log.e("WeatherApp", "Unknown action type received by OnDragListener.")
            }
        }

        return false
    }

    /**
     * Keeps, in input order, the entries whose code is one of six fixed codes. The order of the
     * code list itself does not matter, because populateCurrentStations matches each entry by its
     * code. Duplicate entries in the input are all kept, and the later ones overwrite the label.
     */
    private fun createHomeStationData(list: List<StationCurrentInfo>): List<StationCurrentInfo> {
        val stationCodes = arrayListOf(
            "09700MS",
            "83200MS",
            "23200MS",
            "37100MS",
            "39100MS",
            "59700MS"
        )
        val listData: ArrayList<StationCurrentInfo> = arrayListOf()

        for (stationData in list) {
            if (stationCodes.contains(stationData.code)) {
                listData.add(stationData)
            }
        }
        return listData
    }

    /**
     * Called by the municipality pager's fragment, so a long press on a municipality page also
     * enters edit mode.
     */
    override fun onLongClick() {
        startEditMode()
    }

    /**
     * Sets the flag first, since the widget tap handlers read it to stop navigating. It then shows
     * the remove buttons and all eighteen slots, swaps the settings item for the save item, and
     * covers the pager with its overlay.
     */
    private fun startEditMode() {
        editWidgetsEnabled = true
        // Show delete buttons
        showRemoveButtons()
        // Show places for the widGets
        showWidgetGrid()

        // Change toolbar icons
        mMenu?.findItem(R.id.nav_settings_home)?.isVisible = false
        mMenu?.findItem(R.id.nav_edit_save_home)?.isVisible = true

        // Show overlay
        overlayMunicipalityList.visibility = View.VISIBLE
    }

    /**
     * Reverses startEditMode, then re-reads storage so that only rows holding a widget come back,
     * including changes from drags and removals. It runs from onResume, the back callback and the
     * save item, so it may run while edit mode is already off; each step only sets visibility, so
     * repeating it changes nothing.
     */
    private fun stopEditMode() {
        editWidgetsEnabled = false
        // Hide delete buttons
        hideRemoveButtons()
        // Hide places for the widGets
        hideWidgetGrid()

        // Change toolbar icons
        mMenu?.findItem(R.id.nav_settings_home)?.isVisible = true
        mMenu?.findItem(R.id.nav_edit_save_home)?.isVisible = false

        overlayMunicipalityList.visibility = View.GONE

        // Show widgets only for select places
        val displayedWidgets = dao.homeScreenWidgets
        showWidgets(displayedWidgets)
    }

    /**
     * Judges connectivity by transport, not by verified internet access. Before API 23, the
     * deprecated activeNetworkInfo's connected flag decides. From API 23, the result is true only
     * when the active network's capabilities include a cellular, Wi-Fi or Ethernet transport. Null
     * capabilities, or any other transport alone, give false.
     */
    private fun isOnline(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                @Suppress("DEPRECATION")
                return connectivityManager.activeNetworkInfo?.isConnected == true
            } else {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                            return true
                        }
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                            return true
                        }
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                            return true
                        }
                    }
                }
            }
            return false
    }

    // Unsubscribe from topics no longer used
    private fun unsubscribeToOldTopics() {
        // Three independent, asynchronous unsubscriptions, one for each spelling of the topic
        // name. Their results are only logged; nothing waits for them or retries.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Tbis")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("WeatherApp", "Unsubscribed from Tbis")
                } else {
                    Log.e("WeatherApp", "Not Unsubscribed from Tbis")
                }
            }

        FirebaseMessaging.getInstance().unsubscribeFromTopic("bis")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("WeatherApp", "Unsubscribed from bis")
                } else {
                    Log.e("WeatherApp", "Not Unsubscribed from bis")
                }
            }

        FirebaseMessaging.getInstance().unsubscribeFromTopic("TBIS")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("WeatherApp", "Unsubscribed from TBIS")
                } else {
                    Log.e("WeatherApp", "Not Unsubscribed from TBIS")
                }
            }
    }
}
