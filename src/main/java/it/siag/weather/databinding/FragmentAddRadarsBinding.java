/*
 * Wraps fragment_add_radars, a FrameLayout with a RecyclerView and a TextView. bind resolves both
 * by id, in order, and throws naming the first one it cannot find. The inflate overloads reach
 * bind with the layout's own root, attached to a parent only when asked.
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
 * View binding for fragment_add_radars: the radar widgets still to add, or a note that none is
 * left.
 */
public final class FragmentAddRadarsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewAddRadars;

  @NonNull
  public final TextView textViewEmptyWidgetList;

  private FragmentAddRadarsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewAddRadars, @NonNull TextView textViewEmptyWidgetList) {
    this.rootView = rootView;
    this.recyclerviewAddRadars = recyclerviewAddRadars;
    this.textViewEmptyWidgetList = textViewEmptyWidgetList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRadarsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view unattached, so the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRadarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_radars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRadarsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and the break leaves the block at the first null, so id
    // then names the absent child.
    missingId: {
      id = R.id.recyclerviewAddRadars;
      RecyclerView recyclerviewAddRadars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddRadars == null) {
        break missingId;
      }

      id = R.id.textViewEmptyWidgetList;
      TextView textViewEmptyWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyWidgetList == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new FragmentAddRadarsBinding((FrameLayout) rootView, recyclerviewAddRadars,
          textViewEmptyWidgetList);
    }
    // getResourceName returns the package:type/entry form, giving a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
