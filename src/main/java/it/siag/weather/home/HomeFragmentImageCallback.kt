package it.siag.weather.home

import android.util.Log
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Callback for a first load attempt. On error it retries the same url into the same imageView with
 * a new request.
 */
internal class HomeFragmentImageCallback(
    private val url : String,
    private val imageView: ImageView)
    : Callback {
    override fun onSuccess() {
        /* note that we will reach this case only if image is available on disk cache, otherwise the self Callback (inner Callback) will be triggered instead */
        Log.d("WeatherApp", "Image loaded from cache>>>" + url)
    }

    override fun onError(e: Exception?) {
        Log.d("WeatherApp", "Try again in ONLINE mode if load from cache is failed")
        // The retry uses its own callback, not this one, so a second failure only logs and never
        // retries again.
        Picasso.get().load(url).into(imageView, object : Callback {
            override fun onSuccess() {
                Log.d("WeatherApp", "Image loaded from web>>>" + url)
            }
            override fun onError(e: Exception?) {
                Log.d("WeatherApp", "Failed to load image online and offline, make sure you enabled INTERNET permission for your app and the url is correct>>>>>>>" + url)
            }
        })
    }
}
