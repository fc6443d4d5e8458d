/*
 * Holds typed references to the views of fragment_municipality_temp_weather_list, without data
 * binding: a SearchView, a RecyclerView, a title TextView and the included toolbar. Both inflate
 * overloads end in bind. bind looks up each view by ID below the root and builds an instance only
 * when all four are present; otherwise it throws, naming the first missing ID. The toolbar view is
 * wrapped with ToolbarBinding.bind, so its children are reachable through this binding.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

public final class FragmentMunicipalityTempWeatherListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchView editTextMunicipalsTempWeatherSearch;

    @NonNull
    public final RecyclerView recyclerviewMunicipalsTempWeather;

    @NonNull
    public final TextView textViewMunicipalityTempWeatherPageTitle;

    /**
     * Nested binding built from the view whose ID is toolbarLayout.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    private FragmentMunicipalityTempWeatherListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SearchView editTextMunicipalsTempWeatherSearch,
            @NonNull RecyclerView recyclerviewMunicipalsTempWeather,
            @NonNull TextView textViewMunicipalityTempWeatherPageTitle,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.editTextMunicipalsTempWeatherSearch = editTextMunicipalsTempWeatherSearch;
        this.recyclerviewMunicipalsTempWeather = recyclerviewMunicipalsTempWeather;
        this.textViewMunicipalityTempWeatherPageTitle = textViewMunicipalityTempWeatherPageTitle;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMunicipalityTempWeatherListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMunicipalityTempWeatherListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the call returns the layout's root and not
        // the parent; attaching is done afterwards with addView. When attachToParent is true,
        // parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_municipality_temp_weather_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not it was attached, binding searches from the layout's own root.
        return bind(root);
    }

    @NonNull
    public static FragmentMunicipalityTempWeatherListBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup sets id before it searches, so a break leaves id on the view
        // that was not found. For example, if the RecyclerView is absent, id holds
        // R.id.recyclerviewMunicipalsTempWeather, and the SearchView already found is discarded.
        missingId: {
            id = R.id.editTextMunicipalsTempWeatherSearch;
            // findChildViewById searches below rootView and returns null if the ID is absent or
            // rootView is not a ViewGroup.
            SearchView editTextMunicipalsTempWeatherSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextMunicipalsTempWeatherSearch == null) {
                break missingId;
            }

            id = R.id.recyclerviewMunicipalsTempWeather;
            RecyclerView recyclerviewMunicipalsTempWeather = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewMunicipalsTempWeather == null) {
                break missingId;
            }

            id = R.id.textViewMunicipalityTempWeatherPageTitle;
            TextView textViewMunicipalityTempWeatherPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewMunicipalityTempWeatherPageTitle == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar is wrapped only after all four views are found, so a partial binding is
            // never built.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentMunicipalityTempWeatherListBinding((ConstraintLayout) rootView,
                    editTextMunicipalsTempWeatherSearch, recyclerviewMunicipalsTempWeather,
                    textViewMunicipalityTempWeatherPageTitle, binding_toolbarLayout);
        }
        // Reached only through a break; the resource name of the last assigned id identifies the
        // missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
