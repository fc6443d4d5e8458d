/*
 * Holds typed references to the views of the small current-station map layout: a contour image, an
 * outer ConstraintLayout, and six numbered pairs of name and temperature labels. Static methods
 * get a binding either by inflating that layout or by wrapping an existing view. Each overload
 * without a component argument fetches the default binding component and forwards to the
 * deprecated overload that takes one, which calls the library routine with the layout resource.
 * The constructor only stores what a subclass hands it in a fixed parameter order, and no data
 * variables are declared.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Abstract so that the concrete subclass picks which view fills each field; obtain instances
 * through inflate or bind.
 */
public abstract class MapStationCurrentSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMapStationCurrentContour;

  /**
   * The Name and Temp fields are TextViews, numbered in matching pairs from 1 to 6.
   */
  @NonNull
  public final TextView imageViewMapStationCurrentName1;

  @NonNull
  public final TextView imageViewMapStationCurrentName2;

  @NonNull
  public final TextView imageViewMapStationCurrentName3;

  @NonNull
  public final TextView imageViewMapStationCurrentName4;

  @NonNull
  public final TextView imageViewMapStationCurrentName5;

  @NonNull
  public final TextView imageViewMapStationCurrentName6;

  @NonNull
  public final TextView imageViewMapStationCurrentTemp1;

  @NonNull
  public final TextView imageViewMapStationCurrentTemp2;

  @NonNull
  public final TextView imageViewMapStationCurrentTemp3;

  @NonNull
  public final TextView imageViewMapStationCurrentTemp4;

  @NonNull
  public final TextView imageViewMapStationCurrentTemp5;

  @NonNull
  public final TextView imageViewMapStationCurrentTemp6;

  /**
   * A ConstraintLayout rather than a RelativeLayout, so the view in the layout must be that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutMapStationCurrent;

  /**
   * The parameters list all six names before all six temperatures, so a subclass must pass them in
   * that grouped order, not the interleaved order of its id table.
   */
  protected MapStationCurrentSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMapStationCurrentContour, TextView imageViewMapStationCurrentName1,
      TextView imageViewMapStationCurrentName2, TextView imageViewMapStationCurrentName3,
      TextView imageViewMapStationCurrentName4, TextView imageViewMapStationCurrentName5,
      TextView imageViewMapStationCurrentName6, TextView imageViewMapStationCurrentTemp1,
      TextView imageViewMapStationCurrentTemp2, TextView imageViewMapStationCurrentTemp3,
      TextView imageViewMapStationCurrentTemp4, TextView imageViewMapStationCurrentTemp5,
      TextView imageViewMapStationCurrentTemp6, ConstraintLayout layoutMapStationCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMapStationCurrentContour = imageViewMapStationCurrentContour;
    this.imageViewMapStationCurrentName1 = imageViewMapStationCurrentName1;
    this.imageViewMapStationCurrentName2 = imageViewMapStationCurrentName2;
    this.imageViewMapStationCurrentName3 = imageViewMapStationCurrentName3;
    this.imageViewMapStationCurrentName4 = imageViewMapStationCurrentName4;
    this.imageViewMapStationCurrentName5 = imageViewMapStationCurrentName5;
    this.imageViewMapStationCurrentName6 = imageViewMapStationCurrentName6;
    this.imageViewMapStationCurrentTemp1 = imageViewMapStationCurrentTemp1;
    this.imageViewMapStationCurrentTemp2 = imageViewMapStationCurrentTemp2;
    this.imageViewMapStationCurrentTemp3 = imageViewMapStationCurrentTemp3;
    this.imageViewMapStationCurrentTemp4 = imageViewMapStationCurrentTemp4;
    this.imageViewMapStationCurrentTemp5 = imageViewMapStationCurrentTemp5;
    this.imageViewMapStationCurrentTemp6 = imageViewMapStationCurrentTemp6;
    this.layoutMapStationCurrent = layoutMapStationCurrent;
  }

  @NonNull
  public static MapStationCurrentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapStationCurrentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<MapStationCurrentSmallBinding>inflateInternal(inflater, R.layout.map_station_current_small, root, attachToRoot, component);
  }

  @NonNull
  public static MapStationCurrentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapStationCurrentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<MapStationCurrentSmallBinding>inflateInternal(inflater, R.layout.map_station_current_small, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static MapStationCurrentSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapStationCurrentSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type, so the view must come from
    // map_station_current_small.
    return (MapStationCurrentSmallBinding)bind(component, view, R.layout.map_station_current_small);
  }
}
