/*
 * Declares the foehn chart binding, which exposes the chart ImageView and the included toolbar
 * binding as public fields. No variables are declared, so callers set the image and the toolbar
 * through these fields. Every factory reaches inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_foehn_chart. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_foehn_chart: the toolbar and the foehn chart image; its title and
 * description are fixed texts.
 */
public abstract class FragmentFoehnChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFoehnChart;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * toolbarLayout is the binding of the included toolbar layout, not a View.
   */
  protected FragmentFoehnChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFoehnChart, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFoehnChart = imageViewFoehnChart;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentFoehnChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoehnChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding with the given component.
    return ViewDataBinding.<FragmentFoehnChartBinding>inflateInternal(inflater, R.layout.fragment_foehn_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoehnChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoehnChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without being added to a parent.
    return ViewDataBinding.<FragmentFoehnChartBinding>inflateInternal(inflater, R.layout.fragment_foehn_chart, null, false, component);
  }

  @NonNull
  public static FragmentFoehnChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoehnChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentFoehnChartBinding)bind(component, view, R.layout.fragment_foehn_chart);
  }
}
