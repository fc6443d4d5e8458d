/*
 * Holds direct references to the views of a homescreen widget layout whose root is a
 * RelativeLayout, with two forecast slots, each with its own icon, day text and maximum and
 * minimum texts. inflate builds the view tree and passes it to bind. bind resolves 20 child views
 * by id in a fixed order, breaking out at the first absent one to throw with its resource name.
 * Only when every lookup succeeds does bind call the private constructor, so every public field of
 * an instance is a live view. The root fills both rootView and containerHomescreenWidget.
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
 * A view Binding object class for the weather_homescreen_widget_2d.xml
 * layout file.
 * <p>
 * Provides access to all the views in that layout by their IDs.
 */
public final class WeatherHomescreenWidget2dBinding implements ViewBinding {
  /**
   * The very object also exposed as containerHomescreenWidget. getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonHomescreenWidgetRefresh;

  /**
   * Not found by id: bind assigns the root view itself to this field.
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
   * Slot 1 of the forecast. Its icon, day, maximum and minimum views are separate fields with the
   * suffix 1.
   */
  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast1;

  /**
   * Slot 2 of the forecast, paired with the views whose names end in 2. bind requires both slots,
   * so a layout with only one slot fails.
   */
  @NonNull
  public final LinearLayout containerHomescreenWidgetForecast2;

  @NonNull
  public final LinearLayout containerHomescreenWidgetName;

  @NonNull
  public final ImageView imageViewHomescreenWidgetAlert;

  @NonNull
  public final ImageView imageViewWeatherForecastIcon1;

  @NonNull
  public final ImageView imageViewWeatherForecastIcon2;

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
  public final TextView textViewWeatherForecastTempMax1;

  @NonNull
  public final TextView textViewWeatherForecastTempMax2;

  @NonNull
  public final TextView textViewWeatherForecastTempMin1;

  @NonNull
  public final TextView textViewWeatherForecastTempMin2;

  /**
   * Private and reached only from bind after all 20 child lookups succeed, which is why every
   * field can be declared non-null.
   */
  private WeatherHomescreenWidget2dBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonHomescreenWidgetRefresh,
      @NonNull RelativeLayout containerHomescreenWidget,
      @NonNull LinearLayout containerHomescreenWidgetAlert,
      @NonNull LinearLayout containerHomescreenWidgetCurrent,
      @NonNull LinearLayout containerHomescreenWidgetForecast,
      @NonNull LinearLayout containerHomescreenWidgetForecast1,
      @NonNull LinearLayout containerHomescreenWidgetForecast2,
      @NonNull LinearLayout containerHomescreenWidgetName,
      @NonNull ImageView imageViewHomescreenWidgetAlert,
      @NonNull ImageView imageViewWeatherForecastIcon1,
      @NonNull ImageView imageViewWeatherForecastIcon2,
      @NonNull ProgressBar progressBarHomescreenWidget,
      @NonNull TextView textViewHomeScreenWidgetTemp,
      @NonNull TextView textViewHomescreenWidgetName,
      @NonNull TextView textViewHomescreenWidgetUpdatedAt,
      @NonNull TextView textViewWeatherForecastDay1,
      @NonNull TextView textViewWeatherForecastDay2,
      @NonNull TextView textViewWeatherForecastTempMax1,
      @NonNull TextView textViewWeatherForecastTempMax2,
      @NonNull TextView textViewWeatherForecastTempMin1,
      @NonNull TextView textViewWeatherForecastTempMin2) {
    this.rootView = rootView;
    this.buttonHomescreenWidgetRefresh = buttonHomescreenWidgetRefresh;
    this.containerHomescreenWidget = containerHomescreenWidget;
    this.containerHomescreenWidgetAlert = containerHomescreenWidgetAlert;
    this.containerHomescreenWidgetCurrent = containerHomescreenWidgetCurrent;
    this.containerHomescreenWidgetForecast = containerHomescreenWidgetForecast;
    this.containerHomescreenWidgetForecast1 = containerHomescreenWidgetForecast1;
    this.containerHomescreenWidgetForecast2 = containerHomescreenWidgetForecast2;
    this.containerHomescreenWidgetName = containerHomescreenWidgetName;
    this.imageViewHomescreenWidgetAlert = imageViewHomescreenWidgetAlert;
    this.imageViewWeatherForecastIcon1 = imageViewWeatherForecastIcon1;
    this.imageViewWeatherForecastIcon2 = imageViewWeatherForecastIcon2;
    this.progressBarHomescreenWidget = progressBarHomescreenWidget;
    this.textViewHomeScreenWidgetTemp = textViewHomeScreenWidgetTemp;
    this.textViewHomescreenWidgetName = textViewHomescreenWidgetName;
    this.textViewHomescreenWidgetUpdatedAt = textViewHomescreenWidgetUpdatedAt;
    this.textViewWeatherForecastDay1 = textViewWeatherForecastDay1;
    this.textViewWeatherForecastDay2 = textViewWeatherForecastDay2;
    this.textViewWeatherForecastTempMax1 = textViewWeatherForecastTempMax1;
    this.textViewWeatherForecastTempMax2 = textViewWeatherForecastTempMax2;
    this.textViewWeatherForecastTempMin1 = textViewWeatherForecastTempMin1;
    this.textViewWeatherForecastTempMin2 = textViewWeatherForecastTempMin2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomescreenWidget2dBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container to resolve the root's layout
    // attributes against. The caller supplies layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomescreenWidget2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters. Attaching is never
    // delegated to the inflater, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.weather_homescreen_widget_2d, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomescreenWidget2dBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // The return at the end of the block is the only normal exit. Every break skips it and falls
    // through to the throw, with id holding the view id that was not found.
    missingId: {
      id = R.id.buttonHomescreenWidgetRefresh;
      // findChildViewById searches below rootView and returns null when no view has the id. If a
      // view with the id has another type, the implicit cast at this assignment throws
      // ClassCastException instead of breaking out.
      ImageButton buttonHomescreenWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomescreenWidgetRefresh == null) {
        break missingId;
      }

      // This cast happens before the later lookups, so a root of another type fails with
      // ClassCastException and never reaches the missing-view message.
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

      id = R.id.containerHomescreenWidgetForecast1;
      LinearLayout containerHomescreenWidgetForecast1 = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetForecast1 == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetForecast2;
      LinearLayout containerHomescreenWidgetForecast2 = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetForecast2 == null) {
        // Each check stores its id before looking up, so the break leaves the id of the view that
        // failed, not of one found earlier.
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
        // Only the first absent view in this order is reported. If both this icon and
        // textViewWeatherForecastDay2 are absent, the message names only
        // imageViewWeatherForecastIcon2.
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

      id = R.id.textViewWeatherForecastDay1;
      TextView textViewWeatherForecastDay1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastDay1 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastDay2;
      TextView textViewWeatherForecastDay2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastDay2 == null) {
        // The slot 2 texts are checked after their slot 1 partners, so a layout without slot 2
        // reports textViewWeatherForecastDay2 only when every earlier view is present.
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

      // Reached only when all 20 lookups returned non-null. The root is passed twice: cast again
      // here, and as containerHomescreenWidget.
      return new WeatherHomescreenWidget2dBinding((RelativeLayout) rootView,
          buttonHomescreenWidgetRefresh, containerHomescreenWidget, containerHomescreenWidgetAlert,
          containerHomescreenWidgetCurrent, containerHomescreenWidgetForecast,
          containerHomescreenWidgetForecast1, containerHomescreenWidgetForecast2,
          containerHomescreenWidgetName, imageViewHomescreenWidgetAlert,
          imageViewWeatherForecastIcon1, imageViewWeatherForecastIcon2, progressBarHomescreenWidget,
          textViewHomeScreenWidgetTemp, textViewHomescreenWidgetName,
          textViewHomescreenWidgetUpdatedAt, textViewWeatherForecastDay1,
          textViewWeatherForecastDay2, textViewWeatherForecastTempMax1,
          textViewWeatherForecastTempMax2, textViewWeatherForecastTempMin1,
          textViewWeatherForecastTempMin2);
    }
    // id still holds the last value assigned before the break. For a missing progress bar it is
    // R.id.progressBarHomescreenWidget, and getResourceName gives a name of the form
    // package:id/progressBarHomescreenWidget.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a caller that catches the exception can see
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
