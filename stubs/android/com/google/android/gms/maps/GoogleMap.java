// Stand-in for Google Maps' GoogleMap (Google Maps can't draw on this machine): keeps its markers,
// polylines and camera, works out camera moves against the map view's size, and has its view
// (SupportMapFragment) draw them in Web Mercator. getMarkers/getPolylines are the stand-in's own,
// so that tests can read what the app put on the map.
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    View view;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    /** Called by Marker.remove and Polyline.remove. */
    public void remove(Object shape) {
        if (markers.remove(shape) | polylines.remove(shape)) changed();
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        changed();
    }

    public void moveCamera(CameraUpdate update) {
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        camera = update.move.apply(camera, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight(), density);
        changed();
    }

    /** Nothing is animated here: the camera is where the animation would end. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public int getMapType() {
        return mapType;
    }

    /** The markers on the map, oldest first (the stand-in's own getter). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The polylines on the map, oldest first (the stand-in's own getter). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Redraws the map view after any change of its contents. */
    public void changed() {
        if (view != null) view.postInvalidate();
    }

    /** Where a point falls on a view of the given size under the current camera (north up). */
    PointF toScreen(LatLng p, int width, int height, float density) {
        double world = 256 * density * Math.pow(2, camera.zoom);
        double dx = (p.longitude - camera.target.longitude) / 360;
        dx -= Math.rint(dx);
        double dy = mercatorY(p.latitude) - mercatorY(camera.target.latitude);
        return new PointF((float) (width / 2.0 + dx * world), (float) (height / 2.0 + dy * world));
    }

    /** Web Mercator y of a latitude, 0 at the top of the world and 1 at the bottom. */
    static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - mercatorY) * 2 * Math.PI)) - Math.PI / 2);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
