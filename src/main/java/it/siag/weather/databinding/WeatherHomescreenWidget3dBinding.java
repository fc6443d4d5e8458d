/*
 * Wraps the views of the weather_homescreen_widget_3d layout so callers can use typed fields
 * instead of repeated id lookups. Callers either inflate the layout through inflate, which then
 * hands the new view to bind, or pass an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order and only constructs the binding once every lookup has
 * succeeded. The first child it cannot find ends the search with a NullPointerException that names
 * that child's resource. The root view, which must be a RelativeLayout, is stored once as the
 * private root and again as containerHomescreenWidget.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

/**
 * Instances come only from bind, since the constructor is private, so every field points at a view
 * that bind actually found under the root.
 */
public final class WeatherHomescreenWidget3dBinding implements ViewBinding {
  /**
   * Same object as containerHomescreenWidget, because bind passes the cast root for both
   * constructor arguments; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First lookup in bind, so a missing refresh button is the one reported even when other children
   * are also absent.
   */
  @NonNull
  public final ImageButton buttonHomescreenWidgetRefresh;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one instance.
   */
  @NonNull
  public final RelativeLayout containerHomescreenWidget;

  @NonNull
  public final LinearLayout containerHomescreenWidgetAlert;

  @NonNull
  public final LinearLayout containerHomescreenWidgetCurrent;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast1;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast2;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast3;

  @NonNull
  public final LinearLayout containerHomescreenWidgetName;

  @NonNull
  public final ImageView imageViewHomescreenWidgetAlert;

  @NonNull
  public final ImageView imageViewWeatherForecastIcon1;

  @NonNull
  public final ImageView imageViewWeatherForecastIcon2;

  @NonNull
  public final ImageView imageViewWeatherForecastIcon3;

  @NonNull
  public final ProgressBar progressBarHomescreenWidget;

  @NonNull
  public final TextView textViewHomeScreenWidgetTemp;

  @NonNull
  public final TextView textViewHomescreenWidgetName;

  @NonNull
  public final TextView textViewHomescreenWidgetUpdatedAt;

  @NonNull
  public final TextView textViewWeatherForecastDay1;

  @NonNull
  public final TextView textViewWeatherForecastDay2;

  @NonNull
  public final TextView textViewWeatherForecastDay3;

  @NonNull
  public final TextView textViewWeatherForecastTempMax1;

  @NonNull
  public final TextView textViewWeatherForecastTempMax2;

  @NonNull
  public final TextView textViewWeatherForecastTempMax3;

  @NonNull
  public final TextView textViewWeatherForecastTempMin1;

  @NonNull
  public final TextView textViewWeatherForecastTempMin2;

  @NonNull
  public final TextView textViewWeatherForecastTempMin3;

  /**
   * Each parameter is stored in the field of the same name; only bind calls this, after checking
   * every lookup for null.
   */
  private WeatherHomescreenWidget3dBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonHomescreenWidgetRefresh,
      @NonNull RelativeLayout containerHomescreenWidget,
      @NonNull LinearLayout containerHomescreenWidgetAlert,
      @NonNull LinearLayout containerHomescreenWidgetCurrent,
      @NonNull LinearLayout containerHomescreenWidgetForecast,
      @NonNull LinearLayout containerHomescreenWidgetForecast1,
      @NonNull LinearLayout containerHomescreenWidgetForecast2,
      @NonNull LinearLayout containerHomescreenWidgetForecast3,
      @NonNull LinearLayout containerHomescreenWidgetName,
      @NonNull ImageView imageViewHomescreenWidgetAlert,
      @NonNull ImageView imageViewWeatherForecastIcon1,
      @NonNull ImageView imageViewWeatherForecastIcon2,
      @NonNull ImageView imageViewWeatherForecastIcon3,
      @NonNull ProgressBar progressBarHomescreenWidget,
      @NonNull TextView textViewHomeScreenWidgetTemp,
      @NonNull TextView textViewHomescreenWidgetName,
      @NonNull TextView textViewHomescreenWidgetUpdatedAt,
      @NonNull TextView textViewWeatherForecastDay1,
      @NonNull TextView textViewWeatherForecastDay2,
      @NonNull TextView textViewWeatherForecastDay3,
      @NonNull TextView textViewWeatherForecastTempMax1,
      @NonNull TextView textViewWeatherForecastTempMax2,
      @NonNull TextView textViewWeatherForecastTempMax3,
      @NonNull TextView textViewWeatherForecastTempMin1,
      @NonNull TextView textViewWeatherForecastTempMin2,
      @NonNull TextView textViewWeatherForecastTempMin3) {
    // The constructor keeps the references it is given and does no further checks, so the non-null
    // guarantee rests entirely on bind.
    this.rootView = rootView;
    this.buttonHomescreenWidgetRefresh = buttonHomescreenWidgetRefresh;
    this.containerHomescreenWidget = containerHomescreenWidget;
    this.containerHomescreenWidgetAlert = containerHomescreenWidgetAlert;
    this.containerHomescreenWidgetCurrent = containerHomescreenWidgetCurrent;
    this.containerHomescreenWidgetForecast = containerHomescreenWidgetForecast;
    this.containerHomescreenWidgetForecast1 = containerHomescreenWidgetForecast1;
    this.containerHomescreenWidgetForecast2 = containerHomescreenWidgetForecast2;
    this.containerHomescreenWidgetForecast3 = containerHomescreenWidgetForecast3;
    this.containerHomescreenWidgetName = containerHomescreenWidgetName;
    this.imageViewHomescreenWidgetAlert = imageViewHomescreenWidgetAlert;
    this.imageViewWeatherForecastIcon1 = imageViewWeatherForecastIcon1;
    this.imageViewWeatherForecastIcon2 = imageViewWeatherForecastIcon2;
    this.imageViewWeatherForecastIcon3 = imageViewWeatherForecastIcon3;
    this.progressBarHomescreenWidget = progressBarHomescreenWidget;
    this.textViewHomeScreenWidgetTemp = textViewHomeScreenWidgetTemp;
    this.textViewHomescreenWidgetName = textViewHomescreenWidgetName;
    this.textViewHomescreenWidgetUpdatedAt = textViewHomescreenWidgetUpdatedAt;
    this.textViewWeatherForecastDay1 = textViewWeatherForecastDay1;
    this.textViewWeatherForecastDay2 = textViewWeatherForecastDay2;
    this.textViewWeatherForecastDay3 = textViewWeatherForecastDay3;
    this.textViewWeatherForecastTempMax1 = textViewWeatherForecastTempMax1;
    this.textViewWeatherForecastTempMax2 = textViewWeatherForecastTempMax2;
    this.textViewWeatherForecastTempMax3 = textViewWeatherForecastTempMax3;
    this.textViewWeatherForecastTempMin1 = textViewWeatherForecastTempMin1;
    this.textViewWeatherForecastTempMin2 = textViewWeatherForecastTempMin2;
    this.textViewWeatherForecastTempMin3 = textViewWeatherForecastTempMin3;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomescreenWidget3dBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomescreenWidget3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. If it were true, LayoutInflater.inflate would
    // return the parent rather than the layout's own top view, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.weather_homescreen_widget_3d, parent, false);
    // Attaching here takes the place of the inflater's own attach. A true attachToParent therefore
    // needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh view goes through the same lookups as any view passed to bind by a caller.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout inflated from this layout, or at least one
   * with all the listed ids beneath it; otherwise this method throws instead of returning.
   */
  @NonNull
  public static WeatherHomescreenWidget3dBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the return below. The order of
    // the checks decides which id is reported: if both containerHomescreenWidgetForecast2 and
    // textViewWeatherForecastDay1 are missing, only the Forecast2 container is named.
    missingId: {
      id = R.id.buttonHomescreenWidgetRefresh;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result type is inferred from the variable, so a view that has the right id
      // but the wrong class fails with ClassCastException rather than through the missing-id path.
      ImageButton buttonHomescreenWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomescreenWidgetRefresh == null) {
        break missingId;
      }

      // The root cast only runs after the refresh button is found. A root lacking that button is
      // reported as a missing view, even if it is also not a RelativeLayout.
      RelativeLayout containerHomescreenWidget = (RelativeLayout) rootView;

      id = R.id.containerHomescreenWidgetAlert;
      LinearLayout containerHomescreenWidgetAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetAlert == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetCurrent;
      LinearLayout containerHomescreenWidgetCurrent = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetCurrent == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetForecast;
      LinearLayout containerHomescreenWidgetForecast = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetForecast == null) {
        break missingId;
      }

      // The three numbered forecast groups (container, icon, day, max and min text) are each
      // checked in the same way. Adding a fourth set means a new field, a constructor parameter, a
      // lookup here and a matching argument in the return.
      id = R.id.containerHomescreenWidgetForecast1;
      LinearLayout containerHomescreenWidgetForecast1 = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetForecast1 == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetForecast2;
      LinearLayout containerHomescreenWidgetForecast2 = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetForecast2 == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetForecast3;
      LinearLayout containerHomescreenWidgetForecast3 = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetForecast3 == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetName;
      LinearLayout containerHomescreenWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetName == null) {
        break missingId;
      }

      id = R.id.imageViewHomescreenWidgetAlert;
      ImageView imageViewHomescreenWidgetAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomescreenWidgetAlert == null) {
        break missingId;
      }

      id = R.id.imageViewWeatherForecastIcon1;
      ImageView imageViewWeatherForecastIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherForecastIcon1 == null) {
        break missingId;
      }

      id = R.id.imageViewWeatherForecastIcon2;
      ImageView imageViewWeatherForecastIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherForecastIcon2 == null) {
        break missingId;
      }

      id = R.id.imageViewWeatherForecastIcon3;
      ImageView imageViewWeatherForecastIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherForecastIcon3 == null) {
        break missingId;
      }

      // The progress bar is required like every other child. A layout variant that leaves it out
      // fails here, not later when a caller touches the field.
      id = R.id.progressBarHomescreenWidget;
      ProgressBar progressBarHomescreenWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHomescreenWidget == null) {
        break missingId;
      }

      id = R.id.textViewHomeScreenWidgetTemp;
      TextView textViewHomeScreenWidgetTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeScreenWidgetTemp == null) {
        break missingId;
      }

      id = R.id.textViewHomescreenWidgetName;
      TextView textViewHomescreenWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomescreenWidgetName == null) {
        break missingId;
      }

      id = R.id.textViewHomescreenWidgetUpdatedAt;
      TextView textViewHomescreenWidgetUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomescreenWidgetUpdatedAt == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastDay1;
      TextView textViewWeatherForecastDay1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastDay1 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastDay2;
      TextView textViewWeatherForecastDay2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastDay2 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastDay3;
      TextView textViewWeatherForecastDay3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastDay3 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastTempMax1;
      TextView textViewWeatherForecastTempMax1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMax1 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastTempMax2;
      TextView textViewWeatherForecastTempMax2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMax2 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastTempMax3;
      TextView textViewWeatherForecastTempMax3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMax3 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastTempMin1;
      TextView textViewWeatherForecastTempMin1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMin1 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastTempMin2;
      TextView textViewWeatherForecastTempMin2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMin2 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastTempMin3;
      TextView textViewWeatherForecastTempMin3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMin3 == null) {
        break missingId;
      }

      // The root is cast again here rather than reusing containerHomescreenWidget; both refer to
      // the same object. Arguments must follow the constructor's parameter order exactly.
      // Neighbours such as the LinearLayout containers or the TextView Max/Min groups share a
      // type, so swapping two would still compile but wire the fields to the wrong views.
      return new WeatherHomescreenWidget3dBinding((RelativeLayout) rootView,
          buttonHomescreenWidgetRefresh, containerHomescreenWidget, containerHomescreenWidgetAlert,
          containerHomescreenWidgetCurrent, containerHomescreenWidgetForecast,
          containerHomescreenWidgetForecast1, containerHomescreenWidgetForecast2,
          containerHomescreenWidgetForecast3, containerHomescreenWidgetName,
          imageViewHomescreenWidgetAlert, imageViewWeatherForecastIcon1,
          imageViewWeatherForecastIcon2, imageViewWeatherForecastIcon3, progressBarHomescreenWidget,
          textViewHomeScreenWidgetTemp, textViewHomescreenWidgetName,
          textViewHomescreenWidgetUpdatedAt, textViewWeatherForecastDay1,
          textViewWeatherForecastDay2, textViewWeatherForecastDay3, textViewWeatherForecastTempMax1,
          textViewWeatherForecastTempMax2, textViewWeatherForecastTempMax3,
          textViewWeatherForecastTempMin1, textViewWeatherForecastTempMin2,
          textViewWeatherForecastTempMin3);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns the integer into the package:type/entry form, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null or a partly filled binding, means a caller never gets a
    // binding with null fields. Example message: Missing required view with ID: followed by the
    // resource name of textViewHomescreenWidgetUpdatedAt when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
