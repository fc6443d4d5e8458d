package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw720dp/home_meteo_report, whose views, ids and slots are those of the default layout;
 * only the root tag differs.
 */
public class HomeMeteoReportBindingSw720dpImpl extends HomeMeteoReportBindingImpl  {

    public HomeMeteoReportBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
