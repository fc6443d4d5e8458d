/*
 * Provides typed handles to the home_temp_trend card views: the remove button, the foreground
 * image and the title. A subclass constructor assigns these public final fields. Each static
 * inflate or bind overload delegates, directly or through another overload, to
 * ViewDataBinding.inflateInternal or bind with R.layout.home_temp_trend. The returned object is
 * the binding class for the inflated layout variant, seen through this base type. No variables are
 * declared, so the card's contents are set through the fields.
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
 * Base of the home_temp_trend home card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button and image.
 */
public abstract class HomeTempTrendBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonTempTrendHomeRemove;

    @NonNull
    public final ImageView imageViewTempTrendForeground;

    @NonNull
    public final TextView textViewTempTrendHomeTitle;

    /**
     * Hands _localFieldCount to ViewDataBinding and stores each view exactly as given.
     */
    protected HomeTempTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonTempTrendHomeRemove, ImageView imageViewTempTrendForeground,
            TextView textViewTempTrendHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonTempTrendHomeRemove = imageButtonTempTrendHomeRemove;
        this.imageViewTempTrendForeground = imageViewTempTrendForeground;
        this.textViewTempTrendHomeTitle = textViewTempTrendHomeTitle;
    }

    @NonNull
    public static HomeTempTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, possibly null, and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTempTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater semantics for root and attachToRoot. With false, the caller
        // attaches the returned root.
        return ViewDataBinding.<HomeTempTrendBinding>inflateInternal(inflater, R.layout.home_temp_trend, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeTempTrendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTempTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the result's root unattached.
        return ViewDataBinding.<HomeTempTrendBinding>inflateInternal(inflater, R.layout.home_temp_trend, null, false,
                component);
    }

    @NonNull
    public static HomeTempTrendBinding bind(@NonNull View view) {
        // Wraps an existing home_temp_trend root view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTempTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to a HomeTempTrendBinding
        // subclass.
        return (HomeTempTrendBinding) bind(component, view, R.layout.home_temp_trend);
    }
}
