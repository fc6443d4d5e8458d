/*
 * Exposes the TextView of item_municipal_weather as labelMunicipalName and supplies static
 * factories to inflate the layout or bind an already inflated root. Every overload without a
 * component argument uses DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that names the layout id.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_municipal_weather: a municipality name in the temporary-weather list.
 */
public abstract class ItemMunicipalWeatherBinding extends ViewDataBinding {
  /**
   * Mapped from slot 0, so it is also the root.
   */
  @NonNull
  public final TextView labelMunicipalName;

  /**
   * Subclasses pass the mapped view; the field count goes to ViewDataBinding.
   */
  protected ItemMunicipalWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelMunicipalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelMunicipalName = labelMunicipalName;
  }

  @NonNull
  public static ItemMunicipalWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMunicipalWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMunicipalWeatherBinding>inflateInternal(inflater, R.layout.item_municipal_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMunicipalWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMunicipalWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMunicipalWeatherBinding>inflateInternal(inflater, R.layout.item_municipal_weather, null, false, component);
  }

  @NonNull
  public static ItemMunicipalWeatherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_municipal_weather.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMunicipalWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds.
    return (ItemMunicipalWeatherBinding)bind(component, view, R.layout.item_municipal_weather);
  }
}
