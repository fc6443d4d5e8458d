/*
 * Binds the views of the widget configuration layout, whose root is a NestedScrollView, to typed
 * fields. inflate inflates the layout and passes the root to bind; bind looks up the six required
 * children in a fixed order and throws on the first one it cannot find. Instances are immutable
 * holders of the view references and are created only through bind.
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

public final class WeatherHomescreenWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonConfigWidgetAdd;

  @NonNull
  public final SearchView editTextConfigWidgetMunicipalsSearch;

  @NonNull
  public final RecyclerView recyclerviewConfigWidgetMunicipals;

  @NonNull
  public final SeekBar seekBarConfigWidgetTransparency;

  /**
   * textView and textView4 are bound like any other required view, so a layout without either of
   * them fails bind.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Private; bind supplies every argument only after each lookup has returned non-null.
   */
  private WeatherHomescreenWidgetConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonConfigWidgetAdd, @NonNull SearchView editTextConfigWidgetMunicipalsSearch,
      @NonNull RecyclerView recyclerviewConfigWidgetMunicipals,
      @NonNull SeekBar seekBarConfigWidgetTransparency, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.buttonConfigWidgetAdd = buttonConfigWidgetAdd;
    this.editTextConfigWidgetMunicipalsSearch = editTextConfigWidgetMunicipalsSearch;
    this.recyclerviewConfigWidgetMunicipals = recyclerviewConfigWidgetMunicipals;
    this.seekBarConfigWidgetTransparency = seekBarConfigWidgetTransparency;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomescreenWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomescreenWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the new view and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_homescreen_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child by id in the order written and returns the binding, or throws
   * NullPointerException naming the first id that is absent; a root that is not a NestedScrollView
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static WeatherHomescreenWidgetConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonConfigWidgetAdd;
      Button buttonConfigWidgetAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigWidgetAdd == null) {
        break missingId;
      }

      id = R.id.editTextConfigWidgetMunicipalsSearch;
      SearchView editTextConfigWidgetMunicipalsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfigWidgetMunicipalsSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewConfigWidgetMunicipals;
      RecyclerView recyclerviewConfigWidgetMunicipals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewConfigWidgetMunicipals == null) {
        break missingId;
      }

      id = R.id.seekBarConfigWidgetTransparency;
      SeekBar seekBarConfigWidgetTransparency = ViewBindings.findChildViewById(rootView, id);
      if (seekBarConfigWidgetTransparency == null) {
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

      return new WeatherHomescreenWidgetConfigureBinding((NestedScrollView) rootView,
          buttonConfigWidgetAdd, editTextConfigWidgetMunicipalsSearch,
          recyclerviewConfigWidgetMunicipals, seekBarConfigWidgetTransparency, textView, textView4);
    }
    // Reached only through a break, with id holding the failed lookup; if
    // seekBarConfigWidgetTransparency is missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
