/*
 * Gives typed access to the one ImageView of the temperature trend item and creates it either by
 * inflating item_temp_trend or by attaching to a view already inflated from that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind; the forms without a component fill in DataBindingUtil's
 * default one.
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
 * Binding for R.layout.item_temp_trend: a temperature trend image.
 */
public abstract class ItemTempTrendBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; in ItemTempTrendBindingImpl this is the layout's root view
   * itself.
   */
  @NonNull
  public final ImageView imageViewTempTrend;

  protected ItemTempTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTempTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTempTrend = imageViewTempTrend;
  }

  @NonNull
  public static ItemTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTempTrendBinding>inflateInternal(inflater, R.layout.item_temp_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTempTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is attached nowhere, and the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<ItemTempTrendBinding>inflateInternal(inflater, R.layout.item_temp_trend, null, false, component);
  }

  @NonNull
  public static ItemTempTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempTrendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view through the layout id; the cast assumes the view came from
    // item_temp_trend.
    return (ItemTempTrendBinding)bind(component, view, R.layout.item_temp_trend);
  }
}
