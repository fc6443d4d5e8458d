/*
 * Wraps an inflated forecast-day row and holds direct references to its six child views, so an
 * adapter can fill them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind, which finds each child by id and passes them all to the private
 * constructor. bind can also be called on a row that was inflated elsewhere. No data is set here:
 * callers write text and images through the public fields after construction.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

/**
 * View binding for R.layout.item_municipality_forecast: one day row of the municipality forecast.
 * textViewMunicipalityForecastIcon is the ImageView of the weather symbol.
 */
public final class ItemMunicipalityForecastBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMunicipalityForecastDay;

  @NonNull
  public final ImageView textViewMunicipalityForecastIcon;

  @NonNull
  public final TextView textViewMunicipalityForecastPrecipitation;

  @NonNull
  public final TextView textViewMunicipalityForecastRain;

  @NonNull
  public final TextView textViewMunicipalityForecastSunHours;

  @NonNull
  public final TextView textViewMunicipalityForecastTemp;

  private ItemMunicipalityForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMunicipalityForecastDay,
      @NonNull ImageView textViewMunicipalityForecastIcon,
      @NonNull TextView textViewMunicipalityForecastPrecipitation,
      @NonNull TextView textViewMunicipalityForecastRain,
      @NonNull TextView textViewMunicipalityForecastSunHours,
      @NonNull TextView textViewMunicipalityForecastTemp) {
    this.rootView = rootView;
    this.textViewMunicipalityForecastDay = textViewMunicipalityForecastDay;
    this.textViewMunicipalityForecastIcon = textViewMunicipalityForecastIcon;
    this.textViewMunicipalityForecastPrecipitation = textViewMunicipalityForecastPrecipitation;
    this.textViewMunicipalityForecastRain = textViewMunicipalityForecastRain;
    this.textViewMunicipalityForecastSunHours = textViewMunicipalityForecastSunHours;
    this.textViewMunicipalityForecastTemp = textViewMunicipalityForecastTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMunicipalityForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no parent-based layout params, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMunicipalityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row itself rather than the parent.
    // Attaching is then done by hand, so bind still receives the row's root. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_municipality_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMunicipalityForecastBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. Lookups run in field order, Day through Temp, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.textViewMunicipalityForecastDay;
      TextView textViewMunicipalityForecastDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewMunicipalityForecastDay == null) {
        break missingId;
      }

      id = R.id.textViewMunicipalityForecastIcon;
      ImageView textViewMunicipalityForecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewMunicipalityForecastIcon == null) {
        break missingId;
      }

      id = R.id.textViewMunicipalityForecastPrecipitation;
      TextView textViewMunicipalityForecastPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMunicipalityForecastPrecipitation == null) {
        break missingId;
      }

      id = R.id.textViewMunicipalityForecastRain;
      TextView textViewMunicipalityForecastRain = ViewBindings.findChildViewById(rootView, id);
      if (textViewMunicipalityForecastRain == null) {
        break missingId;
      }

      id = R.id.textViewMunicipalityForecastSunHours;
      TextView textViewMunicipalityForecastSunHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewMunicipalityForecastSunHours == null) {
        break missingId;
      }

      id = R.id.textViewMunicipalityForecastTemp;
      TextView textViewMunicipalityForecastTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMunicipalityForecastTemp == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemMunicipalityForecastBinding((LinearLayout) rootView,
          textViewMunicipalityForecastDay,
          textViewMunicipalityForecastIcon,
          textViewMunicipalityForecastPrecipitation,
          textViewMunicipalityForecastRain,
          textViewMunicipalityForecastSunHours,
          textViewMunicipalityForecastTemp);
    }
    // Turns the failing integer id into its resource name, so the exception message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
