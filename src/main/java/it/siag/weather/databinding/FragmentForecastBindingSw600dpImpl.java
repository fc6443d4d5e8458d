package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/fragment_forecast, whose views, ids and slots are those of the sw720dp layout; only
 * the root tag differs.
 */
public class FragmentForecastBindingSw600dpImpl extends FragmentForecastBindingSw720dpImpl  {

    public FragmentForecastBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
