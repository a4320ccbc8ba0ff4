// Stand-in for Play services on a host without it: what a camera shows (Web Mercator, world = 256 dp at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Only the visible region is offered here; the Play services Projection also converts between
 * screen points and LatLng.
 */
public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(CameraPosition camera, double widthDp, double heightDp) {
        double world = 256.0 * Math.pow(2.0, camera.zoom);
        double halfLng = Math.min(widthDp * 180.0 / world, 179.999999);
        double y = mercatorY(camera.target.latitude), halfY = heightDp * Math.PI / world;
        visibleRegion = new VisibleRegion(new LatLngBounds(
                new LatLng(latitude(y - halfY), camera.target.longitude - halfLng),
                new LatLng(latitude(y + halfY), camera.target.longitude + halfLng)));
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }

    static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(mercatorY)) - Math.PI / 2);
    }
}
