// Stand-in for Google Maps (it needs Google Play services to draw, which this machine lacks): the
// camera moves the app makes; a bounds move centres the bounds and keeps the zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(camera -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(camera -> new CameraPosition(target, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(camera -> new CameraPosition(bounds.getCenter(), camera.zoom));
    }
}
