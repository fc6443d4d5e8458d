/*
 * Exposes the SwitchCompat of item_municipal_button as a public field and offers static factories
 * to inflate the layout or wrap an existing root. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that names
 * R.layout.item_municipal_button.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_municipal_button: a municipality's storm-alert switch.
 */
public abstract class ItemMunicipalButtonBinding extends ViewDataBinding {
  /**
   * Mapped from slot 0, so it is the root.
   */
  @NonNull
  public final SwitchCompat switchMunicipalName;

  /**
   * Stores the switch as given; the field count goes to ViewDataBinding.
   */
  protected ItemMunicipalButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchMunicipalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchMunicipalName = switchMunicipalName;
  }

  @NonNull
  public static ItemMunicipalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMunicipalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMunicipalButtonBinding>inflateInternal(inflater, R.layout.item_municipal_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMunicipalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMunicipalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMunicipalButtonBinding>inflateInternal(inflater, R.layout.item_municipal_button, null, false, component);
  }

  @NonNull
  public static ItemMunicipalButtonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_municipal_button.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMunicipalButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds.
    return (ItemMunicipalButtonBinding)bind(component, view, R.layout.item_municipal_button);
  }
}
