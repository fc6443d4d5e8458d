/*
 * Declares the typed view fields of the mountain weather screen and the static inflate and bind
 * entry points that return them. Each overload ends in inflateInternal or the ViewDataBinding bind
 * method with R.layout.fragment_current_mountain_weather. When no component is given,
 * DataBindingUtil's default is used. The concrete subclass returned for that layout receives the
 * views from its slot array and passes them to the constructor here. The fields are final, so they
 * keep the same views for the life of the binding.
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
 * Binding for R.layout.fragment_current_mountain_weather: the toolbar, the tab dots and pager of the mountain weather
 * pages, and the progress bar shown while the bulletin loads.
 */
public abstract class FragmentCurrentMountainWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCurrentMountainWeatherData;

  @NonNull
  public final TabLayout introTabLayout;

  @NonNull
  public final ProgressBar progressBarCurrentMountainWeather;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views are stored exactly as passed; the subclass is responsible for passing each one in
   * this argument order.
   */
  protected FragmentCurrentMountainWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCurrentMountainWeatherData,
      TabLayout introTabLayout, ProgressBar progressBarCurrentMountainWeather,
      ToolbarBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCurrentMountainWeatherData = containerCurrentMountainWeatherData;
    this.introTabLayout = introTabLayout;
    this.progressBarCurrentMountainWeather = progressBarCurrentMountainWeather;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCurrentMountainWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMountainWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentCurrentMountainWeatherBinding>inflateInternal(inflater, R.layout.fragment_current_mountain_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentMountainWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMountainWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentCurrentMountainWeatherBinding>inflateInternal(inflater, R.layout.fragment_current_mountain_weather, null, false, component);
  }

  @NonNull
  public static FragmentCurrentMountainWeatherBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMountainWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_current_mountain_weather layout; the cast relies on
    // the library mapping that layout to this type.
    return (FragmentCurrentMountainWeatherBinding)bind(component, view, R.layout.fragment_current_mountain_weather);
  }
}
