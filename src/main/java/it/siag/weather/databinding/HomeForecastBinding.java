/*
 * Holds the title, remove-button and foreground-image fields shared by the forecast card's layout
 * variants, plus static factories for R.layout.home_forecast. The inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal, or bind for a view that is already
 * inflated. Each variant subclass maps the views and passes them to the protected constructor.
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
 * Base of the home_forecast home card, shared by its default, sw600dp and sw720dp bindings: title,
 * remove button and image.
 */
public abstract class HomeForecastBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonForecastHomeRemove;

    @NonNull
    public final ImageView imageViewForecastForeground;

    @NonNull
    public final TextView textViewForecastHomeTitle;

    /**
     * Stores the views in the order given. HomeForecastBindingImpl reorders its mapped slots (2,
     * 3, 1) to fit this parameter list.
     */
    protected HomeForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonForecastHomeRemove, ImageView imageViewForecastForeground,
            TextView textViewForecastHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonForecastHomeRemove = imageButtonForecastHomeRemove;
        this.imageViewForecastForeground = imageViewForecastForeground;
        this.textViewForecastHomeTitle = textViewForecastHomeTitle;
    }

    @NonNull
    public static HomeForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<HomeForecastBinding>inflateInternal(inflater, R.layout.home_forecast, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the returned root view is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<HomeForecastBinding>inflateInternal(inflater, R.layout.home_forecast, null, false,
                component);
    }

    @NonNull
    public static HomeForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a home_forecast layout. The layout id selects the
        // binding family the mapper builds.
        return (HomeForecastBinding) bind(component, view, R.layout.home_forecast);
    }
}
