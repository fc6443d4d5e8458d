/*
 * Holds typed references to the views of the small widget configuration layout: a NestedScrollView
 * root with an add button, a municipal search view, a RecyclerView, a transparency seek bar and
 * two text views. inflate builds the layout and forwards it to bind, which can also be called on
 * an existing tree. bind resolves every child by id in field order and throws NullPointerException
 * for the first one missing, so an instance exists only when all six lookups succeeded.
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

public final class WeatherHomescreenWidgetSmallConfigureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to NestedScrollView, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonConfigWidgetSmallAdd;

  @NonNull
  public final SearchView editTextConfigWidgetSmallMunicipalsSearch;

  @NonNull
  public final RecyclerView recyclerviewConfigWidgetSmallMunicipals;

  @NonNull
  public final SeekBar seekBarConfigWidgetSmallTransparency;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every view
   * was found.
   */
  private WeatherHomescreenWidgetSmallConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonConfigWidgetSmallAdd,
      @NonNull SearchView editTextConfigWidgetSmallMunicipalsSearch,
      @NonNull RecyclerView recyclerviewConfigWidgetSmallMunicipals,
      @NonNull SeekBar seekBarConfigWidgetSmallTransparency, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonConfigWidgetSmallAdd = buttonConfigWidgetSmallAdd;
    this.editTextConfigWidgetSmallMunicipalsSearch = editTextConfigWidgetSmallMunicipalsSearch;
    this.recyclerviewConfigWidgetSmallMunicipals = recyclerviewConfigWidgetSmallMunicipals;
    this.seekBarConfigWidgetSmallTransparency = seekBarConfigWidgetSmallTransparency;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so no container layout params apply to the root.
   */
  @NonNull
  public static WeatherHomescreenWidgetSmallConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as attachToRoot so the parent only provides layout params, then attaches manually
   * if requested; attachToParent true requires a non-null parent. bind then validates and wraps
   * the tree.
   */
  @NonNull
  public static WeatherHomescreenWidgetSmallConfigureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_homescreen_widget_small_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomescreenWidgetSmallConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set just before each search, so after a break it holds the id of the view that was not
    // found. If, say, the seek bar and textView are both absent, the seek bar check runs first and
    // is the one reported.
    missingId: {
      id = R.id.buttonConfigWidgetSmallAdd;
      Button buttonConfigWidgetSmallAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigWidgetSmallAdd == null) {
        break missingId;
      }

      id = R.id.editTextConfigWidgetSmallMunicipalsSearch;
      SearchView editTextConfigWidgetSmallMunicipalsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfigWidgetSmallMunicipalsSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewConfigWidgetSmallMunicipals;
      RecyclerView recyclerviewConfigWidgetSmallMunicipals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewConfigWidgetSmallMunicipals == null) {
        break missingId;
      }

      id = R.id.seekBarConfigWidgetSmallTransparency;
      SeekBar seekBarConfigWidgetSmallTransparency = ViewBindings.findChildViewById(rootView, id);
      if (seekBarConfigWidgetSmallTransparency == null) {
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

      return new WeatherHomescreenWidgetSmallConfigureBinding((NestedScrollView) rootView,
          buttonConfigWidgetSmallAdd, editTextConfigWidgetSmallMunicipalsSearch,
          recyclerviewConfigWidgetSmallMunicipals, seekBarConfigWidgetSmallTransparency, textView,
          textView4);
    }
    // Only reached after a break; the int id is converted to its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
