/*
 * Holds typed references to the views of the radar weather screen and to the binding of its
 * included toolbar, plus one bindable data field. Every static inflate and bind method ends in the
 * data binding library with R.layout.fragment_radar_weather, so callers get this abstract type
 * whichever layout variant was inflated. A generated subclass supplies the views through the
 * protected constructor and implements setData.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.custom.LockableScrollView;
import it.siag.weather.data.radar.RadarWeatherData;

/**
 * Binding for R.layout.fragment_radar_weather: background, radar frames and legend with the
 * player, inside a scroll view that zooming can lock.
 */
public abstract class FragmentRadarWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerRadarWeatherData;

  @NonNull
  public final ImageButton imageButtonRadarWeatherPlayPause;

  @NonNull
  public final ImageButton imageButtonRadarWeatherRefresh;

  @NonNull
  public final ImageView imageViewRadarWeatherBackground;

  /**
   * An ImageSwitcher, so frames are shown through its two child views rather than through one
   * image view.
   */
  @NonNull
  public final ImageSwitcher imageViewRadarWeatherForeground;

  @NonNull
  public final ImageView imageViewRadarWeatherLegend;

  @NonNull
  public final ProgressBar progressBarRadarWeather;

  /**
   * The root view of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final LockableScrollView scrollViewRadarWeather;

  @NonNull
  public final SeekBar seekBarRadarWeather;

  @NonNull
  public final TextView textViewRadarWeatherPageTitle;

  /**
   * A nested binding, not a view; the subclass forwards invalidation, the lifecycle owner and
   * pending-binding checks to it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Written only by setData and read back unchanged by getData; null until set.
   */
  @Bindable
  protected RadarWeatherData mData;

  /**
   * Only subclasses call this, passing each view cast from their mapped slot array, so the
   * parameter order must match those casts. _localFieldCount is the number of observable local
   * fields the base class tracks for change callbacks.
   */
  protected FragmentRadarWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerRadarWeatherData, ImageButton imageButtonRadarWeatherPlayPause,
      ImageButton imageButtonRadarWeatherRefresh, ImageView imageViewRadarWeatherBackground,
      ImageSwitcher imageViewRadarWeatherForeground, ImageView imageViewRadarWeatherLegend,
      ProgressBar progressBarRadarWeather, LockableScrollView scrollViewRadarWeather,
      SeekBar seekBarRadarWeather, TextView textViewRadarWeatherPageTitle,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRadarWeatherData = containerRadarWeatherData;
    this.imageButtonRadarWeatherPlayPause = imageButtonRadarWeatherPlayPause;
    this.imageButtonRadarWeatherRefresh = imageButtonRadarWeatherRefresh;
    this.imageViewRadarWeatherBackground = imageViewRadarWeatherBackground;
    this.imageViewRadarWeatherForeground = imageViewRadarWeatherForeground;
    this.imageViewRadarWeatherLegend = imageViewRadarWeatherLegend;
    this.progressBarRadarWeather = progressBarRadarWeather;
    this.scrollViewRadarWeather = scrollViewRadarWeather;
    this.seekBarRadarWeather = seekBarRadarWeather;
    this.textViewRadarWeatherPageTitle = textViewRadarWeatherPageTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Kept for the layout; no view reads it.
   */
  public abstract void setData(@Nullable RadarWeatherData data);

  @Nullable
  public RadarWeatherData getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentRadarWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated form that takes an explicit component; inflateInternal inflates the layout and
   * returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentRadarWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarWeatherBinding>inflateInternal(inflater, R.layout.fragment_radar_weather, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentRadarWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarWeatherBinding>inflateInternal(inflater, R.layout.fragment_radar_weather, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static FragmentRadarWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_radar_weather; the base bind builds
    // the binding registered for that layout id.
    return (FragmentRadarWeatherBinding)bind(component, view, R.layout.fragment_radar_weather);
  }
}
