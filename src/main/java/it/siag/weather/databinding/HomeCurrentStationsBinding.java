/*
 * Declares the fields shared by the current-stations card bindings, including a nested binding for
 * the small station map. It also provides the static factories that inflate or bind
 * R.layout.home_current_stations. The overloads without a component call the deprecated ones with
 * DataBindingUtil's default component. Those in turn call ViewDataBinding.inflateInternal or bind.
 * The layout-variant subclasses map the views and pass them to the protected constructor.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Base of the home_current_stations card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button and the included station map in constraintLayout4.
 */
public abstract class HomeCurrentStationsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageButton imageButtonCurrentStationsHomeRemove;

    /**
     * This is a child binding, not a view. The map's own views are reached through this binding's
     * members, and its root sits inside the card.
     */
    @NonNull
    public final MapStationCurrentSmallBinding imageViewCurrentStationsMap;

    @NonNull
    public final TextView textViewCurrentStationsHomeTitle;

    /**
     * Subclasses must pass a fully built child binding for imageViewCurrentStationsMap, because
     * the field is final and marked non-null.
     */
    protected HomeCurrentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout4, ImageButton imageButtonCurrentStationsHomeRemove,
            MapStationCurrentSmallBinding imageViewCurrentStationsMap,
            TextView textViewCurrentStationsHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout4 = constraintLayout4;
        this.imageButtonCurrentStationsHomeRemove = imageButtonCurrentStationsHomeRemove;
        this.imageViewCurrentStationsMap = imageViewCurrentStationsMap;
        this.textViewCurrentStationsHomeTitle = textViewCurrentStationsHomeTitle;
    }

    @NonNull
    public static HomeCurrentStationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCurrentStationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root immediately. With false, root is used
        // only for layout parameters.
        return ViewDataBinding.<HomeCurrentStationsBinding>inflateInternal(inflater, R.layout.home_current_stations, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeCurrentStationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCurrentStationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<HomeCurrentStationsBinding>inflateInternal(inflater, R.layout.home_current_stations, null, false,
                component);
    }

    @NonNull
    public static HomeCurrentStationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCurrentStationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of home_current_stations. The layout id selects which
        // binding family is built.
        return (HomeCurrentStationsBinding) bind(component, view, R.layout.home_current_stations);
    }
}
