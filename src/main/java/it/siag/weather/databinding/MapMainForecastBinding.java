/*
 * Holds typed references to the views of the map_main_forecast layout: a weather symbol, a minimum
 * and a maximum for each of six stations, plus one reliability text. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.map_main_forecast, which create the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and hands them to the
 * protected constructor, which keeps them in final fields for the life of the binding.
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

/**
 * Binding for R.layout.map_main_forecast: symbol, minimum and maximum of six stations and the
 * reliability.
 */
public abstract class MapMainForecastBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and keeps the view it was given, so
   * callers read these fields directly without null checks.
   */
  @NonNull
  public final ImageView imageViewMapMainForecastStation1Symbol;

  @NonNull
  public final ImageView imageViewMapMainForecastStation2Symbol;

  @NonNull
  public final ImageView imageViewMapMainForecastStation3Symbol;

  @NonNull
  public final ImageView imageViewMapMainForecastStation4Symbol;

  @NonNull
  public final ImageView imageViewMapMainForecastStation5Symbol;

  @NonNull
  public final ImageView imageViewMapMainForecastStation6Symbol;

  @NonNull
  public final TextView textViewMapMainForecastReliability;

  /**
   * In the constructor, Max comes before Min for each station, while the slot order in
   * MapMainForecastBindingImpl puts Min first.
   */
  @NonNull
  public final TextView textViewMapMainForecastStation1Max;

  @NonNull
  public final TextView textViewMapMainForecastStation1Min;

  @NonNull
  public final TextView textViewMapMainForecastStation2Max;

  @NonNull
  public final TextView textViewMapMainForecastStation2Min;

  @NonNull
  public final TextView textViewMapMainForecastStation3Max;

  @NonNull
  public final TextView textViewMapMainForecastStation3Min;

  @NonNull
  public final TextView textViewMapMainForecastStation4Max;

  @NonNull
  public final TextView textViewMapMainForecastStation4Min;

  @NonNull
  public final TextView textViewMapMainForecastStation5Max;

  @NonNull
  public final TextView textViewMapMainForecastStation5Min;

  @NonNull
  public final TextView textViewMapMainForecastStation6Max;

  @NonNull
  public final TextView textViewMapMainForecastStation6Min;

  /**
   * Parameters come symbols first, then reliability, then Max before Min for each station. Callers
   * must keep exactly this order: a swapped pair of TextViews still compiles but shows minimum and
   * maximum in each other's place.
   */
  protected MapMainForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMapMainForecastStation1Symbol,
      ImageView imageViewMapMainForecastStation2Symbol,
      ImageView imageViewMapMainForecastStation3Symbol,
      ImageView imageViewMapMainForecastStation4Symbol,
      ImageView imageViewMapMainForecastStation5Symbol,
      ImageView imageViewMapMainForecastStation6Symbol, TextView textViewMapMainForecastReliability,
      TextView textViewMapMainForecastStation1Max, TextView textViewMapMainForecastStation1Min,
      TextView textViewMapMainForecastStation2Max, TextView textViewMapMainForecastStation2Min,
      TextView textViewMapMainForecastStation3Max, TextView textViewMapMainForecastStation3Min,
      TextView textViewMapMainForecastStation4Max, TextView textViewMapMainForecastStation4Min,
      TextView textViewMapMainForecastStation5Max, TextView textViewMapMainForecastStation5Min,
      TextView textViewMapMainForecastStation6Max, TextView textViewMapMainForecastStation6Min) {
    // _localFieldCount is 0 as passed by MapMainForecastBindingImpl, since the layout observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMapMainForecastStation1Symbol = imageViewMapMainForecastStation1Symbol;
    this.imageViewMapMainForecastStation2Symbol = imageViewMapMainForecastStation2Symbol;
    this.imageViewMapMainForecastStation3Symbol = imageViewMapMainForecastStation3Symbol;
    this.imageViewMapMainForecastStation4Symbol = imageViewMapMainForecastStation4Symbol;
    this.imageViewMapMainForecastStation5Symbol = imageViewMapMainForecastStation5Symbol;
    this.imageViewMapMainForecastStation6Symbol = imageViewMapMainForecastStation6Symbol;
    this.textViewMapMainForecastReliability = textViewMapMainForecastReliability;
    this.textViewMapMainForecastStation1Max = textViewMapMainForecastStation1Max;
    this.textViewMapMainForecastStation1Min = textViewMapMainForecastStation1Min;
    this.textViewMapMainForecastStation2Max = textViewMapMainForecastStation2Max;
    this.textViewMapMainForecastStation2Min = textViewMapMainForecastStation2Min;
    this.textViewMapMainForecastStation3Max = textViewMapMainForecastStation3Max;
    this.textViewMapMainForecastStation3Min = textViewMapMainForecastStation3Min;
    this.textViewMapMainForecastStation4Max = textViewMapMainForecastStation4Max;
    this.textViewMapMainForecastStation4Min = textViewMapMainForecastStation4Min;
    this.textViewMapMainForecastStation5Max = textViewMapMainForecastStation5Max;
    this.textViewMapMainForecastStation5Min = textViewMapMainForecastStation5Min;
    this.textViewMapMainForecastStation6Max = textViewMapMainForecastStation6Max;
    this.textViewMapMainForecastStation6Min = textViewMapMainForecastStation6Min;
  }

  @NonNull
  public static MapMainForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a component set
    // through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMainForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // inflated view itself.
    return ViewDataBinding.<MapMainForecastBinding>inflateInternal(inflater, R.layout.map_main_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static MapMainForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMainForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (null, false), so the root gets no layout parameters from a
    // container until the caller adds it to one.
    return ViewDataBinding.<MapMainForecastBinding>inflateInternal(inflater, R.layout.map_main_forecast, null, false, component);
  }

  @NonNull
  public static MapMainForecastBinding bind(@NonNull View view) {
    // Wraps a view already inflated from map_main_forecast, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMainForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast back to this class.
    return (MapMainForecastBinding)bind(component, view, R.layout.map_main_forecast);
  }
}
