/*
 * Exposes the language screen's views (the radio group, its four radio buttons and the toolbar
 * include) and static factories that inflate or attach R.layout.fragment_language. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which pass the layout id to the library.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for R.layout.fragment_language: the toolbar and one radio button per app language.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonDe;

  @NonNull
  public final RadioButton radioButtonEn;

  @NonNull
  public final RadioButton radioButtonIt;

  @NonNull
  public final RadioButton radioButtonRm;

  /**
   * The group and its four buttons are plain view references; this class has no variable and sets
   * nothing on them.
   */
  @NonNull
  public final RadioGroup radioGroupLanguage;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Stores each view as given; the subclass supplies the references from its mapped slots.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonDe, RadioButton radioButtonEn, RadioButton radioButtonIt,
      RadioButton radioButtonRm, RadioGroup radioGroupLanguage, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonDe = radioButtonDe;
    this.radioButtonEn = radioButtonEn;
    this.radioButtonIt = radioButtonIt;
    this.radioButtonRm = radioButtonRm;
    this.radioGroupLanguage = radioGroupLanguage;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets default layout parameters.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
