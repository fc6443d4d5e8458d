/*
 * Exposes the current station list overview: a ViewPager2, a TabLayout and the binding of the
 * included toggle toolbar. A generated subclass passes these in from its slot array through the
 * protected constructor. All static factories resolve to
 * R.layout.fragment_station_current_list_overview through the data binding library, and the short
 * forms use the default component.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_station_current_list_overview: the valley/mountain toggle
 * toolbar above one pager page per value type, with a tab strip as page indicator.
 */
public abstract class FragmentStationCurrentListOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutCurrentStationsList;

  /**
   * A nested ToolbarToggleButtonBinding rather than the plain ToolbarBinding; the subclass
   * forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarToggleButtonBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPagerCurrentStationsList;

  /**
   * The parameter order must match the subclass casts: tabs from slot 2, toolbar from slot 1,
   * pager from slot 3.
   */
  protected FragmentStationCurrentListOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutCurrentStationsList,
      ToolbarToggleButtonBinding toolbarLayout, ViewPager2 viewPagerCurrentStationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutCurrentStationsList = tabLayoutCurrentStationsList;
    this.toolbarLayout = toolbarLayout;
    this.viewPagerCurrentStationsList = viewPagerCurrentStationsList;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentStationCurrentListOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated form taking an explicit component; inflateInternal inflates the layout and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentStationCurrentListOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStationCurrentListOverviewBinding>inflateInternal(inflater, R.layout.fragment_station_current_list_overview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is returned unattached.
   */
  @NonNull
  public static FragmentStationCurrentListOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentListOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStationCurrentListOverviewBinding>inflateInternal(inflater, R.layout.fragment_station_current_list_overview, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static FragmentStationCurrentListOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationCurrentListOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentStationCurrentListOverviewBinding)bind(component, view, R.layout.fragment_station_current_list_overview);
  }
}
