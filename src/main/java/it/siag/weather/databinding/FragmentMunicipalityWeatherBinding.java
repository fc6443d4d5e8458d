/*
 * Exposes every view of fragment_municipality_weather that has an ID as a final field, so a
 * fragment can read and set the views directly. These include a NestedScrollView container, name,
 * temperature and update TextViews, a graph ViewPager2, six nested forecast-item bindings,
 * precipitation and sun-hours rows, a SwitchCompat, a ProgressBar and the included toolbar. The
 * constructor fills the fields once, from views a subclass has located. Every static inflate and
 * bind overload targets R.layout.fragment_municipality_weather and, when no component is given,
 * uses DataBindingUtil.getDefaultComponent().
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import it.siag.weather.R;

public abstract class FragmentMunicipalityWeatherBinding extends ViewDataBinding {
    /**
     * Scrolling container found by ID; the subclass reads it from slot 9.
     */
    @NonNull
    public final NestedScrollView containerMunicipalityWeather;

    /**
     * ConstraintLayout with ID containerMunicipalityWeatherForecast, read from slot 15 in the
     * subclass.
     */
    @NonNull
    public final ConstraintLayout containerMunicipalityWeatherForecast;

    /**
     * First of six ItemMunicipalityForecastBinding fields, numbered 1 to 6 from slots 2 to 7. No
     * array or list links them, so code that fills the forecast must set each field separately.
     */
    @NonNull
    public final ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast1;

    @NonNull
    public final ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast2;

    @NonNull
    public final ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast3;

    @NonNull
    public final ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast4;

    @NonNull
    public final ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast5;

    @NonNull
    public final ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast6;

    /**
     * ConstraintLayout found by ID, read from slot 10.
     */
    @NonNull
    public final ConstraintLayout containerMunicipalityWeatherName;

    /**
     * Precipitation and sun-hours rows are LinearLayoutCompat views, read from slots 20 and 21.
     */
    @NonNull
    public final LinearLayoutCompat containerMunicipalityWeatherPrecipitation;

    @NonNull
    public final LinearLayoutCompat containerMunicipalityWeatherSunHours;

    /**
     * Guidelines are ConstraintLayout positioning helpers that draw nothing; these are exposed
     * only because they carry IDs.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    /**
     * ImageView read from slot 19; nothing in this binding changes it.
     */
    @NonNull
    public final ImageView imageViewMunicipalityWeatherRain;

    /**
     * ProgressBar read from slot 23. No binding expression touches it, so callers must set its
     * visibility themselves.
     */
    @NonNull
    public final ProgressBar progressBarMunicipalityWeather;

    /**
     * SwitchCompat read from slot 22; the binding attaches no listener to it, so callers must
     * register one to react to toggles.
     */
    @NonNull
    public final SwitchCompat switchMunicipalityWeatherAlert;

    /**
     * Referenced by its layout ID textView3, slot 17.
     */
    @NonNull
    public final TextView textView3;

    /**
     * Name, temperature and updated texts are read from slots 12, 13 and 11; this binding fills
     * none of them.
     */
    @NonNull
    public final TextView textViewMunicipalityWeatherName;

    @NonNull
    public final TextView textViewMunicipalityWeatherTemp;

    @NonNull
    public final TextView textViewMunicipalityWeatherUpdated;

    /**
     * Included toolbar binding; the subclass registers it as a contained binding, so it rebinds
     * together with this one.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Graph pager read from slot 14; the binding does not set an adapter, so callers must supply
     * one.
     */
    @NonNull
    public final ViewPager2 viewPagerMunicipalityWeatherGraph;

    /**
     * The parameter order must match the subclass's super call exactly. Several parameters share a
     * type (six ItemMunicipalityForecastBinding, four TextView, two Guideline), so swapping two of
     * the same type still compiles but assigns the wrong view.
     */
    protected FragmentMunicipalityWeatherBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NestedScrollView containerMunicipalityWeather,
            ConstraintLayout containerMunicipalityWeatherForecast,
            ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast1,
            ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast2,
            ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast3,
            ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast4,
            ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast5,
            ItemMunicipalityForecastBinding containerMunicipalityWeatherForecast6,
            ConstraintLayout containerMunicipalityWeatherName,
            LinearLayoutCompat containerMunicipalityWeatherPrecipitation,
            LinearLayoutCompat containerMunicipalityWeatherSunHours, Guideline guideline3,
            Guideline guideline4, ImageView imageViewMunicipalityWeatherRain,
            ProgressBar progressBarMunicipalityWeather, SwitchCompat switchMunicipalityWeatherAlert,
            TextView textView3, TextView textViewMunicipalityWeatherName,
            TextView textViewMunicipalityWeatherTemp, TextView textViewMunicipalityWeatherUpdated,
            ToolbarBinding toolbarLayout, ViewPager2 viewPagerMunicipalityWeatherGraph) {
        // _localFieldCount sizes the observed-field table before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMunicipalityWeather = containerMunicipalityWeather;
        this.containerMunicipalityWeatherForecast = containerMunicipalityWeatherForecast;
        this.containerMunicipalityWeatherForecast1 = containerMunicipalityWeatherForecast1;
        this.containerMunicipalityWeatherForecast2 = containerMunicipalityWeatherForecast2;
        this.containerMunicipalityWeatherForecast3 = containerMunicipalityWeatherForecast3;
        this.containerMunicipalityWeatherForecast4 = containerMunicipalityWeatherForecast4;
        this.containerMunicipalityWeatherForecast5 = containerMunicipalityWeatherForecast5;
        this.containerMunicipalityWeatherForecast6 = containerMunicipalityWeatherForecast6;
        this.containerMunicipalityWeatherName = containerMunicipalityWeatherName;
        this.containerMunicipalityWeatherPrecipitation = containerMunicipalityWeatherPrecipitation;
        this.containerMunicipalityWeatherSunHours = containerMunicipalityWeatherSunHours;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageViewMunicipalityWeatherRain = imageViewMunicipalityWeatherRain;
        this.progressBarMunicipalityWeather = progressBarMunicipalityWeather;
        this.switchMunicipalityWeatherAlert = switchMunicipalityWeatherAlert;
        this.textView3 = textView3;
        this.textViewMunicipalityWeatherName = textViewMunicipalityWeatherName;
        this.textViewMunicipalityWeatherTemp = textViewMunicipalityWeatherTemp;
        this.textViewMunicipalityWeatherUpdated = textViewMunicipalityWeatherUpdated;
        this.toolbarLayout = toolbarLayout;
        this.viewPagerMunicipalityWeatherGraph = viewPagerMunicipalityWeatherGraph;
    }

    public static FragmentMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; the returned binding
        // still refers to the layout's own root view.
        return ViewDataBinding.<FragmentMunicipalityWeatherBinding>inflateInternal(inflater, R.layout.fragment_municipality_weather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMunicipalityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentMunicipalityWeatherBinding>inflateInternal(inflater, R.layout.fragment_municipality_weather, null, false, component);
    }

    public static FragmentMunicipalityWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMunicipalityWeatherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_municipality_weather.
        return (FragmentMunicipalityWeatherBinding)bind(component, view, R.layout.fragment_municipality_weather);
    }
}
