/*
 * Exposes the views of the home_radar_temperature card as public final fields: the remove button,
 * the foreground image and the title. A subclass constructor assigns them from mapped view slots.
 * The static inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or bind with
 * R.layout.home_radar_temperature, and the library returns the binding class matching the inflated
 * variant. No variables or shared state exist beyond these references, so callers set view
 * contents directly through the fields.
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
 * Base of the home_radar_temperature home card, shared by its default, sw600dp and sw720dp
 * bindings: title, remove button and image.
 */
public abstract class HomeRadarTemperatureBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonRadarTemperatureHomeRemove;

    @NonNull
    public final ImageView imageViewRadarTemperatureForeground;

    @NonNull
    public final TextView textViewRadarTemperatureHomeTitle;

    /**
     * The field count is passed straight to ViewDataBinding; the shown implementation gives 0, so
     * no observable is tracked. Each field keeps the exact instance it receives.
     */
    protected HomeRadarTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonRadarTemperatureHomeRemove,
            ImageView imageViewRadarTemperatureForeground,
            TextView textViewRadarTemperatureHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonRadarTemperatureHomeRemove = imageButtonRadarTemperatureHomeRemove;
        this.imageViewRadarTemperatureForeground = imageViewRadarTemperatureForeground;
        this.textViewRadarTemperatureHomeTitle = textViewRadarTemperatureHomeTitle;
    }

    @NonNull
    public static HomeRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument overload only adds the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses LayoutInflater rules: root may be null, and attachToRoot true adds the inflated
        // tree to root at once.
        return ViewDataBinding.<HomeRadarTemperatureBinding>inflateInternal(inflater, R.layout.home_radar_temperature, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result's root has no parent, so the caller must attach it before it is shown.
        return ViewDataBinding.<HomeRadarTemperatureBinding>inflateInternal(inflater, R.layout.home_radar_temperature, null, false,
                component);
    }

    @NonNull
    public static HomeRadarTemperatureBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from home_radar_temperature, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library maps this layout id to a HomeRadarTemperatureBinding
        // subclass.
        return (HomeRadarTemperatureBinding) bind(component, view, R.layout.home_radar_temperature);
    }
}
