/*
 * Gives typed access to the views of the fragment_theme layout: a title, a radio group with auto,
 * light and dark buttons, and a nested binding for the included toolbar. The static inflate and
 * bind methods pass this layout's resource id to ViewDataBinding's internal routines and return
 * the concrete subclass registered for it. The forms that take an explicit component are
 * deprecated, and the short forms supply DataBindingUtil's default component.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonThemeAuto;

  @NonNull
  public final RadioButton radioButtonThemeDark;

  @NonNull
  public final RadioButton radioButtonThemeLight;

  /**
   * The group that holds the three theme buttons, kept as a separate reference from the button
   * fields.
   */
  @NonNull
  public final RadioGroup radioGroupTheme;

  @NonNull
  public final TextView textViewSettingsThemeTitle;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Parameters come in alphabetical order of field name: auto, dark, light, group, title, toolbar.
   */
  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonThemeAuto, RadioButton radioButtonThemeDark,
      RadioButton radioButtonThemeLight, RadioGroup radioGroupTheme,
      TextView textViewSettingsThemeTitle, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonThemeAuto = radioButtonThemeAuto;
    this.radioButtonThemeDark = radioButtonThemeDark;
    this.radioButtonThemeLight = radioButtonThemeLight;
    this.radioGroupTheme = radioGroupTheme;
    this.textViewSettingsThemeTitle = textViewSettingsThemeTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  public static FragmentThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
