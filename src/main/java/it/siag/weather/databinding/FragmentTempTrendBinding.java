/*
 * Gives typed access to the views of the fragment_temp_trend layout: a page title, a container
 * with a RecyclerView, a description block with three text views and an image, a progress bar and
 * a nested toolbar binding. It also holds one bindable data variable of type ContentTempTrendData.
 * Instances come from the static inflate and bind methods, which pass this layout's resource id to
 * ViewDataBinding's internal routines and return the registered concrete subclass. The data
 * variable is set through the abstract setData, which the concrete subclass implements, and
 * getData returns the last value stored.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.siag.weather.R;
import it.siag.weather.data.content.ContentTempTrendData;

public abstract class FragmentTempTrendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerTempTrendData;

  @NonNull
  public final LinearLayoutCompat containerTempTrendDescription;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar progressBarTempTrend;

  @NonNull
  public final RecyclerView recyclerviewTempTrend;

  @NonNull
  public final TextView textViewTempTrendDescription1;

  @NonNull
  public final TextView textViewTempTrendDescription2;

  @NonNull
  public final TextView textViewTempTrendDescriptionTitle;

  @NonNull
  public final TextView textViewTempTrendPageTitle;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Backing field for the data variable. It stays null until setData is called and may be set back
   * to null.
   */
  @Bindable
  protected ContentTempTrendData mData;

  /**
   * Receives views that a subclass has already located. _localFieldCount is the number of
   * observable slots tracked for change callbacks.
   */
  protected FragmentTempTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerTempTrendData, LinearLayoutCompat containerTempTrendDescription,
      ImageView imageView4, ProgressBar progressBarTempTrend, RecyclerView recyclerviewTempTrend,
      TextView textViewTempTrendDescription1, TextView textViewTempTrendDescription2,
      TextView textViewTempTrendDescriptionTitle, TextView textViewTempTrendPageTitle,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTempTrendData = containerTempTrendData;
    this.containerTempTrendDescription = containerTempTrendDescription;
    this.imageView4 = imageView4;
    this.progressBarTempTrend = progressBarTempTrend;
    this.recyclerviewTempTrend = recyclerviewTempTrend;
    this.textViewTempTrendDescription1 = textViewTempTrendDescription1;
    this.textViewTempTrendDescription2 = textViewTempTrendDescription2;
    this.textViewTempTrendDescriptionTitle = textViewTempTrendDescriptionTitle;
    this.textViewTempTrendPageTitle = textViewTempTrendPageTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The concrete class implements this, and it is also reached through setVariable with the data
   * variable id.
   */
  public abstract void setData(@Nullable ContentTempTrendData data);

  @Nullable
  public ContentTempTrendData getData() {
    return mData;
  }

  @NonNull
  public static FragmentTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentTempTrendBinding>inflateInternal(inflater, R.layout.fragment_temp_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTempTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentTempTrendBinding>inflateInternal(inflater, R.layout.fragment_temp_trend, null, false, component);
  }

  public static FragmentTempTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (FragmentTempTrendBinding)bind(component, view, R.layout.fragment_temp_trend);
  }
}
