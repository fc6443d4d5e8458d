/*
 * Holds typed references to the views of the small home screen widget layout, whose root is a
 * RelativeLayout. The views are a refresh button, a progress bar, name, current temperature and
 * update time texts, an alert icon, and one forecast slot with an icon, a day and min/max
 * temperatures, grouped in several LinearLayout containers. inflate builds the layout and hands it
 * to bind, and bind also works on a tree that is already inflated. bind finds each child by id in
 * field order and throws NullPointerException naming the first one it cannot find, so the private
 * constructor only receives non-null views. The root also serves as the
 * containerHomescreenWidgetSmall field.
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

public final class WeatherHomescreenWidgetSmallBinding implements ViewBinding {
  /**
   * Same object as containerHomescreenWidgetSmall and the value getRoot returns; bind's cast means
   * a root that is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonHomescreenWidgetSmallRefresh;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() refer to
   * one RelativeLayout, and changing either one, such as its visibility, affects the whole layout.
   */
  @NonNull
  public final RelativeLayout containerHomescreenWidgetSmall;

  @NonNull
  public final LinearLayout containerHomescreenWidgetSmallAlert;

  @NonNull
  public final LinearLayout containerHomescreenWidgetSmallCurrent;

  @NonNull
  public final LinearLayout containerHomescreenWidgetSmallForecast;

  /**
   * Holds the single numbered forecast slot; the icon, day and min/max views ending in 1 are
   * separate lookups, and bind does not check that they sit inside this container.
   */
  @NonNull
  public final LinearLayout containerHomescreenWidgetSmallForecast1;

  @NonNull
  public final LinearLayout containerHomescreenWidgetSmallName;

  @NonNull
  public final ImageView imageViewHomescreenWidgetSmallAlert;

  @NonNull
  public final ImageView imageViewWeatherForecastIcon1;

  @NonNull
  public final ProgressBar progressBarHomescreenWidgetSmall;

  @NonNull
  public final TextView textViewHomeScreenWidgetSmallTemp;

  @NonNull
  public final TextView textViewHomescreenWidgetSmallName;

  @NonNull
  public final TextView textViewHomescreenWidgetSmallUpdatedAt;

  @NonNull
  public final TextView textViewWeatherForecastDay1;

  @NonNull
  public final TextView textViewWeatherForecastTempMax1;

  @NonNull
  public final TextView textViewWeatherForecastTempMin1;

  /**
   * Private and called only by bind after every lookup succeeded; it copies each reference into
   * its final field without further checks.
   */
  private WeatherHomescreenWidgetSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonHomescreenWidgetSmallRefresh,
      @NonNull RelativeLayout containerHomescreenWidgetSmall,
      @NonNull LinearLayout containerHomescreenWidgetSmallAlert,
      @NonNull LinearLayout containerHomescreenWidgetSmallCurrent,
      @NonNull LinearLayout containerHomescreenWidgetSmallForecast,
      @NonNull LinearLayout containerHomescreenWidgetSmallForecast1,
      @NonNull LinearLayout containerHomescreenWidgetSmallName,
      @NonNull ImageView imageViewHomescreenWidgetSmallAlert,
      @NonNull ImageView imageViewWeatherForecastIcon1,
      @NonNull ProgressBar progressBarHomescreenWidgetSmall,
      @NonNull TextView textViewHomeScreenWidgetSmallTemp,
      @NonNull TextView textViewHomescreenWidgetSmallName,
      @NonNull TextView textViewHomescreenWidgetSmallUpdatedAt,
      @NonNull TextView textViewWeatherForecastDay1,
      @NonNull TextView textViewWeatherForecastTempMax1,
      @NonNull TextView textViewWeatherForecastTempMin1) {
    this.rootView = rootView;
    this.buttonHomescreenWidgetSmallRefresh = buttonHomescreenWidgetSmallRefresh;
    this.containerHomescreenWidgetSmall = containerHomescreenWidgetSmall;
    this.containerHomescreenWidgetSmallAlert = containerHomescreenWidgetSmallAlert;
    this.containerHomescreenWidgetSmallCurrent = containerHomescreenWidgetSmallCurrent;
    this.containerHomescreenWidgetSmallForecast = containerHomescreenWidgetSmallForecast;
    this.containerHomescreenWidgetSmallForecast1 = containerHomescreenWidgetSmallForecast1;
    this.containerHomescreenWidgetSmallName = containerHomescreenWidgetSmallName;
    this.imageViewHomescreenWidgetSmallAlert = imageViewHomescreenWidgetSmallAlert;
    this.imageViewWeatherForecastIcon1 = imageViewWeatherForecastIcon1;
    this.progressBarHomescreenWidgetSmall = progressBarHomescreenWidgetSmall;
    this.textViewHomeScreenWidgetSmallTemp = textViewHomeScreenWidgetSmallTemp;
    this.textViewHomescreenWidgetSmallName = textViewHomescreenWidgetSmallName;
    this.textViewHomescreenWidgetSmallUpdatedAt = textViewHomescreenWidgetSmallUpdatedAt;
    this.textViewWeatherForecastDay1 = textViewWeatherForecastDay1;
    this.textViewWeatherForecastTempMax1 = textViewWeatherForecastTempMax1;
    this.textViewWeatherForecastTempMin1 = textViewWeatherForecastTempMin1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root gets no layout params from a container.
   */
  @NonNull
  public static WeatherHomescreenWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root by hand when attachToParent is true, which needs a non-null parent. The new tree is then
   * checked and wrapped by bind.
   */
  @NonNull
  public static WeatherHomescreenWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_homescreen_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomescreenWidgetSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes the id it is about to search for into id before the lookup, so a break
    // leaves id pointing at the missing view. The first failing step wins, and later views are not
    // checked.
    missingId: {
      id = R.id.buttonHomescreenWidgetSmallRefresh;
      ImageButton buttonHomescreenWidgetSmallRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomescreenWidgetSmallRefresh == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup and does not change id, so this step never causes
      // a break; the cast throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout containerHomescreenWidgetSmall = (RelativeLayout) rootView;

      id = R.id.containerHomescreenWidgetSmallAlert;
      LinearLayout containerHomescreenWidgetSmallAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetSmallAlert == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetSmallCurrent;
      LinearLayout containerHomescreenWidgetSmallCurrent = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetSmallCurrent == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetSmallForecast;
      LinearLayout containerHomescreenWidgetSmallForecast = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetSmallForecast == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetSmallForecast1;
      LinearLayout containerHomescreenWidgetSmallForecast1 = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetSmallForecast1 == null) {
        break missingId;
      }

      id = R.id.containerHomescreenWidgetSmallName;
      LinearLayout containerHomescreenWidgetSmallName = ViewBindings.findChildViewById(rootView, id);
      if (containerHomescreenWidgetSmallName == null) {
        break missingId;
      }

      id = R.id.imageViewHomescreenWidgetSmallAlert;
      ImageView imageViewHomescreenWidgetSmallAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomescreenWidgetSmallAlert == null) {
        break missingId;
      }

      id = R.id.imageViewWeatherForecastIcon1;
      ImageView imageViewWeatherForecastIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherForecastIcon1 == null) {
        break missingId;
      }

      id = R.id.progressBarHomescreenWidgetSmall;
      ProgressBar progressBarHomescreenWidgetSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHomescreenWidgetSmall == null) {
        break missingId;
      }

      id = R.id.textViewHomeScreenWidgetSmallTemp;
      TextView textViewHomeScreenWidgetSmallTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeScreenWidgetSmallTemp == null) {
        break missingId;
      }

      id = R.id.textViewHomescreenWidgetSmallName;
      TextView textViewHomescreenWidgetSmallName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomescreenWidgetSmallName == null) {
        break missingId;
      }

      id = R.id.textViewHomescreenWidgetSmallUpdatedAt;
      TextView textViewHomescreenWidgetSmallUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomescreenWidgetSmallUpdatedAt == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastDay1;
      TextView textViewWeatherForecastDay1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastDay1 == null) {
        break missingId;
      }

      id = R.id.textViewWeatherForecastTempMax1;
      TextView textViewWeatherForecastTempMax1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMax1 == null) {
        break missingId;
      }

      // Last required lookup. If only this view is absent, all fourteen earlier lookups succeed
      // and the exception names textViewWeatherForecastTempMin1's resource.
      id = R.id.textViewWeatherForecastTempMin1;
      TextView textViewWeatherForecastTempMin1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherForecastTempMin1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again here and passed
      // both as rootView and, through containerHomescreenWidgetSmall, a second time.
      return new WeatherHomescreenWidgetSmallBinding((RelativeLayout) rootView,
          buttonHomescreenWidgetSmallRefresh, containerHomescreenWidgetSmall,
          containerHomescreenWidgetSmallAlert, containerHomescreenWidgetSmallCurrent,
          containerHomescreenWidgetSmallForecast, containerHomescreenWidgetSmallForecast1,
          containerHomescreenWidgetSmallName, imageViewHomescreenWidgetSmallAlert,
          imageViewWeatherForecastIcon1, progressBarHomescreenWidgetSmall,
          textViewHomeScreenWidgetSmallTemp, textViewHomescreenWidgetSmallName,
          textViewHomescreenWidgetSmallUpdatedAt, textViewWeatherForecastDay1,
          textViewWeatherForecastTempMax1, textViewWeatherForecastTempMin1);
    }
    // Runs only after a break; getResourceName converts the int id into its full resource name, so
    // the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
