/*
 * Typed handle for the webcam details screen, giving callers the included toolbar's binding and
 * the ViewPager2 that shows the detail pages. Instances come from inflating the layout or from
 * binding an existing view. The overloads without a component supply the default one and defer to
 * the deprecated overloads, which call ViewDataBinding. The subclass fills both fields in the
 * protected constructor and they stay fixed afterwards.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_webcam_details_main: a toolbar above the pager of webcam
 * detail pages.
 */
public abstract class FragmentWebcamDetailsMainBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar layout rather than a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Nothing in this class gives the pager an adapter; that is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPagerWebcamDetails;

  protected FragmentWebcamDetailsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbarLayout, ViewPager2 viewPagerWebcamDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.viewPagerWebcamDetails = viewPagerWebcamDetails;
  }

  @NonNull
  public static FragmentWebcamDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps callers free of the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebcamDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_webcam_details_main and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<FragmentWebcamDetailsMainBinding>inflateInternal(inflater, R.layout.fragment_webcam_details_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebcamDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebcamDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller attaches the root later.
    return ViewDataBinding.<FragmentWebcamDetailsMainBinding>inflateInternal(inflater, R.layout.fragment_webcam_details_main, null, false, component);
  }

  @NonNull
  public static FragmentWebcamDetailsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebcamDetailsMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_webcam_details_main.
    return (FragmentWebcamDetailsMainBinding)bind(component, view, R.layout.fragment_webcam_details_main);
  }
}
