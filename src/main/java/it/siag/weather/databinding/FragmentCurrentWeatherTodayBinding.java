/*
 * Declares the public fields and factories of the day-page binding: an included map binding, three
 * TextViews and the day variable. Every inflate and bind factory ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_current_weather_today. The forms without a component
 * use DataBindingUtil.getDefaultComponent(). Storing and applying the day is left to the subclass
 * through setDay.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.data.bulletin.BulletinWeatherInfo;

/**
 * Binding for R.layout.fragment_current_weather_today, the Today and Tomorrow bulletin pages. The
 * day variable fills the headline and the weather texts; the code sets the rest.
 */
public abstract class FragmentCurrentWeatherTodayBinding extends ViewDataBinding {
  @NonNull
  public final MapMainForecastBinding imageViewCurrentWeatherMap;

  @NonNull
  public final TextView textViewCurrentWeatherPageTitle;

  @NonNull
  public final TextView textViewCurrentWeatherTitle;

  @NonNull
  public final TextView textViewCurrentWeatherUpdated;

  @Bindable
  protected BulletinWeatherInfo mDay;

  /**
   * The views are passed by role, not by slot: the subclass passes slots 7, 9 and 8 as page title,
   * title and updated.
   */
  protected FragmentCurrentWeatherTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapMainForecastBinding imageViewCurrentWeatherMap,
      TextView textViewCurrentWeatherPageTitle, TextView textViewCurrentWeatherTitle,
      TextView textViewCurrentWeatherUpdated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCurrentWeatherMap = imageViewCurrentWeatherMap;
    this.textViewCurrentWeatherPageTitle = textViewCurrentWeatherPageTitle;
    this.textViewCurrentWeatherTitle = textViewCurrentWeatherTitle;
    this.textViewCurrentWeatherUpdated = textViewCurrentWeatherUpdated;
  }

  /**
   * Implementations store the value and mark it for the next pass. A null value empties the four
   * day texts.
   */
  public abstract void setDay(@Nullable BulletinWeatherInfo day);

  @Nullable
  public BulletinWeatherInfo getDay() {
    // Returns the value last given to setDay, or null before the first call.
    return mDay;
  }

  @NonNull
  public static FragmentCurrentWeatherTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentWeatherTodayBinding>inflateInternal(inflater, R.layout.fragment_current_weather_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentWeatherTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without being added to a parent.
    return ViewDataBinding.<FragmentCurrentWeatherTodayBinding>inflateInternal(inflater, R.layout.fragment_current_weather_today, null, false, component);
  }

  @NonNull
  public static FragmentCurrentWeatherTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherTodayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentCurrentWeatherTodayBinding)bind(component, view, R.layout.fragment_current_weather_today);
  }
}
