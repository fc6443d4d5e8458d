/*
 * Declares the binding for the satellite layout: final references to two image panels, each with
 * its own container, image view and progress bar, plus a scroll root, two titles and the included
 * toolbar binding. A nullable SatelliteData value is exposed through getData, and subclasses
 * decide how setData stores it. Callers obtain an instance through inflate or bind, which hand the
 * satellite layout resource to ViewDataBinding; the resulting subclass passes the located views to
 * the protected constructor.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.custom.LockableScrollView;
import it.siag.weather.data.satellite.SatelliteData;

public abstract class FragmentRadarSatelliteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerRadarSatelliteDataAlps;

  @NonNull
  public final ConstraintLayout containerRadarSatelliteDataEurope;

  @NonNull
  public final ImageView imageViewRadarSatelliteAlps;

  @NonNull
  public final ImageView imageViewRadarSatelliteEurope;

  @NonNull
  public final ProgressBar progressBarRadarSatelliteAlps;

  @NonNull
  public final ProgressBar progressBarRadarSatelliteDataEurope;

  @NonNull
  public final LockableScrollView scrollViewRadarSatellite;

  @NonNull
  public final TextView textViewRadarSatelliteTitle1;

  @NonNull
  public final TextView textViewRadarSatelliteTitle2;

  /**
   * Holds the included toolbar's views as a nested binding rather than as a single View.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Bindable layout variable; only subclass setData implementations assign it.
   */
  @Bindable
  protected SatelliteData mData;

  /**
   * Every view argument is stored without change, and the NonNull annotations mean each must be
   * present. _localFieldCount tells the base class how many fields to observe.
   */
  protected FragmentRadarSatelliteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerRadarSatelliteDataAlps,
      ConstraintLayout containerRadarSatelliteDataEurope, ImageView imageViewRadarSatelliteAlps,
      ImageView imageViewRadarSatelliteEurope, ProgressBar progressBarRadarSatelliteAlps,
      ProgressBar progressBarRadarSatelliteDataEurope, LockableScrollView scrollViewRadarSatellite,
      TextView textViewRadarSatelliteTitle1, TextView textViewRadarSatelliteTitle2,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRadarSatelliteDataAlps = containerRadarSatelliteDataAlps;
    this.containerRadarSatelliteDataEurope = containerRadarSatelliteDataEurope;
    this.imageViewRadarSatelliteAlps = imageViewRadarSatelliteAlps;
    this.imageViewRadarSatelliteEurope = imageViewRadarSatelliteEurope;
    this.progressBarRadarSatelliteAlps = progressBarRadarSatelliteAlps;
    this.progressBarRadarSatelliteDataEurope = progressBarRadarSatelliteDataEurope;
    this.scrollViewRadarSatellite = scrollViewRadarSatellite;
    this.textViewRadarSatelliteTitle1 = textViewRadarSatelliteTitle1;
    this.textViewRadarSatelliteTitle2 = textViewRadarSatelliteTitle2;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Left abstract so each subclass defines how the value is kept.
   */
  public abstract void setData(@Nullable SatelliteData data);

  /**
   * Null until setData stores a value, or after null is passed to it.
   */
  @Nullable
  public SatelliteData getData() {
    return mData;
  }

  /**
   * Delegates with the globally registered default component for binding adapters.
   */
  @NonNull
  public static FragmentRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentRadarSatelliteBinding>inflateInternal(inflater, R.layout.fragment_radar_satellite, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentRadarSatelliteBinding>inflateInternal(inflater, R.layout.fragment_radar_satellite, null, false, component);
  }

  /**
   * Wraps an existing view tree from the satellite layout, using the default component.
   */
  @NonNull
  public static FragmentRadarSatelliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarSatelliteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the satellite layout, so the base bind returns
    // this binding type.
    return (FragmentRadarSatelliteBinding)bind(component, view, R.layout.fragment_radar_satellite);
  }
}
