/*
 * Gives typed access to the six station symbol ImageViews of map_main_forecast_small. The inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.map_main_forecast_small. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the views handed in by
 * the subclass; no text views or variables belong to this binding.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for map_main_forecast_small: the weather symbols of the six stations on the small map.
 */
public abstract class MapMainForecastSmallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewMapMainForecastStation1Symbol;

    @NonNull
    public final ImageView imageViewMapMainForecastStation2Symbol;

    @NonNull
    public final ImageView imageViewMapMainForecastStation3Symbol;

    @NonNull
    public final ImageView imageViewMapMainForecastStation4Symbol;

    @NonNull
    public final ImageView imageViewMapMainForecastStation5Symbol;

    @NonNull
    public final ImageView imageViewMapMainForecastStation6Symbol;

    /**
     * Symbols arrive in station order 1 to 6, which matches the slot order used by
     * MapMainForecastSmallBindingImpl.
     */
    protected MapMainForecastSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewMapMainForecastStation1Symbol,
            ImageView imageViewMapMainForecastStation2Symbol,
            ImageView imageViewMapMainForecastStation3Symbol,
            ImageView imageViewMapMainForecastStation4Symbol,
            ImageView imageViewMapMainForecastStation5Symbol,
            ImageView imageViewMapMainForecastStation6Symbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewMapMainForecastStation1Symbol = imageViewMapMainForecastStation1Symbol;
        this.imageViewMapMainForecastStation2Symbol = imageViewMapMainForecastStation2Symbol;
        this.imageViewMapMainForecastStation3Symbol = imageViewMapMainForecastStation3Symbol;
        this.imageViewMapMainForecastStation4Symbol = imageViewMapMainForecastStation4Symbol;
        this.imageViewMapMainForecastStation5Symbol = imageViewMapMainForecastStation5Symbol;
        this.imageViewMapMainForecastStation6Symbol = imageViewMapMainForecastStation6Symbol;
    }

    @NonNull
    public static MapMainForecastSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMainForecastSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is only used for layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<MapMainForecastSmallBinding>inflateInternal(inflater, R.layout.map_main_forecast_small, root,
                attachToRoot, component);
    }

    @NonNull
    public static MapMainForecastSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMainForecastSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container until
        // the caller adds it to one.
        return ViewDataBinding.<MapMainForecastSmallBinding>inflateInternal(inflater, R.layout.map_main_forecast_small, null, false,
                component);
    }

    @NonNull
    public static MapMainForecastSmallBinding bind(@NonNull View view) {
        // Wraps a view already inflated from map_main_forecast_small, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapMainForecastSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create, and the result is cast to
        // this class.
        return (MapMainForecastSmallBinding) bind(component, view, R.layout.map_main_forecast_small);
    }
}
