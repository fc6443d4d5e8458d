/*
 * Wraps fragment_add_municipals, a LinearLayout holding a SearchView and two RecyclerViews.
 * inflate attaches the inflated root to a parent if asked and passes it to bind. bind looks the
 * three children up in a fixed order and throws on the first one absent, so every field of a
 * returned binding is set.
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
 * View binding for fragment_add_municipals: the search field, the selected municipalities and the
 * full list.
 */
public final class FragmentAddMunicipalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView editTextMunicipalsSearch;

  @NonNull
  public final RecyclerView recyclerviewAddMunicipals;

  @NonNull
  public final RecyclerView recyclerviewAddMunicipalsSelected;

  private FragmentAddMunicipalsBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView editTextMunicipalsSearch,
      @NonNull RecyclerView recyclerviewAddMunicipals,
      @NonNull RecyclerView recyclerviewAddMunicipalsSelected) {
    this.rootView = rootView;
    this.editTextMunicipalsSearch = editTextMunicipalsSearch;
    this.recyclerviewAddMunicipals = recyclerviewAddMunicipals;
    this.recyclerviewAddMunicipalsSelected = recyclerviewAddMunicipalsSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMunicipalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMunicipalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so root stays the layout's root; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_municipals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMunicipalsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, and id keeps the last id tried, which
    // is the missing one. For example, with the search view and the first list present but
    // recyclerviewAddMunicipalsSelected absent, id ends as recyclerviewAddMunicipalsSelected's id.
    missingId: {
      id = R.id.editTextMunicipalsSearch;
      // The view is cast to SearchView at assignment, so a view of another type with this id
      // throws ClassCastException.
      SearchView editTextMunicipalsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextMunicipalsSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewAddMunicipals;
      RecyclerView recyclerviewAddMunicipals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddMunicipals == null) {
        break missingId;
      }

      id = R.id.recyclerviewAddMunicipalsSelected;
      RecyclerView recyclerviewAddMunicipalsSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddMunicipalsSelected == null) {
        break missingId;
      }

      return new FragmentAddMunicipalsBinding((LinearLayout) rootView, editTextMunicipalsSearch,
          recyclerviewAddMunicipals, recyclerviewAddMunicipalsSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
