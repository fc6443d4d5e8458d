/*
 * Declares the typed binding for a favourite-station card of current readings. It holds one
 * bindable StationCurrentInfo and public references to the card's views: eight nested row
 * bindings, plus the name, height and last-update text views. The static inflate and bind methods
 * all resolve to the item_station_current_favourite layout, either by inflating it or by wrapping
 * a view that already exists. The concrete subclass copies item values into the views, while
 * callers pass an item through setItem and read it back through getItem.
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
import it.siag.weather.data.station.StationCurrentInfo;

public abstract class ItemStationCurrentFavouriteBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem, or null until one is set; the subclass reads it when
   * bindings run, not when it is assigned.
   */
  @Bindable
  protected StationCurrentInfo mItem;

  /**
   * Each of the eight fields is a row binding rather than a TextView, so a row's label, value and
   * unit are set through that binding's own setters.
   */
  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField1;

  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField2;

  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField3;

  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField4;

  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField5;

  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField6;

  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField7;

  public final ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField8;

  public final TextView textViewItemStationCurrentHeight;

  public final TextView textViewItemStationCurrentLastUpdate;

  public final TextView textViewItemStationCurrentName;

  /**
   * Only stores views the subclass has already looked up; _localFieldCount tells the base class
   * how many observed child fields to track, which the subclass passes as 8.
   */
  protected ItemStationCurrentFavouriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemStationCurrentFavouriteRowBinding textViewItemStationCurrentField1,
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
   * Left to the subclass, which stores the item, marks it changed and schedules a rebind, so views
   * are not rewritten inside this call.
   */
  public abstract void setItem(@Nullable StationCurrentInfo item);

  @Nullable
  public StationCurrentInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStationCurrentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and hands the rest to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStationCurrentFavouriteBinding>inflateInternal(inflater, R.layout.item_station_current_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationCurrentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStationCurrentFavouriteBinding>inflateInternal(inflater, R.layout.item_station_current_favourite, null, false, component);
  }

  public static ItemStationCurrentFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStationCurrentFavouriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes that view was inflated from
    // item_station_current_favourite.
    return (ItemStationCurrentFavouriteBinding)bind(component, view, R.layout.item_station_current_favourite);
  }
}
