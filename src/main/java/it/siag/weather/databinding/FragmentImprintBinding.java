/*
 * Exposes the imprint layout's only bound reference, the toolbar include, and static factories
 * that inflate or attach R.layout.fragment_imprint. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the layout
 * id to the library.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_imprint: the toolbar above the fixed imprint texts.
 */
public abstract class FragmentImprintBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The subclass passes its observed-field count and the binding of the toolbar include.
   */
  protected FragmentImprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentImprintBinding>inflateInternal(inflater, R.layout.fragment_imprint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root keeps default layout parameters and stays detached.
    return ViewDataBinding.<FragmentImprintBinding>inflateInternal(inflater, R.layout.fragment_imprint, null, false, component);
  }

  @NonNull
  public static FragmentImprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentImprintBinding)bind(component, view, R.layout.fragment_imprint);
  }
}
