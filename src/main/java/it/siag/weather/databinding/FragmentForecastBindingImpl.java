package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_forecast, whose views, ids and slots are those of the sw720dp layout; only
 * the root tag differs.
 */
public class FragmentForecastBindingImpl extends FragmentForecastBindingSw720dpImpl  {

    public FragmentForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
