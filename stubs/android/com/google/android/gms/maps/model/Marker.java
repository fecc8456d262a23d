// Stand-in for Google Maps (it needs Google Play services to draw, which this machine lacks): a
// marker that the map keeps.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private float rotation;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAnchor(float u, float v) {
    }

    public String getTitle() {
        return title;
    }
}
