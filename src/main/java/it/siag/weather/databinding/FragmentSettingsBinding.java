/*
 * Abstract data-binding class for the settings fragment layout. It exposes final references to
 * seven included item rows, four dividers, a linear container, an alert switch, two text views and
 * the toolbar binding. A subclass finds the views and passes them up through the constructor. The
 * static inflate and bind factories go through ViewDataBinding with R.layout.fragment_settings,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each container field is the binding of an included item_settings row, not a raw View. The
   * row's views are reached through it.
   */
  @NonNull
  public final ItemSettingsBinding containerSettingsItemContact;

  @NonNull
  public final ItemSettingsBinding containerSettingsItemImprint;

  @NonNull
  public final ItemSettingsBinding containerSettingsItemLanguage;

  @NonNull
  public final ItemSettingsBinding containerSettingsItemMunicipalityStormAlerts;

  @NonNull
  public final ItemSettingsBinding containerSettingsItemPrivacy;

  @NonNull
  public final ItemSettingsBinding containerSettingsItemTheme;

  @NonNull
  public final ItemSettingsBinding containerSettingsItemTutorial;

  /**
   * The four dividers are held as plain View references.
   */
  @NonNull
  public final View dividerSettingsItem1;

  @NonNull
  public final View dividerSettingsItem2;

  @NonNull
  public final View dividerSettingsItem3;

  @NonNull
  public final View dividerSettingsItem4;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The switch sits directly in this layout rather than inside an included row.
   */
  @NonNull
  public final SwitchCompat switchCivilProtectionAlert;

  @NonNull
  public final TextView textViewSettingsPageTitle;

  @NonNull
  public final TextView textViewVersionNumber;

  /**
   * The toolbar is a nested binding, so its views are reached through toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to allocate; the settings
   * implementation passes 8. All seven item rows share one type, so swapping two arguments in a
   * subclass's super call still compiles but assigns the wrong row to a field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsBinding containerSettingsItemContact,
      ItemSettingsBinding containerSettingsItemImprint,
      ItemSettingsBinding containerSettingsItemLanguage,
      ItemSettingsBinding containerSettingsItemMunicipalityStormAlerts,
      ItemSettingsBinding containerSettingsItemPrivacy, ItemSettingsBinding containerSettingsItemTheme,
      ItemSettingsBinding containerSettingsItemTutorial, View dividerSettingsItem1,
      View dividerSettingsItem2, View dividerSettingsItem3, View dividerSettingsItem4,
      LinearLayout linearLayout, SwitchCompat switchCivilProtectionAlert,
      TextView textViewSettingsPageTitle, TextView textViewVersionNumber, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSettingsItemContact = containerSettingsItemContact;
    this.containerSettingsItemImprint = containerSettingsItemImprint;
    this.containerSettingsItemLanguage = containerSettingsItemLanguage;
    this.containerSettingsItemMunicipalityStormAlerts = containerSettingsItemMunicipalityStormAlerts;
    this.containerSettingsItemPrivacy = containerSettingsItemPrivacy;
    this.containerSettingsItemTheme = containerSettingsItemTheme;
    this.containerSettingsItemTutorial = containerSettingsItemTutorial;
    this.dividerSettingsItem1 = dividerSettingsItem1;
    this.dividerSettingsItem2 = dividerSettingsItem2;
    this.dividerSettingsItem3 = dividerSettingsItem3;
    this.dividerSettingsItem4 = dividerSettingsItem4;
    this.linearLayout = linearLayout;
    this.switchCivilProtectionAlert = switchCivilProtectionAlert;
    this.textViewSettingsPageTitle = textViewSettingsPageTitle;
    this.textViewVersionNumber = textViewVersionNumber;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_settings and returns the binding created for it, cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * For a view that is already inflated. The binding is created for that existing view.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
