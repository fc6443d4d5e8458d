/*
 * Declares the zoom dialog binding, which exposes the close ImageButton and the ImageView as
 * public fields. No variables are declared, so callers work with the views directly. Every factory
 * ends in inflateInternal or ViewDataBinding.bind with R.layout.fragment_dialog_zoomable. The
 * default component is used when none is given.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_dialog_zoomable: a full-size image with a close button.
 */
public abstract class FragmentDialogZoomableBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonCloseDialog;

  @NonNull
  public final ImageView zoomableImageView;

  /**
   * The subclass finds the views and passes a field count of 0, since nothing is observed.
   */
  protected FragmentDialogZoomableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonCloseDialog, ImageView zoomableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCloseDialog = buttonCloseDialog;
    this.zoomableImageView = zoomableImageView;
  }

  @NonNull
  public static FragmentDialogZoomableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogZoomableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding with the given component.
    return ViewDataBinding.<FragmentDialogZoomableBinding>inflateInternal(inflater, R.layout.fragment_dialog_zoomable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogZoomableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogZoomableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without being added to a parent.
    return ViewDataBinding.<FragmentDialogZoomableBinding>inflateInternal(inflater, R.layout.fragment_dialog_zoomable, null, false, component);
  }

  @NonNull
  public static FragmentDialogZoomableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogZoomableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentDialogZoomableBinding)bind(component, view, R.layout.fragment_dialog_zoomable);
  }
}
