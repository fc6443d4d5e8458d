/*
 * Exposes the favourites screen's RecyclerView and the binding of its included toolbar to fragment
 * code. A generated subclass fills both fields through the protected constructor. Every static
 * factory ends in the data binding library with R.layout.fragment_station_current_favourites, and
 * the short forms supply the default component.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_station_current_favourites: a toolbar above the list of
 * favourite station cards.
 */
public abstract class FragmentStationCurrentFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewCurrentStation;

  /**
   * A nested binding, not a view; the subclass forwards invalidation and the lifecycle owner to
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Argument order must follow the subclass casts: the RecyclerView from slot 2, then the toolbar
   * from slot 1.
   */
  protected FragmentStationCurrentFavouritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewCurrentStation, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewCurrentStation = recyclerviewCurrentStation;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentStationCurrentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStationCurrentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_station_current_favourites, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static FragmentStationCurrentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStationCurrentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_station_current_favourites, null, false, component);
  }

  @NonNull
  public static FragmentStationCurrentFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentFavouritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of this layout; otherwise the cast fails.
    return (FragmentStationCurrentFavouritesBinding)bind(component, view, R.layout.fragment_station_current_favourites);
  }
}
