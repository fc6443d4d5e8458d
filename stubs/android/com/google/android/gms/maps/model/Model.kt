/*
 * Stand-in for the Google Maps (play-services-maps) model classes, whose map draws through Google
 * Play services, a host these machines lack. Only the members station/StationCurrentMapFragment.kt
 * calls; com.google.android.gms.maps.MapView draws the markers.
 */
package com.google.android.gms.maps.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View

data class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    /** Grows to the smallest box holding every included point. */
    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var west = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var east = Double.NEGATIVE_INFINITY

        fun include(point: LatLng) = apply {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            west = minOf(west, point.longitude)
            east = maxOf(east, point.longitude)
        }

        fun build() = LatLngBounds(LatLng(south, west), LatLng(north, east))
    }
}

class CameraPosition(val zoom: Float)

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)

object BitmapDescriptorFactory {
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { position = latLng }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}

/** A marker on the map of view; hiding or showing it redraws the map. */
class Marker internal constructor(val position: LatLng?, internal val icon: Bitmap?, private val view: View) {
    /** Where the map last drew the icon, for taps; null while not drawn. */
    internal var drawnAt: RectF? = null

    var isVisible = true
        set(value) {
            field = value
            view.invalidate()
        }
}

/** The JSON style of a map, read from a raw resource. */
class MapStyleOptions(val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}
