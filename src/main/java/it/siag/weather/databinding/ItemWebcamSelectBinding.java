/*
 * Exposes the single label TextView of a webcam picker row, which is also the root of
 * item_webcam_select. It builds it by inflating that layout or by binding a view inflated from it.
 * Each short overload adds DataBindingUtil's default component and forwards; the deprecated forms
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_webcam_select: one row of the webcam picker, a single TextView
 * that is the layout's root.
 */
public abstract class ItemWebcamSelectBinding extends ViewDataBinding {
  /**
   * In the subclass this is the root view itself, so getRoot() returns the same object.
   */
  @NonNull
  public final TextView textViewWebcamLabel;

  protected ItemWebcamSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewWebcamLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewWebcamLabel = textViewWebcamLabel;
  }

  @NonNull
  public static ItemWebcamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebcamSelectBinding>inflateInternal(inflater, R.layout.item_webcam_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebcamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<ItemWebcamSelectBinding>inflateInternal(inflater, R.layout.item_webcam_select, null, false, component);
  }

  @NonNull
  public static ItemWebcamSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_webcam_select; the layout id selects the binding class.
    return (ItemWebcamSelectBinding)bind(component, view, R.layout.item_webcam_select);
  }
}
