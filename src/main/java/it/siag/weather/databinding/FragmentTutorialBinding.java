/*
 * Gives typed access to the views of the fragment_tutorial layout: a TabLayout, a ViewPager2 and a
 * nested binding for the included toolbar. The static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding's internal routines and return the concrete subclass registered
 * for it. The short forms supply DataBindingUtil's default component. No variables are held, only
 * these three references, which are fixed at construction.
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

import com.google.android.material.tabs.TabLayout;

import it.siag.weather.R;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutTutorial;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPagerTutorial;

  /**
   * Receives views that a subclass has already located. _localFieldCount is the number of
   * observable slots tracked for change callbacks.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutTutorial, ToolbarBinding toolbarLayout, ViewPager2 viewPagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutTutorial = tabLayoutTutorial;
    this.toolbarLayout = toolbarLayout;
    this.viewPagerTutorial = viewPagerTutorial;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
