/*
 * Inflates a layout whose root is a WebView and loads the url passed in the intent extra.
 */
package it.siag.weather.custom

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import it.siag.weather.databinding.ActivityWebViewBinding

/**
 * Shows the page whose address the starting intent holds in extra "weather_web_view_url".
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, nothing is loaded and the WebView stays empty.
        intent.getStringExtra("weather_web_view_url")?.let { binding.webView.loadUrl(it) }
    }
}
