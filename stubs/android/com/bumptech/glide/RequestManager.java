// Stand-in for Glide's RequestManager (see Glide): starts a request for a URL.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public class RequestManager {

  public RequestBuilder<Drawable> load(String url) {
    return new RequestBuilder<>(url);
  }
}
