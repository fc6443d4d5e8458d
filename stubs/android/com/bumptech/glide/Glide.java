// Stand-in for Glide, which no registry here serves: the requests hand on to Picasso (served),
// which fetches and decodes the image; the target gets it as a drawable.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

  public static RequestManager with(Context context) {
    return new RequestManager();
  }
}
