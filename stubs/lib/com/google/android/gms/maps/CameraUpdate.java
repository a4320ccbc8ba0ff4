// Stand-in for Play services on a host without it: a change of the map's camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update; bounds are fitted into the view less padding (pixels). */
    CameraPosition apply(CameraPosition camera, double widthDp, double heightDp, float density) {
        LatLng newTarget = target != null ? target : camera.target;
        double newZoom = Float.isNaN(zoom) ? camera.zoom : zoom;
        if (bounds != null) {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double ySpan = Projection.mercatorY(bounds.northeast.latitude)
                    - Projection.mercatorY(bounds.southwest.latitude);
            double pad = 2 * padding / density;
            newTarget = bounds.getCenter();
            newZoom = Math.min(log2((widthDp - pad) * 360.0 / (256.0 * (lngSpan < 0 ? lngSpan + 360.0 : lngSpan))),
                    log2((heightDp - pad) * 2 * Math.PI / (256.0 * ySpan)));
        }
        // Zoom is held to fixed limits of 2 and 21 here, whereas Google Maps takes its limits from
        // the map type and place shown.
        newZoom = Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, newZoom));
        return new CameraPosition(newTarget, (float) newZoom);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2.0);
    }
}
