/*
 * Abstract data-binding base for a station value row with four string variables, name, height,
 * value and valueAdd, plus a favourite CheckBox that callers handle directly. Each variable has a
 * protected field, read by its getter, and an abstract setter. The concrete binding implements
 * each setter to store the string and schedule a rebind. Static inflate and bind factories forward
 * to ViewDataBinding with the default component or one the caller supplies.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_station_current_value: one station row of a value list, with its
 * name, altitude and value as variables and the favourite checkbox.
 */
public abstract class ItemStationCurrentValueBinding extends ViewDataBinding {
  /**
   * Not tied to any variable, so its checked state and any listener are left to the caller.
   */
  @NonNull
  public final CheckBox checkboxStationCurrentFavourite;

  /**
   * These four fields change only through the setters; the getters return the stored string, which
   * the views show only after the next rebind.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mHeight;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mValueAdd;

  protected ItemStationCurrentValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxStationCurrentFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxStationCurrentFavourite = checkboxStationCurrentFavourite;
  }

  /**
   * Implementations store the name, which may be null, and request a rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The altitude as shown, e.g. "1235m".
   */
  public abstract void setHeight(@Nullable String height);

  @Nullable
  public String getHeight() {
    return mHeight;
  }

  /**
   * The value with its unit.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * A second value beside the first: the wind direction on wind rows.
   */
  public abstract void setValueAdd(@Nullable String valueAdd);

  @Nullable
  public String getValueAdd() {
    return mValueAdd;
  }

  @NonNull
  public static ItemStationCurrentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated item_station_current_value row, which is added to root
    // when attachToRoot is true.
    return ViewDataBinding.<ItemStationCurrentValueBinding>inflateInternal(inflater, R.layout.item_station_current_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationCurrentValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStationCurrentValueBinding>inflateInternal(inflater, R.layout.item_station_current_value, null, false, component);
  }

  @NonNull
  public static ItemStationCurrentValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationCurrentValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_station_current_value.
    return (ItemStationCurrentValueBinding)bind(component, view, R.layout.item_station_current_value);
  }
}
