/*
 * Exposes the precipitation sum screen's image and its included toolbar binding, and offers
 * factories that inflate the layout or bind an already inflated view. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass R.layout.fragment_precipitation_sum to ViewDataBinding, which builds the concrete subclass
 * and returns it typed as this class.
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
 * Binding for R.layout.fragment_precipitation_sum: the toolbar and the precipitation total image; its title and
 * description are fixed texts.
 */
public abstract class FragmentPrecipitationSumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPrecipitationSum;

  /**
   * The include has its own binding object, so the toolbar's views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * _localFieldCount is how many fields the subclass observes; the subclass passes 1, for the
   * toolbar include.
   */
  protected FragmentPrecipitationSumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewPrecipitationSum, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPrecipitationSum = imageViewPrecipitationSum;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component argument by using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding built for its views.
    return ViewDataBinding.<FragmentPrecipitationSumBinding>inflateInternal(inflater, R.layout.fragment_precipitation_sum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentPrecipitationSumBinding>inflateInternal(inflater, R.layout.fragment_precipitation_sum, null, false, component);
  }

  @NonNull
  public static FragmentPrecipitationSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrecipitationSumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (FragmentPrecipitationSumBinding)bind(component, view, R.layout.fragment_precipitation_sum);
  }
}
