/*
 * Turns a view and its layout resource id into the matching typed binding object, and answers the
 * reverse lookups asked of a data binding mapper. A resource id is first shrunk to a small
 * internal number through a sparse table. A switch on that number then compares the root view's
 * tag string to choose among the default, sw600dp and sw720dp variants of the same layout. A
 * tag-to-resource map serves getLayoutId and a number-to-name table serves convertBrIdToString.
 * Every table is static and filled once in a class initialiser, so instances carry no fields of
 * their own, and collectDependencies hands back one further mapper from the data binding base
 * adapters package.
 */
package it.siag.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.databinding.FragmentAddStartBindingImpl;
import it.siag.weather.databinding.FragmentClimateChartBindingImpl;
import it.siag.weather.databinding.FragmentCurrentMountainWeatherBindingImpl;
import it.siag.weather.databinding.FragmentCurrentMountainWeatherTodayBindingImpl;
import it.siag.weather.databinding.FragmentCurrentWeatherBindingImpl;
import it.siag.weather.databinding.FragmentCurrentWeatherForecastsBindingImpl;
import it.siag.weather.databinding.FragmentCurrentWeatherTodayBindingImpl;
import it.siag.weather.databinding.FragmentDialogZoomableBindingImpl;
import it.siag.weather.databinding.FragmentDialogZoomableBindingSw600dpImpl;
import it.siag.weather.databinding.FragmentDialogZoomableBindingSw720dpImpl;
import it.siag.weather.databinding.FragmentFoehnChartBindingImpl;
import it.siag.weather.databinding.FragmentFoehnChartBindingSw600dpImpl;
import it.siag.weather.databinding.FragmentFoehnChartBindingSw720dpImpl;
import it.siag.weather.databinding.FragmentForecastBindingImpl;
import it.siag.weather.databinding.FragmentForecastBindingSw600dpImpl;
import it.siag.weather.databinding.FragmentForecastBindingSw720dpImpl;
import it.siag.weather.databinding.FragmentHomeMunicipalityBindingImpl;
import it.siag.weather.databinding.FragmentImprintBindingImpl;
import it.siag.weather.databinding.FragmentLanguageBindingImpl;
import it.siag.weather.databinding.FragmentMunicipalityListWeatherBindingImpl;
import it.siag.weather.databinding.FragmentMunicipalityWeatherBindingImpl;
import it.siag.weather.databinding.FragmentMunicipalityWeatherChartBindingImpl;
import it.siag.weather.databinding.FragmentPrecipitationSumBindingImpl;
import it.siag.weather.databinding.FragmentRadarLightningBindingImpl;
import it.siag.weather.databinding.FragmentRadarLightningBindingSw600dpImpl;
import it.siag.weather.databinding.FragmentRadarLightningBindingSw720dpImpl;
import it.siag.weather.databinding.FragmentRadarSatelliteBindingImpl;
import it.siag.weather.databinding.FragmentRadarSatelliteBindingSw600dpImpl;
import it.siag.weather.databinding.FragmentRadarSatelliteBindingSw720dpImpl;
import it.siag.weather.databinding.FragmentRadarTemperatureBindingImpl;
import it.siag.weather.databinding.FragmentRadarTemperatureBindingSw600dpImpl;
import it.siag.weather.databinding.FragmentRadarTemperatureBindingSw720dpImpl;
import it.siag.weather.databinding.FragmentRadarWeatherBindingImpl;
import it.siag.weather.databinding.FragmentRadarWeatherBindingSw600dpImpl;
import it.siag.weather.databinding.FragmentRadarWeatherBindingSw720dpImpl;
import it.siag.weather.databinding.FragmentSettingsBindingImpl;
import it.siag.weather.databinding.FragmentStationCurrentDetailsBindingImpl;
import it.siag.weather.databinding.FragmentStationCurrentFavouritesBindingImpl;
import it.siag.weather.databinding.FragmentStationCurrentListOverviewBindingImpl;
import it.siag.weather.databinding.FragmentStationCurrentMainBindingImpl;
import it.siag.weather.databinding.FragmentStationCurrentMapBindingImpl;
import it.siag.weather.databinding.FragmentTempTrendBindingImpl;
import it.siag.weather.databinding.FragmentThemeBindingImpl;
import it.siag.weather.databinding.FragmentTutorialBindingImpl;
import it.siag.weather.databinding.FragmentTutorialPageBindingImpl;
import it.siag.weather.databinding.FragmentWebcamDetailsMainBindingImpl;
import it.siag.weather.databinding.HomeAvalancheReportBindingImpl;
import it.siag.weather.databinding.HomeAvalancheReportBindingSw600dpImpl;
import it.siag.weather.databinding.HomeAvalancheReportBindingSw720dpImpl;
import it.siag.weather.databinding.HomeClimateChartBindingImpl;
import it.siag.weather.databinding.HomeClimateChartBindingSw600dpImpl;
import it.siag.weather.databinding.HomeClimateChartBindingSw720dpImpl;
import it.siag.weather.databinding.HomeCurrentStationsBindingImpl;
import it.siag.weather.databinding.HomeCurrentStationsBindingSw600dpImpl;
import it.siag.weather.databinding.HomeCurrentStationsBindingSw720dpImpl;
import it.siag.weather.databinding.HomeCurrentWeatherBindingImpl;
import it.siag.weather.databinding.HomeCurrentWeatherBindingSw600dpImpl;
import it.siag.weather.databinding.HomeCurrentWeatherBindingSw720dpImpl;
import it.siag.weather.databinding.HomeFoehnChartBindingImpl;
import it.siag.weather.databinding.HomeFoehnChartBindingSw600dpImpl;
import it.siag.weather.databinding.HomeFoehnChartBindingSw720dpImpl;
import it.siag.weather.databinding.HomeForecastBindingImpl;
import it.siag.weather.databinding.HomeForecastBindingSw600dpImpl;
import it.siag.weather.databinding.HomeForecastBindingSw720dpImpl;
import it.siag.weather.databinding.HomeMeteoReportBindingImpl;
import it.siag.weather.databinding.HomeMeteoReportBindingSw600dpImpl;
import it.siag.weather.databinding.HomeMeteoReportBindingSw720dpImpl;
import it.siag.weather.databinding.HomeMountainWeatherBindingImpl;
import it.siag.weather.databinding.HomeMountainWeatherBindingSw600dpImpl;
import it.siag.weather.databinding.HomeMountainWeatherBindingSw720dpImpl;
import it.siag.weather.databinding.HomeMunicipalityListWeatherBindingImpl;
import it.siag.weather.databinding.HomeMunicipalityWeatherBindingImpl;
import it.siag.weather.databinding.HomeMunicipalityWeatherBindingSw600dpImpl;
import it.siag.weather.databinding.HomeMunicipalityWeatherBindingSw720dpImpl;
import it.siag.weather.databinding.HomePrecipitationSumBindingImpl;
import it.siag.weather.databinding.HomePrecipitationSumBindingSw600dpImpl;
import it.siag.weather.databinding.HomePrecipitationSumBindingSw720dpImpl;
import it.siag.weather.databinding.HomeRadarLightningBindingImpl;
import it.siag.weather.databinding.HomeRadarLightningBindingSw600dpImpl;
import it.siag.weather.databinding.HomeRadarLightningBindingSw720dpImpl;
import it.siag.weather.databinding.HomeRadarSatelliteBindingImpl;
import it.siag.weather.databinding.HomeRadarSatelliteBindingSw600dpImpl;
import it.siag.weather.databinding.HomeRadarSatelliteBindingSw720dpImpl;
import it.siag.weather.databinding.HomeRadarTemperatureBindingImpl;
import it.siag.weather.databinding.HomeRadarTemperatureBindingSw600dpImpl;
import it.siag.weather.databinding.HomeRadarTemperatureBindingSw720dpImpl;
import it.siag.weather.databinding.HomeRadarWeatherBindingImpl;
import it.siag.weather.databinding.HomeRadarWeatherBindingSw600dpImpl;
import it.siag.weather.databinding.HomeRadarWeatherBindingSw720dpImpl;
import it.siag.weather.databinding.HomeTempTrendBindingImpl;
import it.siag.weather.databinding.HomeTempTrendBindingSw600dpImpl;
import it.siag.weather.databinding.HomeTempTrendBindingSw720dpImpl;
import it.siag.weather.databinding.HomeWebcamBindingImpl;
import it.siag.weather.databinding.HomeWebcamBindingSw600dpImpl;
import it.siag.weather.databinding.HomeWebcamBindingSw720dpImpl;
import it.siag.weather.databinding.ItemAddStartBindingImpl;
import it.siag.weather.databinding.ItemClimateChartBindingImpl;
import it.siag.weather.databinding.ItemMunicipalBindingImpl;
import it.siag.weather.databinding.ItemMunicipalButtonBindingImpl;
import it.siag.weather.databinding.ItemMunicipalSelectedBindingImpl;
import it.siag.weather.databinding.ItemMunicipalWeatherBindingImpl;
import it.siag.weather.databinding.ItemPrecipitationSumBindingImpl;
import it.siag.weather.databinding.ItemSettingsBindingImpl;
import it.siag.weather.databinding.ItemStationCurrentDetailsBindingImpl;
import it.siag.weather.databinding.ItemStationCurrentFavouriteBindingImpl;
import it.siag.weather.databinding.ItemStationCurrentFavouriteRowBindingImpl;
import it.siag.weather.databinding.ItemStationCurrentValueBindingImpl;
import it.siag.weather.databinding.ItemTempTrendBindingImpl;
import it.siag.weather.databinding.ItemWeatherForecastBindingImpl;
import it.siag.weather.databinding.ItemWeatherMunicipalityForecastBindingImpl;
import it.siag.weather.databinding.ItemWebcamBindingImpl;
import it.siag.weather.databinding.ItemWebcamHeaderBindingImpl;
import it.siag.weather.databinding.ItemWebcamSelectBindingImpl;
import it.siag.weather.databinding.MapMainForecastBindingImpl;
import it.siag.weather.databinding.MapMainForecastSmallBindingImpl;
import it.siag.weather.databinding.MapMountainForecastBindingImpl;
import it.siag.weather.databinding.MapMountainForecastSmallBindingImpl;
import it.siag.weather.databinding.MapStationCurrentSmallBindingImpl;
import it.siag.weather.databinding.OverlayStationCurrentValuesBindingImpl;
import it.siag.weather.databinding.ToolbarBindingImpl;
import it.siag.weather.databinding.ToolbarIconBindingImpl;
import it.siag.weather.databinding.ToolbarToggleButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper knows needs three things kept in step: a positive internal number, a row
 * in the resource-id table and a case in the single-view switch. A layout stored in sw600dp and
 * sw720dp folders still gets only one number and one case, because all its variants share a single
 * R.layout value. The tag string, not the resource id, is what later tells those variants apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because a missing key in the SparseIntArray lookup reads
   * back as 0, and getDataBinder treats anything not above 0 as a layout it does not handle. The
   * values must also stay distinct, since two constants with one value would give duplicate case
   * labels in the switch, and Java rejects those at build time.
   */
  private static final int LAYOUT_FRAGMENTADDSTART = 1;
  private static final int LAYOUT_FRAGMENTCLIMATECHART = 2;
  private static final int LAYOUT_FRAGMENTCURRENTMOUNTAINWEATHER = 3;
  private static final int LAYOUT_FRAGMENTCURRENTMOUNTAINWEATHERTODAY = 4;
  private static final int LAYOUT_FRAGMENTCURRENTWEATHER = 5;
  private static final int LAYOUT_FRAGMENTCURRENTWEATHERFORECASTS = 6;
  private static final int LAYOUT_FRAGMENTCURRENTWEATHERTODAY = 7;
  private static final int LAYOUT_FRAGMENTDIALOGZOOMABLE = 8;
  private static final int LAYOUT_FRAGMENTFOEHNCHART = 9;
  private static final int LAYOUT_FRAGMENTFORECAST = 10;
  private static final int LAYOUT_FRAGMENTHOMEMUNICIPALITY = 11;
  private static final int LAYOUT_FRAGMENTIMPRINT = 12;
  private static final int LAYOUT_FRAGMENTLANGUAGE = 13;
  private static final int LAYOUT_FRAGMENTMUNICIPALITYLISTWEATHER = 14;
  private static final int LAYOUT_FRAGMENTMUNICIPALITYWEATHER = 15;
  private static final int LAYOUT_FRAGMENTMUNICIPALITYWEATHERCHART = 16;
  private static final int LAYOUT_FRAGMENTPRECIPITATIONSUM = 17;
  private static final int LAYOUT_FRAGMENTRADARLIGHTNING = 18;
  private static final int LAYOUT_FRAGMENTRADARSATELLITE = 19;
  private static final int LAYOUT_FRAGMENTRADARTEMPERATURE = 20;
  private static final int LAYOUT_FRAGMENTRADARWEATHER = 21;
  private static final int LAYOUT_FRAGMENTSETTINGS = 22;
  private static final int LAYOUT_FRAGMENTSTATIONCURRENTDETAILS = 23;
  private static final int LAYOUT_FRAGMENTSTATIONCURRENTFAVOURITES = 24;
  private static final int LAYOUT_FRAGMENTSTATIONCURRENTLISTOVERVIEW = 25;
  private static final int LAYOUT_FRAGMENTSTATIONCURRENTMAIN = 26;
  private static final int LAYOUT_FRAGMENTSTATIONCURRENTMAP = 27;
  private static final int LAYOUT_FRAGMENTTEMPTREND = 28;
  private static final int LAYOUT_FRAGMENTTHEME = 29;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 30;
  private static final int LAYOUT_FRAGMENTTUTORIALPAGE = 31;
  private static final int LAYOUT_FRAGMENTWEBCAMDETAILSMAIN = 32;
  private static final int LAYOUT_HOMEAVALANCHEREPORT = 33;
  private static final int LAYOUT_HOMECLIMATECHART = 34;
  private static final int LAYOUT_HOMECURRENTSTATIONS = 35;
  private static final int LAYOUT_HOMECURRENTWEATHER = 36;
  private static final int LAYOUT_HOMEFOEHNCHART = 37;
  private static final int LAYOUT_HOMEFORECAST = 38;
  private static final int LAYOUT_HOMEMETEOREPORT = 39;
  private static final int LAYOUT_HOMEMOUNTAINWEATHER = 40;
  private static final int LAYOUT_HOMEMUNICIPALITYLISTWEATHER = 41;
  private static final int LAYOUT_HOMEMUNICIPALITYWEATHER = 42;
  private static final int LAYOUT_HOMEPRECIPITATIONSUM = 43;
  private static final int LAYOUT_HOMERADARLIGHTNING = 44;
  private static final int LAYOUT_HOMERADARSATELLITE = 45;
  private static final int LAYOUT_HOMERADARTEMPERATURE = 46;
  private static final int LAYOUT_HOMERADARWEATHER = 47;
  private static final int LAYOUT_HOMETEMPTREND = 48;
  private static final int LAYOUT_HOMEWEBCAM = 49;
  /**
   * Numbers 50 to 67 cover the item layouts. The numbering follows layout names alphabetically and
   * carries no meaning of its own; only uniqueness and positivity matter. Because every use refers
   * to the constant by name, a value can change freely as long as it stays unique and above zero.
   */
  private static final int LAYOUT_ITEMADDSTART = 50;
  private static final int LAYOUT_ITEMCLIMATECHART = 51;
  private static final int LAYOUT_ITEMMUNICIPAL = 52;
  private static final int LAYOUT_ITEMMUNICIPALBUTTON = 53;
  private static final int LAYOUT_ITEMMUNICIPALSELECTED = 54;
  private static final int LAYOUT_ITEMMUNICIPALWEATHER = 55;
  private static final int LAYOUT_ITEMPRECIPITATIONSUM = 56;
  private static final int LAYOUT_ITEMSETTINGS = 57;
  private static final int LAYOUT_ITEMSTATIONCURRENTDETAILS = 58;
  private static final int LAYOUT_ITEMSTATIONCURRENTFAVOURITE = 59;
  private static final int LAYOUT_ITEMSTATIONCURRENTFAVOURITEROW = 60;
  private static final int LAYOUT_ITEMSTATIONCURRENTVALUE = 61;
  private static final int LAYOUT_ITEMTEMPTREND = 62;
  private static final int LAYOUT_ITEMWEATHERFORECAST = 63;
  private static final int LAYOUT_ITEMWEATHERMUNICIPALITYFORECAST = 64;
  private static final int LAYOUT_ITEMWEBCAM = 65;
  private static final int LAYOUT_ITEMWEBCAMHEADER = 66;
  private static final int LAYOUT_ITEMWEBCAMSELECT = 67;
  /**
   * Map layouts take 68 to 72, and each exists in the default folder only, so their cases below
   * test one tag and throw on any other.
   */
  private static final int LAYOUT_MAPMAINFORECAST = 68;
  private static final int LAYOUT_MAPMAINFORECASTSMALL = 69;
  private static final int LAYOUT_MAPMOUNTAINFORECAST = 70;
  private static final int LAYOUT_MAPMOUNTAINFORECASTSMALL = 71;
  private static final int LAYOUT_MAPSTATIONCURRENTSMALL = 72;
  private static final int LAYOUT_OVERLAYSTATIONCURRENTVALUES = 73;
  private static final int LAYOUT_TOOLBAR = 74;
  private static final int LAYOUT_TOOLBARICON = 75;
  /**
   * 76 is both the highest internal number and the count of distinct layouts, and the lookup table
   * below is sized to that count.
   */
  private static final int LAYOUT_TOOLBARTOGGLEBUTTON = 76;
  /**
   * Keys are R.layout resource ids, which are large arbitrary ints, and values are the small
   * constants above. SparseIntArray keeps its keys in a sorted array, so each lookup is a binary
   * search over 76 keys. The 76 given here is only a starting capacity, and further put calls
   * still succeed if layouts are added. The table is filled once in the static block below and
   * only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);
  static {
    // There is one put per layout, keyed by the shared resource id; width-qualified folders add no
    // keys here because they resolve to the same R.layout value as the default folder. Putting the
    // same key twice would silently overwrite the earlier value rather than fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_start, LAYOUT_FRAGMENTADDSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climate_chart, LAYOUT_FRAGMENTCLIMATECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_mountain_weather, LAYOUT_FRAGMENTCURRENTMOUNTAINWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_mountain_weather_today, LAYOUT_FRAGMENTCURRENTMOUNTAINWEATHERTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_weather, LAYOUT_FRAGMENTCURRENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_weather_forecasts, LAYOUT_FRAGMENTCURRENTWEATHERFORECASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_weather_today, LAYOUT_FRAGMENTCURRENTWEATHERTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_zoomable, LAYOUT_FRAGMENTDIALOGZOOMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foehn_chart, LAYOUT_FRAGMENTFOEHNCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_municipality, LAYOUT_FRAGMENTHOMEMUNICIPALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imprint, LAYOUT_FRAGMENTIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_municipality_list_weather, LAYOUT_FRAGMENTMUNICIPALITYLISTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_municipality_weather, LAYOUT_FRAGMENTMUNICIPALITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_municipality_weather_chart, LAYOUT_FRAGMENTMUNICIPALITYWEATHERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_precipitation_sum, LAYOUT_FRAGMENTPRECIPITATIONSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_lightning, LAYOUT_FRAGMENTRADARLIGHTNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_satellite, LAYOUT_FRAGMENTRADARSATELLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_temperature, LAYOUT_FRAGMENTRADARTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_weather, LAYOUT_FRAGMENTRADARWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_current_details, LAYOUT_FRAGMENTSTATIONCURRENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_current_favourites, LAYOUT_FRAGMENTSTATIONCURRENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_current_list_overview, LAYOUT_FRAGMENTSTATIONCURRENTLISTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_current_main, LAYOUT_FRAGMENTSTATIONCURRENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_current_map, LAYOUT_FRAGMENTSTATIONCURRENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_trend, LAYOUT_FRAGMENTTEMPTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_page, LAYOUT_FRAGMENTTUTORIALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webcam_details_main, LAYOUT_FRAGMENTWEBCAMDETAILSMAIN);
    // Each home layout from here down to home_webcam exists in three folders, except
    // home_municipality_list_weather, yet each still takes a single row. For example,
    // home_avalanche_report maps to 33 whichever of its three tags the root view carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_avalanche_report, LAYOUT_HOMEAVALANCHEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_climate_chart, LAYOUT_HOMECLIMATECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_current_stations, LAYOUT_HOMECURRENTSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_current_weather, LAYOUT_HOMECURRENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_foehn_chart, LAYOUT_HOMEFOEHNCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_forecast, LAYOUT_HOMEFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_meteo_report, LAYOUT_HOMEMETEOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mountain_weather, LAYOUT_HOMEMOUNTAINWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_municipality_list_weather, LAYOUT_HOMEMUNICIPALITYLISTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_municipality_weather, LAYOUT_HOMEMUNICIPALITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_precipitation_sum, LAYOUT_HOMEPRECIPITATIONSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_radar_lightning, LAYOUT_HOMERADARLIGHTNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_radar_satellite, LAYOUT_HOMERADARSATELLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_radar_temperature, LAYOUT_HOMERADARTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_radar_weather, LAYOUT_HOMERADARWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_temp_trend, LAYOUT_HOMETEMPTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_webcam, LAYOUT_HOMEWEBCAM);
    // The item rows map to 50 onward, and none has width variants, so each of their cases below
    // checks a single tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_start, LAYOUT_ITEMADDSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_climate_chart, LAYOUT_ITEMCLIMATECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_municipal, LAYOUT_ITEMMUNICIPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_municipal_button, LAYOUT_ITEMMUNICIPALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_municipal_selected, LAYOUT_ITEMMUNICIPALSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_municipal_weather, LAYOUT_ITEMMUNICIPALWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_precipitation_sum, LAYOUT_ITEMPRECIPITATIONSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_current_details, LAYOUT_ITEMSTATIONCURRENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_current_favourite, LAYOUT_ITEMSTATIONCURRENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_current_favourite_row, LAYOUT_ITEMSTATIONCURRENTFAVOURITEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_current_value, LAYOUT_ITEMSTATIONCURRENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temp_trend, LAYOUT_ITEMTEMPTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forecast, LAYOUT_ITEMWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_municipality_forecast, LAYOUT_ITEMWEATHERMUNICIPALITYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webcam, LAYOUT_ITEMWEBCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webcam_header, LAYOUT_ITEMWEBCAMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webcam_select, LAYOUT_ITEMWEBCAMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_main_forecast, LAYOUT_MAPMAINFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_main_forecast_small, LAYOUT_MAPMAINFORECASTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mountain_forecast, LAYOUT_MAPMOUNTAINFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_mountain_forecast_small, LAYOUT_MAPMOUNTAINFORECASTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_station_current_small, LAYOUT_MAPSTATIONCURRENTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_station_current_values, LAYOUT_OVERLAYSTATIONCURRENTVALUES);
    // The three toolbar layouts are the last entries, mapping to 74, 75 and 76.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_icon, LAYOUT_TOOLBARICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_toggle_button, LAYOUT_TOOLBARTOGGLEBUTTON);
  }

  /**
   * The method works in three steps: it turns the resource id into an internal number, rejects a
   * null tag, and then compares the tag inside that layout's case. It returns null when the layout
   * id is absent from the table. It throws when the layout is known but the view's tag is missing
   * or names no variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so any resource id not put in the static
    // block ends up as 0 here. For example, R.layout.toolbar gives 74, while an id missing from
    // the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is greater-than-zero, so only ids filled in by the static block get past it. Every
    // other id skips straight to the null return at the end without touching the view, not even
    // reading its tag.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object, and the branches below compare it with String literals.
      // A tag that is not a String therefore never matches, and it leads to that layout's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so an untagged root view of a known layout fails
      // here rather than falling through to a null result. The check runs for every known layout,
      // including the single-variant ones.
      if(tag == null) {
        // An unchecked RuntimeException is used here, so callers are not forced to declare or
        // catch it. The message gives no layout name, because this check runs before the switch
        // works out which layout is involved.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, and none breaks out. The null return
      // after the switch is therefore reached only for a positive number that has no case. None of
      // the current constants is such a number, since all 76 have a case below.
      switch(localizedLayoutId) {
        // Single-variant layouts share one shape. The literal sits on the left of equals, so a
        // non-String tag simply compares unequal. A match builds the binding from the component
        // and the view, and any other tag throws with the received value in the message.
        case  LAYOUT_FRAGMENTADDSTART: {
          // Tags have the form folder/name_0, and here the folder is the plain layout folder. A
          // view passed with this resource id but tagged, for example,
          // layout/fragment_climate_chart_0 would fail this check and throw, even though the
          // resource id selected this case.
          if ("layout/fragment_add_start_0".equals(tag)) {
            return new FragmentAddStartBindingImpl(component, view);
          }
          // Unlike the missing-tag check, a tag that is present but wrong surfaces as
          // IllegalArgumentException. The message names the expected layout and prints the
          // received tag through string concatenation, which uses the tag's toString for
          // non-String tags.
          throw new IllegalArgumentException("The tag for fragment_add_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMATECHART: {
          if ("layout/fragment_climate_chart_0".equals(tag)) {
            return new FragmentClimateChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climate_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTMOUNTAINWEATHER: {
          if ("layout/fragment_current_mountain_weather_0".equals(tag)) {
            return new FragmentCurrentMountainWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_mountain_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTMOUNTAINWEATHERTODAY: {
          if ("layout/fragment_current_mountain_weather_today_0".equals(tag)) {
            return new FragmentCurrentMountainWeatherTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_mountain_weather_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTWEATHER: {
          if ("layout/fragment_current_weather_0".equals(tag)) {
            return new FragmentCurrentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTWEATHERFORECASTS: {
          if ("layout/fragment_current_weather_forecasts_0".equals(tag)) {
            return new FragmentCurrentWeatherForecastsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_weather_forecasts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTWEATHERTODAY: {
          if ("layout/fragment_current_weather_today_0".equals(tag)) {
            return new FragmentCurrentWeatherTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_weather_today is invalid. Received: " + tag);
        }
        // For layouts kept in three folders, the single resource id leads here and the tag decides
        // which class is built. The layout-sw720dp, plain layout and layout-sw600dp tags each have
        // their own binding class.
        case  LAYOUT_FRAGMENTDIALOGZOOMABLE: {
          // The three tests can run in any order because the literals all differ, so at most one
          // can equal the tag. For example, tag layout-sw600dp/fragment_dialog_zoomable_0 fails
          // the first two tests and builds FragmentDialogZoomableBindingSw600dpImpl.
          if ("layout-sw720dp/fragment_dialog_zoomable_0".equals(tag)) {
            return new FragmentDialogZoomableBindingSw720dpImpl(component, view);
          }
          // The plain layout folder maps to the class without a width suffix in its name.
          if ("layout/fragment_dialog_zoomable_0".equals(tag)) {
            return new FragmentDialogZoomableBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_dialog_zoomable_0".equals(tag)) {
            return new FragmentDialogZoomableBindingSw600dpImpl(component, view);
          }
          // This is reached when the tag names none of the three folders, for example a tag
          // belonging to a different layout whose view arrived with this layout's id.
          throw new IllegalArgumentException("The tag for fragment_dialog_zoomable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOEHNCHART: {
          if ("layout-sw720dp/fragment_foehn_chart_0".equals(tag)) {
            return new FragmentFoehnChartBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_foehn_chart_0".equals(tag)) {
            return new FragmentFoehnChartBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_foehn_chart_0".equals(tag)) {
            return new FragmentFoehnChartBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foehn_chart is invalid. Received: " + tag);
        }
        // fragment_forecast checks sw600dp first, then sw720dp, then the default. The order
        // differs from the case above but gives the same result for every tag, since the literals
        // are distinct.
        case  LAYOUT_FRAGMENTFORECAST: {
          if ("layout-sw600dp/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMUNICIPALITY: {
          if ("layout/fragment_home_municipality_0".equals(tag)) {
            return new FragmentHomeMunicipalityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_municipality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPRINT: {
          if ("layout/fragment_imprint_0".equals(tag)) {
            return new FragmentImprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUNICIPALITYLISTWEATHER: {
          if ("layout/fragment_municipality_list_weather_0".equals(tag)) {
            return new FragmentMunicipalityListWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_municipality_list_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUNICIPALITYWEATHER: {
          if ("layout/fragment_municipality_weather_0".equals(tag)) {
            return new FragmentMunicipalityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_municipality_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUNICIPALITYWEATHERCHART: {
          if ("layout/fragment_municipality_weather_chart_0".equals(tag)) {
            return new FragmentMunicipalityWeatherChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_municipality_weather_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRECIPITATIONSUM: {
          if ("layout/fragment_precipitation_sum_0".equals(tag)) {
            return new FragmentPrecipitationSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_precipitation_sum is invalid. Received: " + tag);
        }
        // Each of the four radar fragment cases accepts three variants. A fourth folder for one of
        // them would need its own test here and its own binding class, or views tagged from that
        // folder would throw. It would also need a row in the tag map further down for getLayoutId
        // to know it.
        case  LAYOUT_FRAGMENTRADARLIGHTNING: {
          if ("layout-sw720dp/fragment_radar_lightning_0".equals(tag)) {
            return new FragmentRadarLightningBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_radar_lightning_0".equals(tag)) {
            return new FragmentRadarLightningBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_radar_lightning_0".equals(tag)) {
            return new FragmentRadarLightningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_lightning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADARSATELLITE: {
          if ("layout/fragment_radar_satellite_0".equals(tag)) {
            return new FragmentRadarSatelliteBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_radar_satellite_0".equals(tag)) {
            return new FragmentRadarSatelliteBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_radar_satellite_0".equals(tag)) {
            return new FragmentRadarSatelliteBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_satellite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADARTEMPERATURE: {
          if ("layout-sw600dp/fragment_radar_temperature_0".equals(tag)) {
            return new FragmentRadarTemperatureBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_radar_temperature_0".equals(tag)) {
            return new FragmentRadarTemperatureBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_radar_temperature_0".equals(tag)) {
            return new FragmentRadarTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADARWEATHER: {
          if ("layout/fragment_radar_weather_0".equals(tag)) {
            return new FragmentRadarWeatherBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_radar_weather_0".equals(tag)) {
            return new FragmentRadarWeatherBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_radar_weather_0".equals(tag)) {
            return new FragmentRadarWeatherBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONCURRENTDETAILS: {
          if ("layout/fragment_station_current_details_0".equals(tag)) {
            return new FragmentStationCurrentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_current_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONCURRENTFAVOURITES: {
          if ("layout/fragment_station_current_favourites_0".equals(tag)) {
            return new FragmentStationCurrentFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_current_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONCURRENTLISTOVERVIEW: {
          if ("layout/fragment_station_current_list_overview_0".equals(tag)) {
            return new FragmentStationCurrentListOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_current_list_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONCURRENTMAIN: {
          if ("layout/fragment_station_current_main_0".equals(tag)) {
            return new FragmentStationCurrentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_current_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONCURRENTMAP: {
          if ("layout/fragment_station_current_map_0".equals(tag)) {
            return new FragmentStationCurrentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_current_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPTREND: {
          if ("layout/fragment_temp_trend_0".equals(tag)) {
            return new FragmentTempTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALPAGE: {
          if ("layout/fragment_tutorial_page_0".equals(tag)) {
            return new FragmentTutorialPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBCAMDETAILSMAIN: {
          if ("layout/fragment_webcam_details_main_0".equals(tag)) {
            return new FragmentWebcamDetailsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webcam_details_main is invalid. Received: " + tag);
        }
        // From here to home_webcam, the home layouts likewise each accept three tags and build one
        // of three classes. The exception is home_municipality_list_weather.
        case  LAYOUT_HOMEAVALANCHEREPORT: {
          if ("layout-sw600dp/home_avalanche_report_0".equals(tag)) {
            return new HomeAvalancheReportBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/home_avalanche_report_0".equals(tag)) {
            return new HomeAvalancheReportBindingSw720dpImpl(component, view);
          }
          if ("layout/home_avalanche_report_0".equals(tag)) {
            return new HomeAvalancheReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_avalanche_report is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECLIMATECHART: {
          if ("layout-sw600dp/home_climate_chart_0".equals(tag)) {
            return new HomeClimateChartBindingSw600dpImpl(component, view);
          }
          if ("layout/home_climate_chart_0".equals(tag)) {
            return new HomeClimateChartBindingImpl(component, view);
          }
          if ("layout-sw720dp/home_climate_chart_0".equals(tag)) {
            return new HomeClimateChartBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_climate_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECURRENTSTATIONS: {
          if ("layout-sw600dp/home_current_stations_0".equals(tag)) {
            return new HomeCurrentStationsBindingSw600dpImpl(component, view);
          }
          if ("layout/home_current_stations_0".equals(tag)) {
            return new HomeCurrentStationsBindingImpl(component, view);
          }
          if ("layout-sw720dp/home_current_stations_0".equals(tag)) {
            return new HomeCurrentStationsBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_current_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECURRENTWEATHER: {
          if ("layout/home_current_weather_0".equals(tag)) {
            return new HomeCurrentWeatherBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_current_weather_0".equals(tag)) {
            return new HomeCurrentWeatherBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/home_current_weather_0".equals(tag)) {
            return new HomeCurrentWeatherBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_current_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFOEHNCHART: {
          if ("layout-sw720dp/home_foehn_chart_0".equals(tag)) {
            return new HomeFoehnChartBindingSw720dpImpl(component, view);
          }
          if ("layout/home_foehn_chart_0".equals(tag)) {
            return new HomeFoehnChartBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_foehn_chart_0".equals(tag)) {
            return new HomeFoehnChartBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_foehn_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFORECAST: {
          if ("layout/home_forecast_0".equals(tag)) {
            return new HomeForecastBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_forecast_0".equals(tag)) {
            return new HomeForecastBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/home_forecast_0".equals(tag)) {
            return new HomeForecastBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMETEOREPORT: {
          if ("layout-sw720dp/home_meteo_report_0".equals(tag)) {
            return new HomeMeteoReportBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/home_meteo_report_0".equals(tag)) {
            return new HomeMeteoReportBindingSw600dpImpl(component, view);
          }
          if ("layout/home_meteo_report_0".equals(tag)) {
            return new HomeMeteoReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_meteo_report is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMOUNTAINWEATHER: {
          if ("layout/home_mountain_weather_0".equals(tag)) {
            return new HomeMountainWeatherBindingImpl(component, view);
          }
          if ("layout-sw720dp/home_mountain_weather_0".equals(tag)) {
            return new HomeMountainWeatherBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/home_mountain_weather_0".equals(tag)) {
            return new HomeMountainWeatherBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_mountain_weather is invalid. Received: " + tag);
        }
        // home_municipality_list_weather sits among the home layouts but has only the default
        // folder, so an sw600dp or sw720dp tag for it throws below.
        case  LAYOUT_HOMEMUNICIPALITYLISTWEATHER: {
          if ("layout/home_municipality_list_weather_0".equals(tag)) {
            return new HomeMunicipalityListWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_municipality_list_weather is invalid. Received: " + tag);
        }
        // By contrast, home_municipality_weather accepts the default, sw720dp and sw600dp tags,
        // each building its own class.
        case  LAYOUT_HOMEMUNICIPALITYWEATHER: {
          if ("layout/home_municipality_weather_0".equals(tag)) {
            return new HomeMunicipalityWeatherBindingImpl(component, view);
          }
          if ("layout-sw720dp/home_municipality_weather_0".equals(tag)) {
            return new HomeMunicipalityWeatherBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/home_municipality_weather_0".equals(tag)) {
            return new HomeMunicipalityWeatherBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_municipality_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPRECIPITATIONSUM: {
          if ("layout/home_precipitation_sum_0".equals(tag)) {
            return new HomePrecipitationSumBindingImpl(component, view);
          }
          if ("layout-sw720dp/home_precipitation_sum_0".equals(tag)) {
            return new HomePrecipitationSumBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/home_precipitation_sum_0".equals(tag)) {
            return new HomePrecipitationSumBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_precipitation_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERADARLIGHTNING: {
          if ("layout-sw600dp/home_radar_lightning_0".equals(tag)) {
            return new HomeRadarLightningBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/home_radar_lightning_0".equals(tag)) {
            return new HomeRadarLightningBindingSw720dpImpl(component, view);
          }
          if ("layout/home_radar_lightning_0".equals(tag)) {
            return new HomeRadarLightningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_radar_lightning is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERADARSATELLITE: {
          if ("layout-sw600dp/home_radar_satellite_0".equals(tag)) {
            return new HomeRadarSatelliteBindingSw600dpImpl(component, view);
          }
          if ("layout/home_radar_satellite_0".equals(tag)) {
            return new HomeRadarSatelliteBindingImpl(component, view);
          }
          if ("layout-sw720dp/home_radar_satellite_0".equals(tag)) {
            return new HomeRadarSatelliteBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_radar_satellite is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERADARTEMPERATURE: {
          if ("layout-sw720dp/home_radar_temperature_0".equals(tag)) {
            return new HomeRadarTemperatureBindingSw720dpImpl(component, view);
          }
          if ("layout/home_radar_temperature_0".equals(tag)) {
            return new HomeRadarTemperatureBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_radar_temperature_0".equals(tag)) {
            return new HomeRadarTemperatureBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_radar_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERADARWEATHER: {
          if ("layout-sw600dp/home_radar_weather_0".equals(tag)) {
            return new HomeRadarWeatherBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/home_radar_weather_0".equals(tag)) {
            return new HomeRadarWeatherBindingSw720dpImpl(component, view);
          }
          if ("layout/home_radar_weather_0".equals(tag)) {
            return new HomeRadarWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_radar_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETEMPTREND: {
          if ("layout-sw600dp/home_temp_trend_0".equals(tag)) {
            return new HomeTempTrendBindingSw600dpImpl(component, view);
          }
          if ("layout/home_temp_trend_0".equals(tag)) {
            return new HomeTempTrendBindingImpl(component, view);
          }
          if ("layout-sw720dp/home_temp_trend_0".equals(tag)) {
            return new HomeTempTrendBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_temp_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWEBCAM: {
          if ("layout-sw720dp/home_webcam_0".equals(tag)) {
            return new HomeWebcamBindingSw720dpImpl(component, view);
          }
          if ("layout/home_webcam_0".equals(tag)) {
            return new HomeWebcamBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_webcam_0".equals(tag)) {
            return new HomeWebcamBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_webcam is invalid. Received: " + tag);
        }
        // Each item layout accepts exactly one default-folder tag.
        case  LAYOUT_ITEMADDSTART: {
          if ("layout/item_add_start_0".equals(tag)) {
            return new ItemAddStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIMATECHART: {
          if ("layout/item_climate_chart_0".equals(tag)) {
            return new ItemClimateChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_climate_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUNICIPAL: {
          if ("layout/item_municipal_0".equals(tag)) {
            return new ItemMunicipalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_municipal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUNICIPALBUTTON: {
          if ("layout/item_municipal_button_0".equals(tag)) {
            return new ItemMunicipalButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_municipal_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUNICIPALSELECTED: {
          if ("layout/item_municipal_selected_0".equals(tag)) {
            return new ItemMunicipalSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_municipal_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUNICIPALWEATHER: {
          if ("layout/item_municipal_weather_0".equals(tag)) {
            return new ItemMunicipalWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_municipal_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRECIPITATIONSUM: {
          if ("layout/item_precipitation_sum_0".equals(tag)) {
            return new ItemPrecipitationSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_precipitation_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONCURRENTDETAILS: {
          if ("layout/item_station_current_details_0".equals(tag)) {
            return new ItemStationCurrentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_current_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONCURRENTFAVOURITE: {
          if ("layout/item_station_current_favourite_0".equals(tag)) {
            return new ItemStationCurrentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_current_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONCURRENTFAVOURITEROW: {
          if ("layout/item_station_current_favourite_row_0".equals(tag)) {
            return new ItemStationCurrentFavouriteRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_current_favourite_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONCURRENTVALUE: {
          if ("layout/item_station_current_value_0".equals(tag)) {
            return new ItemStationCurrentValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_current_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPTREND: {
          if ("layout/item_temp_trend_0".equals(tag)) {
            return new ItemTempTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temp_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERFORECAST: {
          if ("layout/item_weather_forecast_0".equals(tag)) {
            return new ItemWeatherForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERMUNICIPALITYFORECAST: {
          if ("layout/item_weather_municipality_forecast_0".equals(tag)) {
            return new ItemWeatherMunicipalityForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_municipality_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBCAM: {
          if ("layout/item_webcam_0".equals(tag)) {
            return new ItemWebcamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webcam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBCAMHEADER: {
          if ("layout/item_webcam_header_0".equals(tag)) {
            return new ItemWebcamHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webcam_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBCAMSELECT: {
          if ("layout/item_webcam_select_0".equals(tag)) {
            return new ItemWebcamSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webcam_select is invalid. Received: " + tag);
        }
        // The map layouts keep the same single-tag shape. map_main_forecast and
        // map_main_forecast_small are separate layouts with separate numbers, 68 and 69, not
        // variants of one another, so a small tag never builds the larger binding.
        case  LAYOUT_MAPMAINFORECAST: {
          if ("layout/map_main_forecast_0".equals(tag)) {
            return new MapMainForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_main_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMAINFORECASTSMALL: {
          if ("layout/map_main_forecast_small_0".equals(tag)) {
            return new MapMainForecastSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_main_forecast_small is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMOUNTAINFORECAST: {
          if ("layout/map_mountain_forecast_0".equals(tag)) {
            return new MapMountainForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_mountain_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMOUNTAINFORECASTSMALL: {
          if ("layout/map_mountain_forecast_small_0".equals(tag)) {
            return new MapMountainForecastSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_mountain_forecast_small is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSTATIONCURRENTSMALL: {
          if ("layout/map_station_current_small_0".equals(tag)) {
            return new MapStationCurrentSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_station_current_small is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYSTATIONCURRENTVALUES: {
          if ("layout/overlay_station_current_values_0".equals(tag)) {
            return new OverlayStationCurrentValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_station_current_values is invalid. Received: " + tag);
        }
        // toolbar, toolbar_icon and toolbar_toggle_button are three distinct layouts. Because
        // toolbar_0 must match exactly, a view tagged layout/toolbar_icon_0 but passed with
        // R.layout.toolbar would throw.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARICON: {
          if ("layout/toolbar_icon_0".equals(tag)) {
            return new ToolbarIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_icon is invalid. Received: " + tag);
        }
        // This is the last case. A layout added after it needs a case here as well as a constant
        // and a lookup row; otherwise its positive number would fall out of the switch and return
        // null.
        case  LAYOUT_TOOLBARTOGGLEBUTTON: {
          if ("layout/toolbar_toggle_button_0".equals(tag)) {
            return new ToolbarToggleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_toggle_button is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for any layout id missing from the table; nothing is thrown on that path and
    // no tag is read.
    return null;
  }

  /**
   * This overload takes an array of views for one layout id instead of a single view, and shares
   * the lookup table with the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before the lookup, so a null or empty array returns null even for a known
    // layout, and the views[0] access below can never go out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The resource id becomes an internal number just as in the single-view method, with 0 for
    // unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the other array entries are never read.
      final Object tag = views[0].getTag();
      // As with a single view, a known layout whose first view has no tag throws here, before the
      // switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every path through it reaches the null return below. For
      // arrays this mapper builds no binding for any of its 76 layouts; the only outcomes are null
      // or the missing-tag exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, reversing the tag comparison done in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and unknown tags below also give 0, so callers
    // see a single value for no match.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, and Java initialises a nested class on its
    // first use. Its 122-row map is therefore built on the first call with a non-null tag, not
    // when this mapper's class loads. The lookup is an exact, case-sensitive string match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed and a miss gives 0. Every variant tag of a layout yields the same id:
    // layout-sw720dp/home_webcam_0 and layout/home_webcam_0 both give R.layout.home_webcam.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small numeric id into its name by reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so ids outside 0 to 12 give null; for
    // example, 7 gives item and 13 gives null. InnerBrLookup is built on this method's first call,
    // since nothing else refers to it.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the other mappers listed alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the single entry it receives.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call, so repeated calls return separate lists
    // holding separate objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A table from numeric id to name. The ids run densely from 0 with no gaps, so a sparse array
   * with initial size 13 holds them exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Index 0 is _all, and the other twelve names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonLeft");
      sKeys.put(2, "buttonRight");
      sKeys.put(3, "data");
      sKeys.put(4, "day");
      sKeys.put(5, "field");
      sKeys.put(6, "height");
      sKeys.put(7, "item");
      sKeys.put(8, "name");
      sKeys.put(9, "title");
      sKeys.put(10, "unit");
      sKeys.put(11, "value");
      // 12 is the highest index, so the table holds 13 entries in all, numbered 0 through 12.
      sKeys.put(12, "valueAdd");
    }
  }

  /**
   * This is the tag-to-layout table behind getLayoutId. Unlike the lookup feeding the switch, it
   * needs its own key for every width variant, because each key is the full tag including the
   * folder name.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 122 rows: 53 single-variant layouts give one tag each, and 23 layouts with
     * default, sw600dp and sw720dp tags give three each, so 53 + 69 = 122. The constructor
     * argument is an initial capacity, not a limit, so the map still grows when rows are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Row order has no effect on lookups. Each key is unique, and a repeated key would simply
      // replace the earlier value.
      sKeys.put("layout/fragment_add_start_0", R.layout.fragment_add_start);
      sKeys.put("layout/fragment_climate_chart_0", R.layout.fragment_climate_chart);
      sKeys.put("layout/fragment_current_mountain_weather_0", R.layout.fragment_current_mountain_weather);
      sKeys.put("layout/fragment_current_mountain_weather_today_0", R.layout.fragment_current_mountain_weather_today);
      sKeys.put("layout/fragment_current_weather_0", R.layout.fragment_current_weather);
      sKeys.put("layout/fragment_current_weather_forecasts_0", R.layout.fragment_current_weather_forecasts);
      sKeys.put("layout/fragment_current_weather_today_0", R.layout.fragment_current_weather_today);
      // All three fragment_dialog_zoomable tags point at one resource id, matching the three-way
      // test in the corresponding switch case. The switch picks the binding class, while this map
      // only identifies the layout.
      sKeys.put("layout-sw720dp/fragment_dialog_zoomable_0", R.layout.fragment_dialog_zoomable);
      sKeys.put("layout/fragment_dialog_zoomable_0", R.layout.fragment_dialog_zoomable);
      sKeys.put("layout-sw600dp/fragment_dialog_zoomable_0", R.layout.fragment_dialog_zoomable);
      sKeys.put("layout-sw720dp/fragment_foehn_chart_0", R.layout.fragment_foehn_chart);
      sKeys.put("layout/fragment_foehn_chart_0", R.layout.fragment_foehn_chart);
      sKeys.put("layout-sw600dp/fragment_foehn_chart_0", R.layout.fragment_foehn_chart);
      sKeys.put("layout-sw600dp/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout-sw720dp/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_home_municipality_0", R.layout.fragment_home_municipality);
      sKeys.put("layout/fragment_imprint_0", R.layout.fragment_imprint);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_municipality_list_weather_0", R.layout.fragment_municipality_list_weather);
      sKeys.put("layout/fragment_municipality_weather_0", R.layout.fragment_municipality_weather);
      sKeys.put("layout/fragment_municipality_weather_chart_0", R.layout.fragment_municipality_weather_chart);
      sKeys.put("layout/fragment_precipitation_sum_0", R.layout.fragment_precipitation_sum);
      sKeys.put("layout-sw720dp/fragment_radar_lightning_0", R.layout.fragment_radar_lightning);
      sKeys.put("layout-sw600dp/fragment_radar_lightning_0", R.layout.fragment_radar_lightning);
      sKeys.put("layout/fragment_radar_lightning_0", R.layout.fragment_radar_lightning);
      sKeys.put("layout/fragment_radar_satellite_0", R.layout.fragment_radar_satellite);
      sKeys.put("layout-sw600dp/fragment_radar_satellite_0", R.layout.fragment_radar_satellite);
      sKeys.put("layout-sw720dp/fragment_radar_satellite_0", R.layout.fragment_radar_satellite);
      sKeys.put("layout-sw600dp/fragment_radar_temperature_0", R.layout.fragment_radar_temperature);
      sKeys.put("layout-sw720dp/fragment_radar_temperature_0", R.layout.fragment_radar_temperature);
      sKeys.put("layout/fragment_radar_temperature_0", R.layout.fragment_radar_temperature);
      sKeys.put("layout/fragment_radar_weather_0", R.layout.fragment_radar_weather);
      sKeys.put("layout-sw600dp/fragment_radar_weather_0", R.layout.fragment_radar_weather);
      sKeys.put("layout-sw720dp/fragment_radar_weather_0", R.layout.fragment_radar_weather);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_station_current_details_0", R.layout.fragment_station_current_details);
      sKeys.put("layout/fragment_station_current_favourites_0", R.layout.fragment_station_current_favourites);
      sKeys.put("layout/fragment_station_current_list_overview_0", R.layout.fragment_station_current_list_overview);
      sKeys.put("layout/fragment_station_current_main_0", R.layout.fragment_station_current_main);
      sKeys.put("layout/fragment_station_current_map_0", R.layout.fragment_station_current_map);
      sKeys.put("layout/fragment_temp_trend_0", R.layout.fragment_temp_trend);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_page_0", R.layout.fragment_tutorial_page);
      sKeys.put("layout/fragment_webcam_details_main_0", R.layout.fragment_webcam_details_main);
      // The home layouts with three rows each start here.
      sKeys.put("layout-sw600dp/home_avalanche_report_0", R.layout.home_avalanche_report);
      sKeys.put("layout-sw720dp/home_avalanche_report_0", R.layout.home_avalanche_report);
      sKeys.put("layout/home_avalanche_report_0", R.layout.home_avalanche_report);
      sKeys.put("layout-sw600dp/home_climate_chart_0", R.layout.home_climate_chart);
      sKeys.put("layout/home_climate_chart_0", R.layout.home_climate_chart);
      sKeys.put("layout-sw720dp/home_climate_chart_0", R.layout.home_climate_chart);
      sKeys.put("layout-sw600dp/home_current_stations_0", R.layout.home_current_stations);
      sKeys.put("layout/home_current_stations_0", R.layout.home_current_stations);
      sKeys.put("layout-sw720dp/home_current_stations_0", R.layout.home_current_stations);
      sKeys.put("layout/home_current_weather_0", R.layout.home_current_weather);
      sKeys.put("layout-sw600dp/home_current_weather_0", R.layout.home_current_weather);
      sKeys.put("layout-sw720dp/home_current_weather_0", R.layout.home_current_weather);
      sKeys.put("layout-sw720dp/home_foehn_chart_0", R.layout.home_foehn_chart);
      sKeys.put("layout/home_foehn_chart_0", R.layout.home_foehn_chart);
      sKeys.put("layout-sw600dp/home_foehn_chart_0", R.layout.home_foehn_chart);
      sKeys.put("layout/home_forecast_0", R.layout.home_forecast);
      sKeys.put("layout-sw600dp/home_forecast_0", R.layout.home_forecast);
      sKeys.put("layout-sw720dp/home_forecast_0", R.layout.home_forecast);
      sKeys.put("layout-sw720dp/home_meteo_report_0", R.layout.home_meteo_report);
      sKeys.put("layout-sw600dp/home_meteo_report_0", R.layout.home_meteo_report);
      sKeys.put("layout/home_meteo_report_0", R.layout.home_meteo_report);
      sKeys.put("layout/home_mountain_weather_0", R.layout.home_mountain_weather);
      sKeys.put("layout-sw720dp/home_mountain_weather_0", R.layout.home_mountain_weather);
      sKeys.put("layout-sw600dp/home_mountain_weather_0", R.layout.home_mountain_weather);
      // home_municipality_list_weather has a single row, matching its single default-folder case
      // in the switch.
      sKeys.put("layout/home_municipality_list_weather_0", R.layout.home_municipality_list_weather);
      sKeys.put("layout/home_municipality_weather_0", R.layout.home_municipality_weather);
      sKeys.put("layout-sw720dp/home_municipality_weather_0", R.layout.home_municipality_weather);
      sKeys.put("layout-sw600dp/home_municipality_weather_0", R.layout.home_municipality_weather);
      sKeys.put("layout/home_precipitation_sum_0", R.layout.home_precipitation_sum);
      sKeys.put("layout-sw720dp/home_precipitation_sum_0", R.layout.home_precipitation_sum);
      sKeys.put("layout-sw600dp/home_precipitation_sum_0", R.layout.home_precipitation_sum);
      sKeys.put("layout-sw600dp/home_radar_lightning_0", R.layout.home_radar_lightning);
      sKeys.put("layout-sw720dp/home_radar_lightning_0", R.layout.home_radar_lightning);
      sKeys.put("layout/home_radar_lightning_0", R.layout.home_radar_lightning);
      sKeys.put("layout-sw600dp/home_radar_satellite_0", R.layout.home_radar_satellite);
      sKeys.put("layout/home_radar_satellite_0", R.layout.home_radar_satellite);
      sKeys.put("layout-sw720dp/home_radar_satellite_0", R.layout.home_radar_satellite);
      sKeys.put("layout-sw720dp/home_radar_temperature_0", R.layout.home_radar_temperature);
      sKeys.put("layout/home_radar_temperature_0", R.layout.home_radar_temperature);
      sKeys.put("layout-sw600dp/home_radar_temperature_0", R.layout.home_radar_temperature);
      sKeys.put("layout-sw600dp/home_radar_weather_0", R.layout.home_radar_weather);
      sKeys.put("layout-sw720dp/home_radar_weather_0", R.layout.home_radar_weather);
      sKeys.put("layout/home_radar_weather_0", R.layout.home_radar_weather);
      sKeys.put("layout-sw600dp/home_temp_trend_0", R.layout.home_temp_trend);
      sKeys.put("layout/home_temp_trend_0", R.layout.home_temp_trend);
      sKeys.put("layout-sw720dp/home_temp_trend_0", R.layout.home_temp_trend);
      sKeys.put("layout-sw720dp/home_webcam_0", R.layout.home_webcam);
      sKeys.put("layout/home_webcam_0", R.layout.home_webcam);
      sKeys.put("layout-sw600dp/home_webcam_0", R.layout.home_webcam);
      sKeys.put("layout/item_add_start_0", R.layout.item_add_start);
      sKeys.put("layout/item_climate_chart_0", R.layout.item_climate_chart);
      sKeys.put("layout/item_municipal_0", R.layout.item_municipal);
      sKeys.put("layout/item_municipal_button_0", R.layout.item_municipal_button);
      sKeys.put("layout/item_municipal_selected_0", R.layout.item_municipal_selected);
      sKeys.put("layout/item_municipal_weather_0", R.layout.item_municipal_weather);
      sKeys.put("layout/item_precipitation_sum_0", R.layout.item_precipitation_sum);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_station_current_details_0", R.layout.item_station_current_details);
      sKeys.put("layout/item_station_current_favourite_0", R.layout.item_station_current_favourite);
      sKeys.put("layout/item_station_current_favourite_row_0", R.layout.item_station_current_favourite_row);
      sKeys.put("layout/item_station_current_value_0", R.layout.item_station_current_value);
      sKeys.put("layout/item_temp_trend_0", R.layout.item_temp_trend);
      sKeys.put("layout/item_weather_forecast_0", R.layout.item_weather_forecast);
      sKeys.put("layout/item_weather_municipality_forecast_0", R.layout.item_weather_municipality_forecast);
      sKeys.put("layout/item_webcam_0", R.layout.item_webcam);
      sKeys.put("layout/item_webcam_header_0", R.layout.item_webcam_header);
      sKeys.put("layout/item_webcam_select_0", R.layout.item_webcam_select);
      sKeys.put("layout/map_main_forecast_0", R.layout.map_main_forecast);
      sKeys.put("layout/map_main_forecast_small_0", R.layout.map_main_forecast_small);
      sKeys.put("layout/map_mountain_forecast_0", R.layout.map_mountain_forecast);
      sKeys.put("layout/map_mountain_forecast_small_0", R.layout.map_mountain_forecast_small);
      sKeys.put("layout/map_station_current_small_0", R.layout.map_station_current_small);
      sKeys.put("layout/overlay_station_current_values_0", R.layout.overlay_station_current_values);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_icon_0", R.layout.toolbar_icon);
      // This is the last row. A tag added to the switch without a row here would still bind, but
      // getLayoutId would return 0 for it.
      sKeys.put("layout/toolbar_toggle_button_0", R.layout.toolbar_toggle_button);
    }
  }
}
