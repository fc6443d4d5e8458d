/*
 * Abstract data-binding base for the precipitation total row, exposing its single ImageView. The
 * static inflate and bind factories delegate to ViewDataBinding, which creates the concrete
 * binding for this layout. The overloads without a component argument pass DataBindingUtil's
 * default component, while the deprecated overloads let the caller supply its own.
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
 * Binding for R.layout.item_precipitation_sum: a precipitation total image.
 */
public abstract class ItemPrecipitationSumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPrecipitationSum;

  /**
   * Subclasses pass in the ImageView they have already located; the local field count is forwarded
   * for observable-field tracking.
   */
  protected ItemPrecipitationSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPrecipitationSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPrecipitationSum = imageViewPrecipitationSum;
  }

  @NonNull
  public static ItemPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ItemPrecipitationSumBinding>inflateInternal(inflater, R.layout.item_precipitation_sum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrecipitationSumBinding>inflateInternal(inflater, R.layout.item_precipitation_sum, null, false, component);
  }

  @NonNull
  public static ItemPrecipitationSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrecipitationSumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast assumes that view was inflated from
    // item_precipitation_sum.
    return (ItemPrecipitationSumBinding)bind(component, view, R.layout.item_precipitation_sum);
  }
}
