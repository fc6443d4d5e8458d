/*
 * Holds the grid's RecyclerView, its SwipeRefreshLayout and the included toolbar's binding for the
 * webcam list screen. inflate inflates detached, attaches the view itself if asked, and hands the
 * root to bind. bind looks up each view by id in turn and wraps the toolbar's view through
 * ToolbarBinding.bind. The first missing id stops the lookup and raises an exception naming it, so
 * every field of a returned binding is non-null.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

/**
 * Plain view binding for fragment_webcam_list: a toolbar above the pull-to-refresh webcam grid.
 */
public final class FragmentWebcamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewWebcamList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWebcamList;

  /**
   * A nested binding for the include, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentWebcamListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewWebcamList,
      @NonNull SwipeRefreshLayout swipeRefreshWebcamList, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerviewWebcamList = recyclerviewWebcamList;
    this.swipeRefreshWebcamList = swipeRefreshWebcamList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebcamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebcamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_webcam_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebcamListBinding bind(@NonNull View rootView) {
    // After a break, id names the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerviewWebcamList;
      // Lookup order is list, refresh layout, toolbar; when several are missing, the first in this
      // order is the one reported.
      RecyclerView recyclerviewWebcamList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWebcamList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshWebcamList;
      SwipeRefreshLayout swipeRefreshWebcamList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshWebcamList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include is looked up as a plain View; its own children are handled by the nested
      // binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the included view in a ToolbarBinding through its static bind.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentWebcamListBinding((LinearLayout) rootView, recyclerviewWebcamList,
          swipeRefreshWebcamList, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the refresh layout absent, id holds R.id.swipeRefreshWebcamList and the
    // message ends in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
