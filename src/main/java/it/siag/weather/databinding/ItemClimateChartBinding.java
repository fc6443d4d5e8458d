/*
 * Exposes the chart ImageView of item_climate_chart and provides static factories to inflate that
 * layout or bind a view already inflated from it. Each overload lacking a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that names the
 * layout id.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_climate_chart: a climate chart image.
 */
public abstract class ItemClimateChartBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, so it is also the root.
   */
  @NonNull
  public final ImageView imageViewClimateChart;

  /**
   * Subclasses pass the mapped view, and the field count goes on unchanged.
   */
  protected ItemClimateChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClimateChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClimateChart = imageViewClimateChart;
  }

  @NonNull
  public static ItemClimateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClimateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClimateChartBinding>inflateInternal(inflater, R.layout.item_climate_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClimateChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClimateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClimateChartBinding>inflateInternal(inflater, R.layout.item_climate_chart, null, false, component);
  }

  @NonNull
  public static ItemClimateChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClimateChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds.
    return (ItemClimateChartBinding)bind(component, view, R.layout.item_climate_chart);
  }
}
