/*
 * Declares the view handles for the fragment_municipality_list_weather layout: a TabLayout, the
 * included toolbar's binding and a ViewPager2. It also provides the static entry points that
 * produce them. The constructor sets the final fields once, from views that a subclass has
 * located. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.fragment_municipality_list_weather; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.siag.weather.R;

public abstract class FragmentMunicipalityListWeatherBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayoutMunicipality;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ViewPager2 viewPagerMunicipality;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the subclass
     * passes 1, used for the toolbar binding.
     */
    protected FragmentMunicipalityListWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayoutMunicipality, ToolbarBinding toolbarLayout, ViewPager2 viewPagerMunicipality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayoutMunicipality = tabLayoutMunicipality;
        this.toolbarLayout = toolbarLayout;
        this.viewPagerMunicipality = viewPagerMunicipality;
    }

    public static FragmentMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding tied to the new tree; when attachToRoot is
        // false, root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<FragmentMunicipalityListWeatherBinding>inflateInternal(inflater, R.layout.fragment_municipality_list_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root's layout attributes are not resolved against a
        // container until the caller adds it somewhere.
        return ViewDataBinding.<FragmentMunicipalityListWeatherBinding>inflateInternal(inflater, R.layout.fragment_municipality_list_weather, null, false, component);
    }

    public static FragmentMunicipalityListWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMunicipalityListWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast holds only if the view came from
        // fragment_municipality_list_weather.
        return (FragmentMunicipalityListWeatherBinding)bind(component, view, R.layout.fragment_municipality_list_weather);
    }
}
