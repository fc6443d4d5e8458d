/*
 * Holds the view fields shared by every climate-chart card binding and the static entry points
 * that create one. The inflate overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those inflate R.layout.home_climate_chart through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated
 * instead. A subclass for each layout variant maps the three views and hands them to the protected
 * constructor.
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
 * Base of the home_climate_chart home card, shared by its default, sw600dp and sw720dp bindings:
 * title, remove button and image.
 */
public abstract class HomeClimateChartBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonClimateChartHomeRemove;

    @NonNull
    public final ImageView imageViewClimateChartForeground;

    @NonNull
    public final TextView textViewClimateChartHomeTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * HomeClimateChartBindingImpl passes 0.
     */
    protected HomeClimateChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonClimateChartHomeRemove,
            ImageView imageViewClimateChartForeground, TextView textViewClimateChartHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonClimateChartHomeRemove = imageButtonClimateChartHomeRemove;
        this.imageViewClimateChartForeground = imageViewClimateChartForeground;
        this.textViewClimateChartHomeTitle = textViewClimateChartHomeTitle;
    }

    @NonNull
    public static HomeClimateChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeClimateChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated card is
        // not added to it. With true, the card is added to root at once.
        return ViewDataBinding.<HomeClimateChartBinding>inflateInternal(inflater, R.layout.home_climate_chart, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeClimateChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeClimateChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return ViewDataBinding.<HomeClimateChartBinding>inflateInternal(inflater, R.layout.home_climate_chart, null, false,
                component);
    }

    @NonNull
    public static HomeClimateChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeClimateChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding mapper which binding family to build. The cast
        // assumes view is the root of that layout.
        return (HomeClimateChartBinding) bind(component, view, R.layout.home_climate_chart);
    }
}
