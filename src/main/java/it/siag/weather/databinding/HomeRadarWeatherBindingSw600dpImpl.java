package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/home_radar_weather, whose views, ids and slots are those of the default layout;
 * only the root tag differs.
 */
public class HomeRadarWeatherBindingSw600dpImpl extends HomeRadarWeatherBindingImpl  {

    public HomeRadarWeatherBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
