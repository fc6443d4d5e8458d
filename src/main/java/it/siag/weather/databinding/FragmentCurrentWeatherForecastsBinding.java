/*
 * Declares the public fields and factories of the forecasts page binding: the four day-card
 * include bindings, the updated text and the data variable kept in mData. Every inflate and bind
 * factory ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_current_weather_forecasts. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setData and makes all view
 * updates.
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
import it.siag.weather.data.bulletin.BulletinData;

/**
 * Binding for R.layout.fragment_current_weather_forecasts: four forecast day cards and the
 * outlook. The data variable fills the outlook title and text; the code fills the cards.
 */
public abstract class FragmentCurrentWeatherForecastsBinding extends ViewDataBinding {
  @NonNull
  public final ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay1;

  @NonNull
  public final ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay2;

  @NonNull
  public final ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay3;

  @NonNull
  public final ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay4;

  @NonNull
  public final TextView textViewCurrentWeatherForecastUpdated;

  @Bindable
  protected BulletinData mData;

  /**
   * _localFieldCount is the number of observed children; the subclass passes 4, one for each day
   * card.
   */
  protected FragmentCurrentWeatherForecastsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay1,
      ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay2,
      ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay3,
      ItemWeatherForecastBinding imageViewCurrentWeatherForecastDay4,
      TextView textViewCurrentWeatherForecastUpdated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCurrentWeatherForecastDay1 = imageViewCurrentWeatherForecastDay1;
    this.imageViewCurrentWeatherForecastDay2 = imageViewCurrentWeatherForecastDay2;
    this.imageViewCurrentWeatherForecastDay3 = imageViewCurrentWeatherForecastDay3;
    this.imageViewCurrentWeatherForecastDay4 = imageViewCurrentWeatherForecastDay4;
    this.textViewCurrentWeatherForecastUpdated = textViewCurrentWeatherForecastUpdated;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. A null value leaves both
   * outlook texts null on the next pass.
   */
  public abstract void setData(@Nullable BulletinData data);

  @Nullable
  public BulletinData getData() {
    // Returns the value last given to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static FragmentCurrentWeatherForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding, using the given component for binding adapters.
    return ViewDataBinding.<FragmentCurrentWeatherForecastsBinding>inflateInternal(inflater, R.layout.fragment_current_weather_forecasts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentWeatherForecastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view without adding it to any parent.
    return ViewDataBinding.<FragmentCurrentWeatherForecastsBinding>inflateInternal(inflater, R.layout.fragment_current_weather_forecasts, null, false, component);
  }

  @NonNull
  public static FragmentCurrentWeatherForecastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentWeatherForecastsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentCurrentWeatherForecastsBinding)bind(component, view, R.layout.fragment_current_weather_forecasts);
  }
}
