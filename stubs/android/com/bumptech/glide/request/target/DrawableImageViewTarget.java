// Stand-in for Glide's DrawableImageViewTarget (see com.bumptech.glide.Glide): shows the loaded
// drawable in its ImageView through setResource.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget {

  protected final ImageView view;

  public DrawableImageViewTarget(ImageView view) {
    this.view = view;
  }

  public ImageView getView() {
    return view;
  }

  public void onResourceReady(Drawable resource) {
    setResource(resource);
  }

  protected void setResource(Drawable resource) {
    view.setImageDrawable(resource);
  }
}
