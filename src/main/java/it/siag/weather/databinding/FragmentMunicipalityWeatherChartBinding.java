/*
 * Holds references to the municipality weather chart page's views and builds bindings from a
 * LayoutInflater or an existing view. The class declares no bindable variable and no setters, so
 * the chart, icons and texts are filled through the public fields. The protected constructor,
 * called by the concrete binding, stores each view as given. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass
 * R.layout.fragment_municipality_weather_chart to the library.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_municipality_weather_chart: one day's chart page with its title, nine
 * three-hourly icons and rain chances, the chart and the alert-level badge.
 */
public abstract class FragmentMunicipalityWeatherChartBinding extends ViewDataBinding {
  /**
   * A CombinedChart from the MPAndroidChart library, which can draw several chart types in one
   * plot.
   */
  @NonNull
  public final CombinedChart chartMunicipalityWeather;

  /**
   * The alert container is exposed separately from its title text view, so both can be reached
   * directly.
   */
  @NonNull
  public final LinearLayout containerMunicipalityWeatherAlert;

  /**
   * The first of nine icon views numbered 1 to 9, the same numbering the nine probability text
   * views use.
   */
  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon1;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon2;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon3;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon4;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon5;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon6;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon7;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon8;

  @NonNull
  public final ImageView imageViewMunicipalityWeatherIcon9;

  @NonNull
  public final TextView textViewMunicipalityWeatherAlertTitle;

  @NonNull
  public final TextView textViewMunicipalityWeatherGraphTitle;

  /**
   * The first of nine probability text views, numbered 1 to 9 like the icons.
   */
  @NonNull
  public final TextView textViewMunicipalityWeatherProbability1;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability2;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability3;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability4;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability5;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability6;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability7;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability8;

  @NonNull
  public final TextView textViewMunicipalityWeatherProbability9;

  /**
   * _localFieldCount comes from the subclass. The other 22 arguments match the fields one for one:
   * the chart, the container, nine icons, two titles and nine probabilities.
   */
  protected FragmentMunicipalityWeatherChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChart chartMunicipalityWeather,
      LinearLayout containerMunicipalityWeatherAlert, ImageView imageViewMunicipalityWeatherIcon1,
      ImageView imageViewMunicipalityWeatherIcon2, ImageView imageViewMunicipalityWeatherIcon3,
      ImageView imageViewMunicipalityWeatherIcon4, ImageView imageViewMunicipalityWeatherIcon5,
      ImageView imageViewMunicipalityWeatherIcon6, ImageView imageViewMunicipalityWeatherIcon7,
      ImageView imageViewMunicipalityWeatherIcon8, ImageView imageViewMunicipalityWeatherIcon9,
      TextView textViewMunicipalityWeatherAlertTitle,
      TextView textViewMunicipalityWeatherGraphTitle,
      TextView textViewMunicipalityWeatherProbability1,
      TextView textViewMunicipalityWeatherProbability2,
      TextView textViewMunicipalityWeatherProbability3,
      TextView textViewMunicipalityWeatherProbability4,
      TextView textViewMunicipalityWeatherProbability5,
      TextView textViewMunicipalityWeatherProbability6,
      TextView textViewMunicipalityWeatherProbability7,
      TextView textViewMunicipalityWeatherProbability8,
      TextView textViewMunicipalityWeatherProbability9) {
    // The library state is set up before any field is assigned, as Java requires for super.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMunicipalityWeather = chartMunicipalityWeather;
    this.containerMunicipalityWeatherAlert = containerMunicipalityWeatherAlert;
    this.imageViewMunicipalityWeatherIcon1 = imageViewMunicipalityWeatherIcon1;
    this.imageViewMunicipalityWeatherIcon2 = imageViewMunicipalityWeatherIcon2;
    this.imageViewMunicipalityWeatherIcon3 = imageViewMunicipalityWeatherIcon3;
    this.imageViewMunicipalityWeatherIcon4 = imageViewMunicipalityWeatherIcon4;
    this.imageViewMunicipalityWeatherIcon5 = imageViewMunicipalityWeatherIcon5;
    this.imageViewMunicipalityWeatherIcon6 = imageViewMunicipalityWeatherIcon6;
    this.imageViewMunicipalityWeatherIcon7 = imageViewMunicipalityWeatherIcon7;
    this.imageViewMunicipalityWeatherIcon8 = imageViewMunicipalityWeatherIcon8;
    this.imageViewMunicipalityWeatherIcon9 = imageViewMunicipalityWeatherIcon9;
    this.textViewMunicipalityWeatherAlertTitle = textViewMunicipalityWeatherAlertTitle;
    this.textViewMunicipalityWeatherGraphTitle = textViewMunicipalityWeatherGraphTitle;
    this.textViewMunicipalityWeatherProbability1 = textViewMunicipalityWeatherProbability1;
    this.textViewMunicipalityWeatherProbability2 = textViewMunicipalityWeatherProbability2;
    this.textViewMunicipalityWeatherProbability3 = textViewMunicipalityWeatherProbability3;
    this.textViewMunicipalityWeatherProbability4 = textViewMunicipalityWeatherProbability4;
    this.textViewMunicipalityWeatherProbability5 = textViewMunicipalityWeatherProbability5;
    this.textViewMunicipalityWeatherProbability6 = textViewMunicipalityWeatherProbability6;
    this.textViewMunicipalityWeatherProbability7 = textViewMunicipalityWeatherProbability7;
    this.textViewMunicipalityWeatherProbability8 = textViewMunicipalityWeatherProbability8;
    // The fields are final, so these references stay fixed for the life of the binding.
    this.textViewMunicipalityWeatherProbability9 = textViewMunicipalityWeatherProbability9;
  }

  @NonNull
  public static FragmentMunicipalityWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipalityWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMunicipalityWeatherChartBinding>inflateInternal(inflater, R.layout.fragment_municipality_weather_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMunicipalityWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipalityWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMunicipalityWeatherChartBinding>inflateInternal(inflater, R.layout.fragment_municipality_weather_chart, null, false, component);
  }

  @NonNull
  public static FragmentMunicipalityWeatherChartBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipalityWeatherChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentMunicipalityWeatherChartBinding)bind(component, view, R.layout.fragment_municipality_weather_chart);
  }
}
