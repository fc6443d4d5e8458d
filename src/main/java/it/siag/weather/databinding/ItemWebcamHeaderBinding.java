/*
 * Wraps the single TextView of item_webcam_header, which is also the layout's root, and builds it
 * by inflating that layout or by binding to a view inflated from it. The plain inflate and bind
 * forms supply DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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
 * Binding for R.layout.item_webcam_header: the location header above its webcams, a single
 * TextView that is the layout's root.
 */
public abstract class ItemWebcamHeaderBinding extends ViewDataBinding {
  /**
   * The same object as getRoot(), since the subclass takes it from the root slot.
   */
  @NonNull
  public final TextView headerWebcamList;

  protected ItemWebcamHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerWebcamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWebcamList = headerWebcamList;
  }

  @NonNull
  public static ItemWebcamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the header is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebcamHeaderBinding>inflateInternal(inflater, R.layout.item_webcam_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebcamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is returned detached.
    return ViewDataBinding.<ItemWebcamHeaderBinding>inflateInternal(inflater, R.layout.item_webcam_header, null, false, component);
  }

  @NonNull
  public static ItemWebcamHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_webcam_header.
    return (ItemWebcamHeaderBinding)bind(component, view, R.layout.item_webcam_header);
  }
}
