/*
 * Abstract data-binding base for a settings row whose only input is a title string. The concrete
 * subclass implements setTitle to store the value and schedule the text update. Static inflate and
 * bind factories forward to ViewDataBinding with either DataBindingUtil's default component or one
 * the caller passes.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_settings: one settings row, a text that shows the title variable.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  /**
   * Written only through setTitle. getTitle returns the last value set, which can differ from the
   * shown text until the pending rebind has run.
   */
  @Bindable
  protected String mTitle;

  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the title and request a rebind; null is accepted and is passed
   * through to the text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is item_settings; a view from another layout yields a
    // binding of a different type.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
