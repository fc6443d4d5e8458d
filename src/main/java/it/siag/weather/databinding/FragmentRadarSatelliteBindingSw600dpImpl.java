package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/fragment_radar_satellite, whose views, ids and slots are those of the default layout;
 * only the root tag differs.
 */
public class FragmentRadarSatelliteBindingSw600dpImpl extends FragmentRadarSatelliteBindingImpl  {

    public FragmentRadarSatelliteBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
