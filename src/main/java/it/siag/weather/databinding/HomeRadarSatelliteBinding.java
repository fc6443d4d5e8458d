/*
 * Gives callers typed access to the views of the home_radar_satellite card: the title text, the
 * remove button and the foreground image. A subclass constructor fills these public final fields
 * once. Callers get an instance through the static inflate or bind methods, which all pass
 * R.layout.home_radar_satellite to ViewDataBinding.inflateInternal or bind. The library then
 * builds the concrete binding for the inflated layout variant. The class holds only view
 * references and no bindable variables.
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
 * Base of the home_radar_satellite home card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button and image.
 */
public abstract class HomeRadarSatelliteBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonRadarSatelliteHomeRemove;

    @NonNull
    public final ImageView imageViewRadarSatelliteForeground;

    @NonNull
    public final TextView textViewRadarSatelliteHomeTitle;

    /**
     * Forwards _localFieldCount to ViewDataBinding, which sizes its table of observed fields with
     * it; the shown subclass passes 0. The views arrive already cast from the slots mapped by the
     * subclass.
     */
    protected HomeRadarSatelliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonRadarSatelliteHomeRemove,
            ImageView imageViewRadarSatelliteForeground, TextView textViewRadarSatelliteHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonRadarSatelliteHomeRemove = imageButtonRadarSatelliteHomeRemove;
        this.imageViewRadarSatelliteForeground = imageViewRadarSatelliteForeground;
        this.textViewRadarSatelliteHomeTitle = textViewRadarSatelliteHomeTitle;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent, which stays null unless the
     * app has installed one.
     */
    @NonNull
    public static HomeRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root. When attachToRoot is false, the parent only supplies layout params,
        // and the caller must add the returned root view itself.
        return ViewDataBinding.<HomeRadarSatelliteBinding>inflateInternal(inflater, R.layout.home_radar_satellite, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent to attach to, so the result's root view is detached and has no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarSatelliteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflation gets a null parent and false, so the root is built without a container to
        // measure against.
        return ViewDataBinding.<HomeRadarSatelliteBinding>inflateInternal(inflater, R.layout.home_radar_satellite, null, false,
                component);
    }

    @NonNull
    public static HomeRadarSatelliteBinding bind(@NonNull View view) {
        // The view must be the root of an inflated home_radar_satellite layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarSatelliteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id.
        return (HomeRadarSatelliteBinding) bind(component, view, R.layout.home_radar_satellite);
    }
}
