/*
 * Declares the typed view handles for the home current-weather card and the static ways to get a
 * binding for it. Every inflate or bind overload ends in ViewDataBinding with layout
 * R.layout.home_current_weather, and the result is returned as this type. Overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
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

public abstract class HomeCurrentWeatherBinding extends androidx.databinding.ViewDataBinding {

    /**
     * All four fields are final and filled once by a subclass constructor from the mapped view
     * slots.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final ImageButton imageButtonCurrentWeatherHomeRemove;
    /**
     * A nested binding for the included map_main_forecast_small layout, not a view. Its root sits
     * inside constraintLayout4.
     */
    @NonNull
    public final MapMainForecastSmallBinding imageViewCurrentWeatherMap;
    @NonNull
    public final TextView textViewCurrentWeatherHomeTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected HomeCurrentWeatherBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
        final ImageButton imageButtonCurrentWeatherHomeRemove,
        final MapMainForecastSmallBinding imageViewCurrentWeatherMap,
        final TextView textViewCurrentWeatherHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout4 = constraintLayout4;
        this.imageButtonCurrentWeatherHomeRemove = imageButtonCurrentWeatherHomeRemove;
        this.imageViewCurrentWeatherMap = imageViewCurrentWeatherMap;
        this.textViewCurrentWeatherHomeTitle = textViewCurrentWeatherHomeTitle;
    }

    /**
     * Inflates under root. When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static HomeCurrentWeatherBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCurrentWeatherBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot,
        @Nullable
        final Object component) {
        // The explicit type argument lets the untyped result be returned without a cast.
        return ViewDataBinding.<HomeCurrentWeatherBinding>inflateInternal(
                                                 inflater, R.layout.home_current_weather, root, attachToRoot,
                                                 component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no layout parameters
     * from a parent.
     */
    @NonNull
    public static HomeCurrentWeatherBinding inflate(@NonNull
    final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCurrentWeatherBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final Object component) {
        return ViewDataBinding.<HomeCurrentWeatherBinding>inflateInternal(
                                                 inflater, R.layout.home_current_weather, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static HomeCurrentWeatherBinding bind(@NonNull
    final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCurrentWeatherBinding bind(@NonNull
    final View view, @Nullable
    final Object component) {
        // The cast holds only if view was inflated from home_current_weather.
        return (HomeCurrentWeatherBinding)bind(component, view, R.layout.home_current_weather);
    }

}
