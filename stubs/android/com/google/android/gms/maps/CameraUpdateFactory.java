// Stand-in for Google Maps' CameraUpdateFactory (Google Maps can't draw on this machine): builds
// camera moves; a bounds move picks the largest zoom at which the bounds fit the given box, in
// Web Mercator as the real map does.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, w, h, d) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(target, clampZoom(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(from.target, clampZoom(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(from.target, clampZoom(from.zoom + amount), from.tilt, from.bearing));
    }

    /** Fits the bounds into the map's own size; like the real map, the map must have been laid out. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, w, h, d) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            return fit(bounds, w, h, padding, d);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, w, h, d) -> fit(bounds, width, height, padding, d));
    }

    private static CameraPosition fit(LatLngBounds b, int width, int height, int padding, float density) {
        double west = b.southwest.longitude, east = b.northeast.longitude;
        double spanX = (east >= west ? east - west : east - west + 360) / 360;
        double north = GoogleMap.mercatorY(b.northeast.latitude), south = GoogleMap.mercatorY(b.southwest.latitude);
        double spanY = south - north;
        double tile = 256 * density, zoom = MAX_ZOOM;
        double boxW = Math.max(1, width - 2 * padding), boxH = Math.max(1, height - 2 * padding);
        if (spanX > 0) zoom = Math.min(zoom, log2(boxW / (spanX * tile)));
        if (spanY > 0) zoom = Math.min(zoom, log2(boxH / (spanY * tile)));
        double centreX = west / 360 + 0.5 + spanX / 2;
        double lng = (centreX - Math.floor(centreX)) * 360 - 180;
        return new CameraPosition(new LatLng(GoogleMap.latitudeOf((north + south) / 2), lng), clampZoom((float) zoom), 0, 0);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
