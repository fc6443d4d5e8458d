/*
 * Declares the views of one mountain day page and its single bindable variable, day, plus static
 * inflate and bind entry points for R.layout.fragment_current_mountain_weather_today. The inflate
 * and bind overloads all end in inflateInternal or the ViewDataBinding bind method, using
 * DataBindingUtil's default component when none is given. The day value is held in mDay, which is
 * written by the subclass's setDay and read by getDay. Changing it rebinds only the texts that the
 * layout ties to it; the other fields are public so that callers can set them directly. The map
 * include is exposed as its own binding, not as a view.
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
import it.siag.weather.data.bulletin.BulletinMountainWeatherInfo;

/**
 * Binding for R.layout.fragment_current_mountain_weather_today, the Today and Tomorrow mountain
 * pages. The day variable fills the headline and the weather texts; the code sets the rest.
 */
public abstract class FragmentCurrentMountainWeatherTodayBinding extends ViewDataBinding {
  /**
   * The map include is held as its child binding, so callers reach its views through it.
   */
  @NonNull
  public final MapMountainForecastBinding imageViewCurrentWeatherMap;

  /**
   * Exposed for callers to fill; no expression in this binding writes to it.
   */
  @NonNull
  public final TextView textViewCurrentMountainWeatherMoonRise;

  @NonNull
  public final TextView textViewCurrentMountainWeatherMoonSet;

  /**
   * Exposed for callers to fill directly, like the other id-tagged texts below.
   */
  @NonNull
  public final TextView textViewCurrentMountainWeatherPageTitle;

  @NonNull
  public final TextView textViewCurrentMountainWeatherReliability;

  @NonNull
  public final TextView textViewCurrentMountainWeatherSnowLimit;

  @NonNull
  public final TextView textViewCurrentMountainWeatherSunRise;

  @NonNull
  public final TextView textViewCurrentMountainWeatherSunSet;

  @NonNull
  public final TextView textViewCurrentMountainWeatherTitle;

  @NonNull
  public final TextView textViewCurrentMountainWeatherUpdated;

  @NonNull
  public final TextView textViewCurrentMountainWeatherWind;

  @NonNull
  public final TextView textViewCurrentMountainWeatherZeroLimit;

  @Bindable
  protected BulletinMountainWeatherInfo mDay;

  /**
   * Each view is stored as passed. The subclass must pass them in this exact parameter order,
   * since most of the arguments share the type TextView.
   */
  protected FragmentCurrentMountainWeatherTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapMountainForecastBinding imageViewCurrentWeatherMap,
      TextView textViewCurrentMountainWeatherMoonRise,
      TextView textViewCurrentMountainWeatherMoonSet,
      TextView textViewCurrentMountainWeatherPageTitle,
      TextView textViewCurrentMountainWeatherReliability,
      TextView textViewCurrentMountainWeatherSnowLimit,
      TextView textViewCurrentMountainWeatherSunRise, TextView textViewCurrentMountainWeatherSunSet,
      TextView textViewCurrentMountainWeatherTitle, TextView textViewCurrentMountainWeatherUpdated,
      TextView textViewCurrentMountainWeatherWind,
      TextView textViewCurrentMountainWeatherZeroLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCurrentWeatherMap = imageViewCurrentWeatherMap;
    this.textViewCurrentMountainWeatherMoonRise = textViewCurrentMountainWeatherMoonRise;
    this.textViewCurrentMountainWeatherMoonSet = textViewCurrentMountainWeatherMoonSet;
    this.textViewCurrentMountainWeatherPageTitle = textViewCurrentMountainWeatherPageTitle;
    this.textViewCurrentMountainWeatherReliability = textViewCurrentMountainWeatherReliability;
    this.textViewCurrentMountainWeatherSnowLimit = textViewCurrentMountainWeatherSnowLimit;
    this.textViewCurrentMountainWeatherSunRise = textViewCurrentMountainWeatherSunRise;
    this.textViewCurrentMountainWeatherSunSet = textViewCurrentMountainWeatherSunSet;
    this.textViewCurrentMountainWeatherTitle = textViewCurrentMountainWeatherTitle;
    this.textViewCurrentMountainWeatherUpdated = textViewCurrentMountainWeatherUpdated;
    this.textViewCurrentMountainWeatherWind = textViewCurrentMountainWeatherWind;
    this.textViewCurrentMountainWeatherZeroLimit = textViewCurrentMountainWeatherZeroLimit;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. A null value is allowed
   * and clears the bound texts.
   */
  public abstract void setDay(@Nullable BulletinMountainWeatherInfo day);

  @Nullable
  public BulletinMountainWeatherInfo getDay() {
    // Returns the last value given to setDay, or null if it has never been called.
    return mDay;
  }

  @NonNull
  public static FragmentCurrentMountainWeatherTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMountainWeatherTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentCurrentMountainWeatherTodayBinding>inflateInternal(inflater, R.layout.fragment_current_mountain_weather_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentMountainWeatherTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMountainWeatherTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view, for example as a pager
    // page.
    return ViewDataBinding.<FragmentCurrentMountainWeatherTodayBinding>inflateInternal(inflater, R.layout.fragment_current_mountain_weather_today, null, false, component);
  }

  @NonNull
  public static FragmentCurrentMountainWeatherTodayBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentMountainWeatherTodayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_current_mountain_weather_today layout; the cast
    // relies on the library mapping that layout to this type.
    return (FragmentCurrentMountainWeatherTodayBinding)bind(component, view, R.layout.fragment_current_mountain_weather_today);
  }
}
