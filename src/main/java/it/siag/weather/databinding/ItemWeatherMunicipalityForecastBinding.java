/*
 * Holds the three child views of a municipality forecast row (the weekday text, the weather icon
 * and the temperature text). It creates itself either by inflating
 * item_weather_municipality_forecast or by binding a view already inflated from that layout. Every
 * factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's id;
 * the overloads without a component first add the one from DataBindingUtil.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for item_weather_municipality_forecast: weekday, weather symbol and min/max temperature
 * of one day.
 */
public abstract class ItemWeatherMunicipalityForecastBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewWeatherForecastIcon;

    @NonNull
    public final TextView textViewWeatherForecastDay;

    /**
     * A single TextView carries the temperature, unlike the forecast card, which has separate
     * minimum and maximum views.
     */
    @NonNull
    public final TextView textViewWeatherForecastTemp;

    /**
     * The subclass passes a localFieldCount of 0, so no observable fields are tracked.
     */
    protected ItemWeatherMunicipalityForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewWeatherForecastIcon, TextView textViewWeatherForecastDay,
            TextView textViewWeatherForecastTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewWeatherForecastIcon = imageViewWeatherForecastIcon;
        this.textViewWeatherForecastDay = textViewWeatherForecastDay;
        this.textViewWeatherForecastTemp = textViewWeatherForecastTemp;
    }

    @NonNull
    public static ItemWeatherMunicipalityForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeatherMunicipalityForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the root stays
        // detached.
        return ViewDataBinding.<ItemWeatherMunicipalityForecastBinding>inflateInternal(inflater, R.layout.item_weather_municipality_forecast, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemWeatherMunicipalityForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeatherMunicipalityForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemWeatherMunicipalityForecastBinding>inflateInternal(inflater, R.layout.item_weather_municipality_forecast, null, false,
                component);
    }

    @NonNull
    public static ItemWeatherMunicipalityForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeatherMunicipalityForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here selects the binding class for the view; the cast expects the
        // view to come from item_weather_municipality_forecast.
        return (ItemWeatherMunicipalityForecastBinding) bind(component, view, R.layout.item_weather_municipality_forecast);
    }
}
