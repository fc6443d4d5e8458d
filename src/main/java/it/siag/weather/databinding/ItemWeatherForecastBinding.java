/*
 * Exposes the six views of a weather forecast day card (its container, its icon and four texts) as
 * final fields. It builds them by inflating item_weather_forecast or by binding a view already
 * inflated from that layout. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Callers write to the fields directly; nothing in
 * this class sets their content.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_weather_forecast: one forecast day card, hidden until the code fills it.
 */
public abstract class ItemWeatherForecastBinding extends ViewDataBinding {
  /**
   * The day card's LinearLayout; in the subclass mapping it is a child of the root (slot 1), not
   * the root itself.
   */
  @NonNull
  public final LinearLayout containerWeatherForecastDay;

  @NonNull
  public final ImageView imageViewWeatherForecastIcon;

  @NonNull
  public final TextView textViewWeatherForecastDay;

  @NonNull
  public final TextView textViewWeatherForecastMaxTemp;

  @NonNull
  public final TextView textViewWeatherForecastMinTemp;

  @NonNull
  public final TextView textViewWeatherForecastReliability;

  /**
   * Parameters come in a fixed order that differs from the mapping slot order, so a subclass must
   * match views by parameter, not by slot position.
   */
  protected ItemWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerWeatherForecastDay, ImageView imageViewWeatherForecastIcon,
      TextView textViewWeatherForecastDay, TextView textViewWeatherForecastMaxTemp,
      TextView textViewWeatherForecastMinTemp, TextView textViewWeatherForecastReliability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerWeatherForecastDay = containerWeatherForecastDay;
    this.imageViewWeatherForecastIcon = imageViewWeatherForecastIcon;
    this.textViewWeatherForecastDay = textViewWeatherForecastDay;
    this.textViewWeatherForecastMaxTemp = textViewWeatherForecastMaxTemp;
    this.textViewWeatherForecastMinTemp = textViewWeatherForecastMinTemp;
    this.textViewWeatherForecastReliability = textViewWeatherForecastReliability;
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so its layout params apply; attachToRoot decides whether the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherForecastBinding>inflateInternal(inflater, R.layout.item_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherForecastBinding>inflateInternal(inflater, R.layout.item_weather_forecast, null, false, component);
  }

  @NonNull
  public static ItemWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here selects which binding class is created for the view.
    return (ItemWeatherForecastBinding)bind(component, view, R.layout.item_weather_forecast);
  }
}
