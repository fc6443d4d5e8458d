/*
 * Gives fragment code typed access to the station details screen: a RecyclerView and the binding
 * of its included toolbar. A generated subclass passes both in through the protected constructor,
 * cast from its slot array. Each static method hands R.layout.fragment_station_current_details to
 * the data binding library, and the default-component forms delegate to the deprecated forms that
 * take a component.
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
 * Binding for R.layout.fragment_station_current_details: a toolbar above one row per
 * measurement of the station.
 */
public abstract class FragmentStationCurrentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewCurrentStationDetails;

  /**
   * A nested binding, not a view; the subclass forwards invalidation and the lifecycle owner to
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The parameter order must match the casts in the subclass constructor.
   */
  protected FragmentStationCurrentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewCurrentStationDetails,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewCurrentStationDetails = recyclerviewCurrentStationDetails;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStationCurrentDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_current_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached.
   */
  @NonNull
  public static FragmentStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStationCurrentDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_current_details, null, false, component);
  }

  @NonNull
  public static FragmentStationCurrentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentStationCurrentDetailsBinding)bind(component, view, R.layout.fragment_station_current_details);
  }
}
