/*
 * Holds the search field, the list and the included toolbar's binding for the screen where webcams
 * are picked. inflate inflates detached, attaches the view itself if asked, and passes the root to
 * bind. bind checks each id in a fixed order and wraps the toolbar's view in its own binding. Any
 * missing view stops the lookup and triggers an exception that names its id, so a returned binding
 * has every field set.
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
 * Plain view binding for fragment_webcam_select_list: a toolbar, a search field and the list of
 * webcams to pick for the home screen.
 */
public final class FragmentWebcamSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A platform SearchView, despite the edit-text name; listeners and queries are set by the
   * caller.
   */
  @NonNull
  public final SearchView editTextConfigWebcamSearch;

  @NonNull
  public final RecyclerView recyclerviewConfigWebcam;

  /**
   * A nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentWebcamSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView editTextConfigWebcamSearch,
      @NonNull RecyclerView recyclerviewConfigWebcam, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.editTextConfigWebcamSearch = editTextConfigWebcamSearch;
    this.recyclerviewConfigWebcam = recyclerviewConfigWebcam;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebcamSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebcamSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_webcam_select_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebcamSelectListBinding bind(@NonNull View rootView) {
    // After a break, id names the first view that is missing.
    int id;
    missingId: {
      id = R.id.editTextConfigWebcamSearch;
      // Lookup order is search field, list, toolbar; the first missing one in this order is the
      // one reported.
      SearchView editTextConfigWebcamSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfigWebcamSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewConfigWebcam;
      RecyclerView recyclerviewConfigWebcam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewConfigWebcam == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View first; its children are bound through the nested binding below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the included view in a ToolbarBinding through its static bind.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentWebcamSelectListBinding((LinearLayout) rootView,
          editTextConfigWebcamSearch, recyclerviewConfigWebcam, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without the list, id holds R.id.recyclerviewConfigWebcam and the message ends in
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
