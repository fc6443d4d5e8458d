/*
 * Abstract data-binding base for a station measurement detail row, holding its title TextView and
 * chart ImageView. It has no bindable variables, so callers fill both views directly. The concrete
 * binding locates the views and passes them to the protected constructor. Static inflate and bind
 * factories forward to ViewDataBinding with either the default component or one the caller
 * supplies.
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
 * Binding for R.layout.item_station_current_details: the title and chart image of one
 * station measurement.
 */
public abstract class ItemStationCurrentDetailsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; its content is written by the caller, not by
   * any binding expression.
   */
  @NonNull
  public final ImageView imageViewStationCurrentDetails;

  @NonNull
  public final TextView textViewStationCurrentDetailsTitle;

  /**
   * The image comes before the title in this parameter list, so subclasses must pass their views
   * in that order.
   */
  protected ItemStationCurrentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewStationCurrentDetails,
      TextView textViewStationCurrentDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStationCurrentDetails = imageViewStationCurrentDetails;
    this.textViewStationCurrentDetailsTitle = textViewStationCurrentDetailsTitle;
  }

  @NonNull
  public static ItemStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree under root and returns its binding cast to this type;
    // attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<ItemStationCurrentDetailsBinding>inflateInternal(inflater, R.layout.item_station_current_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStationCurrentDetailsBinding>inflateInternal(inflater, R.layout.item_station_current_details, null, false, component);
  }

  @NonNull
  public static ItemStationCurrentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStationCurrentDetailsBinding)bind(component, view, R.layout.item_station_current_details);
  }
}
