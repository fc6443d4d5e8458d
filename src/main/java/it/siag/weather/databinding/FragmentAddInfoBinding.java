/*
 * Wraps fragment_add_info, a FrameLayout with a RecyclerView and a TextView child. inflate can
 * attach the inflated root to a parent, then bind finds both children by id. A missing child ends
 * in an exception, never in a binding with a null field.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

/**
 * View binding for fragment_add_info: the info widgets still to add, or a note that none is left.
 */
public final class FragmentAddInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewAddInfo;

  @NonNull
  public final TextView textViewEmptyWidgetList;

  private FragmentAddInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewAddInfo, @NonNull TextView textViewEmptyWidgetList) {
    this.rootView = rootView;
    this.recyclerviewAddInfo = recyclerviewAddInfo;
    this.textViewEmptyWidgetList = textViewEmptyWidgetList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is its own root view, not parent; attaching
    // is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a child is missing the break leaves id naming it,
    // e.g. textViewEmptyWidgetList if only the RecyclerView was found.
    missingId: {
      id = R.id.recyclerviewAddInfo;
      RecyclerView recyclerviewAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddInfo == null) {
        break missingId;
      }

      id = R.id.textViewEmptyWidgetList;
      TextView textViewEmptyWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyWidgetList == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each constructor argument is non-null.
      return new FragmentAddInfoBinding((FrameLayout) rootView, recyclerviewAddInfo,
          textViewEmptyWidgetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
