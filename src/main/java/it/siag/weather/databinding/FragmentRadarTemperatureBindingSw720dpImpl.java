package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw720dp/fragment_radar_temperature, whose views, ids and slots are those of the default layout;
 * only the root tag differs.
 */
public class FragmentRadarTemperatureBindingSw720dpImpl extends FragmentRadarTemperatureBindingImpl  {

    public FragmentRadarTemperatureBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
