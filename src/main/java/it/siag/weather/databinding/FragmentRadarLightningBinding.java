/*
 * Declares the binding for the radar lightning layout. It holds final references to that layout's
 * views, the included toolbar's own binding and a nullable RadarLightningData value that getData
 * returns. The static inflate and bind methods are the entry points; each hands the layout
 * resource to ViewDataBinding, which builds the matching concrete subclass and passes the located
 * views into the protected constructor. Subclasses implement setData, so what happens when data is
 * assigned depends on the class built for the layout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;
import it.siag.weather.custom.LockableScrollView;
import it.siag.weather.data.radar.RadarLightningData;

public abstract class FragmentRadarLightningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerRadarLightningData;

  @NonNull
  public final LinearLayoutCompat containerRadarLightningDescription;

  @NonNull
  public final ImageButton imageButtonRadarLightningPlayPause;

  @NonNull
  public final ImageButton imageButtonRadarLightningRefresh;

  @NonNull
  public final ImageView imageViewRadarLightningBackground;

  @NonNull
  public final ImageSwitcher imageViewRadarLightningForeground;

  @NonNull
  public final ProgressBar progressBarRadarLightning;

  @NonNull
  public final LockableScrollView scrollViewRadarLightning;

  @NonNull
  public final SeekBar seekBarRadarLightning;

  @NonNull
  public final TextView textViewLightningDescription1;

  @NonNull
  public final TextView textViewLightningDescription2;

  @NonNull
  public final TextView textViewLightningDescriptionTitle;

  @NonNull
  public final TextView textViewRadarLightningLegend1;

  @NonNull
  public final TextView textViewRadarLightningLegend2;

  @NonNull
  public final TextView textViewRadarLightningPageTitle;

  /**
   * A nested binding rather than a View; it holds the views of the included toolbar layout and is
   * bound along with this one.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Marked bindable so the data binding library treats it as a layout variable; it is written only
   * through the subclasses' setData.
   */
  @Bindable
  protected RadarLightningData mData;

  /**
   * The base constructor takes the count of locally observed fields, which the subclasses pass as
   * 1 for the toolbar binding. Every view argument is stored unchanged, and the NonNull
   * annotations mean callers must supply each one.
   */
  protected FragmentRadarLightningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerRadarLightningData,
      LinearLayoutCompat containerRadarLightningDescription,
      ImageButton imageButtonRadarLightningPlayPause,
      ImageButton imageButtonRadarLightningRefresh, ImageView imageViewRadarLightningBackground,
      ImageSwitcher imageViewRadarLightningForeground, ProgressBar progressBarRadarLightning,
      LockableScrollView scrollViewRadarLightning, SeekBar seekBarRadarLightning,
      TextView textViewLightningDescription1, TextView textViewLightningDescription2,
      TextView textViewLightningDescriptionTitle, TextView textViewRadarLightningLegend1,
      TextView textViewRadarLightningLegend2, TextView textViewRadarLightningPageTitle,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRadarLightningData = containerRadarLightningData;
    this.containerRadarLightningDescription = containerRadarLightningDescription;
    this.imageButtonRadarLightningPlayPause = imageButtonRadarLightningPlayPause;
    this.imageButtonRadarLightningRefresh = imageButtonRadarLightningRefresh;
    this.imageViewRadarLightningBackground = imageViewRadarLightningBackground;
    this.imageViewRadarLightningForeground = imageViewRadarLightningForeground;
    this.progressBarRadarLightning = progressBarRadarLightning;
    this.scrollViewRadarLightning = scrollViewRadarLightning;
    this.seekBarRadarLightning = seekBarRadarLightning;
    this.textViewLightningDescription1 = textViewLightningDescription1;
    this.textViewLightningDescription2 = textViewLightningDescription2;
    this.textViewLightningDescriptionTitle = textViewLightningDescriptionTitle;
    this.textViewRadarLightningLegend1 = textViewRadarLightningLegend1;
    this.textViewRadarLightningLegend2 = textViewRadarLightningLegend2;
    this.textViewRadarLightningPageTitle = textViewRadarLightningPageTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Declared abstract because each layout-specific subclass decides how an assigned value is
   * stored.
   */
  public abstract void setData(@Nullable RadarLightningData data);

  /**
   * Returns whatever setData last stored, or null before any call or after setData(null).
   */
  @Nullable
  public RadarLightningData getData() {
    return mData;
  }

  /**
   * Uses the default component, so binding adapters come from whatever DataBindingUtil has
   * registered globally.
   */
  @NonNull
  public static FragmentRadarLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentRadarLightningBinding>inflateInternal(inflater, R.layout.fragment_radar_lightning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentRadarLightningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned tree is never attached and must be added
    // to a container by the caller.
    return ViewDataBinding.<FragmentRadarLightningBinding>inflateInternal(inflater, R.layout.fragment_radar_lightning, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from the lightning layout, using the default
   * component.
   */
  @NonNull
  public static FragmentRadarLightningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarLightningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout resource, so the base bind
    // returns this binding type.
    return (FragmentRadarLightningBinding)bind(component, view, R.layout.fragment_radar_lightning);
  }
}
