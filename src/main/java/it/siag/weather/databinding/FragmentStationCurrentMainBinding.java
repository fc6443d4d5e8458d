/*
 * Declares the typed handle for the station screen's bottom navigation layout and the static ways
 * to get one. Callers either inflate the layout, optionally into a parent, or bind a view that is
 * already inflated. The overloads without a component pass the default binding component to the
 * deprecated overloads, which do the work through ViewDataBinding. The subclass hands the mapped
 * view to the protected constructor, so the field is set once and then stays fixed.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_station_current_main: the bottom navigation of the station
 * tabs. The nav host beside it is reached through the child fragment manager, not from here.
 */
public abstract class FragmentStationCurrentMainBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once by the subclass from the view it maps for this id.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  protected FragmentStationCurrentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
  }

  @NonNull
  public static FragmentStationCurrentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component kept by DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentStationCurrentMainBinding>inflateInternal(inflater, R.layout.fragment_station_current_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationCurrentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view is inflated detached, so no parent layout params are
    // applied until the caller adds it somewhere.
    return ViewDataBinding.<FragmentStationCurrentMainBinding>inflateInternal(inflater, R.layout.fragment_station_current_main, null, false, component);
  }

  @NonNull
  public static FragmentStationCurrentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // is the root of fragment_station_current_main.
    return (FragmentStationCurrentMainBinding)bind(component, view, R.layout.fragment_station_current_main);
  }
}
