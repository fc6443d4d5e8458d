/*
 * Holds the precipitation sum card's title, remove button and image, and offers the static entry
 * points that create it. Overloads without a component pass DataBindingUtil's default component on
 * to their deprecated counterparts. Those inflate or bind R.layout.home_precipitation_sum through
 * ViewDataBinding and return the result as this type.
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
 * Base of the home_precipitation_sum home card, shared by its default, sw600dp and sw720dp
 * bindings: title, remove button and image.
 */
public abstract class HomePrecipitationSumBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonPrecipitationSumHomeRemove;

    @NonNull
    public final ImageView imageViewPrecipitationSumForeground;

    @NonNull
    public final TextView textViewPrecipitationSumHomeTitle;

    /**
     * _localFieldCount sets how many observed fields ViewDataBinding tracks; the binding for this
     * layout passes 0.
     */
    protected HomePrecipitationSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonPrecipitationSumHomeRemove,
            ImageView imageViewPrecipitationSumForeground,
            TextView textViewPrecipitationSumHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonPrecipitationSumHomeRemove = imageButtonPrecipitationSumHomeRemove;
        this.imageViewPrecipitationSumForeground = imageViewPrecipitationSumForeground;
        this.textViewPrecipitationSumHomeTitle = textViewPrecipitationSumHomeTitle;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the inflated view to root.
     */
    @NonNull
    public static HomePrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated; the component is passed on as given, null
        // included.
        return ViewDataBinding.<HomePrecipitationSumBinding>inflateInternal(inflater, R.layout.home_precipitation_sum, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the view itself.
     */
    @NonNull
    public static HomePrecipitationSumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePrecipitationSumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomePrecipitationSumBinding>inflateInternal(inflater, R.layout.home_precipitation_sum, null, false,
                component);
    }

    /**
     * view is expected to be the root of an inflated home_precipitation_sum layout, because the
     * lookup resolves by that layout id.
     */
    @NonNull
    public static HomePrecipitationSumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePrecipitationSumBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomePrecipitationSumBinding) bind(component, view, R.layout.home_precipitation_sum);
    }
}
