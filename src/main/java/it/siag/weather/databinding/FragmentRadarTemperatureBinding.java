/*
 * Gives the radar temperature screen typed access to its views, so the screen's code can drive the
 * frame switcher, the play/pause and refresh buttons, the seek bar and the progress indicator. The
 * included toolbar is reached through its own binding. Fields are final and set once by the
 * constructor, which a subclass calls with the views it located. Each static inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_radar_temperature; the overloads without
 * a component supply DataBindingUtil's default one.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.custom.LockableScrollView;

/**
 * Binding for R.layout.fragment_radar_temperature: the temperature map frames in an
 * ImageSwitcher with the player below them, inside a scroll view that zooming can lock.
 */
public abstract class FragmentRadarTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerRadarTemperatureData;

  @NonNull
  public final ImageButton imageButtonRadarTemperaturePlayPause;

  @NonNull
  public final ImageButton imageButtonRadarTemperatureRefresh;

  /**
   * Despite its name, this is an ImageSwitcher, not an ImageView, so its content is changed
   * through the switcher rather than set as a single image.
   */
  @NonNull
  public final ImageSwitcher imageViewRadarTemperatureForeground;

  @NonNull
  public final ProgressBar progressBarRadarTemperature;

  /**
   * This scroll view is the layout's root view.
   */
  @NonNull
  public final LockableScrollView scrollViewRadarTemperature;

  @NonNull
  public final SeekBar seekBarRadarTemperature;

  /**
   * The toolbar include has its own binding object, so its views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * _localFieldCount is the number of fields the subclass observes; the subclass passes 1, for the
   * toolbar.
   */
  protected FragmentRadarTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerRadarTemperatureData,
      ImageButton imageButtonRadarTemperaturePlayPause,
      ImageButton imageButtonRadarTemperatureRefresh,
      ImageSwitcher imageViewRadarTemperatureForeground, ProgressBar progressBarRadarTemperature,
      LockableScrollView scrollViewRadarTemperature, SeekBar seekBarRadarTemperature,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRadarTemperatureData = containerRadarTemperatureData;
    this.imageButtonRadarTemperaturePlayPause = imageButtonRadarTemperaturePlayPause;
    this.imageButtonRadarTemperatureRefresh = imageButtonRadarTemperatureRefresh;
    this.imageViewRadarTemperatureForeground = imageViewRadarTemperatureForeground;
    this.progressBarRadarTemperature = progressBarRadarTemperature;
    this.scrollViewRadarTemperature = scrollViewRadarTemperature;
    this.seekBarRadarTemperature = seekBarRadarTemperature;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentRadarTemperatureBinding>inflateInternal(inflater, R.layout.fragment_radar_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentRadarTemperatureBinding>inflateInternal(inflater, R.layout.fragment_radar_temperature, null, false, component);
  }

  @NonNull
  public static FragmentRadarTemperatureBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id selects this layout's binding class.
    return (FragmentRadarTemperatureBinding)bind(component, view, R.layout.fragment_radar_temperature);
  }
}
