/*
 * Holds the radar and lightning card's title, remove button and two images, and offers the static
 * entry points that create it. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those inflate or bind R.layout.home_radar_lightning
 * through ViewDataBinding and return the result as this type.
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
 * Base of the home_radar_lightning home card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button and images.
 */
public abstract class HomeRadarLightningBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonRadarLightningHomeRemove;

    @NonNull
    public final ImageView imageViewRadarLightningBackground;

    @NonNull
    public final ImageView imageViewRadarLightningForeground;

    @NonNull
    public final TextView textViewRadarLightningHomeTitle;

    /**
     * _localFieldCount sets how many observed fields ViewDataBinding tracks; the binding for this
     * layout passes 0. The two ImageView parameters are background then foreground, and swapping
     * the arguments would swap the fields.
     */
    protected HomeRadarLightningBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonRadarLightningHomeRemove,
            ImageView imageViewRadarLightningBackground,
            ImageView imageViewRadarLightningForeground, TextView textViewRadarLightningHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonRadarLightningHomeRemove = imageButtonRadarLightningHomeRemove;
        this.imageViewRadarLightningBackground = imageViewRadarLightningBackground;
        this.imageViewRadarLightningForeground = imageViewRadarLightningForeground;
        this.textViewRadarLightningHomeTitle = textViewRadarLightningHomeTitle;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the inflated view to root.
     */
    @NonNull
    public static HomeRadarLightningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarLightningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated; the component is forwarded unchanged, null
        // included.
        return ViewDataBinding.<HomeRadarLightningBinding>inflateInternal(inflater, R.layout.home_radar_lightning, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view starts detached and the caller adds it.
     */
    @NonNull
    public static HomeRadarLightningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarLightningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeRadarLightningBinding>inflateInternal(inflater, R.layout.home_radar_lightning, null, false,
                component);
    }

    /**
     * view is expected to be the root of an inflated home_radar_lightning layout, since the lookup
     * resolves by that layout id.
     */
    @NonNull
    public static HomeRadarLightningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRadarLightningBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeRadarLightningBinding) bind(component, view, R.layout.home_radar_lightning);
    }
}
