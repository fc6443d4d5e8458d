/*
 * Declares the typed view fields of the current weather screen and the static inflate and bind
 * entry points that return them. Each overload ends in inflateInternal or the ViewDataBinding bind
 * method with R.layout.fragment_current_weather. When no component is given, DataBindingUtil's
 * default component is used. The concrete subclass returned for that layout fills the final fields
 * once through the constructor. Callers then reach the toolbar, tab dots, pager, progress bar and
 * data container through those fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_current_weather: the toolbar, the tab dots and pager of the bulletin
 * pages, and the progress bar shown while the bulletin loads.
 */
public abstract class FragmentCurrentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCurrentWeatherData;

  @NonNull
  public final TabLayout introTabLayout;

  @NonNull
  public final ProgressBar progressBarCurrentWeather;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views are stored exactly as passed; the subclass must supply them in this parameter order.
   */
  protected FragmentCurrentWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCurrentWeatherData, TabLayout introTabLayout,
      ProgressBar progressBarCurrentWeather, ToolbarBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCurrentWeatherData = containerCurrentWeatherData;
    this.introTabLayout = introTabLayout;
    this.progressBarCurrentWeather = progressBarCurrentWeather;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentCurrentWeatherBinding>inflateInternal(inflater, R.layout.fragment_current_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentCurrentWeatherBinding>inflateInternal(inflater, R.layout.fragment_current_weather, null, false, component);
  }

  @NonNull
  public static FragmentCurrentWeatherBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_current_weather layout; the cast relies on the
    // library mapping that layout to this type.
    return (FragmentCurrentWeatherBinding)bind(component, view, R.layout.fragment_current_weather);
  }
}
