/*
 * Holds the municipality weather card's title, remove button and included map binding, and
 * provides the static entry points that build the card. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts inflate
 * or bind R.layout.home_municipality_weather through ViewDataBinding and return the result as this
 * type.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Base of the home_municipality_weather card in its three width variants: title, remove button and
 * the included forecast map.
 */
public abstract class HomeMunicipalityWeatherBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonMunicipalityWeatherHomeRemove;

    /**
     * The include is exposed as its own binding, not as a View; its root view is reached through
     * that binding.
     */
    @NonNull
    public final MapMainForecastSmallBinding imageViewMunicipalityWeatherMap;

    @NonNull
    public final TextView textViewMunicipalityWeatherHomeTitle;

    /**
     * _localFieldCount sets how many observed fields ViewDataBinding tracks. The binding class
     * below passes 1, the slot used by the included map.
     */
    protected HomeMunicipalityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonMunicipalityWeatherHomeRemove,
            MapMainForecastSmallBinding imageViewMunicipalityWeatherMap,
            TextView textViewMunicipalityWeatherHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonMunicipalityWeatherHomeRemove = imageButtonMunicipalityWeatherHomeRemove;
        this.imageViewMunicipalityWeatherMap = imageViewMunicipalityWeatherMap;
        this.textViewMunicipalityWeatherHomeTitle = textViewMunicipalityWeatherHomeTitle;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the new view to root.
     */
    @NonNull
    public static HomeMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMunicipalityWeatherBinding>inflateInternal(inflater, R.layout.home_municipality_weather, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the view detached for the caller to place.
     */
    @NonNull
    public static HomeMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeMunicipalityWeatherBinding>inflateInternal(inflater, R.layout.home_municipality_weather, null, false,
                component);
    }

    /**
     * view is expected to be the root of an inflated home_municipality_weather layout, since the
     * lookup resolves by that layout id.
     */
    @NonNull
    public static HomeMunicipalityWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMunicipalityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMunicipalityWeatherBinding) bind(component, view, R.layout.home_municipality_weather);
    }
}
