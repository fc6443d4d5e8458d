/*
 * Binds the station list page layout without data binding. inflate creates the view tree, and bind
 * finds the two required children by id, throwing with the resource name of the first missing one.
 * The root must be a LinearLayout, because bind casts it to one and getRoot returns it.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

/**
 * Plain view binding for fragment_station_current_list: one pager page, a title above the
 * station rows of one value type.
 */
public final class FragmentStationCurrentListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewCurrentStation;

  @NonNull
  public final TextView textViewCurrentStationPageTitle;

  private FragmentStationCurrentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewCurrentStation,
      @NonNull TextView textViewCurrentStationPageTitle) {
    this.rootView = rootView;
    this.recyclerviewCurrentStation = recyclerviewCurrentStation;
    this.textViewCurrentStationPageTitle = textViewCurrentStationPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationCurrentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so root is the layout's own root
    // rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_station_current_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationCurrentListBinding bind(@NonNull View rootView) {
    // After a break, id names the first view that is missing.
    int id;
    // The views are checked in field order. For example, when both are missing, the message names
    // recyclerviewCurrentStation.
    missingId: {
      id = R.id.recyclerviewCurrentStation;
      // Searches the children of rootView for this id.
      RecyclerView recyclerviewCurrentStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCurrentStation == null) {
        break missingId;
      }

      id = R.id.textViewCurrentStationPageTitle;
      TextView textViewCurrentStationPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentStationPageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentStationCurrentListBinding((LinearLayout) rootView,
          recyclerviewCurrentStation, textViewCurrentStationPageTitle);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
