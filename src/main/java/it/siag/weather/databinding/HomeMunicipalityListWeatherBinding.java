/*
 * Holds the three views of the municipality list layout and provides the static entry points that
 * create this binding. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to the deprecated overload with the same other inputs. That overload asks
 * ViewDataBinding to inflate or bind R.layout.home_municipality_list_weather and returns the
 * result as this type.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.siag.weather.R;

/**
 * Binding for home_municipality_list_weather: the municipality pager, its tab dots and the
 * edit-mode overlay.
 */
public abstract class HomeMunicipalityListWeatherBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout overlayMunicipalityWeather;

    @NonNull
    public final TabLayout tabLayoutHomeMunicipality;

    @NonNull
    public final ViewPager2 viewPagerHomeMunicipality;

    /**
     * Subclasses pass in the views they located. _localFieldCount tells ViewDataBinding how many
     * observed fields to track, and the binding for this layout passes 0.
     */
    protected HomeMunicipalityListWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout overlayMunicipalityWeather, TabLayout tabLayoutHomeMunicipality,
            ViewPager2 viewPagerHomeMunicipality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayMunicipalityWeather = overlayMunicipalityWeather;
        this.tabLayoutHomeMunicipality = tabLayoutHomeMunicipality;
        this.viewPagerHomeMunicipality = viewPagerHomeMunicipality;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
     */
    @NonNull
    public static HomeMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded as given, null included.
        return ViewDataBinding.<HomeMunicipalityListWeatherBinding>inflateInternal(inflater, R.layout.home_municipality_list_weather, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, and the caller places it later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMunicipalityListWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeMunicipalityListWeatherBinding>inflateInternal(inflater, R.layout.home_municipality_list_weather, null, false,
                component);
    }

    /**
     * view is expected to be the root of an inflated home_municipality_list_weather layout,
     * because the lookup resolves against that layout id.
     */
    @NonNull
    public static HomeMunicipalityListWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMunicipalityListWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMunicipalityListWeatherBinding) bind(component, view, R.layout.home_municipality_list_weather);
    }
}
