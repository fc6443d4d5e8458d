/*
 * Stand-in for Google Maps (play-services-maps), which draws through Google Play services, a host
 * these machines lack. It keeps only the members station/StationCurrentMapFragment.kt calls: the
 * map shows its visible markers' icons at their place within the camera bounds, a tap on one
 * calls the marker-click listener, and a pinch zooms. There are no tiles and no location button.
 */
package com.google.android.gms.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val map = GoogleMap(this)
    private var pinched = false
    private val pinch = ScaleGestureDetector(context, object :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            pinched = true
            map.zoomBy(log2(detector.scaleFactor.toDouble()))
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) = map.cameraMoved()
    })

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(232, 238, 226))
    }

    // The lifecycle calls have nothing to start or stop here.
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onLowMemory() {}

    /** The map is ready once the view is attached: the callback runs from the view's queue. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        map.cameraMoved()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        map.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        pinch.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pinched = false
            MotionEvent.ACTION_UP -> if (!pinched) map.tap(event.x, event.y)
        }
        return true
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class UiSettings {
    var isMyLocationButtonEnabled = true
    var isMapToolbarEnabled = true
}

class CameraUpdate internal constructor(internal val bounds: LatLngBounds, internal val padding: Int)

object CameraUpdateFactory {
    /** Frames bounds with padding pixels free at each edge. */
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(bounds, padding)
}

/**
 * The map of a MapView: the markers it was given and the camera, which frames LatLngBounds in a
 * Web Mercator projection of 256 dp tiles, so zoom levels match the real map's.
 */
class GoogleMap internal constructor(private val view: MapView) {
    val uiSettings = UiSettings()
    private val markers = ArrayList<Marker>()
    private var camera: CameraUpdate? = null
    /** Zoom levels added by pinching to the zoom that fits the camera bounds. */
    private var zoomDelta = 0.0
    private var style: MapStyleOptions? = null
    private var markerClickListener: OnMarkerClickListener? = null
    private var myLocationButtonClickListener: OnMyLocationButtonClickListener? = null
    private var cameraIdleListener: OnCameraIdleListener? = null

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    /** Kept only: the stand-in has no location button to click. */
    fun interface OnMyLocationButtonClickListener {
        fun onMyLocationButtonClick(): Boolean
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    /** The style is kept but not drawn: the stand-in draws no labels to hide. */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        this.style = style
        return true
    }

    fun moveCamera(update: CameraUpdate) {
        camera = update
        zoomDelta = 0.0
        cameraMoved()
    }

    val cameraPosition: CameraPosition
        get() = CameraPosition(zoom())

    fun clear() {
        markers.clear()
        view.invalidate()
    }

    fun addMarker(options: MarkerOptions): Marker =
        Marker(options.position, options.icon?.bitmap, view).also {
            markers.add(it)
            view.invalidate()
        }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnMyLocationButtonClickListener(listener: OnMyLocationButtonClickListener?) {
        myLocationButtonClickListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    /** Redraws and, as the real map does once the camera settles, reports the camera idle. */
    internal fun cameraMoved() {
        view.invalidate()
        view.post { cameraIdleListener?.onCameraIdle() }
    }

    internal fun zoomBy(levels: Double) {
        zoomDelta = (zoomDelta + levels).coerceIn(-3.0, 6.0)
        view.invalidate()
    }

    /** The zoom that fits the camera bounds into the view less its padding, plus the pinching. */
    private fun zoom(): Float {
        val bounds = camera?.bounds ?: return 2f
        val metrics = view.resources.displayMetrics
        val padding = 2 * camera!!.padding
        val width = ((if (view.width > 0) view.width else metrics.widthPixels) - padding) / metrics.density
        val height = ((if (view.height > 0) view.height else metrics.heightPixels) - padding) / metrics.density
        val lngSpan = bounds.northeast.longitude - bounds.southwest.longitude
        val ySpan = mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)
        val zoom = min(log2(width * 360 / (256 * lngSpan)), log2(height * 2 * PI / (256 * ySpan)))
        return (zoom + zoomDelta).coerceIn(2.0, 21.0).toFloat()
    }

    internal fun draw(canvas: Canvas) {
        val bounds = camera?.bounds ?: return
        val scale = 256 * 2.0.pow(zoom().toDouble()) * view.resources.displayMetrics.density
        val centerX = (bounds.southwest.longitude + bounds.northeast.longitude) / 2
        val centerY = (mercator(bounds.southwest.latitude) + mercator(bounds.northeast.latitude)) / 2
        for (marker in markers) {
            val icon = marker.icon
            if (!marker.isVisible || icon == null || marker.position == null) {
                marker.drawnAt = null
                continue
            }
            val p: LatLng = marker.position
            val x = (view.width / 2 + (p.longitude - centerX) / 360 * scale).toFloat()
            val y = (view.height / 2 - (mercator(p.latitude) - centerY) / (2 * PI) * scale).toFloat()
            // The icon's bottom centre sits on the marker's place.
            val rect = RectF(x - icon.width / 2f, y - icon.height, x + icon.width / 2f, y)
            marker.drawnAt = rect
            canvas.drawBitmap(icon, rect.left, rect.top, null)
        }
    }

    /** A tap on a drawn marker, the topmost first, goes to the marker-click listener. */
    internal fun tap(x: Float, y: Float) {
        markers.lastOrNull { it.isVisible && it.drawnAt?.contains(x, y) == true }
            ?.let { markerClickListener?.onMarkerClick(it) }
    }

    private fun mercator(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))
}
