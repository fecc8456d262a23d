// Stand-in for Google Maps' MarkerOptions (Google Maps can't draw on this machine): what a new
// marker starts with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;
    private boolean flat, visible = true;
    private float anchorU = 0.5f, anchorV = 1f, rotation, alpha = 1f;

    public MarkerOptions position(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }
    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    public MarkerOptions rotation(float rotation) { this.rotation = rotation; return this; }
    public MarkerOptions alpha(float alpha) { this.alpha = alpha; return this; }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public boolean isFlat() { return flat; }
    public boolean isVisible() { return visible; }
    public float getRotation() { return rotation; }
    public float getAlpha() { return alpha; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
}
