/*
 * Gives typed access to the views of the fragment_station_current_map layout: a ConstraintLayout
 * container, a MapView, and two nested bindings for the included toolbar toggle button and the
 * current-values overlay. Callers get an instance from a static inflate or bind method. Each of
 * these ends in ViewDataBinding's internal inflate or bind with this layout's resource id and
 * returns the concrete subclass registered for it. The forms that take an explicit component are
 * deprecated, and the short forms fill in DataBindingUtil's default component.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import it.siag.weather.R;

public abstract class FragmentStationCurrentMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerStationCurrentMap;

  /**
   * This is a nested binding for the included overlay layout, not a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final OverlayStationCurrentValuesBinding mapOverlay;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ToolbarToggleButtonBinding toolbarLayout;

  /**
   * Receives views that a subclass has already located. _localFieldCount is the number of
   * observable slots the base class tracks for change callbacks.
   */
  protected FragmentStationCurrentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerStationCurrentMap, OverlayStationCurrentValuesBinding mapOverlay,
      MapView mapView, ToolbarToggleButtonBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerStationCurrentMap = containerStationCurrentMap;
    this.mapOverlay = mapOverlay;
    this.mapView = mapView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentStationCurrentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the parent only supplies layout parameters
    // and the view is not attached.
    return ViewDataBinding.<FragmentStationCurrentMapBinding>inflateInternal(inflater, R.layout.fragment_station_current_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationCurrentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentStationCurrentMapBinding>inflateInternal(inflater, R.layout.fragment_station_current_map, null, false, component);
  }

  public static FragmentStationCurrentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStationCurrentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (FragmentStationCurrentMapBinding)bind(component, view, R.layout.fragment_station_current_map);
  }
}
