package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/home_current_stations, whose views, ids and slots are those of the sw600dp
 * layout; only the root tag differs.
 */
public class HomeCurrentStationsBindingImpl extends HomeCurrentStationsBindingSw600dpImpl  {

    public HomeCurrentStationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
