/*
 * Holds the fields shared by the mountain-weather card's layout variants, including a nested
 * binding for the small mountain forecast map, plus static factories for
 * R.layout.home_mountain_weather. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind. Each variant subclass maps the views and hands them to
 * the protected constructor.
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
 * Base of the home_mountain_weather card in its three width variants: title, remove button and the
 * included mountain map.
 */
public abstract class HomeMountainWeatherBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonMountainWeatherHomeRemove;

    /**
     * This is a child binding, not a view. The map's own views are reached through its members,
     * and its root sits inside this card.
     */
    @NonNull
    public final MapMountainForecastSmallBinding imageViewMountainWeatherMap;

    @NonNull
    public final TextView textViewMountainWeatherHomeTitle;

    /**
     * A fully built child binding must be passed for imageViewMountainWeatherMap, because the
     * field is final and marked non-null.
     */
    protected HomeMountainWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonMountainWeatherHomeRemove,
            MapMountainForecastSmallBinding imageViewMountainWeatherMap,
            TextView textViewMountainWeatherHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonMountainWeatherHomeRemove = imageButtonMountainWeatherHomeRemove;
        this.imageViewMountainWeatherMap = imageViewMountainWeatherMap;
        this.textViewMountainWeatherHomeTitle = textViewMountainWeatherHomeTitle;
    }

    @NonNull
    public static HomeMountainWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMountainWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<HomeMountainWeatherBinding>inflateInternal(inflater, R.layout.home_mountain_weather, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeMountainWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMountainWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller adds the returned root view to a container.
        return ViewDataBinding.<HomeMountainWeatherBinding>inflateInternal(inflater, R.layout.home_mountain_weather, null, false,
                component);
    }

    @NonNull
    public static HomeMountainWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMountainWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of home_mountain_weather. The layout id selects which
        // binding family is built.
        return (HomeMountainWeatherBinding) bind(component, view, R.layout.home_mountain_weather);
    }
}
