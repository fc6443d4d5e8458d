/*
 * Holds the forecast fragment's view references and its one bindable value, and offers static
 * factories that inflate the layout or attach to an existing view. The library-built subclasses
 * fill every view field through the protected constructor and implement setData; getData only
 * reads the stored mData. Each non-deprecated factory forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads call the library with
 * R.layout.fragment_forecast, which returns the implementation for the inflated layout variant.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.custom.LockableScrollView;
import it.siag.weather.data.radar.RadarWeatherForecastData;

/**
 * Binding for R.layout.fragment_forecast, in layout/, layout-sw600dp/ and layout-sw720dp/: the
 * forecast animation with its player controls, description and progress bar.
 */
public abstract class FragmentForecastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerForecastData;

  @NonNull
  public final LinearLayoutCompat containerForecastDescription;

  @NonNull
  public final ImageButton imageButtonForecastPlayPause;

  @NonNull
  public final ImageButton imageButtonForecastRefresh;

  @NonNull
  public final ImageSwitcher imageViewForecastForeground;

  @NonNull
  public final ProgressBar progressBarForecast;

  @NonNull
  public final LockableScrollView scrollViewRadarForecast;

  @NonNull
  public final SeekBar seekBarForecast;

  @NonNull
  public final TextView textViewForecastDescription;

  @NonNull
  public final TextView textViewForecastDescriptionTitle;

  @NonNull
  public final TextView textViewForecastPageTitle;

  /**
   * This is the included toolbar's own binding, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Null until a value is stored; getData returns it unchanged.
   */
  @Bindable
  protected RadarWeatherForecastData mData;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments are
   * stored as given.
   */
  protected FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerForecastData, LinearLayoutCompat containerForecastDescription,
      ImageButton imageButtonForecastPlayPause, ImageButton imageButtonForecastRefresh,
      ImageSwitcher imageViewForecastForeground, ProgressBar progressBarForecast,
      LockableScrollView scrollViewRadarForecast, SeekBar seekBarForecast,
      TextView textViewForecastDescription, TextView textViewForecastDescriptionTitle,
      TextView textViewForecastPageTitle, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerForecastData = containerForecastData;
    this.containerForecastDescription = containerForecastDescription;
    this.imageButtonForecastPlayPause = imageButtonForecastPlayPause;
    this.imageButtonForecastRefresh = imageButtonForecastRefresh;
    this.imageViewForecastForeground = imageViewForecastForeground;
    this.progressBarForecast = progressBarForecast;
    this.scrollViewRadarForecast = scrollViewRadarForecast;
    this.seekBarForecast = seekBarForecast;
    this.textViewForecastDescription = textViewForecastDescription;
    this.textViewForecastDescriptionTitle = textViewForecastDescriptionTitle;
    this.textViewForecastPageTitle = textViewForecastPageTitle;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setData(@Nullable RadarWeatherForecastData data);

  @Nullable
  public RadarWeatherForecastData getData() {
    return mData;
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (if given) only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view stays detached and has default layout
    // parameters.
    return ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
  }

  @NonNull
  public static FragmentForecastBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from R.layout.fragment_forecast, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast holds only for a view
    // of this layout.
    return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
  }
}
