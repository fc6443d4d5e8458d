package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/home_radar_lightning, whose views, ids and slots are those of the default layout;
 * only the root tag differs.
 */
public class HomeRadarLightningBindingSw600dpImpl extends HomeRadarLightningBindingImpl  {

    public HomeRadarLightningBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
