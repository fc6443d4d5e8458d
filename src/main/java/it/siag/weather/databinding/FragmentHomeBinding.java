/*
 * Holds direct references to the home screen's views that have ids, plus typed bindings for two
 * included layouts. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order, builds the nested bindings for the toolbar
 * and the municipality widget, and passes everything to the private constructor. The first id that
 * is not found stops the lookups, and bind throws with that id's resource name. A binding
 * therefore exists only when all its views were found, with the swipe-to-refresh root as the top
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.siag.weather.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout buttonAddWidget;

  @NonNull
  public final ConstraintLayout containerAddWidget;

  /**
   * There are eighteen numbered containers, but bind and the constructor take them in text order:
   * 1, 10 to 18, then 2 to 9. A new one must be placed by that order in the lookup block, the
   * constructor parameters and the final call.
   */
  @NonNull
  public final LinearLayout containerWidget1;

  @NonNull
  public final LinearLayout containerWidget10;

  @NonNull
  public final LinearLayout containerWidget11;

  @NonNull
  public final LinearLayout containerWidget12;

  @NonNull
  public final LinearLayout containerWidget13;

  @NonNull
  public final LinearLayout containerWidget14;

  @NonNull
  public final LinearLayout containerWidget15;

  @NonNull
  public final LinearLayout containerWidget16;

  @NonNull
  public final LinearLayout containerWidget17;

  @NonNull
  public final LinearLayout containerWidget18;

  @NonNull
  public final LinearLayout containerWidget2;

  @NonNull
  public final LinearLayout containerWidget3;

  @NonNull
  public final LinearLayout containerWidget4;

  @NonNull
  public final LinearLayout containerWidget5;

  @NonNull
  public final LinearLayout containerWidget6;

  @NonNull
  public final LinearLayout containerWidget7;

  @NonNull
  public final LinearLayout containerWidget8;

  @NonNull
  public final LinearLayout containerWidget9;

  @NonNull
  public final LinearLayout containerWidgets1;

  @NonNull
  public final LinearLayout containerWidgets2;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final TextView textViewAddWidgetTitle;

  /**
   * Nested binding over the included toolbar layout. It is created by its own bind from the view
   * found under the toolbarLayout id.
   */
  @NonNull
  public final ToolbarIconBinding toolbarLayout;

  /**
   * Nested binding over the included municipality weather layout, created the same way as the
   * toolbar.
   */
  @NonNull
  public final HomeMunicipalityListWeatherBinding widgetMunicipalityWeather;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found and is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout buttonAddWidget, @NonNull ConstraintLayout containerAddWidget,
      @NonNull LinearLayout containerWidget1, @NonNull LinearLayout containerWidget10,
      @NonNull LinearLayout containerWidget11, @NonNull LinearLayout containerWidget12,
      @NonNull LinearLayout containerWidget13, @NonNull LinearLayout containerWidget14,
      @NonNull LinearLayout containerWidget15, @NonNull LinearLayout containerWidget16,
      @NonNull LinearLayout containerWidget17, @NonNull LinearLayout containerWidget18,
      @NonNull LinearLayout containerWidget2, @NonNull LinearLayout containerWidget3,
      @NonNull LinearLayout containerWidget4, @NonNull LinearLayout containerWidget5,
      @NonNull LinearLayout containerWidget6, @NonNull LinearLayout containerWidget7,
      @NonNull LinearLayout containerWidget8, @NonNull LinearLayout containerWidget9,
      @NonNull LinearLayout containerWidgets1, @NonNull LinearLayout containerWidgets2,
      @NonNull Guideline guideline2, @NonNull ImageView imageView,
      @NonNull SwipeRefreshLayout swipeRefreshHome, @NonNull TextView textViewAddWidgetTitle,
      @NonNull ToolbarIconBinding toolbarLayout,
      @NonNull HomeMunicipalityListWeatherBinding widgetMunicipalityWeather) {
    // Each reference is stored as given. The views still belong to the view tree under rootView.
    this.rootView = rootView;
    this.buttonAddWidget = buttonAddWidget;
    this.containerAddWidget = containerAddWidget;
    this.containerWidget1 = containerWidget1;
    this.containerWidget10 = containerWidget10;
    this.containerWidget11 = containerWidget11;
    this.containerWidget12 = containerWidget12;
    this.containerWidget13 = containerWidget13;
    this.containerWidget14 = containerWidget14;
    this.containerWidget15 = containerWidget15;
    this.containerWidget16 = containerWidget16;
    this.containerWidget17 = containerWidget17;
    this.containerWidget18 = containerWidget18;
    this.containerWidget2 = containerWidget2;
    this.containerWidget3 = containerWidget3;
    this.containerWidget4 = containerWidget4;
    this.containerWidget5 = containerWidget5;
    this.containerWidget6 = containerWidget6;
    this.containerWidget7 = containerWidget7;
    this.containerWidget8 = containerWidget8;
    this.containerWidget9 = containerWidget9;
    this.containerWidgets1 = containerWidgets1;
    this.containerWidgets2 = containerWidgets2;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.swipeRefreshHome = swipeRefreshHome;
    this.textViewAddWidgetTitle = textViewAddWidgetTitle;
    this.toolbarLayout = toolbarLayout;
    this.widgetMunicipalityWeather = widgetMunicipalityWeather;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the swipe-to-refresh container, which is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root are not applied until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails, id still holds the id that was missing.
    int id;
    // Any failed lookup leaves this block through break. That skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.buttonAddWidget;
      // Searches the views under rootView for this id. Null means the layout being bound lacks
      // that view.
      ConstraintLayout buttonAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddWidget == null) {
        break missingId;
      }

      id = R.id.containerAddWidget;
      ConstraintLayout containerAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (containerAddWidget == null) {
        break missingId;
      }

      id = R.id.containerWidget1;
      LinearLayout containerWidget1 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget1 == null) {
        break missingId;
      }

      id = R.id.containerWidget10;
      LinearLayout containerWidget10 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget10 == null) {
        break missingId;
      }

      id = R.id.containerWidget11;
      LinearLayout containerWidget11 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget11 == null) {
        break missingId;
      }

      id = R.id.containerWidget12;
      LinearLayout containerWidget12 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget12 == null) {
        break missingId;
      }

      id = R.id.containerWidget13;
      LinearLayout containerWidget13 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget13 == null) {
        break missingId;
      }

      id = R.id.containerWidget14;
      LinearLayout containerWidget14 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget14 == null) {
        break missingId;
      }

      id = R.id.containerWidget15;
      LinearLayout containerWidget15 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget15 == null) {
        break missingId;
      }

      id = R.id.containerWidget16;
      LinearLayout containerWidget16 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget16 == null) {
        break missingId;
      }

      id = R.id.containerWidget17;
      LinearLayout containerWidget17 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget17 == null) {
        break missingId;
      }

      id = R.id.containerWidget18;
      LinearLayout containerWidget18 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget18 == null) {
        break missingId;
      }

      id = R.id.containerWidget2;
      LinearLayout containerWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget2 == null) {
        break missingId;
      }

      id = R.id.containerWidget3;
      LinearLayout containerWidget3 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget3 == null) {
        break missingId;
      }

      id = R.id.containerWidget4;
      LinearLayout containerWidget4 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget4 == null) {
        break missingId;
      }

      id = R.id.containerWidget5;
      LinearLayout containerWidget5 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget5 == null) {
        break missingId;
      }

      id = R.id.containerWidget6;
      LinearLayout containerWidget6 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget6 == null) {
        break missingId;
      }

      id = R.id.containerWidget7;
      LinearLayout containerWidget7 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget7 == null) {
        break missingId;
      }

      id = R.id.containerWidget8;
      LinearLayout containerWidget8 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget8 == null) {
        break missingId;
      }

      id = R.id.containerWidget9;
      LinearLayout containerWidget9 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidget9 == null) {
        break missingId;
      }

      id = R.id.containerWidgets1;
      LinearLayout containerWidgets1 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidgets1 == null) {
        break missingId;
      }

      id = R.id.containerWidgets2;
      LinearLayout containerWidgets2 = ViewBindings.findChildViewById(rootView, id);
      if (containerWidgets2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up, and cast without a check. A root of another
      // type therefore throws ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshHome = (SwipeRefreshLayout) rootView;

      id = R.id.textViewAddWidgetTitle;
      TextView textViewAddWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddWidgetTitle == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Only checks that the included view exists. Its own children are found by the nested bind
      // on the next step, which can fail on its own terms.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarIconBinding binding_toolbarLayout = ToolbarIconBinding.bind(toolbarLayout);

      id = R.id.widgetMunicipalityWeather;
      View widgetMunicipalityWeather = ViewBindings.findChildViewById(rootView, id);
      if (widgetMunicipalityWeather == null) {
        break missingId;
      }
      HomeMunicipalityListWeatherBinding binding_widgetMunicipalityWeather = HomeMunicipalityListWeatherBinding.bind(widgetMunicipalityWeather);

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as swipeRefreshHome.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, buttonAddWidget,
          containerAddWidget, containerWidget1, containerWidget10, containerWidget11,
          containerWidget12, containerWidget13, containerWidget14, containerWidget15,
          containerWidget16, containerWidget17, containerWidget18, containerWidget2,
          containerWidget3, containerWidget4, containerWidget5, containerWidget6, containerWidget7,
          containerWidget8, containerWidget9, containerWidgets1, containerWidgets2, guideline2,
          imageView, swipeRefreshHome, textViewAddWidgetTitle, binding_toolbarLayout,
          binding_widgetMunicipalityWeather);
    }
    // Example: if containerWidget3 is absent, lookups stop there with id holding
    // R.id.containerWidget3. getResourceName turns it into a full name ending in
    // id/containerWidget3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException naming only the first id that failed,
    // even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
