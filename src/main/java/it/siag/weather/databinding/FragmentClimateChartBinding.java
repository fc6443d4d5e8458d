/*
 * Declares the typed view fields of the climate chart screen and the static inflate and bind entry
 * points that return them. Each overload ends in inflateInternal or the ViewDataBinding bind
 * method with R.layout.fragment_climate_chart, using DataBindingUtil's default component when none
 * is given. The library returns the concrete subclass that it maps to that layout, and that
 * subclass fills the fields. The fields are final and set once in the constructor, so callers read
 * them but cannot reassign them.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_climate_chart: the toolbar, the list of climate charts and the
 * progress bar shown while it loads.
 */
public abstract class FragmentClimateChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerClimateChartData;

  @NonNull
  public final ProgressBar progressBarClimateChart;

  @NonNull
  public final RecyclerView recyclerviewClimateChart;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and are stored as given.
   */
  protected FragmentClimateChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerClimateChartData, ProgressBar progressBarClimateChart,
      RecyclerView recyclerviewClimateChart, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerClimateChartData = containerClimateChartData;
    this.progressBarClimateChart = progressBarClimateChart;
    this.recyclerviewClimateChart = recyclerviewClimateChart;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentClimateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, as currently set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentClimateChartBinding>inflateInternal(inflater, R.layout.fragment_climate_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClimateChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentClimateChartBinding>inflateInternal(inflater, R.layout.fragment_climate_chart, null, false, component);
  }

  @NonNull
  public static FragmentClimateChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_climate_chart layout; the cast relies on the library
    // mapping that layout to this type.
    return (FragmentClimateChartBinding)bind(component, view, R.layout.fragment_climate_chart);
  }
}
