package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw720dp/home_climate_chart, whose views, ids and slots are those of the default layout;
 * only the root tag differs.
 */
public class HomeClimateChartBindingSw720dpImpl extends HomeClimateChartBindingImpl  {

    public HomeClimateChartBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
