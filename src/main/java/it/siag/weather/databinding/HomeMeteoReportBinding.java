/*
 * Holds the title and remove-button fields shared by the meteo-report card's layout variants, plus
 * static factories for R.layout.home_meteo_report. The overloads that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or bind for a view that already exists. The subclasses map the
 * two views and pass them to the protected constructor.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Base of the home_meteo_report home card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button.
 */
public abstract class HomeMeteoReportBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonMeteoHomeRemove;

    @NonNull
    public final TextView textViewMeteoHomeTitle;

    /**
     * There are only two views here, with no image, so HomeMeteoReportBindingImpl maps just three
     * slots.
     */
    protected HomeMeteoReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonMeteoHomeRemove, TextView textViewMeteoHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonMeteoHomeRemove = imageButtonMeteoHomeRemove;
        this.textViewMeteoHomeTitle = textViewMeteoHomeTitle;
    }

    @NonNull
    public static HomeMeteoReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMeteoReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root. With false, root only provides layout
        // parameters.
        return ViewDataBinding.<HomeMeteoReportBinding>inflateInternal(inflater, R.layout.home_meteo_report, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeMeteoReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMeteoReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return ViewDataBinding.<HomeMeteoReportBinding>inflateInternal(inflater, R.layout.home_meteo_report, null, false,
                component);
    }

    @NonNull
    public static HomeMeteoReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMeteoReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of home_meteo_report. The layout id chooses the
        // binding family to build.
        return (HomeMeteoReportBinding) bind(component, view, R.layout.home_meteo_report);
    }
}
