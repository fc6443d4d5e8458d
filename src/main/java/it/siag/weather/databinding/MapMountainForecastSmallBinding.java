/*
 * Holds typed references to the views of the small mountain-forecast map layout and offers static
 * ways to get one, either by inflating that layout or by wrapping a view that is already inflated.
 * Each inflate and bind overload without a component argument fetches the default binding
 * component and forwards to its deprecated counterpart. That counterpart hands the layout resource
 * to the library's inflate or bind routine. The constructor only stores the views it is handed, in
 * a fixed parameter order, so adding or reordering a view means changing this signature and its
 * subclass together. No data variables are declared, so the binding carries views only.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.custom.ImageViewMountain;

/**
 * Abstract so that the concrete subclass decides which inflated view fills each field; callers
 * normally get an instance through inflate or bind rather than by construction.
 */
public abstract class MapMountainForecastSmallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerMapMountainForecast;

  @NonNull
  public final RelativeLayout containerMapMountainForecastSymbols;

  @NonNull
  public final ImageView imageViewMapMountainContour;

  @NonNull
  public final ImageView imageViewMapMountainForecastMountainNorthSymbol;

  @NonNull
  public final ImageView imageViewMapMountainForecastMountainSouthSymbol;

  @NonNull
  public final ImageView imageViewMapMountainForecastMountainWindSymbol;

  /**
   * Typed as ImageViewMountain rather than a plain ImageView, so the view in the layout must be
   * that class or the subclass's cast fails.
   */
  @NonNull
  public final ImageViewMountain imageViewMapMountainOverlay;

  @NonNull
  public final RelativeLayout layoutMapMountainForecast;

  /**
   * The four height labels and four temperature labels come in matching 1000 to 4000 pairs; the
   * parameters run in ascending order although the subclass reads them from descending binding
   * slots, 12 down to 9 for heights.
   */
  @NonNull
  public final TextView textViewMapMountainHeight1000;

  @NonNull
  public final TextView textViewMapMountainHeight2000;

  @NonNull
  public final TextView textViewMapMountainHeight3000;

  @NonNull
  public final TextView textViewMapMountainHeight4000;

  @NonNull
  public final TextView textViewMapMountainTemp1000;

  @NonNull
  public final TextView textViewMapMountainTemp2000;

  @NonNull
  public final TextView textViewMapMountainTemp3000;

  @NonNull
  public final TextView textViewMapMountainTemp4000;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the subclass
   * passes zero.
   */
  protected MapMountainForecastSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerMapMountainForecast, RelativeLayout containerMapMountainForecastSymbols,
      ImageView imageViewMapMountainContour, ImageView imageViewMapMountainForecastMountainNorthSymbol,
      ImageView imageViewMapMountainForecastMountainSouthSymbol,
      ImageView imageViewMapMountainForecastMountainWindSymbol,
      ImageViewMountain imageViewMapMountainOverlay, RelativeLayout layoutMapMountainForecast,
      TextView textViewMapMountainHeight1000, TextView textViewMapMountainHeight2000,
      TextView textViewMapMountainHeight3000, TextView textViewMapMountainHeight4000,
      TextView textViewMapMountainTemp1000, TextView textViewMapMountainTemp2000,
      TextView textViewMapMountainTemp3000, TextView textViewMapMountainTemp4000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMapMountainForecast = containerMapMountainForecast;
    this.containerMapMountainForecastSymbols = containerMapMountainForecastSymbols;
    this.imageViewMapMountainContour = imageViewMapMountainContour;
    this.imageViewMapMountainForecastMountainNorthSymbol = imageViewMapMountainForecastMountainNorthSymbol;
    this.imageViewMapMountainForecastMountainSouthSymbol = imageViewMapMountainForecastMountainSouthSymbol;
    this.imageViewMapMountainForecastMountainWindSymbol = imageViewMapMountainForecastMountainWindSymbol;
    this.imageViewMapMountainOverlay = imageViewMapMountainOverlay;
    this.layoutMapMountainForecast = layoutMapMountainForecast;
    this.textViewMapMountainHeight1000 = textViewMapMountainHeight1000;
    this.textViewMapMountainHeight2000 = textViewMapMountainHeight2000;
    this.textViewMapMountainHeight3000 = textViewMapMountainHeight3000;
    this.textViewMapMountainHeight4000 = textViewMapMountainHeight4000;
    this.textViewMapMountainTemp1000 = textViewMapMountainTemp1000;
    this.textViewMapMountainTemp2000 = textViewMapMountainTemp2000;
    this.textViewMapMountainTemp3000 = textViewMapMountainTemp3000;
    this.textViewMapMountainTemp4000 = textViewMapMountainTemp4000;
  }

  @NonNull
  public static MapMountainForecastSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered globally, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMountainForecastSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates map_mountain_forecast_small; when attachToRoot is false, root only supplies layout
    // parameters and the caller must add the returned view itself.
    return ViewDataBinding.<MapMountainForecastSmallBinding>inflateInternal(inflater, R.layout.map_mountain_forecast_small, root, attachToRoot, component);
  }

  @NonNull
  public static MapMountainForecastSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMountainForecastSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<MapMountainForecastSmallBinding>inflateInternal(inflater, R.layout.map_mountain_forecast_small, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MapMountainForecastSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMountainForecastSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this binding type, so the view must
    // come from map_mountain_forecast_small.
    return (MapMountainForecastSmallBinding)bind(component, view, R.layout.map_mountain_forecast_small);
  }
}
