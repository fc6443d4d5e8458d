/*
 * Finds the image and the title under a webcam detail page's root and keeps direct references to
 * them, with no observable data. inflate always inflates detached, adds the view itself when
 * asked, and then passes through bind. bind looks each view up by id in a fixed order. The first
 * missing view ends the lookup and bind throws, so a returned binding never holds a null view.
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
 * Plain view binding for fragment_webcam_details: one pager page, a webcam's title above its
 * image.
 */
public final class FragmentWebcamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewWebcamDetails;

  @NonNull
  public final TextView textViewWebcamDetailsPageTitle;

  private FragmentWebcamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewWebcamDetails, @NonNull TextView textViewWebcamDetailsPageTitle) {
    this.rootView = rootView;
    this.imageViewWebcamDetails = imageViewWebcamDetails;
    this.textViewWebcamDetailsPageTitle = textViewWebcamDetailsPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebcamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebcamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: parent still supplies layout params,
    // and bind receives the page root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_webcam_details, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebcamDetailsBinding bind(@NonNull View rootView) {
    // After a break, id names the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewWebcamDetails;
      // findChildViewById looks the id up below rootView and returns null when nothing matches.
      ImageView imageViewWebcamDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWebcamDetails == null) {
        break missingId;
      }

      id = R.id.textViewWebcamDetailsPageTitle;
      TextView textViewWebcamDetailsPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebcamDetailsPageTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentWebcamDetailsBinding((LinearLayout) rootView, imageViewWebcamDetails,
          textViewWebcamDetailsPageTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
