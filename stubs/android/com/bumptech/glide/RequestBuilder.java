// Stand-in for Glide's RequestBuilder (see Glide): Picasso loads the URL, and the bitmap reaches
// the target as a BitmapDrawable. As Glide does, the request is kept in the target's view tag (which
// also keeps Picasso's weakly held target alive), and a newer request into the same view cancels
// the older one.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public class RequestBuilder<T> {

  private final String url;
  private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

  RequestBuilder(String url) {
    this.url = url;
  }

  public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
    diskCacheStrategy = strategy;
    return this;
  }

  public DrawableImageViewTarget into(DrawableImageViewTarget target) {
    ImageView view = target.getView();
    if (view.getTag() instanceof Target) {
      Picasso.get().cancelRequest((Target) view.getTag());
    }
    Target request = new Target() {
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        target.onResourceReady(new BitmapDrawable(view.getResources(), bitmap));
      }

      @Override
      public void onBitmapFailed(Exception e, Drawable errorDrawable) {
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }
    };
    view.setTag(request);
    RequestCreator creator = Picasso.get().load(url);
    if (diskCacheStrategy == DiskCacheStrategy.NONE) {
      creator.networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
    }
    creator.into(request);
    return target;
  }
}
