/*
 * Describes the station detail overlay: a close image, name, height and last-update labels, and
 * eight row bindings of an included row layout, together with a bindable StationCurrentInfo item.
 * Callers inflate overlay_station_current_values or wrap an existing view through the static
 * methods, then pass the station data to setItem, whose body is left to the concrete subclass.
 * getItem returns whatever mItem holds. Each overload without a component argument fetches the
 * default component and forwards to its deprecated counterpart, which hands the layout resource to
 * the library routine. The constructor only stores what a subclass passes in its fixed parameter
 * order.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.data.station.StationCurrentInfo;

/**
 * Abstract because setItem has no body here; instances come from inflate or bind.
 */
public abstract class OverlayStationCurrentValuesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewStationCurrentClose;

  /**
   * Each Field entry is itself a binding of the row layout, not a view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField1;

  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField2;

  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField3;

  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField4;

  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField5;

  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField6;

  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField7;

  @NonNull
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField8;

  /**
   * Height, last update and name are plain labels held directly by this binding.
   */
  @NonNull
  public final TextView textViewItemStationCurrentHeight;

  @NonNull
  public final TextView textViewItemStationCurrentLastUpdate;

  @NonNull
  public final TextView textViewItemStationCurrentName;

  @Bindable
  protected StationCurrentInfo mItem;

  /**
   * The eight row bindings arrive in Field1 to Field8 order ahead of the three labels, and a
   * subclass must keep this order.
   */
  protected OverlayStationCurrentValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewStationCurrentClose,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField1,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField2,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField3,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField4,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField5,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField6,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField7,
      ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField8,
      TextView textViewItemStationCurrentHeight, TextView textViewItemStationCurrentLastUpdate,
      TextView textViewItemStationCurrentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStationCurrentClose = imageViewStationCurrentClose;
    this.textViewItemStationCurrentField1 = textViewItemStationCurrentField1;
    this.textViewItemStationCurrentField2 = textViewItemStationCurrentField2;
    this.textViewItemStationCurrentField3 = textViewItemStationCurrentField3;
    this.textViewItemStationCurrentField4 = textViewItemStationCurrentField4;
    this.textViewItemStationCurrentField5 = textViewItemStationCurrentField5;
    this.textViewItemStationCurrentField6 = textViewItemStationCurrentField6;
    this.textViewItemStationCurrentField7 = textViewItemStationCurrentField7;
    this.textViewItemStationCurrentField8 = textViewItemStationCurrentField8;
    this.textViewItemStationCurrentHeight = textViewItemStationCurrentHeight;
    this.textViewItemStationCurrentLastUpdate = textViewItemStationCurrentLastUpdate;
    this.textViewItemStationCurrentName = textViewItemStationCurrentName;
  }

  /**
   * Abstract, so any storing into mItem and any rebinding are left to the subclass; a null item is
   * allowed.
   */
  public abstract void setItem(@Nullable StationCurrentInfo item);

  @Nullable
  public StationCurrentInfo getItem() {
    // Null until something assigns mItem.
    return mItem;
  }

  @NonNull
  public static OverlayStationCurrentValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayStationCurrentValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<OverlayStationCurrentValuesBinding>inflateInternal(inflater, R.layout.overlay_station_current_values, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayStationCurrentValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayStationCurrentValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<OverlayStationCurrentValuesBinding>inflateInternal(inflater, R.layout.overlay_station_current_values, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static OverlayStationCurrentValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayStationCurrentValuesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from overlay_station_current_values.
    return (OverlayStationCurrentValuesBinding)bind(component, view, R.layout.overlay_station_current_values);
  }
}
