/*
 * Binds the views of a home-screen widget layout to typed fields, so callers can reach them
 * without repeated id lookups. A caller gets an instance either through inflate, which inflates
 * the layout resource and hands its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and builds the
 * instance only if every lookup succeeds; otherwise it throws on the first id it cannot find. The
 * instance holds only final view references and keeps no other state, so callers share the view
 * tree itself through it.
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

public final class WeatherHomescreenWidget4dBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind also exposes this same object as containerHomescreenWidget,
   * because it takes that field from the root itself rather than from a child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonHomescreenWidgetRefresh;

  /**
   * Not a child view: bind casts the root to RelativeLayout for this field, so it is the same
   * reference getRoot returns, and any change made through it affects the whole widget tree.
   */
  @NonNull
  public final RelativeLayout containerHomescreenWidget;

  @NonNull
  public final LinearLayout containerHomescreenWidgetAlert;

  @NonNull
  public final LinearLayout containerHomescreenWidgetCurrent;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast;

  /**
   * The four numbered forecast containers, like the numbered icons and text views below, are each
   * found by their own id; bind never checks one against another, so keeping the slot numbers
   * consistent is left to the layout and its callers.
   */
  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast1;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast2;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast3;

  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast4;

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
  public final ImageView imageViewWeatherForecastIcon4;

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
  public final TextView textViewWeatherForecastDay4;

  @NonNull
  public final TextView textViewWeatherForecastTempMax1;

  @NonNull
  public final TextView textViewWeatherForecastTempMax2;

  @NonNull
  public final TextView textViewWeatherForecastTempMax3;

  @NonNull
  public final TextView textViewWeatherForecastTempMax4;

  @NonNull
  public final TextView textViewWeatherForecastTempMin1;

  @NonNull
  public final TextView textViewWeatherForecastTempMin2;

  @NonNull
  public final TextView textViewWeatherForecastTempMin3;

  @NonNull
  public final TextView textViewWeatherForecastTempMin4;

  /**
   * Private, so an instance exists only through bind, which passes each argument only after
   * confirming it is non-null. The argument order must match the call in bind exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private WeatherHomescreenWidget4dBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonHomescreenWidgetRefresh,
      @NonNull RelativeLayout containerHomescreenWidget,
      @NonNull LinearLayout containerHomescreenWidgetAlert,
      @NonNull LinearLayout containerHomescreenWidgetCurrent,
      @NonNull LinearLayout containerHomescreenWidgetForecast,
      @NonNull LinearLayout containerHomescreenWidgetForecast1,
      @NonNull LinearLayout containerHomescreenWidgetForecast2,
      @NonNull LinearLayout containerHomescreenWidgetForecast3,
      @NonNull LinearLayout containerHomescreenWidgetForecast4,
      @NonNull LinearLayout containerHomescreenWidgetName,
      @NonNull ImageView imageViewHomescreenWidgetAlert,
      @NonNull ImageView imageViewWeatherForecastIcon1,
      @NonNull ImageView imageViewWeatherForecastIcon2,
      @NonNull ImageView imageViewWeatherForecastIcon3,
      @NonNull ImageView imageViewWeatherForecastIcon4,
      @NonNull ProgressBar progressBarHomescreenWidget,
      @NonNull TextView textViewHomeScreenWidgetTemp,
      @NonNull TextView textViewHomescreenWidgetName,
      @NonNull TextView textViewHomescreenWidgetUpdatedAt,
      @NonNull TextView textViewWeatherForecastDay1,
      @NonNull TextView textViewWeatherForecastDay2,
      @NonNull TextView textViewWeatherForecastDay3,
      @NonNull TextView textViewWeatherForecastDay4,
      @NonNull TextView textViewWeatherForecastTempMax1,
      @NonNull TextView textViewWeatherForecastTempMax2,
      @NonNull TextView textViewWeatherForecastTempMax3,
      @NonNull TextView textViewWeatherForecastTempMax4,
      @NonNull TextView textViewWeatherForecastTempMin1,
      @NonNull TextView textViewWeatherForecastTempMin2,
      @NonNull TextView textViewWeatherForecastTempMin3,
      @NonNull TextView textViewWeatherForecastTempMin4) {
    // Each reference is stored once in a final field; binding a different tree needs a new
    // instance from bind.
    this.rootView = rootView;
    this.buttonHomescreenWidgetRefresh = buttonHomescreenWidgetRefresh;
    this.containerHomescreenWidget = containerHomescreenWidget;
    this.containerHomescreenWidgetAlert = containerHomescreenWidgetAlert;
    this.containerHomescreenWidgetCurrent = containerHomescreenWidgetCurrent;
    this.containerHomescreenWidgetForecast = containerHomescreenWidgetForecast;
    this.containerHomescreenWidgetForecast1 = containerHomescreenWidgetForecast1;
    this.containerHomescreenWidgetForecast2 = containerHomescreenWidgetForecast2;
    this.containerHomescreenWidgetForecast3 = containerHomescreenWidgetForecast3;
    this.containerHomescreenWidgetForecast4 = containerHomescreenWidgetForecast4;
    this.containerHomescreenWidgetName = containerHomescreenWidgetName;
    this.imageViewHomescreenWidgetAlert = imageViewHomescreenWidgetAlert;
    this.imageViewWeatherForecastIcon1 = imageViewWeatherForecastIcon1;
    this.imageViewWeatherForecastIcon2 = imageViewWeatherForecastIcon2;
    this.imageViewWeatherForecastIcon3 = imageViewWeatherForecastIcon3;
    this.imageViewWeatherForecastIcon4 = imageViewWeatherForecastIcon4;
    this.progressBarHomescreenWidget = progressBarHomescreenWidget;
    this.textViewHomeScreenWidgetTemp = textViewHomeScreenWidgetTemp;
    this.textViewHomescreenWidgetName = textViewHomescreenWidgetName;
    this.textViewHomescreenWidgetUpdatedAt = textViewHomescreenWidgetUpdatedAt;
    this.textViewWeatherForecastDay1 = textViewWeatherForecastDay1;
    this.textViewWeatherForecastDay2 = textViewWeatherForecastDay2;
    this.textViewWeatherForecastDay3 = textViewWeatherForecastDay3;
    this.textViewWeatherForecastDay4 = textViewWeatherForecastDay4;
    this.textViewWeatherForecastTempMax1 = textViewWeatherForecastTempMax1;
    this.textViewWeatherForecastTempMax2 = textViewWeatherForecastTempMax2;
    this.textViewWeatherForecastTempMax3 = textViewWeatherForecastTempMax3;
    this.textViewWeatherForecastTempMax4 = textViewWeatherForecastTempMax4;
    this.textViewWeatherForecastTempMin1 = textViewWeatherForecastTempMin1;
    this.textViewWeatherForecastTempMin2 = textViewWeatherForecastTempMin2;
    this.textViewWeatherForecastTempMin3 = textViewWeatherForecastTempMin3;
    this.textViewWeatherForecastTempMin4 = textViewWeatherForecastTempMin4;
  }

  /**
   * Returns the inflated RelativeLayout, the same reference held in containerHomescreenWidget.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must add it to a view tree itself.
   */
  @NonNull
  public static WeatherHomescreenWidget4dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, because inflating with
   * attachment would return the parent instead of the new root, and bind would then search the
   * wrong view. A given parent still supplies layout parameters for the root; attachToParent true
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static WeatherHomescreenWidget4dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_homescreen_widget_4d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the incomplete root has already been attached to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a binding holding them, or throws
   * NullPointerException naming the first id that is absent. The lookups run in the order written,
   * so when several views are missing only the earliest one in this sequence is reported.
   */
  @NonNull
  public static WeatherHomescreenWidget4dBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every break leaves the block with id still holding the id just looked up; the block itself
    // ends in a return, so reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.buttonHomescreenWidgetRefresh;
      ImageButton buttonHomescreenWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomescreenWidgetRefresh == null) {
        break missingId;
      }

      // Taken from rootView by a cast, not a lookup, so it cannot be missing; once the refresh
      // button has been found, a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view error below.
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

      // The four forecast slot containers are checked one after another, so a layout with only
      // three slots stops at containerHomescreenWidgetForecast4 and reports that id.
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

      id = R.id.containerHomescreenWidgetForecast4;
      LinearLayout containerHomescreenWidgetForecast4 = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetForecast4 == null) {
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

      id = R.id.imageViewWeatherForecastIcon4;
      ImageView imageViewWeatherForecastIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherForecastIcon4 == null) {
        break missingId;
      }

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

      // Day, maximum and minimum text views are checked grouped by kind rather than by slot, so
      // all four day views are tried before any maximum view; a layout missing both TempMax2 and
      // TempMin1 reports TempMax2.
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

      id = R.id.textViewWeatherForecastDay4;
      TextView textViewWeatherForecastDay4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastDay4 == null) {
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

      id = R.id.textViewWeatherForecastTempMax4;
      TextView textViewWeatherForecastTempMax4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMax4 == null) {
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

      // Last of the 30 lookups; passing it means every required child exists, and together with
      // the root cast all 31 public fields can be filled.
      id = R.id.textViewWeatherForecastTempMin4;
      TextView textViewWeatherForecastTempMin4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMin4 == null) {
        break missingId;
      }

      // rootView is cast again for the root field and also passed as containerHomescreenWidget,
      // giving both the same reference.
      return new WeatherHomescreenWidget4dBinding((RelativeLayout) rootView,
          buttonHomescreenWidgetRefresh, containerHomescreenWidget, containerHomescreenWidgetAlert,
          containerHomescreenWidgetCurrent, containerHomescreenWidgetForecast,
          containerHomescreenWidgetForecast1, containerHomescreenWidgetForecast2,
          containerHomescreenWidgetForecast3, containerHomescreenWidgetForecast4,
          containerHomescreenWidgetName, imageViewHomescreenWidgetAlert,
          imageViewWeatherForecastIcon1, imageViewWeatherForecastIcon2,
          imageViewWeatherForecastIcon3, imageViewWeatherForecastIcon4, progressBarHomescreenWidget,
          textViewHomeScreenWidgetTemp, textViewHomescreenWidgetName,
          textViewHomescreenWidgetUpdatedAt, textViewWeatherForecastDay1, textViewWeatherForecastDay2,
          textViewWeatherForecastDay3, textViewWeatherForecastDay4, textViewWeatherForecastTempMax1,
          textViewWeatherForecastTempMax2, textViewWeatherForecastTempMax3,
          textViewWeatherForecastTempMax4, textViewWeatherForecastTempMin1,
          textViewWeatherForecastTempMin2, textViewWeatherForecastTempMin3,
          textViewWeatherForecastTempMin4);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // imageViewHomescreenWidgetAlert is absent, the block breaks with id equal to
    // R.id.imageViewHomescreenWidgetAlert, and the message ends with that name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
