/*
 * Holds typed references to the home_radar_weather card's views: the remove button, a background
 * image, a foreground image and the title. A subclass constructor sets them once. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.home_radar_weather. The library picks the concrete binding that fits the inflated
 * layout variant. This card has two ImageViews, so callers must choose the background or the
 * foreground field by name, since both have the same type.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Base of the home_radar_weather home card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button and images.
 */
public abstract class HomeRadarWeatherBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonRadarWeatherHomeRemove;

    @NonNull
    public final ImageView imageViewRadarWeatherBackground;

    @NonNull
    public final ImageView imageViewRadarWeatherForeground;

    @NonNull
    public final TextView textViewRadarWeatherHomeTitle;

    /**
     * The parameter order is button, background, foreground, title, which is not the slot order
     * used when the views were mapped. Callers must pass the views in this order.
     */
    protected HomeRadarWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonRadarWeatherHomeRemove,
            ImageView imageViewRadarWeatherBackground, ImageView imageViewRadarWeatherForeground,
            TextView textViewRadarWeatherHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonRadarWeatherHomeRemove = imageButtonRadarWeatherHomeRemove;
        this.imageViewRadarWeatherBackground = imageViewRadarWeatherBackground;
        this.imageViewRadarWeatherForeground = imageViewRadarWeatherForeground;
        this.textViewRadarWeatherHomeTitle = textViewRadarWeatherHomeTitle;
    }

    /**
     * Supplies DataBindingUtil's default component, which is null if none is set.
     */
    @NonNull
    public static HomeRadarWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only provides layout
        // params.
        return ViewDataBinding.<HomeRadarWeatherBinding>inflateInternal(inflater, R.layout.home_radar_weather, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeRadarWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the root view has no parent layout params until it is
        // added somewhere.
        return ViewDataBinding.<HomeRadarWeatherBinding>inflateInternal(inflater, R.layout.home_radar_weather, null, false,
                component);
    }

    @NonNull
    public static HomeRadarWeatherBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing home_radar_weather root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves this layout id to a HomeRadarWeatherBinding
        // subclass.
        return (HomeRadarWeatherBinding) bind(component, view, R.layout.home_radar_weather);
    }
}
