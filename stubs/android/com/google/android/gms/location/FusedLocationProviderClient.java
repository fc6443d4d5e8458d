// Stand-in for Google Play services' fused location client: it reads and follows the positions of
// Android's LocationManager (all its enabled providers).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {

  private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

  private final LocationManager manager;

  FusedLocationProviderClient(Context context) {
    manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** The newest last known position of the enabled providers, or null. */
  public Task<Location> getLastLocation() {
    Location last = null;
    for (String provider : manager.getProviders(true)) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null && (last == null || location.getTime() > last.getTime())) {
        last = location;
      }
    }
    return Tasks.forResult(last);
  }

  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    removeLocationUpdates(callback);
    LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    for (String provider : manager.getProviders(true)) {
      // Each enabled provider is asked on its own with only the interval, so priority and fastest
      // interval are ignored, unlike the Play services client, which fuses its sources and honours
      // both.
      manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
    }
    LISTENERS.put(callback, listener);
    return Tasks.forResult(null);
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = LISTENERS.remove(callback);
    if (listener != null) {
      manager.removeUpdates(listener);
    }
    return Tasks.forResult(null);
  }
}
