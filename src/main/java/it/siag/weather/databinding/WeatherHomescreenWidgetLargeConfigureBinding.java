/*
 * Holds typed references to the views of the large widget configuration layout. That layout has a
 * NestedScrollView root with an add button, a search view, a RecyclerView, a transparency seek bar
 * and two text views. Callers get an instance from inflate, which inflates the layout and passes
 * the new tree to bind, or from bind directly on a tree that already exists. bind looks up each
 * required child by id in field order and throws NullPointerException naming the first one it
 * cannot find. Because of that check, the private constructor only receives non-null views.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

public final class WeatherHomescreenWidgetLargeConfigureBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it is given to
   * NestedScrollView, so binding any other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonConfigWidgetLargeAdd;

  @NonNull
  public final SearchView editTextConfigWidgetLargeMunicipalsSearch;

  @NonNull
  public final RecyclerView recyclerviewConfigWidgetLargeMunicipals;

  @NonNull
  public final SeekBar seekBarConfigWidgetLargeTransparency;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private WeatherHomescreenWidgetLargeConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonConfigWidgetLargeAdd,
      @NonNull SearchView editTextConfigWidgetLargeMunicipalsSearch,
      @NonNull RecyclerView recyclerviewConfigWidgetLargeMunicipals,
      @NonNull SeekBar seekBarConfigWidgetLargeTransparency, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonConfigWidgetLargeAdd = buttonConfigWidgetLargeAdd;
    this.editTextConfigWidgetLargeMunicipalsSearch = editTextConfigWidgetLargeMunicipalsSearch;
    this.recyclerviewConfigWidgetLargeMunicipals = recyclerviewConfigWidgetLargeMunicipals;
    this.seekBarConfigWidgetLargeTransparency = seekBarConfigWidgetLargeTransparency;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static WeatherHomescreenWidgetLargeConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * by hand when asked; attachToParent true needs a non-null parent. In both cases the result is
   * checked and wrapped by bind.
   */
  @NonNull
  public static WeatherHomescreenWidgetLargeConfigureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_homescreen_widget_large_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomescreenWidgetLargeConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in id before searching, so when a search returns null and breaks
    // out, id names that view. For example, if only textView4 is absent, the five earlier checks
    // pass and the exception names textView4's resource.
    missingId: {
      id = R.id.buttonConfigWidgetLargeAdd;
      Button buttonConfigWidgetLargeAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigWidgetLargeAdd == null) {
        break missingId;
      }

      id = R.id.editTextConfigWidgetLargeMunicipalsSearch;
      SearchView editTextConfigWidgetLargeMunicipalsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfigWidgetLargeMunicipalsSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewConfigWidgetLargeMunicipals;
      RecyclerView recyclerviewConfigWidgetLargeMunicipals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewConfigWidgetLargeMunicipals == null) {
        break missingId;
      }

      id = R.id.seekBarConfigWidgetLargeTransparency;
      SeekBar seekBarConfigWidgetLargeTransparency = ViewBindings.findChildViewById(rootView, id);
      if (seekBarConfigWidgetLargeTransparency == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new WeatherHomescreenWidgetLargeConfigureBinding((NestedScrollView) rootView,
          buttonConfigWidgetLargeAdd, editTextConfigWidgetLargeMunicipalsSearch,
          recyclerviewConfigWidgetLargeMunicipals, seekBarConfigWidgetLargeTransparency, textView,
          textView4);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
