/*
 * Typed handle for one tutorial page layout, exposing its two images and two texts to the code
 * that fills a page. A page binding comes either from inflating the layout, into a parent or
 * detached, or from binding a view that already holds it. The overloads without a component add
 * the default one and call the deprecated forms. The subclass passes the four views into the
 * protected constructor, after which the fields stay fixed.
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
 * Binding for R.layout.fragment_tutorial_page: one tutorial page with its picture, icon, title and
 * message.
 */
public abstract class FragmentTutorialPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewTutorialBackground;

  @NonNull
  public final ImageView imageViewTutorialIcon;

  @NonNull
  public final TextView textViewTutorialMessage;

  @NonNull
  public final TextView textViewTutorialTitle;

  /**
   * The views arrive in field order; the subclass draws them from the slots its id table assigns,
   * which list title before message.
   */
  protected FragmentTutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTutorialBackground, ImageView imageViewTutorialIcon,
      TextView textViewTutorialMessage, TextView textViewTutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTutorialBackground = imageViewTutorialBackground;
    this.imageViewTutorialIcon = imageViewTutorialIcon;
    this.textViewTutorialMessage = textViewTutorialMessage;
    this.textViewTutorialTitle = textViewTutorialTitle;
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page view is added to root; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<FragmentTutorialPageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the page root carries no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<FragmentTutorialPageBinding>inflateInternal(inflater, R.layout.fragment_tutorial_page, null, false, component);
  }

  @NonNull
  public static FragmentTutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast expects that view to be the root of
    // fragment_tutorial_page.
    return (FragmentTutorialPageBinding)bind(component, view, R.layout.fragment_tutorial_page);
  }
}
