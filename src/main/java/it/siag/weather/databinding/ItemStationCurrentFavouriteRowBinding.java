/*
 * Declares the typed binding for one labelled reading row, holding four bindable strings (label,
 * value, extra value and unit) and the four text views that show them. The setters are abstract,
 * and each getter only returns the last string stored. In the favourite card, a row's label and
 * unit are set once on a full invalidation, its value on every item change, and its extra value
 * only in the wind speed row, where it carries the item's Dd reading. The static inflate and bind
 * methods target item_station_current_favourite_row.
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

public abstract class ItemStationCurrentFavouriteRowBinding extends ViewDataBinding {
  /**
   * Row label text; like the other three strings, it stays null until its setter has run.
   */
  @Bindable
  protected String mField;

  @Bindable
  protected String mValue;

  /**
   * Second value shown alongside the main one; the favourite card sets it only in its wind speed
   * row, so in the other rows there it stays null.
   */
  @Bindable
  protected String mValueAdd;

  @Bindable
  protected String mUnit;

  /**
   * These view references are fixed at construction; only the four bindable strings change
   * afterwards.
   */
  public final TextView textViewItemStationCurrentAddValue;

  public final TextView textViewItemStationCurrentField;

  public final TextView textViewItemStationCurrentUnit;

  public final TextView textViewItemStationCurrentValue;

  protected ItemStationCurrentFavouriteRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewItemStationCurrentAddValue,
      TextView textViewItemStationCurrentField, TextView textViewItemStationCurrentUnit,
      TextView textViewItemStationCurrentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewItemStationCurrentAddValue = textViewItemStationCurrentAddValue;
    this.textViewItemStationCurrentField = textViewItemStationCurrentField;
    this.textViewItemStationCurrentUnit = textViewItemStationCurrentUnit;
    this.textViewItemStationCurrentValue = textViewItemStationCurrentValue;
  }

  /**
   * Each getter returns the string last stored, not the text the view currently shows, which is
   * written only when bindings execute.
   */
  public abstract void setField(@Nullable String field);

  @Nullable
  public String getField() {
    return mField;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setValueAdd(@Nullable String valueAdd);

  @Nullable
  public String getValueAdd() {
    return mValueAdd;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  @NonNull
  public static ItemStationCurrentFavouriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentFavouriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStationCurrentFavouriteRowBinding>inflateInternal(inflater, R.layout.item_station_current_favourite_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationCurrentFavouriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentFavouriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a layout itself.
    return ViewDataBinding.<ItemStationCurrentFavouriteRowBinding>inflateInternal(inflater, R.layout.item_station_current_favourite_row, null, false, component);
  }

  public static ItemStationCurrentFavouriteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStationCurrentFavouriteRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_station_current_favourite_row.
    return (ItemStationCurrentFavouriteRowBinding)bind(component, view, R.layout.item_station_current_favourite_row);
  }
}
