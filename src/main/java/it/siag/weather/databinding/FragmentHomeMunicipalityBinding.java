/*
 * Declares the view references for the municipality weather layout and the static entry points
 * that create or attach its binding. A concrete subclass fills the fields through the protected
 * constructor. Every inflate overload ends in inflateInternal with the fragment_home_municipality
 * layout, and every bind overload ends in the base-class bind with that same layout. The default
 * binding component is used unless the caller passes one.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

public abstract class FragmentHomeMunicipalityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMunicipalityWeatherAlert;

  @NonNull
  public final ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay1;

  @NonNull
  public final ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay2;

  @NonNull
  public final ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay3;

  @NonNull
  public final ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay4;

  @NonNull
  public final TextView textViewMunicipalityWeatherName;

  @NonNull
  public final TextView textViewMunicipalityWeatherTemp;

  @NonNull
  public final TextView textViewMunicipalityWeatherUpdated;

  protected FragmentHomeMunicipalityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewMunicipalityWeatherAlert,
      ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay1,
      ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay2,
      ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay3,
      ItemWeatherMunicipalityForecastBinding imageViewMunicipalityWeatherForecastDay4,
      TextView textViewMunicipalityWeatherName, TextView textViewMunicipalityWeatherTemp,
      TextView textViewMunicipalityWeatherUpdated) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMunicipalityWeatherAlert = imageViewMunicipalityWeatherAlert;
    this.imageViewMunicipalityWeatherForecastDay1 = imageViewMunicipalityWeatherForecastDay1;
    this.imageViewMunicipalityWeatherForecastDay2 = imageViewMunicipalityWeatherForecastDay2;
    this.imageViewMunicipalityWeatherForecastDay3 = imageViewMunicipalityWeatherForecastDay3;
    this.imageViewMunicipalityWeatherForecastDay4 = imageViewMunicipalityWeatherForecastDay4;
    this.textViewMunicipalityWeatherName = textViewMunicipalityWeatherName;
    this.textViewMunicipalityWeatherTemp = textViewMunicipalityWeatherTemp;
    this.textViewMunicipalityWeatherUpdated = textViewMunicipalityWeatherUpdated;
  }

  @NonNull
  public static FragmentHomeMunicipalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMunicipalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns its binding, cast to
    // this type.
    return ViewDataBinding.<FragmentHomeMunicipalityBinding>inflateInternal(inflater, R.layout.fragment_home_municipality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMunicipalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the layout parameters declared on the root are not
    // applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMunicipalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMunicipalityBinding>inflateInternal(inflater, R.layout.fragment_home_municipality, null, false, component);
  }

  public static FragmentHomeMunicipalityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMunicipalityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can bind this layout over an already inflated view.
    // The result is cast to this type.
    return (FragmentHomeMunicipalityBinding)bind(component, view, R.layout.fragment_home_municipality);
  }
}
