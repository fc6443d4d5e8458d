/*
 * Gives typed access to a webcam tile's image and label, and builds it either by inflating
 * item_webcam or by binding a view already inflated from that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, with the
 * layout id supplied here. The shorter forms pass DataBindingUtil's default component.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.item_webcam: one webcam tile of the grid, its image above its label.
 */
public abstract class ItemWebcamBinding extends ViewDataBinding {
  /**
   * Both views sit below the root, which this class exposes only through getRoot().
   */
  @NonNull
  public final ImageView imageViewWebcam;

  @NonNull
  public final TextView textViewWebcamLabel;

  protected ItemWebcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewWebcam, TextView textViewWebcamLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewWebcam = imageViewWebcam;
    this.textViewWebcamLabel = textViewWebcamLabel;
  }

  @NonNull
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebcamBinding>inflateInternal(inflater, R.layout.item_webcam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tile without a parent, so it has no parent layout params until a container adds
    // getRoot().
    return ViewDataBinding.<ItemWebcamBinding>inflateInternal(inflater, R.layout.item_webcam, null, false, component);
  }

  @NonNull
  public static ItemWebcamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebcamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from item_webcam; the layout id selects which binding class is built.
    return (ItemWebcamBinding)bind(component, view, R.layout.item_webcam);
  }
}
