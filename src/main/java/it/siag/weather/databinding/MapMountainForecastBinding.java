/*
 * Gives typed access to the views of map_mountain_forecast: three symbol ImageViews, the
 * ImageViewMountain overlay and four temperature TextViews. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.map_mountain_forecast. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass hands the
 * found views to the protected constructor, which keeps them in final fields.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.custom.ImageViewMountain;

/**
 * Binding for R.layout.map_mountain_forecast: the mountain picture with its zero-degree and snow
 * overlay, the temperatures at 4000 to 1000 m and the north, south and wind symbols.
 */
public abstract class MapMountainForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMapMountainForecastMountainNorthSymbol;

  @NonNull
  public final ImageView imageViewMapMountainForecastMountainSouthSymbol;

  @NonNull
  public final ImageView imageViewMapMountainForecastMountainWindSymbol;

  /**
   * Typed as ImageViewMountain rather than ImageView, so the layout's view with this id must be
   * that class or the cast in MapMountainForecastBindingImpl fails.
   */
  @NonNull
  public final ImageViewMountain imageViewMapMountainOverlay;

  @NonNull
  public final TextView textViewMapMountainTemp1000;

  @NonNull
  public final TextView textViewMapMountainTemp2000;

  @NonNull
  public final TextView textViewMapMountainTemp3000;

  @NonNull
  public final TextView textViewMapMountainTemp4000;

  /**
   * Temperatures come in rising height, 1000 to 4000. All four are TextViews, so passing them out
   * of order still compiles but puts each value at the wrong height.
   */
  protected MapMountainForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMapMountainForecastMountainNorthSymbol,
      ImageView imageViewMapMountainForecastMountainSouthSymbol,
      ImageView imageViewMapMountainForecastMountainWindSymbol,
      ImageViewMountain imageViewMapMountainOverlay, TextView textViewMapMountainTemp1000,
      TextView textViewMapMountainTemp2000, TextView textViewMapMountainTemp3000,
      TextView textViewMapMountainTemp4000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMapMountainForecastMountainNorthSymbol = imageViewMapMountainForecastMountainNorthSymbol;
    this.imageViewMapMountainForecastMountainSouthSymbol = imageViewMapMountainForecastMountainSouthSymbol;
    this.imageViewMapMountainForecastMountainWindSymbol = imageViewMapMountainForecastMountainWindSymbol;
    this.imageViewMapMountainOverlay = imageViewMapMountainOverlay;
    this.textViewMapMountainTemp1000 = textViewMapMountainTemp1000;
    this.textViewMapMountainTemp2000 = textViewMapMountainTemp2000;
    this.textViewMapMountainTemp3000 = textViewMapMountainTemp3000;
    this.textViewMapMountainTemp4000 = textViewMapMountainTemp4000;
  }

  @NonNull
  public static MapMountainForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMountainForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<MapMountainForecastBinding>inflateInternal(inflater, R.layout.map_mountain_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static MapMountainForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMountainForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<MapMountainForecastBinding>inflateInternal(inflater, R.layout.map_mountain_forecast, null, false, component);
  }

  @NonNull
  public static MapMountainForecastBinding bind(@NonNull View view) {
    // Wraps an already inflated map_mountain_forecast view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMountainForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that the base bind builds, and the result is cast back to
    // this class.
    return (MapMountainForecastBinding)bind(component, view, R.layout.map_mountain_forecast);
  }
}
