/*
 * Looks up the alerts screen's views by id, without data binding. inflate creates the view tree
 * and hands it to bind, which finds the search field, the list and the toolbar include, wraps the
 * include in its own ToolbarBinding and returns a holder with final fields. The first missing id
 * stops the lookup with a NullPointerException that names that id.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

/**
 * View binding for R.layout.fragment_municipality_alerts: the toolbar, the search field and the
 * list of municipality storm-alert switches.
 */
public final class FragmentMunicipalityAlertsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView editTextMunicipalsSearch;

  @NonNull
  public final RecyclerView recyclerviewMunicipalsAlerts;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentMunicipalityAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView editTextMunicipalsSearch,
      @NonNull RecyclerView recyclerviewMunicipalsAlerts,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.editTextMunicipalsSearch = editTextMunicipalsSearch;
    this.recyclerviewMunicipalsAlerts = recyclerviewMunicipalsAlerts;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMunicipalityAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMunicipalityAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout parameters;
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_municipality_alerts, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMunicipalityAlertsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name it.
    int id;
    missingId: {
      // Each lookup sets id first, so the first null breaks out with id still naming that view.
      id = R.id.editTextMunicipalsSearch;
      SearchView editTextMunicipalsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextMunicipalsSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewMunicipalsAlerts;
      RecyclerView recyclerviewMunicipalsAlerts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMunicipalsAlerts == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is found as a plain View by its own id, then wrapped below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new FragmentMunicipalityAlertsBinding((LinearLayout) rootView,
          editTextMunicipalsSearch,
          recyclerviewMunicipalsAlerts,
          binding_toolbarLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
