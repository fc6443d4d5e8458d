/*
 * Typed handle for the avalanche report card on the home screen, exposing its title text and the
 * button that removes the card. Callers inflate the card layout or bind an inflated view. The
 * overloads without a component pass the default one to the deprecated overloads, which call into
 * ViewDataBinding. Every factory returns this base type, with both views set by a subclass through
 * the protected constructor.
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
 * Base of the home_avalanche_report home card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button.
 */
public abstract class HomeAvalancheReportBinding extends ViewDataBinding {

    /**
     * Button that removes the card; click handling is attached by the caller, not here.
     */
    @NonNull
    public final ImageButton imageButtonAvalancheHomeRemove;

    @NonNull
    public final TextView textViewAvalancheHomeTitle;

    /**
     * Both views arrive already mapped from the layout; the fields do not change afterwards.
     */
    protected HomeAvalancheReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonAvalancheHomeRemove, TextView textViewAvalancheHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonAvalancheHomeRemove = imageButtonAvalancheHomeRemove;
        this.textViewAvalancheHomeTitle = textViewAvalancheHomeTitle;
    }

    @NonNull
    public static HomeAvalancheReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAvalancheReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_avalanche_report and, when attachToRoot is true, adds it to root.
        return ViewDataBinding.<HomeAvalancheReportBinding>inflateInternal(inflater, R.layout.home_avalanche_report, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeAvalancheReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAvalancheReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation with no parent; the card gets parent layout params only once added.
        return ViewDataBinding.<HomeAvalancheReportBinding>inflateInternal(inflater, R.layout.home_avalanche_report, null, false,
                component);
    }

    @NonNull
    public static HomeAvalancheReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAvalancheReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a home_avalanche_report layout.
        return (HomeAvalancheReportBinding) bind(component, view, R.layout.home_avalanche_report);
    }
}
