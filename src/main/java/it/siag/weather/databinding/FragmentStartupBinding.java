/*
 * View binding for the startup layout, holding a search field, two recycler views, a text view and
 * the nested toolbar binding, all under a NestedScrollView root. Both inflate overloads end in
 * bind, which looks up each required view by id and builds the instance only when all of them are
 * found. There are no variables, listeners or dirty flags, and the references are fixed once the
 * instance is constructed.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

public final class FragmentStartupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SearchView editTextStartupMunicipalsSearch;

  @NonNull
  public final RecyclerView recyclerviewStartupMunicipals;

  @NonNull
  public final RecyclerView recyclerviewStartupMunicipalsSelected;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private FragmentStartupBinding(@NonNull NestedScrollView rootView,
      @NonNull SearchView editTextStartupMunicipalsSearch,
      @NonNull RecyclerView recyclerviewStartupMunicipals,
      @NonNull RecyclerView recyclerviewStartupMunicipalsSelected, @NonNull TextView textView,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.editTextStartupMunicipalsSearch = editTextStartupMunicipalsSearch;
    this.recyclerviewStartupMunicipals = recyclerviewStartupMunicipals;
    this.recyclerviewStartupMunicipalsSelected = recyclerviewStartupMunicipalsSelected;
    this.textView = textView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view to the parent itself when asked.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentStartupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id holds the view
    // that was not found. For example, if textView is absent, id is R.id.textView when control
    // reaches the throw.
    missingId: {
      id = R.id.editTextStartupMunicipalsSearch;
      SearchView editTextStartupMunicipalsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextStartupMunicipalsSearch == null) {
        break missingId;
      }

      id = R.id.recyclerviewStartupMunicipals;
      RecyclerView recyclerviewStartupMunicipals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStartupMunicipals == null) {
        break missingId;
      }

      id = R.id.recyclerviewStartupMunicipalsSelected;
      RecyclerView recyclerviewStartupMunicipalsSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStartupMunicipalsSelected == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast requires the root passed in to be a NestedScrollView, and fails with
      // ClassCastException otherwise.
      return new FragmentStartupBinding((NestedScrollView) rootView,
          editTextStartupMunicipalsSearch, recyclerviewStartupMunicipals,
          recyclerviewStartupMunicipalsSelected, textView, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
