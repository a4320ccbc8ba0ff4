// Stand-in for Play services on a host without it: answers from Android's LocationManager (GPS, network).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener[]> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newer of the two providers' last known locations, or null when neither has one. */
    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return Tasks.forResult(best);
    }

    /** Each fix either provider reports reaches the callback on the looper. */
    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        LocationListener[] registered = new LocationListener[PROVIDERS.length];
        for (int i = 0; i < PROVIDERS.length; i++) {
            registered[i] = location -> callback.onLocationResult(new LocationResult(location));
            locationManager.requestLocationUpdates(PROVIDERS[i], request.getInterval(), 0f, registered[i], looper);
        }
        listeners.put(callback, registered);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener[] registered = listeners.remove(callback);
        if (registered == null) return;
        for (LocationListener listener : registered) locationManager.removeUpdates(listener);
    }
}
